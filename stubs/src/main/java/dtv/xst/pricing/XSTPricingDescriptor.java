// Host stand-in: XSTPricingDescriptor, declared as the project's code uses it.
package dtv.xst.pricing;

public class XSTPricingDescriptor {
  public XSTPricingDescriptor() {}
  private String dealId_;
  private Object reason_;
  private Object taxabilityCode_;
  private Object description_;
  public String getDealId() { return dealId_; }
  public Object getReason() { return reason_; }
  public Object getTaxabilityCode() { return taxabilityCode_; }
  public Object getDescription() { return description_; }
}
