// Host stand-in: FedexHelper, declared as the project's code uses it.
package dtv.pos.inventory.ship.label.fedex;

public class FedexHelper {
  public FedexHelper() {}
  public boolean isFedexShipping(Object arg) { return false; }
}
