// Host stand-in: LocalIPAddressUtil, declared as the project's code uses it.
package dtv.util.net;

public class LocalIPAddressUtil {
  public LocalIPAddressUtil() {}
  public static String getFirstIPAddress(boolean arg, boolean arg2) { return null; }
}
