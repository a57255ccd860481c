// Host stand-in: AbstractLocatePersistHandler, declared as the project's code uses it.
package dtv.xst.xom.locate.impl;

import com.microsretail.locate.Locate;
import com.microsretail.locate.StatusUpdateRequestMessageTypeBean;
import dtv.service.req.IServiceRequest;
import dtv.xst.xom.locate.exceptions.LocateException;
import dtv.xst.xom.locate.order.IOrderUpdateRequest;

public class AbstractLocatePersistHandler<T> {
  public AbstractLocatePersistHandler() {}
  public StatusUpdateRequestMessageTypeBean handleRequestAdaptation(IOrderUpdateRequest orderUpdateRequest, IServiceRequest serviceRequest) { return null; }
  public Locate getServicePort(String arg) { return null; }
  public void checkForExceptions(Object arg, String arg2) {}
  public void handleResponseAdaptation(Object arg, IServiceRequest serviceRequest) {}
  public void handleException(LocateException locateException, String arg) {}
  protected T getLocateRequest(Object argRequestMessage) { return null; }
  protected String getLogEntryId(T argLocateRequest) { return null; }
}
