// Host stand-in: AbstractShipLabelHelper, declared as the project's code uses it.
package dtv.pos.inventory.ship.label;

import dtv.i18n.IFormattable;
import dtv.xst.dao.inv.IShipment;

public class AbstractShipLabelHelper {
  public AbstractShipLabelHelper() {}
  public IFormattable getShipCarrierFormatted(IShipment shipment) { return null; }
}
