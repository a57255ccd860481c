// Host stand-in: NumberUtils, declared as the project's code uses it.
package dtv.util;

import java.math.BigDecimal;

public class NumberUtils {
  public static final BigDecimal ZERO = null;
  public NumberUtils() {}
  public static BigDecimal add(BigDecimal bigDecimal, Object arg) { return null; }
  public static boolean isZeroOrNull(Object arg) { return false; }
  public static boolean isZero(Object arg) { return false; }
  public static boolean isNegative(BigDecimal bigDecimal) { return false; }
  public static boolean isGreaterThanOrEqual(BigDecimal bigDecimal, BigDecimal bigDecimal2) { return false; }
  public static boolean isEvenlyDivisible(BigDecimal bigDecimal, BigDecimal bigDecimal2) { return false; }
  public static BigDecimal nonNull(Object arg) { return null; }
  public static boolean isNonPositive(BigDecimal bigDecimal) { return false; }
  public static boolean isPositive(Object arg) { return false; }
  public static boolean isGreaterThan(BigDecimal bigDecimal, BigDecimal bigDecimal2) { return bigDecimal.compareTo(bigDecimal2) > 0; }
  public static BigDecimal least(BigDecimal bigDecimal, BigDecimal bigDecimal2) { return least(new BigDecimal[] {bigDecimal, bigDecimal2}); }
  public static boolean equivalent(Object arg, Object arg2) { return false; }
  public static boolean isNonNegative(BigDecimal bigDecimal) { return false; }
  public static BigDecimal least(BigDecimal[] bigDecimals) {
    BigDecimal l = null;
    for (BigDecimal b : bigDecimals) {
      l = l == null || (b != null && b.compareTo(l) < 0) ? b : l;
    }
    return l;
  }
  public static boolean isLessThan(BigDecimal bigDecimal, Object arg) { return false; }
}
