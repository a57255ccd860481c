// Host stand-in: IOrderServices, declared as the project's code uses it.
package dtv.xst.xom;

import dtv.xst.xom.order.ILocateItemsRequest;
import dtv.xst.xom.order.ILocateItemsResponse;
import dtv.xst.xom.order.IOrderDownloadRequest;
import dtv.xst.xom.order.IOrderDownloadResponse;
import dtv.xst.xom.order.IOrderQueryRequest;
import dtv.xst.xom.order.IOrderQueryResponse;
import dtv.xst.xom.order.IOrderRetrieveRequest;
import dtv.xst.xom.order.IOrderRetrieveResponse;
import dtv.xst.xom.order.IOrderSubmitRequest;
import dtv.xst.xom.order.IOrderSubmitResponse;
import dtv.xst.xom.order.IOrderUpdateRequest;
import dtv.xst.xom.order.IOrderUpdateResponse;

public interface IOrderServices {
  IOrderQueryResponse searchOrders(IOrderQueryRequest orderQueryRequest);
  IOrderDownloadResponse downloadOrders(IOrderDownloadRequest orderDownloadRequest);
  IOrderSubmitResponse submitOrders(IOrderSubmitRequest orderSubmitRequest);
  IOrderUpdateResponse updateOrder(IOrderUpdateRequest orderUpdateRequest);
  IOrderUpdateResponse updateOrderLines(IOrderUpdateRequest orderUpdateRequest);
  IOrderRetrieveResponse retrieveOrder(IOrderRetrieveRequest orderRetrieveRequest);
  ILocateItemsResponse locateItems(ILocateItemsRequest locateItemsRequest);
}
