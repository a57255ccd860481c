// Host stand-in: CouponScanEvent, declared as the project's code uses it.
package dtv.hardware.events;

import dtv.hardware.keyboard.KeyboardInput;
import dtv.pos.iframework.event.IXstEvent;
import java.util.List;

public class CouponScanEvent implements IXstEvent {
  public CouponScanEvent() {}
  public CouponScanEvent(KeyboardInput keyboardInput, Object arg) {}
  private String couponId_;
  private Object type_;
  private String stringData_;
  private List<Object> dataSet_;
  private Object data_;
  public String getCouponId() { return couponId_; }
  public Object getType() { return type_; }
  public String getStringData() { return stringData_; }
  public List<Object> getDataSet() { return dataSet_; }
  public void setData(Object arg) { data_ = arg; }
  @SuppressWarnings("unchecked")
  public <T> T getData() { return (T) data_; }
}
