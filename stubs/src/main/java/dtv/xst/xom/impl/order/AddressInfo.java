// Host stand-in: AddressInfo, declared as the project's code uses it.
package dtv.xst.xom.impl.order;

import dtv.xst.xom.order.IAddressInfo;

public class AddressInfo {
  public AddressInfo() {}
  public static IAddressInfo makePostalCodeInfo(Object arg, String arg2) { return null; }
  public static IAddressInfo makeCityStateInfo(Object arg, Object arg2, String arg3) { return null; }
}
