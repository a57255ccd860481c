// Host stand-in: Utils of the order broker services.
package dtv.xst.xom.locate.impl;

import java.util.Locale;

import dtv.util.sequence.SequenceFactory;
import dtv.xst.xom.impl.order.OrderLineStatus;
import dtv.xst.xom.locate.impl.order.LocateOrderStatus;
import posshell.Settings;

/** Host stand-in: split orders are off unless the setting "orderbroker.splitOrders" is true. */
public class Utils {
  public Utils() {}
  public static long getNextAddressSequence() { return SequenceFactory.getNextLongValue("ORDER_ADDRESS"); }

  /** The ISO 2 code of an ISO 3 country code (the code as given when unknown). */
  public static String getIso2CountryCode(String arg) {
    for (String c : Locale.getISOCountries()) {
      if (new Locale("", c).getISO3Country().equalsIgnoreCase(arg)) {
        return c;
      }
    }
    return arg;
  }

  public static boolean getSplitOrderFlag() { return Boolean.parseBoolean(Settings.get("orderbroker.splitOrders", "false")); }

  /** The stand-in keeps nothing about other locations, so the modifier keeps what it has. */
  public static void adaptLocationModifier(Object arg, String arg2) {}

  /** The order broker's name of a line status ("new order" for NEW), or null. */
  public static String getLocateStatus(OrderLineStatus argStatus) {
    for (LocateOrderStatus s : LocateOrderStatus.values()) {
      if (s.getXstoreValue() == argStatus) {
        return s.name().replace('_', ' ');
      }
    }
    return null;
  }
}
