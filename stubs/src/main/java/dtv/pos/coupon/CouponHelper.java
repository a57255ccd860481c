// Host stand-in: CouponHelper, declared as the project's code uses it.
package dtv.pos.coupon;

import dtv.hardware.events.CouponScanEvent;
import dtv.xst.dao.dsc.ICoupon;
import dtv.xst.dao.trl.ICouponLineItem;
import java.util.List;

public class CouponHelper {
  public CouponHelper() {}
  public void voidRedeemedSerializedCoupons(List<ICouponLineItem> list) {}
  public ICoupon getForSerialNumber(String arg) { return null; }
  public ICouponLineItem makeCouponLine(CouponScanEvent couponScanEvent) { return null; }
  public ICouponLineItem makeCouponLine(ICoupon coupon, String arg) { return null; }
}
