/*
 * Records one entered quantity against an inventory document line during shipping. The line is
 * attached to the current carton if one is in scope, or otherwise to the document itself. It is
 * then matched to a line of the document's shipment, and a new shipment line is made if there is
 * no match. The line's running unit count grows by the entered quantity and is copied onto the
 * shipment line, and any entered serial is attached. The document status worker runs last so it
 * sees the updated line. The response then selects the processed line in the current list on the
 * UI thread.
 */
package cna.pos.inventory.ship.op;

import dtv.pos.framework.op.OpResponse;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.op.req.AbstractCustomOpRequest;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventListener;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.ui.model.IStationModel;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.spring.IWorker;
import dtv.pos.spring.ValueKeys;
import dtv.ui.UIServices;
import dtv.ui.model.ICombinedListModel;
import dtv.xst.dao.inv.ICarton;
import dtv.xst.dao.inv.IDocumentInventoryLocationModifier;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IInventoryDocumentLineSerial;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipmentLineItem;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * Operation that processes a line item on a shipping document
 */
@SuppressWarnings("serial")
public class CNAProcessShippingDocLineOp
    extends Operation {

    private static final long serialVersionUID = 1L;

    /**
     * Builds the shipment, shipment lines and line serials used below.
     */
    @Inject
    private InventoryHelper _invHelper;

    /**
     * Recomputes the overall document status; run only after the line's count and status are
     * updated.
     */
    @Inject
    private IWorker determineCurrentDocStatusWorker;

    /** {@inheritDoc} */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        // Get the shipping document
        IInventoryDocument doc = (IInventoryDocument) getScopedValue(ValueKeys.CURRENT_INV_DOC);

        // Get the shipping document line item
        IInventoryDocumentLineItem lineItem = (IInventoryDocumentLineItem) getScopedValue(ValueKeys.CURRENT_INV_DOC_LINE);

        // Determine the carton, if any
        ICarton carton = (ICarton) getScopedValue(ValueKeys.SHIPPING_CARTON);
        if (carton != null) {
            // The contains check keeps a rescanned line from being added twice, and the carton is
            // marked in process only when a line is newly added to it.
            if (!carton.getLineItems().contains(lineItem)) {
                carton.addInventoryDocumentLineItem(lineItem);
                carton.setTempCartonStatusCode("IN_PROCESS");
            }
        }
        else {
            if (!doc.getInventoryDocumentLineItems().contains(lineItem)) {
                doc.addInventoryDocumentLineItem(lineItem);
            }
        }

        // Get the shipment
        IShipment shipment = _invHelper.produceShipment(null, doc);

        IShipmentLineItem shipmentLine = null;

        List<IShipmentLineItem> shipItems = shipment.getShipmentLineItems();
        for (IShipmentLineItem shipItem : shipItems) {
            IInventoryDocumentLineItem shipmentDocLine = shipItem.getInventoryLineItem();
            // Lines are matched by object id rather than by instance, so a shipment line holding
            // another copy of the same document line still matches.
            if (shipmentDocLine.getObjectId().equals(lineItem.getObjectId())) {
                shipmentLine = shipItem;
                break;
            }
        }

        // No shipment line exists yet for this document line, so one is made and added; later
        // scans of the same line reuse it.
        if (shipmentLine == null) {
            shipmentLine = _invHelper.makeShipmentLineItem(shipment, lineItem);
            shipment.addLineItems(shipmentLine);
        }

        /* Increment quantity on the inv doc line item by the entered quantity */

        BigDecimal count = lineItem.getTempUnitCount() != null ? lineItem.getTempUnitCount() : BigDecimal.ZERO;
        // The entered quantity must be in scope: with a running count of 2 and an entered 3, the
        // new count is 5.
        BigDecimal addValue = (BigDecimal) getScopedValue(ValueKeys.ENTERED_ITEM_QUANTITY);
        count = count.add(addValue);

        lineItem.setTempUnitCount(count);
        lineItem.setTempStatusCode("IN_PROCESS");

        // The shipment line gets the running total, not just this increment, so it stays equal to
        // the line's temp unit count.
        shipmentLine.setTempShipQuantity(count);

        /* Check for a serial number entered.  If we have one, add serial and set it on the
         * line item's last document inventory location modifier */
        String serialNumber = (String) getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
        if (serialNumber != null) {
            IInventoryDocumentLineSerial serial = _invHelper.makeLineItemSerial(serialNumber);
            lineItem.addInventoryDocumentLineSerial(serial);

            List<IDocumentInventoryLocationModifier> mods = lineItem.getDocumentInventoryLocationModifiers();
            // Only the last location modifier gets the serial; a line with no modifiers keeps just
            // the serial record.
            if (!mods.isEmpty()) {
                IDocumentInventoryLocationModifier mod = lineItem
                        .getDocumentInventoryLocationModifiers()
                        .get(mods.size() - 1);

                mod.setSerialNumber(serialNumber);
            }
        }

        // Set the overall document status
        determineCurrentDocStatusWorker.performWork();

        // Return an OpResponse that will cause us to select the processed line
        return new OpResponse(OpStatus.COMPLETE, new AbstractCustomOpRequest() {
                    private static final long serialVersionUID = 1L;

                    /** {@inheritDoc} */
                    @Override
                    public void handleRequest(IXstEventListener argListener) {
                        UIServices.invoke(new Runnable() {
                            /** {@inheritDoc} */
                            @Override
                            public void run() {
                                IStationModel sm = _modeProvider.get().getStationModel();
                                ICombinedListModel<Object> lm = sm.getCurrentListModel();
                                lm.setSelection(lineItem);
                                // If the line could not be selected, for example because it is not
                                // in the list, the last row is chosen so a non-empty list is left
                                // with a selection.
                                if (lm.getModel().getSize() > 0
                                        && lm.getSelectionModel().isSelectionEmpty()) {
                                    lm.selectLast();
                                }
                            }
                        }, false, false);
                    }
                });
    }
}
