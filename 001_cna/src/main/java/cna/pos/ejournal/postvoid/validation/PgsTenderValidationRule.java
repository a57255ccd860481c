/*
 * Post-void validation rule that blocks voiding the selected transaction when it has an active
 * tender line whose tender id is in a configured list. It reads the transaction from scoped
 * values, scans its line items, and fails with a message naming the first matching tender.
 */
package cna.pos.ejournal.postvoid.validation;

import dtv.i18n.IFormattable;
import dtv.pos.iframework.validation.IValidationData;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.register.type.LineItemType;
import dtv.pos.spring.ValueKeys;
import dtv.pos.util.validation.AbstractValidationRule;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.ArrayList;
import java.util.List;

public class PgsTenderValidationRule extends AbstractValidationRule {

	/**
	 * Tender ids compared against each tender line; the setter replaces the whole list.
	 */
	private List<String> pgsTenderList_ = new ArrayList<String>();
	
	
	
	public List<String> getPgsTenderList() {
		return pgsTenderList_;
	}



	public void setPgsTenderList(List<String> argPgsTenderList) {
		this.pgsTenderList_ = argPgsTenderList;
	}



	@Override
	public IValidationResult validate(IValidationData argObject) {
		// A null or empty list fails every void, rather than allowing all of them.
		if (pgsTenderList_ == null || pgsTenderList_.isEmpty()){
			return SimpleValidationResult.getFailed("_voidNotAllowed");
		}
		  IPosTransaction trans = (IPosTransaction) getScopedValue(ValueKeys.SELECTED_TRANSACTION);
	        List<IRetailTransactionLineItem> lineItems = trans.getRetailTransactionLineItems();
	        for (IRetailTransactionLineItem lineItem: lineItems) {
	            // Only non-void tender lines count, and the type code comparison ignores case.
	            if (lineItem.getLineItemTypeCode().equalsIgnoreCase(LineItemType.TENDER.getName()) && !lineItem.getVoid()) {
	                ITenderLineItem tl = (ITenderLineItem) lineItem;
	                ITender t = tl.getTender();
	                String tid = t.getTenderId();
	                // Tender ids must match exactly, including case; the scan stops at the first
	                // match.
	                if(pgsTenderList_.contains(tid)){
	                	IFormattable tenderName = FF.getLiteral(t.getDescription());
	                	 // The tender's description is passed as a literal, so it appears
	                	 // untranslated in the message.
	                	 IFormattable message = FF.getTranslatable("_tenderNotSupported", new IFormattable[] {tenderName});
	                	  return SimpleValidationResult.getFailed(message);                	
	                }
	            }
	        }
		
		
	// Reached only when no active tender line uses a listed tender.
	return IValidationResult.SUCCESS;	
    }
}
