// Host stand-in: ExchangeRateHelper, declared as the project's code uses it.
package dtv.xst.daocommon;

import java.math.BigDecimal;

public class ExchangeRateHelper {
  public ExchangeRateHelper() {}
  /** The amount in the local currency; the stand-in knows one currency, so the amount itself. */
  public static BigDecimal getLocalizedAmount(Object arg, Object arg2) { return (BigDecimal) arg; }
}
