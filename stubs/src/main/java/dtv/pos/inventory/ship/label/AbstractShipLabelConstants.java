// Host stand-in: AbstractShipLabelConstants, declared as the project's code uses it.
package dtv.pos.inventory.ship.label;

public class AbstractShipLabelConstants {
  public AbstractShipLabelConstants() {}
  private String shipServicePackageWeightCode_;
  private String carrierTag_;
  private boolean serviceEnabled_;
  private Object shipServiceUrl_;
  public String getShipServicePackageWeightCode() { return shipServicePackageWeightCode_; }
  public String getCarrierTag() { return carrierTag_; }
  public boolean isServiceEnabled() { return serviceEnabled_; }
  public Object getShipServiceUrl() { return shipServiceUrl_; }
}
