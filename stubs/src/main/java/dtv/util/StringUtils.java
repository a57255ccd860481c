// Host stand-in: StringUtils, text helpers (those the jobs use do their work).
package dtv.util;

public class StringUtils {
  public StringUtils() {}
  public static String nonNull(Object arg) { return arg == null ? "" : arg.toString(); }
  public static boolean isEmpty(Object arg) { return arg == null || arg.toString().isEmpty(); }
  public static boolean isNumber(String arg) { return arg != null && arg.trim().matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)"); }
  public static void replaceAll(StringBuffer stringBuffer, String arg, String arg2) {}
  public static String rtrim(Object arg) { return null; }
}
