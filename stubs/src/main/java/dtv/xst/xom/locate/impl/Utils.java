// Host stand-in: Utils of the order broker services.
package dtv.xst.xom.locate.impl;

import java.util.Locale;
import java.util.Map;

import dtv.data2.access.DataFactory;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.xom.IAddressModifier;
import dtv.xst.xom.impl.order.OrderLineStatus;
import dtv.xst.xom.locate.impl.order.LocateOrderStatus;
import posshell.ModelProxy;
import posshell.Settings;
import posshell.Store;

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

  /**
   * An order line's location modifier (source or fulfillment) gets the name (store name) and address of the store of
   * that location code, as the store holds it (IRetailLocation); it keeps what it has when the store holds none.
   */
  public static void adaptLocationModifier(Object arg, String arg2) {
    for (IRetailLocation store : Store.all(IRetailLocation.class)) {
      if (arg2 != null && arg2.equals(store.getLocationId())) {
        IAddressModifier address = DataFactory.createObject(IAddressModifier.class);
        address.setAddress1(store.getAddress1());
        address.setCity(store.getCity());
        address.setState(store.getState());
        address.setPostalCode(store.getPostalCode());
        address.setCountry(store.getCountry());
        Map<String, Object> props = ModelProxy.props(arg);
        props.put("LocationName1", store.getStoreName());
        props.put("Address", address);
      }
    }
  }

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
