// Host stand-in: AbstractAuthResponse, declared as the project's code uses it.
package dtv.tenderauth.impl.event;

import dtv.i18n.IFormattable;
import dtv.tenderauth.IAuthRequest;

public class AbstractAuthResponse {
  public AbstractAuthResponse() {}
  public AbstractAuthResponse(Object arg, IAuthRequest authRequest, String arg2) {}
  private boolean success_;
  private IFormattable message_;
  public void setSuccess(boolean arg) { success_ = arg; }
  public void setMessage(IFormattable formattable) { message_ = formattable; }
}
