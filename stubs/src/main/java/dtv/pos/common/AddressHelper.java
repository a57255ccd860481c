// Host stand-in: AddressHelper, declared as the project's code uses it.
package dtv.pos.common;

import dtv.xst.dao.com.IAddress;

public class AddressHelper {
  public AddressHelper() {}
  public static AddressHelper getInstance() { return null; }
  public IAddress createNewAddress() { return null; }
}
