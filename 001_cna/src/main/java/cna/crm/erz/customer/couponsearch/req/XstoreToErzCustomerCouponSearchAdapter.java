/*
 * Builds the service parameters from a coupon search request, sending only the coupon serial
 * number under the key CouponNo.
 */
package cna.crm.erz.customer.couponsearch.req;

import dtv.servicex.impl.AbstractAdapter;
import dtv.xst.dao.dsc.CouponId;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 * Request Adapter for Customer Coupon Query.
 *
 */
public class XstoreToErzCustomerCouponSearchAdapter extends AbstractAdapter {

    /** {@inheritDoc} */
    @Override
    public void adapt(Object argSource, Object argTarget) {
        ICustomerCouponSearchRequest source = (ICustomerCouponSearchRequest) argSource;
        ErzCustomerCouponSearchRequest target = (ErzCustomerCouponSearchRequest) argTarget;
        // A null CouponId fails with a NullPointerException on the next line.
        CouponId couponId = source.getArgCouponcode();
        // A fresh map replaces any parameters the target held before.
        Map<String, String> params = new HashMap<>();
        params.put("CouponNo", couponId.getCouponSerialNumber());
        target.setParams(params);
    }

}
