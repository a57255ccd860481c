// Host stand-in: AbstractShipLabelConstants, a carrier's label service settings under Store/SystemConfig/Shipping/Label/<carrier>.
package dtv.pos.inventory.ship.label;

import dtv.pos.common.ConfigurationMgr;

/** The carrier's node holds ServiceEnabled (true/false), ShipServiceUrl and PackageWeightCode. */
public abstract class AbstractShipLabelConstants implements java.io.Serializable {
  public abstract String getCarrierTag();

  private String value(String argKey) {
    return ConfigurationMgr.getHelper().getString("Store", "SystemConfig", "Shipping", "Label", getCarrierTag(), argKey);
  }

  public boolean isServiceEnabled() {
    return Boolean.parseBoolean(value("ServiceEnabled"));
  }

  public String getShipServiceUrl() {
    return value("ShipServiceUrl");
  }

  public String getShipServicePackageWeightCode() {
    return value("PackageWeightCode");
  }
}
