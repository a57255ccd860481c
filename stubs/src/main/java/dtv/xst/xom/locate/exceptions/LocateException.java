// Host stand-in: LocateException, declared as the project's code uses it.
package dtv.xst.xom.locate.exceptions;

import com.microsretail.locate.StatusUpdateRequestMessageTypeBean;

public class LocateException extends RuntimeException {
  public LocateException() {}
  public LocateException(Exception exception, StatusUpdateRequestMessageTypeBean statusUpdateRequestMessageTypeBean) {}
}
