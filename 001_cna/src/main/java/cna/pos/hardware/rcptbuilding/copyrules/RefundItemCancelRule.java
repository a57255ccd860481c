/*
 * Applies a receipt copy only to a cancelled POS transaction that involved a refund. A refund is
 * either an unvoided tender line with refund status or an unvoided item line flagged as a return.
 * Tender lines are checked first, then item lines, and the first hit returns true.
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

public class RefundItemCancelRule extends AbstractRcptCopyRule {
	protected boolean doesRuleApply(Object argSource) {
        // not valid unless we operate on a POS transaction
		if (argSource instanceof IPosTransaction) {
			IPosTransaction tran = (IPosTransaction) argSource;
			if(tran.getTransactionStatusCode().equalsIgnoreCase("CANCEL")){
		        List<ITenderLineItem> items =tran.getLineItems(ITenderLineItem.class);
		        for(ITenderLineItem tenderLine : items){
		        	// Tender status is compared with the REFUND status name ignoring case, and
		        	// voided tender lines are skipped.
		        	if(!(((ITenderLineItem) tenderLine).getVoid()) && ((ITenderLineItem) tenderLine).getTenderStatusCode().equalsIgnoreCase(TenderStatus.REFUND.getName())){
		        		return true;
		        	}
		        }
	 
		        List<IRetailTransactionLineItem> lineItems = tran.getLineItemsByTypeCode(LineItemType.ITEM.getName());
		        for (IRetailTransactionLineItem lineItem : lineItems) {
		            // Lines selected by the ITEM type code are cast to sale/return lines so that
		            // the return flag can be read.
		            ISaleReturnLineItem saleLineItem = (ISaleReturnLineItem) lineItem;
		            if (!(saleLineItem.getVoid()) && saleLineItem.getReturn()) {
		            	return true;
		            }
		        }
			}
		}
        return false;
	}

}
