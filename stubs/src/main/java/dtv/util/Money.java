// Host stand-in: an amount in a currency.
package dtv.util;

import java.math.BigDecimal;
import java.util.Currency;

public class Money extends BigDecimal {
  private static final long serialVersionUID = 1L;

  private final Currency currency_;

  public Money(BigDecimal argAmount, Currency argCurrency) {
    super(argAmount.unscaledValue(), argAmount.scale());
    currency_ = argCurrency;
  }

  public Currency getCurrency() {
    return currency_;
  }
}
