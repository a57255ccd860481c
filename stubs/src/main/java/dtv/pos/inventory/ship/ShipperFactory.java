// Host stand-in: ShipperFactory, the carriers by id (from the shippers the stand-in store holds).
package dtv.pos.inventory.ship;

import dtv.xst.dao.inv.IShipper;
import posshell.Store;

public class ShipperFactory {
  private static final ShipperFactory INSTANCE = new ShipperFactory();

  public ShipperFactory() {}

  public static ShipperFactory getInstance() { return INSTANCE; }

  /** The carrier of that id, or null. */
  public IShipper getForShipperId(Object arg) {
    for (IShipper s : Store.all(IShipper.class)) {
      if (s.getShipperId() != null && s.getShipperId().equals(arg)) {
        return s;
      }
    }
    return null;
  }
}
