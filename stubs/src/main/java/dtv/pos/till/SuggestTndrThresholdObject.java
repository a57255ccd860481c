// Host stand-in: SuggestTndrThresholdObject, declared as the project's code uses it.
package dtv.pos.till;

public class SuggestTndrThresholdObject {
  public SuggestTndrThresholdObject() {}
  public SuggestTndrThresholdObject(String arg, String arg2, String arg3) {}
  private Object tndrDesc_;
  private Object threshold_;
  private Object pickupAmt_;
  public Object getTndrDesc() { return tndrDesc_; }
  public Object getThreshold() { return threshold_; }
  public Object getPickupAmt() { return pickupAmt_; }
}
