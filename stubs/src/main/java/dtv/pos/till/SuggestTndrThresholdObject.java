// Host stand-in: SuggestTndrThresholdObject, a tender over its threshold: its description, the threshold, the pickup.
package dtv.pos.till;

public class SuggestTndrThresholdObject {
  private final String tndrDesc_;
  private final String threshold_;
  private final String pickupAmt_;
  public SuggestTndrThresholdObject(String argTndrDesc, String argThreshold, String argPickupAmt) {
    tndrDesc_ = argTndrDesc;
    threshold_ = argThreshold;
    pickupAmt_ = argPickupAmt;
  }
  public String getTndrDesc() { return tndrDesc_; }
  public String getThreshold() { return threshold_; }
  public String getPickupAmt() { return pickupAmt_; }
}
