/*
 * Holds the one coupon built from a coupon search reply; it stays null until the constructor with
 * an argument or setCoupon supplies it.
 */
package cna.crm.erz.customer.couponsearch.resp;

import dtv.xst.dao.dsc.ICoupon;

public class CustomerCouponSearchResponse
  implements ICustomerCouponSearchResponse
{
  private ICoupon _coupon;

  public CustomerCouponSearchResponse()
  {
  }

  public CustomerCouponSearchResponse(ICoupon argCoupon)
  {
    _coupon = argCoupon;
  }

  @Override
public ICoupon getCoupon()
  {
    return _coupon;
  }

  @Override
public void setCoupon(ICoupon argCoupon)
  {
    _coupon = argCoupon;
  }
}
