/*
 * Applies a receipt copy to a POS transaction that holds at least one retail line item that is not
 * voided. A transaction whose lines are all voided, or which has no lines at all, gets no copy.
 */
package cna.pos.hardware.rcptbuilding.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.pos.common.TransactionType;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;

public class IsTransation extends AbstractRcptCopyRule {
	private TransactionType<?> transactionTypeCode_;
	
	@Override
	public void setParameter(String argName, Object argValue) {
		if ("TYPE".equalsIgnoreCase(argName)) {
			// TYPE is resolved by name to a transaction type; other parameter names are passed to
			// the base rule.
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
        // Returns on the first unvoided line; for example, lines [voided, unvoided] give true at
        // the second line.
        for(IRetailTransactionLineItem x : tran.getLineItems(IRetailTransactionLineItem.class)){
        	if(!(((IRetailTransactionLineItem) x).getVoid())){
        		return true;
        	}
        }
        return false;
	}

}
