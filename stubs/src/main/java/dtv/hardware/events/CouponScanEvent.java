// Host stand-in: CouponScanEvent, a coupon read (scanned or keyed) with its coupon type.
package dtv.hardware.events;

import dtv.hardware.keyboard.KeyboardInput;
import dtv.pos.iframework.event.IXstEvent;
import java.util.ArrayList;
import java.util.List;

public class CouponScanEvent implements IXstEvent {
  public CouponScanEvent() {}
  public CouponScanEvent(KeyboardInput keyboardInput, Object arg) { couponId_ = keyboardInput.getData(); type_ = arg; }
  private String couponId_;
  private Object type_;
  private Object data_;
  public String getCouponId() { return couponId_; }
  public Object getType() { return type_; }
  public String getStringData() { return couponId_; }
  public List<Object> getDataSet() { return new ArrayList<>(List.of(couponId_)); }
  public void setData(Object arg) { data_ = arg; }
  @SuppressWarnings("unchecked")
  public <T> T getData() { return (T) (data_ != null ? data_ : couponId_); }
  @Override
  public String toString() { return "coupon " + couponId_ + " (" + type_ + ")"; }
}
