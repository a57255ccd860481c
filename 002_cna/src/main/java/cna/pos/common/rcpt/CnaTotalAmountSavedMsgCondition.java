package cna.pos.common.rcpt;

import dtv.docbuilding.conditions.AbstractCondition;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.rcpt.TotalAmountSavedWorker;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.List;

/**
 * This condition enables the rendering the YouSaved Message tag, if the "Show
 * YouSaved Message" config param is set to true.
 * 
 */
@SuppressWarnings("deprecation")
public class CnaTotalAmountSavedMsgCondition extends AbstractCondition {

	/*
	 * This method checks if the config param "Show Message YouSaved" is true,
	 * if not returns false. Will return true if and only if total discount of
	 * the transaction (including merchant discounts on credit/debit tenders)
	 * is positive and not less than the config param
	 * "Minimum Discount to Display YouSaved". (non-Javadoc)
	 *
	 * @see dtv.docbuilding.conditions.ICondition#conditionMet(java.lang.Object)
	 */
	public boolean conditionMet(Object argSource) {
		// The config switch is checked first, so when it is off no totals are computed.
		if (!ConfigurationMgr.showYouSavedMessage()) {
			return false;
		}
		if (!(argSource instanceof IRetailTransaction)) {
			return false;
		}
		BigDecimal totalDiscount = (new TotalAmountSavedWorker((IRetailTransaction) argSource)).call();
		BigDecimal minDiscountToDisplay = ConfigurationMgr.minYouSavedThresholdAmount();
		BigDecimal tndDiscAmt = BigDecimal.ZERO;
		List<ITenderLineItem> tenders = ((IRetailTransaction) argSource).getLineItems(ITenderLineItem.class);
		for (ITenderLineItem tender: tenders) {
			if (!tender.getVoid() && (tender instanceof ICreditDebitTenderLineItem)) {
				ICreditDebitTenderLineItem tenderLine = (ICreditDebitTenderLineItem) tender;
				if((tenderLine.getDecimalProperty("MerchantDisctAmt") != null)){
					tndDiscAmt = tndDiscAmt.add(tenderLine.getDecimalProperty("MerchantDisctAmt"));
				}
			}
		}
		// Same sum as the receipt's saved-amount field, so the message and the amount shown always
		// agree.
		totalDiscount = totalDiscount.add(tndDiscAmt);
		// True only when total > 0 and total >= threshold. Example: threshold 5.00 and total 5.00
		// shows the message; total 4.99 does not.
		if ((!NumberUtils.isGreaterThan(minDiscountToDisplay, totalDiscount) && NumberUtils.isPositive(totalDiscount))) {
			return true;
		}
		return false;
	}

}
