// Host stand-in: the host's sign-on op: asks for a sign-on until one succeeds, counting the failed tries.
package posshell;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpResponse;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.security.SecurityRequest;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.security.ISecurityResponse;

/** A failed sign-on shows LOGIN_FAILED with the reason; any answer but CANCEL tries again. */
public class SignOnOp extends Operation {
  private static final long serialVersionUID = 1L;
  private int failures_;

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {
    Object data = argEvent == null ? null : argEvent.getData();
    if (data instanceof ISecurityResponse) {
      ISecurityResponse r = (ISecurityResponse) data;
      if (r.successful()) {
        return HELPER.completeResponse();
      }
      failures_++;
      return HELPER.getPromptResponse(PromptKey.valueOf("LOGIN_FAILED"), r.getFailureReason());
    }
    if (argEvent instanceof IXstDataAction && ((IXstDataAction) argEvent).getActionKey() == XstDataActionKey.CANCEL) {
      return HELPER.silentErrorResponse();
    }
    SecurityRequest req = SecurityRequest.getAuthenticateRequest(null);
    req.setRetryCount(failures_);
    return new OpResponse(OpStatus.INCOMPLETE_HALT, req);
  }
}
