/*
 * The order is taken from the SELECTED_ORDER scoped value, falling back to the command's order
 * edit model when that is empty. The op chain is named by the chainToProcess parameter, stored
 * through setParameter. The shipping document found for the order is published in scope before the
 * chain starts on a new shipping command.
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
import dtv.util.config.IConfigObject;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.InventoryDocumentId;
import dtv.xst.dao.xom.IOrder;

import org.apache.log4j.Logger;

/**
 * CNAGatherOrderShipmentInfoOp looks up the shipping inventory document of the current order and runs the
 * configured op chain to ship it.
 */
public class CNAGatherOrderShipmentInfoOp extends Operation {

    private static final long serialVersionUID = 1L;

    /**
     * Configuration parameter name, matched ignoring case in setParameter.
     */
    private static final String PARAM_CHAIN_TO_PROCESS = "chainToProcess";

    private static final Logger _logger = Logger.getLogger(CNAGatherOrderShipmentInfoOp.class);

    /**
     * Must be configured before handleOpExec runs, since it is passed straight to
     * OpChainKey.valueOf.
     */
    private String chainToProcess_ = null;

    public String getChainToProcess() {
        return chainToProcess_;
    }

    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
        //the order could be directly set on the scope or on the command's edit model.
        IOrder currentOrder = (IOrder) getScopedValue(ValueKeys.SELECTED_ORDER);
        if (currentOrder == null) {

            // The fallback needs the command to be an IEditModelCmd over an IOrderEditModel, or
            // the casts throw.
            IEditModelCmd cmd = (IEditModelCmd) argCmd;
            IOrderEditModel orderModel = (IOrderEditModel) cmd.getEditModel();

            currentOrder = orderModel.getModeledOrder();
        }

        IOpResponse response = null; 

        //Shipping a reserved line creates a shipping document against the order's Id
        //We must identify that shipping document
        //Remember the document has to be for the order's store
        try {
            // The document key is this store's organization and location, the SHIPPING type and
            // the order id as document id; e.g. order 123 maps to shipping document 123 at this
            // store.
            InventoryDocumentId docId = new InventoryDocumentId();
            docId.setOrganizationId(ConfigurationMgr.getOrganizationId());
            docId.setRetailLocationId(new Long(ConfigurationMgr.getRetailLocationId()));
            docId.setDocumentTypeCode(InventoryDocumentType.SHIPPING.getName());
            docId.setDocumentId(currentOrder.getOrderId());

            IInventoryDocument document = null;
            document = (IInventoryDocument) DataFactory.getObjectById(docId);
            
            // Stored before the chain starts so ops in the chain can read the document from scope.
            setScopedValue(ValueKeys.CURRENT_INV_DOC, document);

            IInventoryCmd shipCmd = new DefaultShippingCmd();
            shipCmd.setInvControlDoc(document);

            // The chain runs against the new shipping command, not the incoming one.
            response = HELPER.getCompleteStackChainResponse(OpChainKey.valueOf(getChainToProcess()), (IXstCommand) shipCmd);
            
        } catch (ObjectNotFoundException ex) {
            _logger.error("A shipping document for order [" + currentOrder.getOrderId() + "] could not be found. A"
                    + "shipping document must exist to ship an order!");
            // With no document, no chain runs and an error keyed _orderShippingDocumentMissing is
            // returned; other exceptions are not caught here.
            response = HELPER.getErrorResponse("_orderShippingDocumentMissing");
        }
        
        return response;
    }

    public void setChainToProcess(String argChainToProcess) {
        chainToProcess_ = argChainToProcess;
    }

    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        if (PARAM_CHAIN_TO_PROCESS.equalsIgnoreCase(argName)) {
            setChainToProcess(argValue.toString());
        }
        else {
            super.setParameter(argName, argValue);
        }
    }
}
