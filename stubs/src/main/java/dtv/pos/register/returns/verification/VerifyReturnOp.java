// Host stand-in: VerifyReturnOp, declared as the project's code uses it.
package dtv.pos.register.returns.verification;

import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpChainKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.xst.dao.trl.IRetailTransaction;

public class VerifyReturnOp extends AbstractCodeEnum<VerifyReturnOp> {
  public static final VerifyReturnOp HELPER = new VerifyReturnOp("HELPER");
  public static final VerifyReturnOp POST_PROMPT = new VerifyReturnOp("POST_PROMPT");
  protected VerifyReturnOp(String argName) {
    super(VerifyReturnOp.class, argName);
  }
  private IRetailTransaction transaction_;
  public IOpResponse handleOpExec(IXstEvent argEvent) { return null; }
  public boolean getOpState() { return false; }
  public void setScopedValue(ValueKey<IRetailTransaction> valueKey, IRetailTransaction retailTransaction) {}
  public IRetailTransaction getTransaction() { return transaction_; }
  public IOpResponse handleOriginalTranNotFound() { return null; }
  public IOpResponse handleNotVerifiedReturn() { return null; }
  public void setOpState(Object arg) {}
  public IOpResponse getPromptResponse(OpStatus opStatus, IPromptKey promptKey) { return null; }
  public IOpResponse getStartChainResponse(OpStatus opStatus, IOpChainKey opChainKey) { return null; }
  public IOpResponse silentErrorResponse() { return null; }
}
