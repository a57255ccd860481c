// Host stand-in: CouponUtil, declared as the project's code uses it.
package dtv.pos.coupon;

import dtv.xst.dao.trl.ICouponLineItem;

public class CouponUtil {
  public CouponUtil() {}
  /** The deal trigger a coupon line sets off: its coupon id. */
  public static String makeCouponDealTrigger(ICouponLineItem couponLineItem) { return couponLineItem.getCouponId(); }
}
