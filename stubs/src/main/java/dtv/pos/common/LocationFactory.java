// Host stand-in: LocationFactory, declared as the project's code uses it.
package dtv.pos.common;

import dtv.xst.dao.loc.IRetailLocation;

public class LocationFactory {
  public LocationFactory() {}
  private IRetailLocation myLocation_;
  public static LocationFactory getInstance() { return null; }
  public IRetailLocation getMyLocation() { return myLocation_; }
  public Object getStoreByNumber(long arg) { return null; }
}
