// Host stand-in: LocateException, a failed call to the order broker (with the request message sent, if any).
package dtv.xst.xom.locate.exceptions;

import com.microsretail.locate.StatusUpdateRequestMessageTypeBean;

import dtv.service.ServiceException;

public class LocateException extends ServiceException {
  private StatusUpdateRequestMessageTypeBean request_;

  public LocateException() {}
  public LocateException(String arg) { super(arg); }
  public LocateException(Exception exception, StatusUpdateRequestMessageTypeBean argRequest) {
    super(exception.getMessage(), exception);
    request_ = argRequest;
  }
  public StatusUpdateRequestMessageTypeBean getRequest() { return request_; }
}
