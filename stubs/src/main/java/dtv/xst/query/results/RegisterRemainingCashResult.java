// Host stand-in: RegisterRemainingCashResult, declared as the project's code uses it.
package dtv.xst.query.results;

import java.math.BigDecimal;

public class RegisterRemainingCashResult {
  public RegisterRemainingCashResult() {}
  private String currencyId_;
  private BigDecimal amount_;
  public String getCurrencyId() { return currencyId_; }
  public BigDecimal getAmount() { return amount_; }
  public void setCurrencyId(String arg) { currencyId_ = arg; }
  public void setAmount(BigDecimal arg) { amount_ = arg; }
}
