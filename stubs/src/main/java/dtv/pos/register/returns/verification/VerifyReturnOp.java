// Host stand-in: VerifyReturnOp, the host's return verification op that the project's op extends.
package dtv.pos.register.returns.verification;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.register.returns.ReturnItemType;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * Host stand-in: an original transaction that is not found shows RETURN_ORIG_TRANS_NOT_FOUND (the op then waits in
 * POST_PROMPT); a return that goes on unverified starts the chain of the return item type in scope.
 */
public class VerifyReturnOp extends Operation {
  private static final long serialVersionUID = 1L;
  protected static final IOpState POST_PROMPT = new OpState("POST_PROMPT");
  private static final ValueKey<ReturnItemType> RETURN_ITEM_TYPE = new ValueKey<>(ReturnItemType.class, "RETURN_ITEM_TYPE");

  public IPosTransaction getTransaction() {
    return _transactionScope.getTransaction();
  }

  protected IOpResponse handleOriginalTranNotFound() {
    setOpState(POST_PROMPT);
    return HELPER.getPromptResponse(PromptKey.valueOf("RETURN_ORIG_TRANS_NOT_FOUND"));
  }

  protected IOpResponse handleNotVerifiedReturn() {
    ReturnItemType type = getScopedValue(RETURN_ITEM_TYPE);
    return type == null || type.getChainKey() == null ? HELPER.completeResponse()
        : HELPER.getStartChainResponse(OpStatus.COMPLETE_HALT, type.getChainKey());
  }
}
