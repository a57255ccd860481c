// Host stand-in: ShipperFactory, declared as the project's code uses it.
package dtv.pos.inventory.ship;

public class ShipperFactory {
  public ShipperFactory() {}
  public static ShipperFactory getInstance() { return null; }
  public dtv.xst.dao.inv.IShipper getForShipperId(Object arg) { return null; }
}
