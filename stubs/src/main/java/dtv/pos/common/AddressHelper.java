// Host stand-in: AddressHelper, makes new addresses.
package dtv.pos.common;

import dtv.data2.access.DataFactory;
import dtv.xst.dao.com.IAddress;

public class AddressHelper {
  private static final AddressHelper INSTANCE = new AddressHelper();
  public AddressHelper() {}
  public static AddressHelper getInstance() { return INSTANCE; }
  /** A new, empty address. */
  public IAddress createNewAddress() { return DataFactory.createObject(IAddress.class); }
}
