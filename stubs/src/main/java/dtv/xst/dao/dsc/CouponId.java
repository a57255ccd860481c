// Host stand-in: CouponId, declared as the project's code uses it.
package dtv.xst.dao.dsc;

public class CouponId {
  public CouponId() {}
  private String couponSerialNumber_;
  public String getCouponSerialNumber() { return couponSerialNumber_; }
}
