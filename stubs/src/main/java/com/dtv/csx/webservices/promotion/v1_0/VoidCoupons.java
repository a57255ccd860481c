// Host stand-in: VoidCoupons, the promotion service's void request (the redemptions to void).
package com.dtv.csx.webservices.promotion.v1_0;

import java.util.ArrayList;
import java.util.List;

public class VoidCoupons {
  public VoidCoupons() {}
  private List couponList_;
  public List getCouponList() { if (couponList_ == null) { couponList_ = new ArrayList<>(); } return couponList_; }
}
