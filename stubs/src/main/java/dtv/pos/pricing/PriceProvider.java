// Host stand-in: PriceProvider, declared as the project's code uses it.
package dtv.pos.pricing;

import java.math.BigDecimal;

public class PriceProvider {
  public PriceProvider() {}
  public static <T> T getPriceHistory(Object arg, int arg2) { return null; }
  public static Object getActualPrice(String arg) { return null; }
  public static BigDecimal getRegularPrice(Object arg, BigDecimal bigDecimal) { return null; }
  public static BigDecimal getActualPrice(Object arg, BigDecimal bigDecimal, StringBuffer stringBuffer) { return null; }
}
