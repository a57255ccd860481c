/*
 * Handles each local orphaned transaction in turn. For retail transactions it first voids awards
 * and coupons, then saves the transaction with status CANCEL_ORPHANED. Coupon handling voids every
 * coupon line not already void. It collects the authorized, non-forced lines so the injected
 * coupon helper can reverse their serialized redemptions in a single call. Saving sets an end time
 * when none exists and passes false so the transaction stays in the station model.
 */
package cna.pos.common;

import dtv.pos.common.TransactionStatus;
import dtv.pos.coupon.CouponHelper;
import dtv.xst.dao.trl.ICouponLineItem;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.log4j.Logger;

/**
 * This class is to mark transaction status to cancel orphaned and raise UnDo pending coupon when void the transaction
 */

public class CheckForOrphanedTransWorker extends dtv.pos.common.CheckForOrphanedTransWorker{

    private static final Logger logger_ = Logger.getLogger(CheckForOrphanedTransWorker.class);
    
    @Inject
    private CouponHelper _couponHelper;


    @Override
    protected void handlePersist(IPosTransaction trans) {
        // The status is set before persisting so that the saved record carries CANCEL_ORPHANED.
        trans.setTransactionStatusCode(TransactionStatus.CANCEL_ORPHANED.getName());
        if (trans.getEndDatetimestamp() == null) {
            trans.setEndDatetimestamp(new Date());
        }
        // The false flag keeps the transaction in the station model or scope instead of removing
        // it.
        TransactionHelper.persistTransaction(trans, false);
        logger_.warn(new StringBuilder("Orphaned transaction ID: ").append(trans.getObjectId().toString())
                .append(" was written to database").toString());
        logger_.warn(new StringBuilder("Orphaned transaction: ").append(trans.getObjectId().toString())
                .append(" was written to TLog and marked as posted").toString());

    }


    @Override
    protected void handleLocalTrans(IPosTransaction trans) throws Exception {
        // Non-retail transactions skip award and coupon handling and are only persisted.
        if (trans instanceof IRetailTransaction) {
            handleAwards((IRetailTransaction) trans);
            // Awards and coupons are handled before handlePersist, so the voided lines are
            // included in the saved transaction.
            handleCoupons((IRetailTransaction) trans);
            
        }
        handlePersist(trans);        
    }
    
    protected void handleCoupons(IRetailTransaction argTrans) {
        List<ICouponLineItem> couponsToReverse = new ArrayList<>();
        for (ICouponLineItem couponLine : argTrans.getLineItems(ICouponLineItem.class)) {
            // Lines that are already void are left alone and never collected, so no coupon is sent
            // for reversal twice.
            if (!couponLine.getVoid()) {
                couponLine.setVoid(true);
                // Only authorized redemptions that were not forced are reversed. Forced or
                // unauthorized coupons are just voided.
                if (couponLine.getAuthorized() && !couponLine.isForcedRedemption()) {
                    couponsToReverse.add(couponLine);
                }
            }
        }
        // The coupon helper is called only when there is at least one coupon to reverse.
        if (!couponsToReverse.isEmpty()) {
            _couponHelper.voidRedeemedSerializedCoupons(couponsToReverse);
        }
    }


}
