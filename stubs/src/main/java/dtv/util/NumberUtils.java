// Host stand-in: NumberUtils, declared as the project's code uses it (sums and null checks worked out).
package dtv.util;

import java.math.BigDecimal;

public class NumberUtils {
  public static final BigDecimal ZERO = BigDecimal.ZERO;
  public NumberUtils() {}
  /** The sum, a null counting as zero. */
  public static BigDecimal add(BigDecimal bigDecimal, Object arg) { return nonNull(bigDecimal).add(nonNull(arg)); }
  public static boolean isZeroOrNull(Object arg) { return nonNull(arg).signum() == 0; }
  public static boolean isZero(Object arg) { return arg instanceof BigDecimal && ((BigDecimal) arg).signum() == 0; }
  public static boolean isNegative(BigDecimal bigDecimal) { return bigDecimal != null && bigDecimal.signum() < 0; }
  public static boolean isGreaterThanOrEqual(BigDecimal bigDecimal, BigDecimal bigDecimal2) { return bigDecimal != null && bigDecimal2 != null && bigDecimal.compareTo(bigDecimal2) >= 0; }
  public static boolean isEvenlyDivisible(BigDecimal argValue, BigDecimal argDivisor) { return argValue.remainder(argDivisor).signum() == 0; }
  /** The amount, or zero for null. */
  public static BigDecimal nonNull(Object arg) {
    return arg == null ? BigDecimal.ZERO : arg instanceof BigDecimal ? (BigDecimal) arg : new BigDecimal(arg.toString());
  }
  public static boolean isNonPositive(BigDecimal bigDecimal) { return false; }
  public static boolean isPositive(Object arg) { return arg instanceof BigDecimal && ((BigDecimal) arg).signum() > 0; }
  public static boolean isGreaterThan(BigDecimal bigDecimal, BigDecimal bigDecimal2) { return bigDecimal != null && bigDecimal2 != null && bigDecimal.compareTo(bigDecimal2) > 0; }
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
