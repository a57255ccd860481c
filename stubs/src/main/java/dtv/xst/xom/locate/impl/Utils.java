// Host stand-in: Utils, declared as the project's code uses it.
package dtv.xst.xom.locate.impl;

public class Utils {
  public Utils() {}
  public static Object getNextAddressSequence() { return null; }
  public static String getIso2CountryCode(String arg) { return null; }
  public static boolean getSplitOrderFlag() { return false; }
  public static void adaptLocationModifier(Object arg, String arg2) {}
}
