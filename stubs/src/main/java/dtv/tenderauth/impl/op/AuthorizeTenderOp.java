// Host stand-in: AuthorizeTenderOp, declared as the project's code uses it.
package dtv.tenderauth.impl.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.form.TenderAuthEditModel;

public class AuthorizeTenderOp extends Operation {
  public static final IOpState PRINTING_END_RCPTS = null;
  public static final IOpState SHOWING_FAILED = null;
  public AuthorizeTenderOp() {}
  private IAuthResponse currentResponse_;
  protected IOpResponse handlePostPrompt(IXstEvent argEvent, IOpState argState) { return null; }
  public IOpResponse handleAbort() { return null; }
  public IOpResponse handleManualAuth() { return null; }
  protected IOpResponse handleVoid() { return null; }
  protected IAuthRequest buildAuthRequest() { return null; }
  protected IOpResponse handleAuthResponse(IAuthResponse argResponse) { return null; }
  public void setCurrentResponse(IAuthResponse authResponse) { currentResponse_ = authResponse; }
  public IOpResponse handleSuccess(IAuthResponse authResponse) { return null; }
  public boolean isNeedingMoreInfo(IAuthResponse authResponse) { return false; }
  public IOpResponse handleNeedMoreInfo(IAuthResponse authResponse) { return null; }
  public DataActionGroupKey getFailedDataActionGroup(IAuthResponse authResponse) { return null; }
  public TenderAuthEditModel makeEditModel(IAuthResponse authResponse) { return null; }
  public IOpResponse handleProcess(IAuthRequest authRequest) { return null; }
  protected IOpResponse handleFailed(IAuthResponse argResponse) { return null; }
}
