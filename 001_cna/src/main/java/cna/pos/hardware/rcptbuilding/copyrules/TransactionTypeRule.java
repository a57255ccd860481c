/*
 * Applies a receipt copy to a POS transaction that is not cancelled and whose transaction type
 * code matches the type configured through the TYPE parameter.
 */
package cna.pos.hardware.rcptbuilding.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.pos.common.TransactionType;
import dtv.xst.dao.trn.IPosTransaction;

public class TransactionTypeRule extends AbstractRcptCopyRule {
	private TransactionType<?> transactionTypeCode_;
	
	@Override
	public void setParameter(String argName, Object argValue) {
		// TYPE has to be set before the rule is evaluated, because doesRuleApply calls matches on
		// this field.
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
        
        // Cancelled transactions are excluded first, so a cancelled transaction never matches,
        // whatever its type.
        if(tran.getTransactionStatusCode().equalsIgnoreCase("CANCEL")){
        	return(false);
        }
        
        return transactionTypeCode_.matches(tran.getTransactionTypeCode());
	}

}
