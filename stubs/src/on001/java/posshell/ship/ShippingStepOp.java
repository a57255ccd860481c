// POS shell: the host's shipping step, which ships the shipment in process as the shipping label helper answers.
package posshell.ship;

import javax.inject.Inject;

import dtv.pos.common.OpChainKey;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.OpResponse;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.op.req.PromptRequest;
import dtv.pos.framework.op.req.RunChainRequest;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.op.req.IOpRequest;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.inventory.ship.label.ShippingLabelHelper;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipperMethod;
import posshell.Store;

/**
 * The last shipment of the current document (CURRENT_INV_DOC) is shipped (temp status SHIPPED) and the document posted:
 * each line's temp posted count becomes its counted units (temp unit count), except a line voided on the document
 * (temp status VOID), which is not posted. A shipment whose ship method (of the methods the store holds) no label
 * service takes (isShippinglabelServiceNeeded of the method) first gets the ship-method list (chain
 * SHIPPING_SHIPPER_METHOD); a shipment that a label service takes then gets its label (chain SHIPPING_LABEL), with the
 * notice SHIPPING_LABEL_NO_WEIGHT when a line of the shipment has no shipping weight (hasNoShippingWeight).
 */
public class ShippingStepOp extends Operation {
  private static final long serialVersionUID = 1L;

  @Inject
  private InventoryHelper invHelper_;
  @Inject
  private ShippingLabelHelper labelHelper_;

  @Override
  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
    IInventoryDocument doc = (IInventoryDocument) getScopedValue(ValueKeys.CURRENT_INV_DOC);
    IShipment shipment = invHelper_.lastShipment(doc);
    if (shipment == null) {
      return HELPER.completeResponse();
    }
    IShipperMethod method = null;
    for (IShipperMethod m : Store.all(IShipperMethod.class)) {
      method = m.getShipperMethodId() != null && m.getShipperMethodId().equals(shipment.getShippingMethod()) ? m : method;
    }
    if (getOpState() == null && !labelHelper_.isShippinglabelServiceNeeded(method)) {
      setOpState(new OpState("SHIPPER_METHOD_LIST")); // the list is shown once; then the step goes on
      return HELPER.getStackChainResponse(OpStatus.INCOMPLETE, OpChainKey.valueOf("SHIPPING_SHIPPER_METHOD"));
    }
    shipment.setTempShipmentStatusCode("SHIPPED");
    for (IInventoryDocumentLineItem line : doc.getInventoryDocumentLineItems()) {
      if (!"VOID".equals(line.getTempStatusCode())) {
        line.setTempPostedCount(line.getTempUnitCount());
      }
    }
    if (!labelHelper_.isShippinglabelServiceNeeded(shipment)) {
      return HELPER.completeResponse();
    }
    IOpRequest label = new RunChainRequest(OpChainKey.valueOf("SHIPPING_LABEL"), null, null, null, null, true);
    return labelHelper_.hasNoShippingWeight(doc)
        ? new OpResponse(OpStatus.COMPLETE, new PromptRequest(PromptKey.valueOf("SHIPPING_LABEL_NO_WEIGHT")), label)
        : new OpResponse(OpStatus.COMPLETE, label);
  }
}
