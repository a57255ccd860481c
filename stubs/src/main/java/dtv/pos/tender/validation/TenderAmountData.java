// Host stand-in: TenderAmountData, declared as the project's code uses it.
package dtv.pos.tender.validation;

import java.math.BigDecimal;

public class TenderAmountData {
  public TenderAmountData() {}
  public TenderAmountData(BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3) {}
  private BigDecimal enteredAmount_;
  private BigDecimal balanceDue_;
  public BigDecimal getEnteredAmount() { return enteredAmount_; }
  public BigDecimal getBalanceDue() { return balanceDue_; }
}
