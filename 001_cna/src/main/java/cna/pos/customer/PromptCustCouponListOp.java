/*
 * Builds the coupon list from the CNA_CRM_CUSTOMER_COUPONLIST query for the sale's customer and
 * store. It removes any coupon whose id matches a coupon line that is not voided, then stores the
 * chosen coupons under CUST_COUPON_LIST. The NO action stores an empty list. YES and SELECT_ALL
 * re-run getPromptList and store every listed coupon. Any other action goes to the list-prompt
 * base class.
 */
package cna.pos.customer;

import cna.crm.erz.ICustomerCouponListQueryResult;
import cna.xst.query.results.CustomerCouponListQueryResult;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.PromptKey;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.ui.op.AbstractListPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.trl.ICouponLineItem;
import dtv.xst.dao.trl.IRetailTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * This operation displays a prompt listing the current customer's coupons
 * that are not yet applied to the transaction, and stores the cashier's
 * selection in scope.
 */
@SuppressWarnings("serial" )
public class PromptCustCouponListOp extends AbstractListPromptOp {

	private static final long serialVersionUID = 1L;
	private List<ICustomerCouponListQueryResult> _possibleAttachments = null;
	
	/**
	 * {@inheritDoc }
	 * 
	 * Provides the default prompt key.
	 */
	public final IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
		return PromptKey.valueOf("CUSTCOUPON_LIST");
	}

	@Override
	public IOpResponse getPromptResponse(IXstCommand argCmd, IXstEvent argEvent, IPromptKey argPromptKey, IFormattable[] argPromptArgs) {		
		return super.getPromptResponse(argCmd, argEvent, argPromptKey, argPromptArgs);
	}
	
	@Override
	public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
		return super.handleOpExec(argCmd, argEvent);
	}

	public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
		// A null event or null event data leaves this list empty.
		List<ICustomerCouponListQueryResult> itemsToAttach = new ArrayList<ICustomerCouponListQueryResult>();
		// With no data an empty selection is stored
		if (argEvent != null && argEvent.getData() != null) {
			for (Object optionalItem : argEvent.getDataSet()) {
				itemsToAttach.add((ICustomerCouponListQueryResult) optionalItem);
			}
		}

		// The list is stored even when it is empty, so later steps read an empty list rather than
		// an earlier value.
		setScopedValue(ValueKeys.CUST_COUPON_LIST, itemsToAttach);

		return HELPER.completeResponse();
	}

	/**
	 * {@inheritDoc }
	 * 
	 * <p>
	 * Overridden to return the customer's coupons which are not already
	 * applied to the current transaction.
	 */
	@Override
	protected ICustomerCouponListQueryResult[] getPromptList (IXstCommand argCmd, IXstEvent argEvent) {
		IRetailTransaction trans = (IRetailTransaction) this._transactionScope.getTransaction(TransactionType.RETAIL_SALE);
	
		// -- Check transaction type
		if (trans == null || trans.getCustomerParty() == null ||(!(trans.getTransactionTypeCode().equalsIgnoreCase("RETAIL_SALE"))&&!(trans.getTransactionTypeCode().equalsIgnoreCase("POST_VOID")))) {
			// No list is built without an open sale and a customer, or when the type code is
			// neither RETAIL_SALE nor POST_VOID, ignoring case.
			return null;
		}
		List<ICouponLineItem> couponLine = trans.getLineItems(ICouponLineItem.class);
		
		IQueryKey<CustomerCouponListQueryResult> query = new QueryKey<CustomerCouponListQueryResult>("CNA_CRM_CUSTOMER_COUPONLIST",
				CustomerCouponListQueryResult.class);

		Map<String, Object> params = new HashMap<String, Object>();
		// The query receives the customer id as argOldCode and the zero-filled store code as
		// argShopCode.
		params.put("argOldCode", trans.getCustomerParty().getCustomerId());
		params.put("argShopCode", getStoreCode());

		// The query runs through the no-throw variant of DataFactory.
		List<CustomerCouponListQueryResult> results = DataFactory.getObjectByQueryNoThrow(query, params);
		
		//去掉已选的优惠券
		Iterator<ICouponLineItem> iter = couponLine.iterator();
		while (iter.hasNext()) {			 
			ICouponLineItem s = iter.next();   
			// Voided coupon lines are skipped, so their coupons remain selectable.
			if(!s.getVoid()) {
				Iterator<CustomerCouponListQueryResult> iter1 = results.iterator();
				while(iter1.hasNext()){
					CustomerCouponListQueryResult s1 = iter1.next();
					// the promotion code is colon-separated; its fourth field is compared with the coupon id
					String[] arr = s1.getPromotionCode().split(":");
					// For example, a promotion code "A:B:C:X9" gives arr[3] = "X9", which is
					// matched ignoring case against the line's coupon id. Each promotion code
					// therefore needs at least four fields.
					if(s.getCouponId().equalsIgnoreCase(arr[3].toString())){
						// Removing through the iterator keeps the loop over results valid while
						// the list shrinks.
						iter1.remove();
					}
				}    
			}
		}
		
		return results.toArray(new ICustomerCouponListQueryResult[0]);
	}
	
    protected boolean showListIfOne (IXstCommand argCmd) {
        // The list is shown even when it has a single entry.
        return true;
    }

    protected IPromptKey getEmptyListPromptKey (IXstCommand argCmd) {
        return PromptKey.valueOf("COUPON_LIST_ITEM_EMPTY");
    }
    
    /**
     * Returns the retail location id as a fixed length string (4 digits, zerofilled from the left).
     * 
     * @return
     *          the retail location id
     */
    private static String getStoreCode() {
    	// For example, location 42 becomes "0042".
    	return String.format("%04d", ConfigurationMgr.getRetailLocationId());
    }

	protected Integer[] getSelectedIndices (Object[] argList, IXstCommand argCmd) {
		return null;
	}
	
	@Override
	protected IOpResponse handleDataAction (IXstCommand argCmd, IXstDataAction argEvent) {

	    IOpResponse response = null;
	    
	    if (argEvent.getActionKey().equals(XstDataActionKey.NO)) {
            // With the data set to null, handlePromptResponse stores an empty selection.
            argEvent.setData(null);

            response = handlePromptResponse(argCmd, argEvent);
        }
	    else if (argEvent.getActionKey().equals(XstDataActionKey.YES)) {
	        // YES and SELECT_ALL both select every coupon that getPromptList returns. A null list
	        // again results in an empty selection.
	        argEvent.setData(getPromptList(argCmd, argEvent));
	        
	        response = handlePromptResponse(argCmd, argEvent);
	    }
	    else if (argEvent.getActionKey().equals(FormConstants.SELECT_ALL)) {
	        argEvent.setData(getPromptList(argCmd, argEvent));
	        
	        response = handlePromptResponse(argCmd, argEvent);
	    }
	    else {
	        response = super.handleDataAction(argCmd, argEvent);
	    }
	    
	    return response;
	}
	
	@Override
	protected IOpResponse handleInitialState (IXstCommand argCmd, IXstEvent argEvent) {	    
	    _possibleAttachments = null;
	    
	    return super.handleInitialState(argCmd, argEvent);
	}
}
