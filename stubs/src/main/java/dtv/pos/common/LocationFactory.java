// Host stand-in: LocationFactory, the store locations (from the stand-in store).
package dtv.pos.common;

import java.util.Map;

import dtv.data2.access.DataFactory;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.loc.RetailLocationId;
import posshell.ModelProxy;
import posshell.Settings;

public class LocationFactory {
  private static final LocationFactory INSTANCE = new LocationFactory();
  private IRetailLocation myLocation_;

  public LocationFactory() {}
  public static LocationFactory getInstance() { return INSTANCE; }

  /**
   * This store (ConfigurationMgr.getRetailLocationId()) as held; when none is held, one with store number = the retail
   * location id and other fields from the settings "location.<Field>".
   */
  public synchronized IRetailLocation getMyLocation() {
    IRetailLocation l = getStoreById(ConfigurationMgr.getRetailLocationId());
    if (l != null) {
      return l;
    }
    if (myLocation_ == null) {
      myLocation_ = ModelProxy.create(IRetailLocation.class, null);
      Map<String, Object> props = ModelProxy.props(myLocation_);
      props.put("StoreNbr", String.valueOf(ConfigurationMgr.getRetailLocationId()));
      for (String k : Settings.all().stringPropertyNames()) {
        if (k.startsWith("location.")) {
          props.put(k.substring("location.".length()), Settings.get(k));
        }
      }
    }
    return myLocation_;
  }

  /** The store location of that id, or null. */
  public IRetailLocation getStoreById(long arg) {
    RetailLocationId id = new RetailLocationId();
    id.setRetailLocationId(arg);
    return DataFactory.getObjectByIdNoThrow(id);
  }
  public Object getStoreByNumber(long arg) { return null; }
}
