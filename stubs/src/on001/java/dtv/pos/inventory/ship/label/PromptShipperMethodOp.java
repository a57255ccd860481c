// Host stand-in: PromptShipperMethodOp, asks for the ship method of the current shipment (default: the one it has).
package dtv.pos.inventory.ship.label;

import javax.inject.Inject;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.ui.config.DataFieldConfig;
import dtv.pos.framework.ui.config.PromptConfig;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipperMethod;
import posshell.Store;

/**
 * Prompt SHIPPING_SHIPPER_METHOD with the shipment's method as default; the answer becomes the shipment's method, and
 * its carrier the method's shipper (the method id itself when the method is not known).
 */
public class PromptShipperMethodOp extends Operation {
  @Inject
  private InventoryHelper invHelper_;

  @Override
  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
    IShipment shipment = invHelper_.lastShipment((IInventoryDocument) getScopedValue(ValueKeys.CURRENT_INV_DOC));
    if (argEvent == null) {
      setOpState(new OpState("PROMPTED"));
      PromptConfig config = new PromptConfig();
      config.setDataFieldConfig(new DataFieldConfig());
      config.getDataFieldConfig().setDefaultValue(shipment.getShippingMethod());
      return HELPER.getPromptResponse(PromptKey.valueOf("SHIPPING_SHIPPER_METHOD"), null, config);
    }
    Object method = argEvent.getData();
    if (method != null) {
      Object carrier = method.toString();
      for (IShipperMethod m : Store.all(IShipperMethod.class)) {
        carrier = method.toString().equals(m.getShipperMethodId()) ? m.getShipperId() : carrier;
      }
      shipment.setShippingMethod(method.toString());
      shipment.setShippingCarrier(carrier);
    }
    return HELPER.completeResponse();
  }
}
