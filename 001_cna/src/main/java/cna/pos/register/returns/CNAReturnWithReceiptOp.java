package cna.pos.register.returns;

import dtv.pos.commission.CommAssocsHelper;
import dtv.pos.common.OpChainKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpChainKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.register.returns.PromptReturnWithReceiptOp;
import dtv.pos.register.returns.ReturnItemType;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.trl.ICommissionModifier;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.List;

import javax.inject.Inject;

import org.apache.log4j.Logger;

/**
 * Determines which type of return process is being executed: a blind return, not
 * verified, or verified.
 * <p>
 * This operation does not display a form, it just determines if there is an
 * original transaction being entered or not.
 * 
 * @see CNAPromptOrigReceiptInformationOp
 */

public class CNAReturnWithReceiptOp extends Operation {
	
    private static final long serialVersionUID = 1L;
    /**
     * Logs under PromptReturnWithReceiptOp's category, not this class.
     */
    private static final Logger logger_ = Logger.getLogger(PromptReturnWithReceiptOp.class);
    private ReturnItemType _returnItemType;
    @Inject private ReturnManager _returnMgr;
    @Inject private CommAssocsHelper _commAssocsHelper;

    /**
     * This operation does not display a form, it just determines if this is an
     * original transaction being entered or not.
     */
    public IOpResponse handleOpExec(IXstEvent argEvent) {
    	
    	// Runs on every call, before the state check, so RETURN_ITEM_TYPE is reset to REGULAR_ITEM
    	// each time.
    	_returnItemType = ReturnItemType.REGULAR_ITEM;
    	setScopedValue(ValueKeys.RETURN_ITEM_TYPE, _returnItemType);
    	setScopedValue(ValueKeys.IN_RETURN_MODE, true);
    	
        /* make sure we are excecuted only once */
    	if (getOpState() == null) {
            Boolean returnWithReceipt = _returnMgr.getReturnWithReceipt();
            ReturnType returnType = _returnMgr.getCurrentReturnType();
            List<ICommissionModifier> commissionAssociates = _returnMgr.getCurrentCommissionModifiers();
            
            // If either value is missing, both are replaced: returnWithReceipt null with type
            // BLIND still becomes a verified return with receipt.
            if (returnWithReceipt == null || returnType == null) {
                returnWithReceipt = true;
                returnType = ReturnType.VERIFIED;
            }
            
            // Commission associates are added to the current sale line for every return type,
            // before the chain is chosen.
            if (commissionAssociates != null) {
                ISaleReturnLineItem saleLine = (ISaleReturnLineItem) getScopedValue(ValueKeys.CURRENT_SALE_LINE);
                if (saleLine != null) {
                    _commAssocsHelper.addCommissionModifiers(saleLine, commissionAssociates);
                }
            }
            
            // The blind path reads RETURN_ITEM_TYPE back from scope, which at this point is the
            // REGULAR_ITEM set above.
            if (returnType == ReturnType.BLIND) {
                return handleBlindReturn();
            }
            else if (returnType == ReturnType.UNVERIFIED) {
                _returnMgr.setReturnWithReceipt(true);
                return handleNotVerifiedReturn();
            }
            else {
                _returnMgr.setReturnWithReceipt(true);
                return handleReturnVerification();
            }         
    	}
        return HELPER.completeResponse();
    }    

    /**
     * Initiates a blind return chain and halts.
     * 
     * @return op response
     */
    private IOpResponse handleBlindReturn() {
        // After getting this far we know we have a blind return.
        _returnMgr.setReturnWithReceipt(false);

        ReturnItemType returnItemType = (ReturnItemType) getScopedValue(ValueKeys.RETURN_ITEM_TYPE);
        IOpChainKey chainKey = returnItemType.getBlindReturnChainKey();

        if (chainKey != null) {
            return HELPER.getStartChainResponse(OpStatus.COMPLETE_HALT, chainKey);
        }

        logger_.error("There is no chain key specified for return item type " + returnItemType.getName());
        return HELPER.errorNotifyResponse();
    }

    /**
     * Initiates a not verified return chain and halts.
     * 
     * @return op response
     */
    private IOpResponse handleNotVerifiedReturn() {
        // Uses the field set at the top of handleOpExec, so this is always REGULAR_ITEM's chain
        // key.
        IOpChainKey chainKey = _returnItemType.getChainKey();

        if (chainKey != null) {
            return HELPER.getStartChainResponse(OpStatus.COMPLETE_HALT, chainKey);
        }

        logger_.error("There is no chain key specified for return item type " + _returnItemType.getName());
        return HELPER.errorNotifyResponse();
    }

    /**
     * Initiates a verified return chain and halts.
     * 
     * @return op response
     */
    private IOpResponse handleReturnVerification() {
        // Verified returns always go to the fixed RETURN_ITEM_AUTHORIZE chain, whatever the item
        // type.
        return HELPER.getStartChainResponse(
                OpStatus.COMPLETE_HALT, OpChainKey.valueOf("RETURN_ITEM_AUTHORIZE"));
    }

    public boolean isOperationApplicable() {
        return true;
    }
}
