/*
 * Applies a receipt copy to a POS transaction that is not cancelled and contains a refund. A
 * refund is an unvoided tender line whose status is REFUND, or an unvoided item line marked as a
 * return. The companion cancel rule applies the same refund tests only to cancelled transactions,
 * so the status decides which of the two matches.
 */
package cna.pos.hardware.rcptbuilding.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.pos.register.type.LineItemType;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.List;

public class RefundItemRule extends AbstractRcptCopyRule {
	protected boolean doesRuleApply(Object argSource) {
        // not valid unless we operate on a POS transaction
		if (argSource instanceof IPosTransaction) {
			IPosTransaction tran = (IPosTransaction) argSource;
			// Cancelled transactions are rejected before any line is examined, so status CANCEL
			// gives false even when refund lines are present.
			if(tran.getTransactionStatusCode().equalsIgnoreCase("CANCEL")){
				return(false);
			}
			
	        List<ITenderLineItem> items =tran.getLineItems(ITenderLineItem.class);
	        for(ITenderLineItem tenderLine : items){
	        	if(!(((ITenderLineItem) tenderLine).getVoid()) && ((ITenderLineItem) tenderLine).getTenderStatusCode().equalsIgnoreCase(TenderStatus.REFUND.getName())){
	        		return true;
	        	}
	        }
 
	        // Only lines with the ITEM type code are scanned, and each is cast to a sale/return
	        // line to read its return flag.
	        List<IRetailTransactionLineItem> lineItems = tran.getLineItemsByTypeCode(LineItemType.ITEM.getName());
	        for (IRetailTransactionLineItem lineItem : lineItems) {
	            ISaleReturnLineItem saleLineItem = (ISaleReturnLineItem) lineItem;
	            if (!(saleLineItem.getVoid()) && saleLineItem.getReturn()) {
	            	return true;
	            }
	        }
		}
        return false;
	}

}
