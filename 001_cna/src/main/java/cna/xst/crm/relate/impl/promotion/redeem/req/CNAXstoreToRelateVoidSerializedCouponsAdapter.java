package cna.xst.crm.relate.impl.promotion.redeem.req;

import com.dtv.csx.webservices.promotion.v1_0.VoidCoupons;

import dtv.servicex.impl.AbstractAdapter;
import dtv.xst.crm.promotion.ICouponData;
import dtv.xst.crm.promotion.IVoidSerializedCouponsRequest;

/**
 * This is a default implementation of an adapter capable of adapting a {@link IVoidSerializedCouponsRequest} to a
 * {@link VoidCoupons}. If modifications are needed, the reference to this adapter in the service definition can be
 * replaced.
 */
public class CNAXstoreToRelateVoidSerializedCouponsAdapter extends AbstractAdapter {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("cast")
    public void adapt(Object argSource, Object argTarget) {
        IVoidSerializedCouponsRequest xstoreRequest = (IVoidSerializedCouponsRequest)argSource;
        VoidCoupons relateRequest = (VoidCoupons)argTarget;

        // carries the coupon support data
        for (ICouponData couponData : xstoreRequest.getCouponsToAction()) {
        	
        	// Voids are keyed by each coupon's support data, not its coupon id; the list is only
        	// added to, so reusing the target duplicates entries.
        	relateRequest.getCouponList().add(couponData.getSupportData());
        	
        }
    }
}
