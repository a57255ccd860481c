// Host stand-in: StringUtils, text helpers (those the jobs use do their work).
package dtv.util;

public class StringUtils {
  public StringUtils() {}
  /** The text of the value, or "" for null. */
  public static String nonNull(Object arg) { return arg == null ? "" : arg.toString(); }
  public static boolean isEmpty(Object arg) { return false; }
  public static boolean isNumber(String arg) { return false; }
  public static void replaceAll(StringBuffer stringBuffer, String arg, String arg2) {}
  public static String rtrim(Object arg) { return null; }
}
