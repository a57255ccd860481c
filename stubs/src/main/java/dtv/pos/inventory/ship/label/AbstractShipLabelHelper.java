// Host stand-in: AbstractShipLabelHelper, the carrier of a shipment as text for prompts.
package dtv.pos.inventory.ship.label;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.inventory.ship.ShipperFactory;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipper;

public class AbstractShipLabelHelper {
  /** The description of the shipment's carrier, or its id when the carrier is not known. */
  public IFormattable getShipCarrierFormatted(IShipment argShipment) {
    Object carrier = argShipment == null ? null : argShipment.getShippingCarrier();
    IShipper shipper = ShipperFactory.getInstance().getForShipperId(carrier);
    return FormattableFactory.getInstance().getLiteral(shipper != null ? shipper.getShipperDesc() : carrier);
  }
}
