/*
 * Factory override that returns custom list models for five model keys and leaves every other key
 * to the base factory.
 */
package cna.pos.framework.ui.model;

import cna.pos.inventory.ship.CNAShippingCartonListEditModel;
import cna.pos.inventory.ship.CNAShippingDocumentListEditModel;
import cna.pos.register.ReferenceTransactionListModel;
import cna.pos.register.RetailTransactionListModel;

import dtv.pos.customer.account.AccountMaintEditModel;
import dtv.pos.customer.account.type.CustomerAccountType;
import dtv.pos.iframework.form.IListEditModel;
import dtv.pos.iframework.type.ModelKey;

public class XstModelFactory extends dtv.pos.framework.ui.model.XstModelFactory {


	@SuppressWarnings("unchecked")
	@Override
	public IListEditModel<Object> createListModel(ModelKey argType) {
		// Keys are checked in order and the first match returns; each key is looked up by name on
		// every call.
		if (ModelKey.valueOf("CURRENT_TRANSACTION").equals(argType)) {
			return new RetailTransactionListModel(argType);
		}
		if (ModelKey.valueOf("RETURN_REFERENCE").equals(argType)) {
			return new ReferenceTransactionListModel(argType);
		}
		if (ModelKey.valueOf("SPECIAL_ORDER").equals(argType)) {
			// The account maintenance model is returned through a raw cast, created with the
			// special-order account type and a null third argument.
			return (IListEditModel) new AccountMaintEditModel(argType, CustomerAccountType.SPECIAL_ORDER ,null);
		}
		if (ModelKey.valueOf("SHIPPING_DOCUMENT").equals(argType)) {
			return new CNAShippingDocumentListEditModel(argType);
		}
		if (ModelKey.valueOf("SHIPPING_CARTON").equals(argType)) {
			return new CNAShippingCartonListEditModel(argType);
		}
		
		// Keys not handled above get the base factory's model.
		return super.createListModel(argType);
	}

	

}
