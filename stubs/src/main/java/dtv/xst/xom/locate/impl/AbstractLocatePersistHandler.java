// Host stand-in: the base of the order broker's service handlers.
package dtv.xst.xom.locate.impl;

import org.apache.log4j.Logger;

import com.microsretail.locate.Locate;
import com.microsretail.locate.LocateService;
import com.microsretail.locate.StatusUpdateRequestMessageTypeBean;
import com.microsretail.locate.StatusUpdateResponseMessageTypeBean;
import dtv.service.req.IServiceRequest;
import dtv.servicex.IServiceHandler;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.locate.exceptions.LocateException;
import dtv.xst.xom.locate.order.IOrderUpdateRequest;
import posshell.Settings;

/**
 * Host stand-in: adapts an update into the order broker's status update message (the new status by the broker's name
 * of it, see {@link Utils#getLocateStatus}; one item per line) and logs it under the handler's log entry id; the port
 * calls the order broker at the address of the setting "orderbroker.url"; a FAILED answer becomes a LocateException,
 * which handleException throws on.
 */
public abstract class AbstractLocatePersistHandler<T> implements IServiceHandler {
  private static final Logger LOG = Logger.getLogger(AbstractLocatePersistHandler.class);

  public AbstractLocatePersistHandler() {}

  public Object handleRequestAdaptation(IOrderUpdateRequest argRequest, IServiceRequest argServiceRequest) {
    StatusUpdateRequestMessageTypeBean message = new StatusUpdateRequestMessageTypeBean();
    StatusUpdateRequestMessageTypeBean.Order order = message.getMessageBody().getOrder();
    order.setRequestId(argRequest.getRequestId());
    order.setLocationCd(String.valueOf(argRequest.getStoreId()));
    order.setEmployeeId(argRequest.getEmployeeId());
    order.setStatus(Utils.getLocateStatus(argRequest.getNewStatus()));
    for (IOrderLine line : argRequest.getOrderLines()) {
      StatusUpdateRequestMessageTypeBean.Item item = new StatusUpdateRequestMessageTypeBean.Item();
      item.setLineNo(line.getLineNumber());
      item.setItemId(line.getItemId());
      item.setItemQty(line.getQuantity() == null ? 0 : line.getQuantity().intValue());
      order.getItems().add(item);
    }
    LOG.info("order broker request " + getLogEntryId(getLocateRequest(message)));
    return message;
  }

  public Locate getServicePort(String argServiceType) {
    return LocateService.getPort(Settings.get("orderbroker.url"));
  }

  public void checkForExceptions(Object argResponse, String argServiceType) {
    if (argResponse instanceof StatusUpdateResponseMessageTypeBean) {
      StatusUpdateResponseMessageTypeBean r = (StatusUpdateResponseMessageTypeBean) argResponse;
      if ("FAILED".equalsIgnoreCase(r.getMessageHeader().getXactionResponse())) {
        throw new LocateException(argServiceType + " failed: " + r.getMessageBody().getResponse().getResponseCode() + " "
            + r.getMessageBody().getResponse().getResponseDescription());
      }
    }
  }

  public void handleResponseAdaptation(Object argResponse, IServiceRequest argServiceRequest) {}

  public void handleException(LocateException argException, String argServiceType) {
    throw argException;
  }

  protected abstract T getLocateRequest(Object argRequestMessage);

  protected abstract String getLogEntryId(T argLocateRequest);
}
