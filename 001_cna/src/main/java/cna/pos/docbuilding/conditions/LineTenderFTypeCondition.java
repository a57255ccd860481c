/*
 * Checks a retail transaction's tender lines for a change line and is met only when the change
 * tender is FORFEITURE. It resets and then fills a static field shared by all instances, which
 * holds the change tender id of the latest evaluation.
 */
package cna.pos.docbuilding.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * <p>This class is a condition for determining if the string skin condition is to be included or excluded from the print job based on tender and change.</p>
 */
public class LineTenderFTypeCondition extends AbstractInvertableCondition {

	private static final Logger logger_ = Logger.getLogger(LineTenderFTypeCondition.class);

	private String tenderTypeCode_ = null;
	private boolean isForeignTender_ = false;
	private static String changeTender_ = null;

	public void setParameter(String argName, Object argValue) {
		if ("value".equalsIgnoreCase(argName)) {
			tenderTypeCode_ = argValue.toString();

		} else if ("foreign".equalsIgnoreCase(argName)) {
			isForeignTender_ = toBooleanParameter(argValue);
		} else {
			super.setParameter(argName, argValue);
		}
	}

	protected boolean conditionMetImpl(Object argSource) {
		try{
			IRetailTransaction trans = (IRetailTransaction) argSource;
			List<ITenderLineItem> tenders = trans.getLineItems(ITenderLineItem.class);
			// The reset is needed because the field is static; without it, a transaction with no
			// change line would reuse the previous transaction's tender.
			changeTender_ = null;
			// The last non-void change line wins. Change lines CASH then FORFEITURE give true;
			// FORFEITURE then CASH give false.
			for(ITenderLineItem t : tenders) { 
				if(!t.getVoid() && TenderStatus.CHANGE.getName().equals(t.getTenderStatusCode())) {
					changeTender_ = t.getTenderId();
				}
			}
			// No change line means not met, and any tender other than FORFEITURE, compared
			// ignoring case, is also not met.
			if(changeTender_ == null) {
				return false;
			}else if(changeTender_.equalsIgnoreCase("FORFEITURE")) {
				return true;
			}else {
				return false;
			}
		}
		catch (Exception ex) {
			logger_.warn("unexpected source [" + argSource + "]", ex);
			return false;
		}

	}

}
