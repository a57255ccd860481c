// Host stand-in: the order services (IOrderServices) over the service handlers and adapters of the settings.
package dtv.xst.xom.impl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.ws.WebServiceException;

import com.microsretail.locate.LocateService;
import com.microsretail.locate.StatusInquiryRequestMessageTypeBean;
import dtv.data2.access.DataFactory;
import dtv.service.ServiceException;
import dtv.servicex.IServiceHandler;
import dtv.servicex.impl.AbstractAdapter;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.IOrderServices;
import dtv.xst.xom.locate.exceptions.LocateException;
import dtv.xst.xom.order.ILocateItemsRequest;
import dtv.xst.xom.order.ILocateItemsResponse;
import dtv.xst.xom.order.IOrderDownloadRequest;
import dtv.xst.xom.order.IOrderDownloadResponse;
import dtv.xst.xom.order.IOrderQueryRequest;
import dtv.xst.xom.order.IOrderQueryResponse;
import dtv.xst.xom.order.IOrderQueryResult;
import dtv.xst.xom.order.IOrderRetrieveRequest;
import dtv.xst.xom.order.IOrderRetrieveResponse;
import dtv.xst.xom.order.IOrderSubmitRequest;
import dtv.xst.xom.order.IOrderSubmitResponse;
import dtv.xst.xom.order.IOrderUpdateRequest;
import dtv.xst.xom.order.IOrderUpdateResponse;
import posshell.Reflect;
import posshell.Settings;

/**
 * Host stand-in: an order search runs its named query; an update (of an order or of some lines) goes to the service
 * handler of the setting "service.ORDER_UPDATE"; a retrieve asks the order broker (setting "orderbroker.url") for the
 * status of each broker order (request id) of the order's lines and hands the answers with the order to the adapter of
 * the setting "service.adapter.ORDER_RETRIEVE". Downloads, submits and item locates are not served.
 */
public class OrderServices implements IOrderServices {
  @Override
  public IOrderQueryResponse searchOrders(IOrderQueryRequest argRequest) {
    List<IOrderQueryResult> results = DataFactory.getObjectByQueryNoThrow(argRequest.getQueryKey(), argRequest.getCriteria());
    return () -> results;
  }

  @Override
  public IOrderUpdateResponse updateOrder(IOrderUpdateRequest argRequest) {
    return update(argRequest);
  }

  @Override
  public IOrderUpdateResponse updateOrderLines(IOrderUpdateRequest argRequest) {
    return update(argRequest);
  }

  private static IOrderUpdateResponse update(IOrderUpdateRequest argRequest) {
    IServiceHandler handler = (IServiceHandler) Reflect.newInstance(Settings.get("service.ORDER_UPDATE"));
    return (IOrderUpdateResponse) handler.handleService(argRequest, "ORDER_UPDATE");
  }

  @Override
  public IOrderRetrieveResponse retrieveOrder(IOrderRetrieveRequest argRequest) {
    IOrder order = argRequest.getOrder();
    Set<String> requestIds = new LinkedHashSet<>();
    for (IOrderLine line : order.getOrderLines()) {
      if (!line.getVoid() && line.getExternalOrderId() != null) {
        requestIds.add(line.getExternalOrderId());
      }
    }
    List<Object> answers = new ArrayList<>();
    try {
      for (String id : requestIds) {
        StatusInquiryRequestMessageTypeBean inquiry = new StatusInquiryRequestMessageTypeBean();
        inquiry.setRequestId(id);
        inquiry.setLocationCd(String.valueOf(argRequest.getStoreId()));
        answers.addAll(LocateService.getPort(Settings.get("orderbroker.url")).statusInquiry(inquiry).getOrders());
      }
    }
    catch (WebServiceException ex) {
      throw new LocateException(ex, null);
    }
    ((AbstractAdapter) Reflect.newInstance(Settings.get("service.adapter.ORDER_RETRIEVE"))).adapt(answers, order);
    return () -> order;
  }

  @Override
  public IOrderDownloadResponse downloadOrders(IOrderDownloadRequest argRequest) {
    throw new ServiceException("order downloads are not served by the stand-in");
  }

  @Override
  public IOrderSubmitResponse submitOrders(IOrderSubmitRequest argRequest) {
    throw new ServiceException("order submits are not served by the stand-in");
  }

  @Override
  public ILocateItemsResponse locateItems(ILocateItemsRequest argRequest) {
    throw new ServiceException("item locates are not served by the stand-in");
  }
}
