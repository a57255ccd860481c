// Host stand-in: TenderAmountData, the amounts a tender amount entry is validated against.
package dtv.pos.tender.validation;

import java.math.BigDecimal;

/** The amount entered, what is already tendered with that tender, and the balance due of the transaction. */
public class TenderAmountData implements dtv.pos.iframework.validation.IValidationData {
  private BigDecimal enteredAmount_;
  private BigDecimal tenderedAmount_;
  private BigDecimal balanceDue_;

  public TenderAmountData() {}

  public TenderAmountData(BigDecimal argEnteredAmount, BigDecimal argTenderedAmount, BigDecimal argBalanceDue) {
    enteredAmount_ = argEnteredAmount;
    tenderedAmount_ = argTenderedAmount;
    balanceDue_ = argBalanceDue;
  }

  public BigDecimal getEnteredAmount() { return enteredAmount_; }
  public BigDecimal getTenderedAmount() { return tenderedAmount_; }
  public BigDecimal getBalanceDue() { return balanceDue_; }

  @Override
  public String toString() {
    return "entered " + enteredAmount_ + ", tendered " + tenderedAmount_ + ", balance due " + balanceDue_;
  }
}
