// Host stand-in: LocationFactory, the stores known to the register; this store is one of them.
package dtv.pos.common;

import dtv.data2.access.DataFactory;
import dtv.xst.dao.loc.IRetailLocation;
import posshell.ModelProxy;
import posshell.Settings;

public class LocationFactory {
  private static final LocationFactory INSTANCE = new LocationFactory();
  private IRetailLocation myLocation_;
  public LocationFactory() {}
  public static LocationFactory getInstance() { return INSTANCE; }

  /** This store, with its country from settings "location.country". */
  public synchronized IRetailLocation getMyLocation() {
    if (myLocation_ == null) {
      myLocation_ = DataFactory.createObject(IRetailLocation.class);
      ModelProxy.props(myLocation_).put("Country", Settings.get("location.country"));
    }
    return myLocation_;
  }
  public Object getStoreByNumber(long arg) { return null; }
}
