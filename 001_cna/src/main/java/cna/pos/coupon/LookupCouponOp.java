package cna.pos.coupon;

import cna.crm.erz.ErzErrorException;

import dtv.hardware.events.CouponScanEvent;
import dtv.hardware.keyboard.KeyboardInput;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.PromptKey;
import dtv.pos.common.ValidationWithoutPromptOp;
import dtv.pos.coupon.CouponHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpChainKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.dsc.ICoupon;
import dtv.xst.dao.dsc.IDiscount;

import javax.inject.Inject;

/**
 * After a coupon is read, validate it.
 * <p>
 * This Op is not only used for scanned coupons - it is also used for entered coupons. This class relies on the
 * CouponHelper to perform the lookup. <br>
 * If the coupon is valid and has an associated discount, then the discount routing op chain will be started. If the
 * coupon is valid but has no associated discount, then we will assume that it is for a deal and start the deal op
 * chain. If the lookup fails with an error, the error message is shown in a prompt.
 */
public class LookupCouponOp
    extends ValidationWithoutPromptOp {
    private static final long serialVersionUID = -6476760821440720930L;

    @Inject
    private CouponHelper _couponHelper;

    @Inject
    private FormattableFactory _formattableFactory;

    /**
     * A scanned coupon gives its own id; otherwise the id typed into scope is used, which may be
     * null.
     */
    protected String getCouponIdToLookup(IXstEvent argEvent) {
        String couponId = null;
        if (argEvent instanceof CouponScanEvent) {
            CouponScanEvent couponEvent = (CouponScanEvent) argEvent;
            couponId = couponEvent.getCouponId();
        } else {
            couponId = (String) getScopedValue(ValueKeys.ENTERED_COUPON_ID);
        }
        return couponId;
    }

    /**
     * Return whether or not we should proceed with an invalid coupon. Default is true.
     * 
     * @return true if we dont want to require a Coupon
     */
    protected boolean getProcessMissingCoupon() {
        return true;
    }

    /**
     * Get the op chain into which the deal ops are routed. Default is the {@link AddCouponLineItemOp add item to sale
     * op}.
     * 
     * @return deal routing op chain
     */
    protected IOpChainKey getRouteDealOpChainKey() {
        return OpChainKey.valueOf("ADD_COUPON_LINE_ITEM");
    }

    /**
     * Returns the op chain into which the discount ops are routed. Default is the discount routing op chain.
     * 
     * @return discount routing op chain
     */
    protected IOpChainKey getRouteDiscountOpChainKey() {
        return OpChainKey.valueOf("ROUTE_DISCOUNT");
    }

    @Override
    protected IOpResponse handleInitialState(IXstCommand argCmd, IXstEvent argEvent) {
        // find basic coupon information
        String couponId = getCouponIdToLookup(argEvent);
        try {
            ICoupon coupon = _couponHelper.getForSerialNumber(couponId);

            // When missing coupons are not processed, an unknown id completes the op without
            // touching any scoped values.
            if (coupon == null && !getProcessMissingCoupon()) {
                return HELPER.completeResponse();
            }

            // Both values are stored even when the coupon is null, so a coupon from an earlier
            // lookup is overwritten.
            setScopedValue(ValueKeys.ENTERED_COUPON_ID, couponId);
            setScopedValue(ValueKeys.CURRENT_COUPON, coupon);
            //
            // Capture the discount and the serial number that is behind the discount
            if (coupon != null && coupon.getCouponDiscount() != null) {
                setScopedValue(ValueKeys.CURRENT_DISCOUNT, coupon.getCouponDiscount());
                setScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER, coupon.getCouponSerialNumber());
            }

            // continue with the validation
            return super.handleInitialState(argCmd, argEvent);

        } catch (ErzErrorException ex) {
            // Erz lookup errors are shown in a prompt with the error text and halt the chain.
            IFormattable[] args = new IFormattable[1];
            args[0] = _formattableFactory.getSimpleFormattable(ex.getMessage());
            return HELPER.getPromptResponse(OpStatus.COMPLETE_HALT, PromptKey.valueOf("CNA_CUSTOMER_RESPONSE_ERROR"), args);
        }
    }

    @Override
    protected IOpResponse handleValid(IXstCommand argCmd, IXstEvent argEvent) {
        ICoupon coupon = (ICoupon) getScopedValue(ValueKeys.CURRENT_COUPON);

        // A missing coupon that passed validation completes without starting any chain.
        if (coupon == null) {
            return HELPER.completeResponse();
        }

        IOpResponse response;
        // A coupon with a discount takes the discount route; one without takes the deal route.
        if (coupon.getCouponDiscount() != null) {
            response = makeRunDiscountChainResponse(coupon.getCouponSerialNumber(), coupon.getCouponDiscount());
        } else {
            response = makeRunDealChainResponse(argEvent, coupon);
        }

        return response;
    }

    /**
     * Set up the current coupon and begin the deal-processing op chain.
     * 
     * @param argEvent the prompt event received
     * @param argCoupon coupon found for the promotion id
     * @return a response starting the deal op chain
     */
    protected IOpResponse makeRunDealChainResponse(IXstEvent argEvent, ICoupon argCoupon) {
        CouponScanEvent couponEvent = null;
        if (argEvent instanceof CouponScanEvent) {
            couponEvent = (CouponScanEvent) argEvent;
            // The scan event is stored because AddCouponLineItemOp falls back to STORED_EVENT when
            // it gets no event.
            setScopedValue(ValueKeys.STORED_EVENT, couponEvent);
        } else {
            String couponId = (String) getScopedValue(ValueKeys.ENTERED_COUPON_ID);
            // Entered coupons are wrapped as a keyboard-input scan event, so the deal chain takes
            // the scan path in AddCouponLineItemOp.
            KeyboardInput input = new KeyboardInput(couponId);
            couponEvent = new CouponScanEvent(input, argCoupon.getCouponType());
        }
        return HELPER.getStartChainResponse(OpStatus.COMPLETE_HALT, getRouteDealOpChainKey(), couponEvent);
    }

    /**
     * Set up the current discount, and begin the discount route ops chain.
     * 
     * @param argCouponSerialNumber the serial number entered
     * @param argDiscount the discount found for the coupon serial number
     * @return a response starting the discount routing op chain
     */
    protected IOpResponse makeRunDiscountChainResponse(String argCouponSerialNumber, IDiscount argDiscount) {
        // The same scoped values may already be set in handleInitialState; they are set again here
        // with the values passed in.
        setScopedValue(ValueKeys.CURRENT_DISCOUNT, argDiscount);
        setScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER, argCouponSerialNumber);
        return HELPER.getStartChainResponse(OpStatus.COMPLETE_HALT, getRouteDiscountOpChainKey());
    }

}
