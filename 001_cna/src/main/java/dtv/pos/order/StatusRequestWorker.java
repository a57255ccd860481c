package dtv.pos.order;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ObjectNotFoundException;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.EnvironmentHelper;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.inventory.type.InventoryDocumentType;
import dtv.service.ServiceException;
import dtv.xst.dao.inv.ICarton;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.InventoryDocumentId;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.dao.xom.OrderId;
import dtv.xst.xom.impl.order.OrderLineStatus;
import dtv.xst.xom.impl.order.OrderStatus;
import dtv.xst.xom.impl.order.OrderType;
import dtv.xst.xom.locate.exceptions.NotSupportedInTrainingModeException;
import dtv.xst.xom.order.IOrderQueryResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * This worker requests the current status of all orders that are not COMPLETE, CANCELLED, or
 * UNFULFILLABLE and persists the updated orders. When receiving document creation is enabled,
 * orders that need receiving and are due in this store get a receiving document created or
 * updated for their in-transit lines.
 * 
 */
@Configurable
public class StatusRequestWorker
    implements Runnable {

    /**
     * Debug state is read once when the class loads, so raising the log level later will not turn
     * on the debug messages below.
     */
    private static final Logger _logger = Logger.getLogger(StatusRequestWorker.class);
    private static final boolean _debugLogging = _logger.isDebugEnabled();

    /**
     * Read once per worker instance, so a configuration change only takes effect for workers
     * created afterwards.
     */
    private final boolean _createReceivingDocument = OrderConstants.isReceivingDocumentCreationEnabled();

    private boolean _endOfDay = false;

    @Inject
    private InventoryHelper _invHelper;
    @Inject
    private OrderHelper _orderHelper;

    public StatusRequestWorker() {
        _endOfDay = false;
    }

    /**
     * Create a worker and assign a {@code boolean} indicating whether this is run at end-of-day.
     * If argEndOfDay is true, the worker will go through orders of all types, even while the
     * store is closing. Otherwise, it will only go through pickup orders and does nothing while
     * the store is closing.
     *
     * @param argEndOfDay a {@code boolean} to set whether this is "run at end-of-day"
     */
    public StatusRequestWorker(boolean argEndOfDay) {
        _endOfDay = argEndOfDay;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        // Only the primary terminal runs the sweep, so each order is looked up and persisted by
        // one workstation.
        if (ConfigurationMgr.getWorkstationId() != ConfigurationMgr.getPrimaryTerminalId()) {
            // another POS is responsible for the worker.
            return;
        }
        // A non-end-of-day run skips the pass while the store is closing; the end-of-day run still
        // goes ahead.
        if (!_endOfDay && EnvironmentHelper.getInstance().isStoreClosing()) {
            return;
        }

        List<String> notStatuses = new ArrayList<String>();
        notStatuses.add(OrderStatus.COMPLETE.getName());
        notStatuses.add(OrderStatus.CANCELLED.getName());
        notStatuses.add(OrderStatus.UNFULFILLABLE.getName());

        List<String> orderTypes = new ArrayList<String>();
        orderTypes.add(OrderType.DELAYED_PICKUP.getName());
        orderTypes.add(OrderType.THIRD_PARTY_PICKUP.getName());

        Map<String, Object> searchCriteria = new HashMap<String, Object>();
        searchCriteria.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        searchCriteria.put("@argNotStatusCodes", notStatuses);
        // With no order-type filter, the end-of-day run covers every type of open order, not just
        // the two pickup types.
        if (!_endOfDay) {
            searchCriteria.put("@argOrderTypes", orderTypes);
        }

        List<? extends IOrderQueryResult> searchResults = null;
        List<IDataModel> modelsToPersist = new ArrayList<IDataModel>();

        try {
            searchResults = _orderHelper.searchOrders(searchCriteria);
        } catch (ServiceException ex) {
            if (_debugLogging) {
                _logger.debug("A service exception occurred attempting to retrieve orders with criteria ["
                        + searchCriteria + "].", ex);
            }
            // A failed search ends this run with nothing persisted and is logged only at debug
            // level.
            return;
        }

        for (IOrderQueryResult queryResult : searchResults) {
            OrderId orderId = (OrderId) queryResult.getObjectId();
            try {
                IOrder order = DataFactory.getObjectById(orderId);

                IOrder updatedOrder = _orderHelper.lookupOrder(order);
                // The one list is reused for each order and cleared after every persist, so a
                // failure on a later order leaves earlier orders already saved.
                modelsToPersist.add(updatedOrder);
                DataFactory.makePersistent(modelsToPersist);
                modelsToPersist.clear();

                // Only handle orders that need receiving AND are due in our
                // store AND receiving changes are enabled for this store.
                OrderType orderType = OrderType.forName(updatedOrder.getOrderType());
                // The flag is tested first, so type lookup results and order lines are examined
                // only when receiving document creation is enabled.
                if (_createReceivingDocument && orderType.isReceivingNecessary()
                        && isReceivingStore(updatedOrder)) {

                    if (_debugLogging) {
                        _logger.debug("Order [" + updatedOrder.getOrderId()
                                + "] requires receiving and is due in this "
                                + "store.  Handling receiving document now.");
                    }
                    // Null means no line is in transit to this store, and then nothing more is
                    // persisted for this order.
                    IInventoryDocument receivingDoc = handleReceivingDocument(updatedOrder);
                    if (receivingDoc != null) {
                        modelsToPersist.add(receivingDoc);
                        DataFactory.makePersistent(modelsToPersist);
                        modelsToPersist.clear();
                    }
                }

            } catch (NotSupportedInTrainingModeException ex) {
                _logger.info(ex.getMessage());
                continue;
            } catch (ServiceException ex) {
                _logger.error("An exception occurred attempting to "
                        + "process a status request for order ["
                        + queryResult.getOrderId() + "].", ex);
                // At end of day the first service error stops the whole run; otherwise the loop
                // moves on to the next order.
                if (_endOfDay) {
                    break;
                }
            }
        }
    }

    /**
     * This method will create a receiving doc (if necessary), then create a carton
     * once, and finally attach all order lines that have arrived to that receiving doc/carton
     * @param argOrder
     *            big bag of data that includes the order to be received
     * @return fully created receiving document (not persisted)
     */
    protected IInventoryDocument handleNewDocument(IOrder argOrder) {
        if (_debugLogging) {
            _logger.debug("Receiving document not found for argOrder ["
                    + argOrder.getOrderId() + "]. Handling new document.");
        }

        // The document is created lazily, so an order with no ready lines yields null and no
        // document.
        IInventoryDocument receivingDoc = null;
        boolean createdCarton = false;
        ICarton carton = null;

        // First, we need to iterate over all of the lines on the order and see
        // which lines are now incoming. If at least one is found, then a
        // receiving document needs to be created. The lines that are ready then
        // get added to the carton and finally the document's temporary changes
        // are committed.

        List<IOrderLine> allLines = argOrder.getOrderLines();
        for (IOrderLine orderLine : allLines) {
            if (isOrderLineReady(orderLine)) {
                // Make the receiving document if necessary
                if (receivingDoc == null) {
                    if (_debugLogging) {
                        _logger.debug("Creating receiving document.");
                    }
                    receivingDoc = _orderHelper.createReceivingDocument(argOrder);
                    _invHelper.addShipment(receivingDoc);
                }

                // Make the carton if necessary
                if (!createdCarton) {
                    // Exactly one carton is made per new document, and every ready line goes into
                    // it.
                    carton = _invHelper.makeCarton(receivingDoc);
                    receivingDoc.addCarton(carton);
                    createdCarton = true;
                }

                // Make and add a line item for this order line
                if (_debugLogging) {
                    _logger.debug("Adding receiving document line item for order line ["
                            + orderLine.getObjectIdAsString() + "].");
                }
                IInventoryDocumentLineItem lineItem =
                        _invHelper.makeInventoryDocumentLineItem(orderLine.getItemId());
                lineItem.setExpectedCount(orderLine.getQuantity());
                // The control number is the external order id with the line sequence appended,
                // e.g. "A100" and 3 give "A1003"; the existing-document path matches lines by this
                // same key.
                String controlNbr = orderLine.getExternalOrderId() + "" + orderLine.getSequence();
                lineItem.setControlNumber(controlNbr);
                carton.addInventoryDocumentLineItem(lineItem);

            }
        } // Repeat for each order line

        // Only a document that was actually created has its temporary changes committed.
        if (receivingDoc != null) {
            receivingDoc.commitTemp();
        }

        return receivingDoc;
    }

    /**
     * Handle an existing receiving document, or create a new one if none exists.
     * @param argOrder
     *            The order for which we are creating a receiving document
     * @return fully created receiving document
     */
    protected IInventoryDocument handleReceivingDocument(IOrder argOrder) {
        InventoryDocumentId documentId = new InventoryDocumentId();
        documentId.setOrganizationId(ConfigurationMgr.getOrganizationId());
        documentId.setRetailLocationId(new Long(ConfigurationMgr.getRetailLocationId()));
        documentId.setDocumentTypeCode(InventoryDocumentType.RECEIVING.getName());
        // The document id is the order id, so each order has at most one receiving document per
        // store and location.
        documentId.setDocumentId(argOrder.getOrderId());

        IInventoryDocument receivingDoc = null;
        try {
            if (_debugLogging) {
                _logger.debug("Searching for receiving document for order ["
                        + argOrder.getOrderId() + "].");
            }
            // A missing document raises ObjectNotFoundException, which falls through to creating a
            // new one.
            receivingDoc = DataFactory.getObjectById(documentId);

            // Determine which lines are not on the receiving document.
            List<IOrderLine> notOnDocument = new ArrayList<IOrderLine>();

            for (IOrderLine orderLine : argOrder.getOrderLines()) {
                boolean foundExternalId = false;
                // The closed check and duplicate scan run only for ready lines, so a closed
                // document is reopened only when some line is in transit here.
                if (isOrderLineReady(orderLine)) {

                    // If the existing doc is already closed, re-open it.
                    if (receivingDoc != null
                            && receivingDoc.getStatusCode().equals("CLOSED")) {
                        receivingDoc.setStatusCode("OPEN");
                    }

                    // Check for existing lines on the doc with the same control
                    // number as this order line.
                    for (IInventoryDocumentLineItem docLine : receivingDoc
                            .getInventoryDocumentLineItems()) {
                        // This must build the same key as handleNewDocument, or lines already on
                        // the document would be added again.
                        String externalId =
                                orderLine.getExternalOrderId() + "" + orderLine.getSequence();
                        if (externalId.equals(docLine.getControlNumber())) {
                            foundExternalId = true;
                            break;
                        }
                    }
                    if (!foundExternalId) {
                        notOnDocument.add(orderLine);
                    }
                }
                // end of this line
            }

            // For each order line that needs to go onto the receiving document, make
            // a line. Add all of the items to one carton.
            if (!notOnDocument.isEmpty()) {
                // The carton from makeCarton is compared by object id with the cartons already on
                // the document, and it is added only when no match is found. Either way, the new
                // line items go onto this carton object.
                ICarton newCarton = _invHelper.makeCarton(receivingDoc);
                boolean cartonFound = false;
                // Add a new carton if one isn't already on the document.
                for (ICarton existingCarton : receivingDoc.getCartons()) {
                    if (existingCarton.getObjectId().equals(newCarton.getObjectId())) {
                        cartonFound = true;
                        break;
                    }
                }
                // No commitTemp is called on this path, unlike handleNewDocument.
                if (!cartonFound) {
                    receivingDoc.addCarton(newCarton);
                }

                // Add a new line item for each order line
                for (IOrderLine newOrderLine : notOnDocument) {
                    IInventoryDocumentLineItem lineItem =
                            _invHelper.makeInventoryDocumentLineItem(newOrderLine.getItemId());
                    lineItem.setExpectedCount(newOrderLine.getQuantity());

                    String controlNbr =
                            newOrderLine.getExternalOrderId() + "" + newOrderLine.getSequence();
                    lineItem.setControlNumber(controlNbr);
                    newCarton.addInventoryDocumentLineItem(lineItem);
                }
            }
        } catch (ObjectNotFoundException ex) {
            // Handle the separate case where there was no existing document.
            receivingDoc = handleNewDocument(argOrder);
        }

        // The calling method persists the doc.
        return receivingDoc;
    }

    /**
     * A line is ready only when it is not void, its status is in transit, and its fulfillment
     * location equals this store's retail location id compared as a string.
     */
    protected boolean isOrderLineReady(IOrderLine argOrderLine) {
        String thisStore = String.valueOf(ConfigurationMgr.getRetailLocationId());
        String fulfillLocation = argOrderLine.getFulfillmentModifier().getLocationId();
        boolean isReady = false;
        if (!argOrderLine.getVoid()
                && OrderLineStatus.IN_TRANSIT.matches(argOrderLine.getStatusCode())
                && thisStore.equals(fulfillLocation)) {
            isReady = true;
        }
        return isReady;
    }

    /**
     * True when at least one non-void line is fulfilled at this store, whatever its status; a null
     * order gives false.
     */
    protected boolean isReceivingStore(IOrder argOrder) {
        boolean isReceivingStore = false;

        if (argOrder != null) {

            for (IOrderLine orderLine : argOrder.getOrderLines()) {
                String storeNumber = String.valueOf(ConfigurationMgr.getRetailLocationId());
                if (!orderLine.getVoid()
                        && storeNumber.equals(orderLine.getFulfillmentModifier().getLocationId())) {
                    isReceivingStore = true;
                    break;
                }
            }
        }

        return isReceivingStore;

    }

}
