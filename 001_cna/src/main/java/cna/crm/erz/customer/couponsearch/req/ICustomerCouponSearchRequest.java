/*
 * Declares the request contract for looking up one coupon by its CouponId.
 */
package cna.crm.erz.customer.couponsearch.req;

import dtv.service.req.IServiceRequest;
import dtv.xst.dao.dsc.CouponId;

/**
 * <pre>
 * Customer Coupon Search, Request Object.
 *
 */
public interface ICustomerCouponSearchRequest extends IServiceRequest {
    
    public CouponId getArgCouponcode();
    public void setArgCouponcode(CouponId couponId);

}
