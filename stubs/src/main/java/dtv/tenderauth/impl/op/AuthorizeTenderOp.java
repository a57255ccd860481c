// Host stand-in: AuthorizeTenderOp, authorizes the current tender line through its auth process.
package dtv.tenderauth.impl.op;

import dtv.pos.common.FormKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.form.TenderAuthEditModel;
import dtv.xst.dao.ttr.ITenderLineItem;

/**
 * The first run builds the request and processes it (the process waits for its thread); the response is then
 * handled: approved completes (an approved void also voids the line), anything else shows the AUTH_FAILED form, whose
 * answer voids the line. A request that is done is cleared from the scope.
 */
public class AuthorizeTenderOp extends Operation {
  public static final IOpState PRINTING_END_RCPTS = new OpState("PRINTING_END_RCPTS");
  public static final IOpState SHOWING_FAILED = new OpState("SHOWING_FAILED");
  private static final ValueKey<IAuthRequest> CURRENT_AUTH_REQUEST = new ValueKey<>(IAuthRequest.class, "CURRENT_AUTH_REQUEST");
  private static final ValueKey<ITenderLineItem> CURRENT_TENDER_LINE = new ValueKey<>(ITenderLineItem.class, "CURRENT_TENDER_LINE");
  private IAuthResponse currentResponse_;

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {
    IOpState state = getOpState();
    if (state == null) {
      return handleProcess(buildAuthRequest());
    }
    if (state == PRINTING_END_RCPTS) {
      return handleAuthResponse(currentResponse_);
    }
    return handlePostPrompt(argEvent, state);
  }

  protected IAuthRequest buildAuthRequest() { return null; }

  public IOpResponse handleProcess(IAuthRequest argRequest) {
    IAuthResponse response = argRequest.getAuthProcess().processRequest(argRequest);
    setCurrentResponse(response);
    return handleAuthResponse(response);
  }

  protected IOpResponse handleAuthResponse(IAuthResponse argResponse) {
    if (argResponse.isSuccess()) {
      return handleSuccess(argResponse);
    }
    if (isNeedingMoreInfo(argResponse)) {
      return handleNeedMoreInfo(argResponse);
    }
    return handleFailed(argResponse);
  }

  public IOpResponse handleSuccess(IAuthResponse argResponse) {
    clearScopedValue(CURRENT_AUTH_REQUEST);
    IAuthRequest request = argResponse.getRequest();
    if (request != null && request.getRequestType().getName().startsWith("VOID")) {
      request.getLineItem().setVoid(true);
    }
    return HELPER.completeResponse();
  }

  protected IOpResponse handleFailed(IAuthResponse argResponse) {
    setOpState(SHOWING_FAILED);
    return HELPER.getShowFormResponse(FormKey.valueOf("AUTH_FAILED"), makeEditModel(argResponse), getFailedDataActionGroup(argResponse));
  }

  protected IOpResponse handlePostPrompt(IXstEvent argEvent, IOpState argState) {
    return argState == SHOWING_FAILED ? handleVoid() : handleAbort();
  }

  public IOpResponse handleAbort() {
    return handleVoid();
  }

  /** The line is voided; the chain ends. */
  protected IOpResponse handleVoid() {
    clearScopedValue(CURRENT_AUTH_REQUEST);
    ITenderLineItem line = getScopedValue(CURRENT_TENDER_LINE);
    if (line != null) {
      line.setVoid(true);
    }
    return HELPER.silentErrorResponse();
  }

  /** No manual authorization in the stand-in. */
  public IOpResponse handleManualAuth() { return handleVoid(); }
  public boolean isNeedingMoreInfo(IAuthResponse argResponse) { return false; }
  public IOpResponse handleNeedMoreInfo(IAuthResponse argResponse) { return handleFailed(argResponse); }
  public void setCurrentResponse(IAuthResponse argResponse) { currentResponse_ = argResponse; }

  public DataActionGroupKey getFailedDataActionGroup(IAuthResponse argResponse) {
    return argResponse.getDataActionGroup() != null ? argResponse.getDataActionGroup() : DataActionGroupKey.DEFAULT;
  }

  public TenderAuthEditModel makeEditModel(IAuthResponse argResponse) { return new TenderAuthEditModel(argResponse); }
}
