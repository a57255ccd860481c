/*
 * Adds a coupon line item to a retail sale transaction, which the superclass creates when none
 * exists yet. The coupon comes from CURRENT_COUPON, and the event comes from the argument or, when
 * that is null, from STORED_EVENT. A scanned-coupon event builds the line from the event.
 * Otherwise a line is built from the coupon and its serial number, but only when a coupon is
 * present. An authorization result found in scope marks the line as authorized. The coupon, even
 * when null, is then stored on the station model, and the op always completes.
 */
package cna.pos.coupon;

import dtv.hardware.events.CouponScanEvent;
import dtv.pos.common.AbstractCreateTransactionAsNeededOp;
import dtv.pos.common.TransactionType;
import dtv.pos.coupon.CouponHelper;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.type.AttributeKey;
import dtv.pos.iframework.type.ScopeType;
import dtv.pos.spring.ValueKeys;
import dtv.xst.crm.promotion.ICouponResultData;
import dtv.xst.dao.dsc.ICoupon;
import dtv.xst.dao.trl.ICouponLineItem;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

/**
 * Add the coupon as a line item to the transaction.
 */
public class AddCouponLineItemOp
    extends AbstractCreateTransactionAsNeededOp<IRetailTransaction> {
    
    private static final long serialVersionUID = 1L;
    /**
     * Holds the last located coupon.
     */
    public static final AttributeKey<ICoupon> COUPON_KEY = new AttributeKey<ICoupon>("LocatedCouponKey",
        ScopeType.APPLICATION, ICoupon.class);

    @Inject
    private CouponHelper _couponHelper;

    /**
     * Create AddCouponLineItemOp
     */
    public AddCouponLineItemOp() {
        super(TransactionType.RETAIL_SALE);
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // Set up the coupon as a line item in the transaction.
        ICouponLineItem couponLine = null;
        ICoupon coupon = (ICoupon) getScopedValue(ValueKeys.CURRENT_COUPON);
        // A null event is replaced with the event saved in STORED_EVENT, which LookupCouponOp sets
        // for scanned coupons before starting the deal chain.
        if (argEvent == null) {
            argEvent = (IXstEvent) getScopedValue(ValueKeys.STORED_EVENT);
        }
        if (argEvent instanceof CouponScanEvent) {
            IPosTransaction transaction = getTransaction();
            // With no coupon in scope, the scanned line is marked not serialized.
            boolean serialized = coupon == null ? false : coupon.getSerialized();
            couponLine = _couponHelper.makeCouponLine((CouponScanEvent) argEvent);
            couponLine.setSerialized(serialized);
            transaction.addRetailTransactionLineItem(couponLine);
        } else {
            if (coupon != null) {
                String couponId = coupon.getCouponSerialNumber();
                IPosTransaction transaction = getTransaction();
                couponLine = _couponHelper.makeCouponLine(coupon, couponId);
                // For coupons whose data source is "Erz", the id the user entered is kept in the
                // line's notes.
                if ("Erz".equals(coupon.getDataSource())) {
                	couponLine.setNotes((String) getScopedValue(ValueKeys.ENTERED_COUPON_ID));
                }
                transaction.addRetailTransactionLineItem(couponLine);
            }
        }

        //
        // Retrieve the coupon authorization result
        ICouponResultData authorizedCouponResult = (ICouponResultData) getScopedValue(ValueKeys.COUPON_AUTHORIZATION_RESULT);

        // Both a line and an authorization result are needed; if no line was added, the result is
        // ignored.
        if(couponLine != null && authorizedCouponResult != null){
            couponLine.setAuthorized(true);
            couponLine.setForcedRedemption(authorizedCouponResult.isForcedRedemption());
            couponLine.setRedemptionTransId(authorizedCouponResult.getRedemptionTransactionId());
        }

        // Remember the coupon on the station model
        ((IModeController) _modeProvider.get()).getStationModel().setAttribute(COUPON_KEY, coupon);

        // Completes even when no line was added.
        return HELPER.completeResponse();
    }

}
