package cna.pos.register;

import dtv.pos.iframework.type.ModelKey;
import dtv.pos.register.ReturnLineItemFilter;
import dtv.pos.spring.TransactionScopeKeys;
import dtv.xst.dao.cat.ICustomerLoyaltyCard;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.daocommon.ILineItemFilter;

/**
 * A transaction list model for the reference transaction, showing its line items through a return line item
 * filter.
 */
public class ReferenceTransactionListModel extends RetailTransactionListModel {

	private final ILineItemFilter lineItemFilter;

	public ReferenceTransactionListModel(ModelKey argType) {
		super(argType, TransactionScopeKeys.REFERENCE_TRANSACTION);
		// The filter wraps the parent's filter, so the parent's rules still apply under the return
		// filter. It is built once here and returned on every call.
		lineItemFilter = new ReturnLineItemFilter(super.getLineItemFilter());
	}

	/**
	 * @see dtv.pos.register.RetailTransactionListModel#getLineItemFilter()
	 */
	@Override
	protected ILineItemFilter getLineItemFilter() {
		return lineItemFilter;
	}

	/**
	 * Retrieves the customer loyalty card.
	 *
	 * @return the loyalty card or null if the transaction does not have a primary loyalty card.
	 */
	protected ICustomerLoyaltyCard getLoyaltyCard() {
		ICustomerLoyaltyCard card = null;
		IPosTransaction trans = getTransaction();
		// This stays null when the transaction is not a retail transaction or has no customer.
		if (trans instanceof IRetailTransaction) {
			IRetailTransaction rtlTrans = (IRetailTransaction) trans;
			if (rtlTrans.getCustomerParty() != null) {
				card = rtlTrans.getCustomerParty().getPrimaryLoyaltyCard();
			}
		}
		return card;
	}
}
