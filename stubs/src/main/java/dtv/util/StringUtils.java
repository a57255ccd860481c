// Host stand-in: StringUtils, declared as the project's code uses it.
package dtv.util;

public class StringUtils {
  public StringUtils() {}
  public static String nonNull(Object arg) { return null; }
  /** Null or no characters. */
  public static boolean isEmpty(Object arg) { return arg == null || arg.toString().isEmpty(); }
  public static boolean isNumber(String arg) { return false; }
  public static void replaceAll(StringBuffer stringBuffer, String arg, String arg2) {}
  public static String rtrim(Object arg) { return null; }
}
