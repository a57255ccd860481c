// Host stand-in: LocationFactory, the store locations (from the stand-in store).
package dtv.pos.common;

import dtv.data2.access.DataFactory;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.loc.RetailLocationId;

public class LocationFactory {
  private static final LocationFactory INSTANCE = new LocationFactory();

  public LocationFactory() {}
  public static LocationFactory getInstance() { return INSTANCE; }

  /** This store (ConfigurationMgr.getRetailLocationId()). */
  public IRetailLocation getMyLocation() { return getStoreById(ConfigurationMgr.getRetailLocationId()); }

  /** The store location of that id, or null. */
  public IRetailLocation getStoreById(long arg) {
    RetailLocationId id = new RetailLocationId();
    id.setRetailLocationId(arg);
    return DataFactory.getObjectByIdNoThrow(id);
  }

  public Object getStoreByNumber(long arg) { return null; }
}
