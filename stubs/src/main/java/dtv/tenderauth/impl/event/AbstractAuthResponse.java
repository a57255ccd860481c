// Host stand-in: AbstractAuthResponse, an auth response with its request, outcome, message and offered actions.
package dtv.tenderauth.impl.event;

import java.util.Date;

import dtv.i18n.IFormattable;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.tenderauth.AuthFailedActionType;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;

public class AbstractAuthResponse implements IAuthResponse {
  private final IAuthRequest request_;
  private final String errorCode_;
  private boolean success_;
  private IFormattable message_;
  private DataActionGroupKey dataActionGroup_;
  private IAuthProcess authProcess_;
  private Date start_;
  private Date end_;

  public AbstractAuthResponse() {
    this(null, null, null);
  }

  /** A response to the request; the last argument is its error code (none when empty). */
  public AbstractAuthResponse(Object argSource, IAuthRequest argRequest, String argErrorCode) {
    request_ = argRequest;
    errorCode_ = argErrorCode;
  }

  @Override
  public IAuthRequest getRequest() { return request_; }
  @Override
  public String getErrorCode() { return errorCode_; }
  public void setSuccess(boolean arg) { success_ = arg; }
  @Override
  public boolean isSuccess() { return success_; }
  @Override
  public void setMessage(IFormattable formattable) { message_ = formattable; }
  @Override
  public IFormattable getMessage() { return message_; }
  @Override
  public void setDataActionGroup(DataActionGroupKey argKey) { dataActionGroup_ = argKey; }
  @Override
  public DataActionGroupKey getDataActionGroup() { return dataActionGroup_; }
  @Override
  public AuthFailedActionType[] getAvailableActions() { return new AuthFailedActionType[0]; }
  @Override
  public void setAuthProcess(IAuthProcess argProcess) { authProcess_ = argProcess; }
  public IAuthProcess getAuthProcess() { return authProcess_; }
  @Override
  public void setStartTimestamp(Date argDate) { start_ = argDate; }
  @Override
  public void setEndTimestamp(Date argDate) { end_ = argDate; }
}
