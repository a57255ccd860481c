/*
 * Answers shipping-label questions for inventory documents, shipments and shipper methods by
 * asking four injected carrier helpers and an inventory helper. hasNoShippingWeight checks the
 * lines of the shipment that lastShipment returns for a missing weight. Both
 * isShippinglabelServiceNeeded overloads return true as soon as any carrier helper claims the
 * shipment or method. All helpers are field-injected, so an instance made with plain new has null
 * helpers.
 */
package dtv.pos.inventory.ship.label;

import cna.pos.inventory.ship.label.cn.CNHelper;
import cna.pos.inventory.ship.label.sf.SFHelper;

import dtv.pos.framework.op.XstCommandKey;
import dtv.pos.iframework.op.IXstCommandKey;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.inventory.ship.label.fedex.FedexHelper;
import dtv.pos.inventory.ship.label.ups.UPSHelper;
import dtv.util.NumberUtils;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipmentLineItem;
import dtv.xst.dao.inv.IShipperMethod;

import javax.inject.Inject;

public class ShippingLabelHelper {

    public static final IXstCommandKey<Boolean> DISPLAY_SHIPPER_METHOD_LIST = new XstCommandKey<Boolean>(
            "DISPLAY_SHIPPER_METHOD_LIST");


    @Inject
    private UPSHelper _upsHelper;
    @Inject
    private FedexHelper _fedexHelper;

    @Inject
    private SFHelper _sfHelper;

    @Inject
    private CNHelper _cnHelper;

    @Inject
    private InventoryHelper _invHelper;

    public boolean hasNoShippingWeight(IInventoryDocument argDoc) {

        IShipment shipment = _invHelper.lastShipment(argDoc);

        // A document with no shipment counts as not missing weight, so callers get false here
        // rather than true.
        if (shipment == null) {
            return false;
        }

        boolean hasNoWeight = false;

        // An empty list of shipment lines leaves the flag false.
        for (IShipmentLineItem saleItem : shipment.getShipmentLineItems()) {

            // a single item without a weight is enough to return true
            if (NumberUtils.isZeroOrNull(
                    saleItem.getInventoryLineItem().getShippingWeight())) {
                hasNoWeight = true;
                break;
            }
        }

        return hasNoWeight;
    }

    public boolean isShippinglabelServiceNeeded(IShipment argShipment) {

        // A null shipment returns false before any helper is called.
        if (argShipment == null) {
            return false;
        }

        // The carriers are asked in the order UPS, FedEx, SF, CN, and the first helper that
        // returns true ends the check, so later helpers are not called.
        if (_upsHelper.isUpsShipping(argShipment)||_fedexHelper.isFedexShipping(argShipment)||_sfHelper.isSFShipping(argShipment)||_cnHelper.isCNShipping(argShipment)) {
            return true;
        }

        return false;
    }

    public boolean isShippinglabelServiceNeeded(IShipperMethod argShipperMethod) {

        if (argShipperMethod == null) {
            return false;
        }

        // Same order and short-circuit as the shipment overload, applied to a shipper method; a
        // null method returns false before any helper is called.
        if (_upsHelper.isUpsShipping(argShipperMethod)||_fedexHelper.isFedexShipping(argShipperMethod)||_sfHelper.isSFShipping(argShipperMethod)||_cnHelper.isCNShipping(argShipperMethod)) {
            return true;
        }

        return false;
    }

}
