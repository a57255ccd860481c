/*
 * Applies a receipt copy to a POS transaction when any of its sale/return lines carries an
 * unvoided price modifier whose reason code is PRICE_OVERRIDE. The rule walks the line items,
 * keeps only sale/return lines, scans each line's modifiers, and returns at the first match.
 */
package cna.pos.hardware.rcptbuilding.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.pos.common.TransactionType;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

public class PriceoverrideRule extends AbstractRcptCopyRule {
	private TransactionType<?> transactionTypeCode_;
	
	@Override
	public void setParameter(String argName, Object argValue) {
		if ("TYPE".equalsIgnoreCase(argName)) {
			// TYPE is resolved by name to a transaction type; other parameter names go to the base
			// rule.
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
        for(IRetailTransactionLineItem x : tran.getLineItems(IRetailTransactionLineItem.class)){
        	if(x instanceof ISaleReturnLineItem){
        		ISaleReturnLineItem lineitem = (ISaleReturnLineItem)x;
        		List<IRetailPriceModifier> reaspre = lineitem.getRetailPriceModifiers();
        		if(reaspre.size() > 0){
        			for(IRetailPriceModifier pmod : reaspre){
        				// The reason code is matched ignoring case, and a voided override does not
        				// count. For example, a line whose modifiers are a voided override plus a
        				// modifier with another reason code gives false.
        				if(pmod.getRetailPriceModifierReasonCode().equalsIgnoreCase("PRICE_OVERRIDE") && ! pmod.getVoid()){
        					return true;
        				}
        			}
        		}
        	}
        	
        }
        return false;
	}

}
