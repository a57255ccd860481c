// Host stand-in: a deal as the register defines it: id, description, reason, taxability.
package dtv.xst.pricing;

import dtv.xst.dao.trl.RetailPriceModifierReasonCode;

public class XSTPricingDescriptor implements java.io.Serializable {
  private final String dealId_;
  private final String description_;
  private final RetailPriceModifierReasonCode reason_;
  private String taxabilityCode_;

  public XSTPricingDescriptor(String argDealId, String argDescription, RetailPriceModifierReasonCode argReason) {
    dealId_ = argDealId;
    description_ = argDescription;
    reason_ = argReason;
  }

  public String getDealId() { return dealId_; }
  public String getDescription() { return description_; }
  public RetailPriceModifierReasonCode getReason() { return reason_; }
  public String getTaxabilityCode() { return taxabilityCode_; }
  public void setTaxabilityCode(String argCode) { taxabilityCode_ = argCode; }

  @Override
  public String toString() {
    return dealId_;
  }
}
