/*
 * Removes the customer from scope and from the display message. On the open sale it clears the
 * customer, loyalty card and tax exemption, and strips the transaction and sale-line properties
 * that carry the "+tranProp." and "+tranLineProp." prefixes. It then clears the order manager and
 * refreshes the menu, whether or not a sale was open.
 */
package cna.pos.customer;

import dtv.pos.common.TransactionType;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.order.OrderMgr;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.trl.IRetailTransLineItemProperty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransactionProperties;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.log4j.Logger;

/**
 * This operation disassociates a party from the current transaction and updates the display to
 * reflect the change.
 */
@SuppressWarnings("serial")
public class RemoveCustFromTransactionOp extends dtv.pos.customer.RemoveCustFromTransactionOp {


	private static final long serialVersionUID = 1L;
	private static final Logger logger_ = Logger.getLogger(RemoveCustFromTransactionOp.class);
	
	@Inject
    private dtv.pos.customer.CustomerHelper _customerHelper;
	
	@Inject
	private OrderMgr _orderMgr;


	/**
	 * {@inheritDoc}
	 * <p>
	 * Disassociates a party from a transaction.
	 */
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		clearScopedValue(ValueKeys.SELECTED_CUSTOMER);
		_customerHelper.updateCustInfoDisplayMessage(null);
		
		IRetailTransaction retailTrans =
			(IRetailTransaction) _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
		if (retailTrans != null) {
			retailTrans.setCustomerParty(null);
			retailTrans.setLoyaltyCard( null);
			retailTrans.setTaxExemption(null);
			removePropFromTrans(retailTrans);
			
			logger_.info("The customer/party has been disassociated from the transaction");
		}
		
		// Clear the order manager
		_orderMgr.clear();
		((IModeController) _modeProvider.get()).getStationModel().getMenuModel().refreshMenu();
			
		return HELPER.completeResponse();
	}
	
	/**
	 * Matching properties are first collected and then removed, so the lists being iterated are
	 * not changed during the loop.
	 */
	private void removePropFromTrans(IRetailTransaction trans) {
		
		List<IPosTransactionProperties> properties = new ArrayList<IPosTransactionProperties>();
		
		List<IPosTransactionProperties> oldProperties = trans.getProperties();
		List<IRetailTransLineItemProperty> lineProperties = new ArrayList<IRetailTransLineItemProperty>();
		
		if(oldProperties !=null){	
			for(IPosTransactionProperties oldProp:oldProperties){
				// The match covers the 10 characters of "+tranProp." and ignores case, so
				// "+TRANPROP.x" matches while "tranProp.x" does not.
				if (oldProp.getPropertyCode().regionMatches(true, 0, "+tranProp.", 0, 10)){
					properties.add(oldProp);
				}
			}
		
			for (IPosTransactionProperties prop:properties){
				trans.removePosTransactionProperties(prop);
			}				
		}
		
		
		
		// Each sale line is checked, and null entries are skipped.
		for(IRetailTransactionLineItem lineItem:trans.getSaleLineItems()){
			
			if(lineItem!=null){
				
				// remove the member line item properties
				List<IRetailTransLineItemProperty> oldLineProperties = lineItem.getProperties();
				if(oldLineProperties !=null){	
					for(IRetailTransLineItemProperty oldLineProp:oldLineProperties){
						// Here the first 14 characters, the length of "+tranLineProp.", are
						// compared ignoring case.
						if (oldLineProp.getPropertyCode().regionMatches(true, 0, "+tranLineProp.", 0, 14)){
							lineProperties.add(oldLineProp);
						}
					}
				
					for (IRetailTransLineItemProperty lineProp:lineProperties){
						lineItem.removeRetailTransLineItemProperty(lineProp);
					}				
				}
			}
		}
	}

}
