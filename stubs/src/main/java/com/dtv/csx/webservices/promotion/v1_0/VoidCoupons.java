// Host stand-in: VoidCoupons, declared as the project's code uses it.
package com.dtv.csx.webservices.promotion.v1_0;

import java.util.List;

public class VoidCoupons {
  public VoidCoupons() {}
  private List couponList_;
  public List getCouponList() { return couponList_; }
}
