/*
 * Starts the fixed ORDER_SHIP_ORDER op chain for the order in the command's edit model, using that
 * order's shipping inventory document at this store. startTemp is called on the document before
 * any chain op sees it. Both the order and the document are published in scope for the chain.
 */
package cna.pos.order.maint;

import dtv.data2.access.DataFactory;
import dtv.data2.access.ObjectNotFoundException;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.OpChainKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.inventory.op.IInventoryCmd;
import dtv.pos.inventory.ship.op.DefaultShippingCmd;
import dtv.pos.inventory.type.InventoryDocumentType;
import dtv.pos.order.maint.IOrderEditModel;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.InventoryDocumentId;
import dtv.xst.dao.xom.IOrder;

import org.apache.log4j.Logger;

public class CNAHandleShipOrderOp extends Operation {

    private static final long serialVersionUID = 1L;

    private static final Logger _logger = Logger.getLogger(CNAHandleShipOrderOp.class);

    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
        IOpResponse response = null; 
        
        // The command must be an IEditModelCmd over an IOrderEditModel, or these casts throw.
        IEditModelCmd cmd = (IEditModelCmd) argCmd;
        IOrderEditModel orderModel = (IOrderEditModel) cmd.getEditModel();
        IOrder currentOrder = orderModel.getModeledOrder();

        //Shipping a reserved line creates a shipping document against the order's Id
        //We must identify that shipping document
        //Remember the document has to be for the order's store
        InventoryDocumentId docId = null;
        try {
            docId = new InventoryDocumentId();
            docId.setOrganizationId(new Long(ConfigurationMgr.getOrganizationId()));
            docId.setRetailLocationId(new Long(ConfigurationMgr.getRetailLocationId()));
            docId.setDocumentTypeCode(InventoryDocumentType.SHIPPING.getName());
            // The order id doubles as the shipping document id, under this store's organization
            // and location.
            docId.setDocumentId(currentOrder.getOrderId());
    
            IInventoryDocument document = null;
            document = (IInventoryDocument) DataFactory.getObjectById(docId);
            // Runs only after the lookup succeeded; a missing document skips straight to the
            // catch.
            document.startTemp();
            
            IInventoryCmd shipCmd = new DefaultShippingCmd();
            shipCmd.setInvControlDoc(document);
            
            // Both values are set before the chain starts so its ops can read them from scope.
            setScopedValue(ValueKeys.SELECTED_ORDER, currentOrder);
            setScopedValue(ValueKeys.CURRENT_INV_DOC, document);
            
            response = HELPER.getCompleteStackChainResponse(OpChainKey.valueOf("ORDER_SHIP_ORDER"), (IXstCommand) shipCmd);
        } catch (ObjectNotFoundException ex) {
            _logger.error("A shipping document for order [" + currentOrder.getOrderId() + "] could not be found. A"
                    + "shipping document must exist to ship an order!");
            // With no document the chain is not started and an error keyed
            // _orderShippingDocumentMissing is returned.
            response = HELPER.getErrorResponse("_orderShippingDocumentMissing");
        }
        return response;
    }
}
