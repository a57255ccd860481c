/*
 * Document condition that checks which tender repository the current till count session belongs
 * to, reading the session from till count reference data.
 */
package cna.pos.docbuilding.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.pos.till.count.TillCountReferenceData;
import dtv.xst.dao.tsn.ISession;

import org.apache.log4j.Logger;

/**
 * 
 * <p>Condition that is met when the current till count session is not for the store bank repository.</p>
 */
public class BankReconcileCondition extends AbstractInvertableCondition {

	private static final Logger logger_ = Logger.getLogger(BankReconcileCondition.class);

	private String tenderTypeCode_ = null;
	private boolean isForeignTender_ = false;
	private static String changeTender_ = null;

	/**
	 * Captures the "value" and "foreign" parameters; any other name is passed to the base
	 * condition.
	 */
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
			ISession session = ((TillCountReferenceData)argSource).getCurrentTillCountSession();    
			// The match ignores case, so "StoreBank" also yields false.
			if(session.getTenderRepositoryId().equalsIgnoreCase("STOREBANK")){
				return false;
			} else {
				return true;
			}
		}
		catch (Exception ex) {
			logger_.warn("unexpected source [" + argSource + "]", ex);
			return false;
		}

	}

}
