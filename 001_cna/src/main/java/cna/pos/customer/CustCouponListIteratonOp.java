package cna.pos.customer;

import cna.crm.erz.ICustomerCouponListQueryResult;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.op.AbstractIteratingOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.dsc.ICoupon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * An iteration Operation which walks the customer coupon list and sets each entry as the current
 * coupon for the delegated operation.
 */
public class CustCouponListIteratonOp extends AbstractIteratingOp<ICustomerCouponListQueryResult> {
    private static final long serialVersionUID = 1L;
	private List<ICustomerCouponListQueryResult> itemsToAttach = null;
    
    @Override
    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
    	
    	// At the start of the run the list captured by the applicability check is written back to
    	// scope, and getObjects reads it from there.
    	if (this.getOpState() == null)
    	{
    		this.setScopedValue(ValueKeys.CUST_COUPON_LIST, itemsToAttach);
    	}
    	return super.handleOpExec(argCmd, argEvent);
    }

    /**
     * Applicability is based on whether the customer coupon list in scope has any entries.
     */
    @Override
    public boolean isOperationApplicable() {
    	// Caches the scoped list as a side effect, which the first run of handleOpExec depends on.
    	itemsToAttach = (List<ICustomerCouponListQueryResult>) this.getScopedValue(ValueKeys.CUST_COUPON_LIST);
        if (itemsToAttach == null || itemsToAttach.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Returns the list of customer coupons to process.
     * @param argCommand
     * @param argEvent
     * @return List<ICustomerCouponListQueryResult>
     */
    @Override
    protected List<ICustomerCouponListQueryResult> getObjects(IXstCommand argCommand, IXstEvent argEvent) {
      List<ICustomerCouponListQueryResult> attachedItemsToProcess =
      (List<ICustomerCouponListQueryResult>) getScopedValue(ValueKeys.CUST_COUPON_LIST);
        return attachedItemsToProcess;
    }

    @Override
    protected void handleCompleteState(IXstCommand argCmd) {
        super.handleCompleteState(argCmd);
    }

    /**
     * Builds a coupon from the customer coupon entry and stores it, together with the coupon
     * number, in scope as the current coupon.
     * @param argCmd
     * @param argEvent
     * @param argAttachedItem
     * @return IOpResponse
     */
    @Override
    protected IOpResponse handleObject(IXstCommand argCmd, IXstEvent argEvent,
        ICustomerCouponListQueryResult argAttachedItem) {
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	String[] arr;
    	// The promotion code is split on colons; for example "A:B:C:12345" gives the serial number
    	// "12345".
    	arr= argAttachedItem.getPromotionCode().split(":");
          String couponID ="";
    	  // the coupon serial number is the fourth part of the promotion code
    	  if(arr.length>3)
    	  {
    		  couponID=arr[3].toString();
    	  }
    	  else
    	  {
    		  // Codes with fewer than four parts share this one fixed serial number.
    		  couponID="999999999999";  
    	  }  
    	  ICoupon coupon =  (ICoupon) DataFactory.createObject(ICoupon.class);
        coupon.setOrganizationId(ConfigurationMgr.getOrganizationId());
        coupon.setCouponSerialNumber(couponID);
        coupon.setOrgCode("*");
        coupon.setOrgValue("*");
        coupon.setDiscountCode(null);
        coupon.setCouponType("INPUT_COUPON");
        coupon.setSerialized(false);
        coupon.setDataSource("Erz");
        // An end date of "0" means no expiry, so a far future date is used instead.
        if(argAttachedItem.getEndDate().equalsIgnoreCase("0"))
        {
        	try {
				coupon.setExpirationDate(sdf.parse("2222-01-01 00:00:00"));
			} catch (ParseException e) {
			}
        }
        else
        {
        	// The end date is expected as "yyyy-MM-dd"; the time part is added so the coupon stays
        	// valid to the end of that day. If parsing fails the expiration date is left unset.
        	try {
        		String ExpirationDate = argAttachedItem.getEndDate()+" 23:59:59";
				coupon.setExpirationDate(sdf.parse(ExpirationDate));
			} catch (ParseException e) {
			}
        }
        
        coupon.setCreateUserId("Erz");
        // The coupon was just created, so this condition is always true and the scope values are
        // always set.
        if ((coupon != null) || (getProcessMissingCoupon())) {
        	coupon.setDataSource("Erz");
            // Sets the entered coupon id and the current coupon that the delegated operation
            // processes for this entry.
            setScopedValue(ValueKeys.ENTERED_COUPON_ID, argAttachedItem.getCouponNo());
            setScopedValue(ValueKeys.CURRENT_COUPON, coupon);
        }
        return super.handleObject(argCmd, argEvent, argAttachedItem);
    }

    /**
     * Returns true if coupons can be processed without an existing coupon record.
     */
    protected boolean getProcessMissingCoupon() {
        return true;
    }


}
