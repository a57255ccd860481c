// Host stand-in: CreateShippingDocumentOp, makes the shipping document of an order's reserved lines.
package dtv.pos.order.maint;

import javax.inject.Inject;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.inventory.InventoryHelper;
import dtv.util.DateUtils;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.InventoryDocumentId;
import dtv.xst.dao.inv.InventoryDocumentLineItemId;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.impl.order.OrderLineStatus;

/**
 * Host stand-in: the order in scope (SELECTED_ORDER), else that of the command's order model, gets a SHIPPING document
 * of subtype ORDER with the order's id at this store: a line per RESERVED line (its item, its quantity expected and
 * to ship, its broker order id as control number) and a shipment (addShipment). The document is kept and put in scope
 * (CURRENT_INV_DOC).
 */
public class CreateShippingDocumentOp extends Operation {
  private static final ValueKey<IOrder> SELECTED_ORDER = new ValueKey<>(IOrder.class, "SELECTED_ORDER");
  private static final ValueKey<IInventoryDocument> CURRENT_INV_DOC = new ValueKey<>(IInventoryDocument.class, "CURRENT_INV_DOC");

  @Inject
  private InventoryHelper invHelper_;

  public CreateShippingDocumentOp() {}

  @Override
  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
    IOrder order = getScopedValue(SELECTED_ORDER);
    if (order == null) {
      order = ((IOrderEditModel) ((IEditModelCmd) argCmd).getEditModel()).getModeledOrder();
    }
    InventoryDocumentId id = new InventoryDocumentId();
    id.setDocumentId(order.getOrderId());
    id.setRetailLocationId((long) ConfigurationMgr.getRetailLocationId());
    id.setDocumentTypeCode("SHIPPING");
    IInventoryDocument doc = DataFactory.createObject(id, IInventoryDocument.class);
    doc.setDocumentSubtypeCode("ORDER");
    doc.setStatusCode("OPEN");
    doc.setCreateDateTime(DateUtils.getNewDate());
    int n = 0;
    for (IOrderLine line : order.getOrderLines()) {
      if (!line.getVoid() && OrderLineStatus.RESERVED.matches(line.getStatusCode())) {
        InventoryDocumentLineItemId lineId = new InventoryDocumentLineItemId();
        lineId.setValue(order.getOrderId() + "::SHIPPING::" + (++n) + "::" + ConfigurationMgr.getRetailLocationId());
        IInventoryDocumentLineItem docLine = DataFactory.createObject(lineId, IInventoryDocumentLineItem.class);
        docLine.setItemId(line.getItemId());
        docLine.setExpectedCount(line.getQuantity());
        docLine.setTempUnitCount(line.getQuantity());
        docLine.setControlNumber(line.getExternalOrderId());
        doc.addInventoryDocumentLineItem(docLine);
      }
    }
    addShipment(order, doc);
    DataFactory.makePersistent(doc);
    setScopedValue(CURRENT_INV_DOC, doc);
    return HELPER.completeResponse();
  }

  protected IShipment addShipment(IOrder argOrder, IInventoryDocument argDoc) {
    return invHelper_.addShipment(argDoc);
  }
}
