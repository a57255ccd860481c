/*
 * Applies a receipt copy only to a POS transaction whose status code is CANCEL; any other kind of
 * source returns false.
 */
package cna.pos.hardware.rcptbuilding.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.pos.common.TransactionType;
import dtv.xst.dao.trn.IPosTransaction;

public class CancelTransactionRule extends AbstractRcptCopyRule {
	private TransactionType<?> transactionTypeCode_;
	
	@Override
	public void setParameter(String argName, Object argValue) {
		// A TYPE parameter is resolved by name to a transaction type, and every other parameter
		// name goes to the base rule.
		if ("TYPE".equalsIgnoreCase(argName)) {
			transactionTypeCode_ = TransactionType.forName(argValue.toString());
		} else {
			super.setParameter(argName, argValue);
		}
	}
	
	protected boolean doesRuleApply(Object argSource) {
        // not valid unless we operate on a POS transaction
        if (!(argSource instanceof IPosTransaction)) {
            return false;
        }
        
        IPosTransaction tran = (IPosTransaction) argSource;
        // The match ignores case, so "cancel" also counts.
        if(tran.getTransactionStatusCode().equalsIgnoreCase("CANCEL")){
        	return true;
        }     
        return false;
	}

}
