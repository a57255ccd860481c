// Host stand-in: UPSHelper, declared as the project's code uses it.
package dtv.pos.inventory.ship.label.ups;

public class UPSHelper {
  public UPSHelper() {}
  public boolean isUpsShipping(Object arg) { return false; }
}
