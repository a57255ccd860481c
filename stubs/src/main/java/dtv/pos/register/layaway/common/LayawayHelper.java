// Host stand-in: LayawayHelper, declared as the project's code uses it.
package dtv.pos.register.layaway.common;

import java.math.BigDecimal;

public class LayawayHelper {
  public LayawayHelper() {}
  private BigDecimal currentAccountDepositAmount_;
  public static LayawayHelper getInstance() { return null; }
  public BigDecimal getCurrentAccountDepositAmount() { return currentAccountDepositAmount_; }
  public void createLayawayPaymentSchedule() {}
}
