// Host stand-in: CouponId, declared as the project's code uses it.
package dtv.xst.dao.dsc;

import dtv.data2.access.AbstractObjectId;

public class CouponId extends AbstractObjectId {
  public CouponId() {}
  private String couponSerialNumber_;
  public String getCouponSerialNumber() { return couponSerialNumber_; }
  public void setCouponSerialNumber(String arg) { couponSerialNumber_ = arg; }
}
