/*
 * Carries the CouponId for a single coupon lookup, which XstoreToErzCustomerCouponSearchAdapter
 * reads. The no-arg constructor leaves it null until setArgCouponcode is called.
 */
package cna.crm.erz.customer.couponsearch.req;

import dtv.xst.dao.dsc.CouponId;

/**
 * <pre>
 * Customer Coupon Search, Request Object.
 *
 */
public class CustomerCouponSearchRequest implements ICustomerCouponSearchRequest {
    
    private CouponId _couponId;
    
    public CustomerCouponSearchRequest() {
        super();
    }
    
    public CustomerCouponSearchRequest(CouponId argCouponId) {
        super();
        _couponId = argCouponId;
    }
    
    @Override
    public CouponId getArgCouponcode() {
        return _couponId;
    }

    @Override
    public void setArgCouponcode(CouponId argCouponId) {
        _couponId = argCouponId;
    }
    
}
