// Host stand-in: CouponUtil, declared as the project's code uses it.
package dtv.pos.coupon;

import dtv.xst.dao.trl.ICouponLineItem;

public class CouponUtil {
  public CouponUtil() {}
  public static String makeCouponDealTrigger(ICouponLineItem couponLineItem) { return null; }
}
