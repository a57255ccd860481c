/*
 * Service response contract exposing the single coupon a coupon search produces.
 */
package cna.crm.erz.customer.couponsearch.resp;

import dtv.service.req.IServiceResponse;
import dtv.xst.dao.dsc.ICoupon;

public interface ICustomerCouponSearchResponse
  extends IServiceResponse
{
  public ICoupon getCoupon();

  public void setCoupon(ICoupon argCoupon);
}
