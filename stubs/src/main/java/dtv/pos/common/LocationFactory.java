// Host stand-in: LocationFactory, the store this register belongs to.
package dtv.pos.common;

import java.util.Map;

import dtv.xst.dao.loc.IRetailLocation;
import posshell.ModelProxy;
import posshell.Settings;

public class LocationFactory {
  private static final LocationFactory INSTANCE = new LocationFactory();
  private IRetailLocation myLocation_;
  public LocationFactory() {}
  public static LocationFactory getInstance() { return INSTANCE; }

  /** This store: store number = the retail location id, other fields from the settings "location.<Field>". */
  public synchronized IRetailLocation getMyLocation() {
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
  public Object getStoreByNumber(long arg) { return null; }
}
