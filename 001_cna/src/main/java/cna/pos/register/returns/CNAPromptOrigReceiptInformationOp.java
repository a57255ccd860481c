/*
 * Extends the standard original-receipt prompt so that a BLIND_RETURN action skips receipt
 * capture. It records a blind return on the return manager and starts the item type's blind-return
 * chain, while every other action goes to the superclass.
 */
package cna.pos.register.returns;

import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpChainKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.register.returns.PromptOrigReceiptInformationOp;
import dtv.pos.register.returns.ReturnItemType;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.pos.spring.ValueKeys;

import javax.inject.Inject;

/**
 * Captures the original receipt data.
 * 
 */

public class CNAPromptOrigReceiptInformationOp extends PromptOrigReceiptInformationOp {
    private static final long serialVersionUID = 1L;
    @Inject private ReturnManager _returnMgr;
    
    @Override
    protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argAction) {
        // The key match ignores case, so blind_return also takes this path.
        if (argAction.getActionKey().toString().equalsIgnoreCase("BLIND_RETURN")) {
            _returnMgr.setCurrentReturnType(ReturnType.BLIND);
            return handleBlindReturn();
        }

        return super.handleDataAction(argCmd, argAction);
    }
    
    private IOpResponse handleBlindReturn() {
        // After getting this far we know we have a blind return.
        _returnMgr.setReturnWithReceipt(false);

        // RETURN_ITEM_TYPE must already be in scope. If no blind chain key is configured for that
        // type, an error notice is returned instead of starting a chain.
        ReturnItemType returnItemType = (ReturnItemType) getScopedValue(ValueKeys.RETURN_ITEM_TYPE);
        IOpChainKey chainKey = returnItemType.getBlindReturnChainKey();

        if (chainKey != null) {
            return HELPER.getStartChainResponse(OpStatus.COMPLETE_HALT, chainKey);
        }

        return HELPER.errorNotifyResponse();
    }
}
