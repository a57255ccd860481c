/*
 * Records the shipment of the current inventory document on the order stored under SELECTED_ORDER.
 * Each document line with a non-negative temp posted count is compared with the order's lines;
 * every reserved, non-cancelled, non-void line with the same external order id, item and quantity
 * takes the shipment's ship method and tracking number. The matched lines then move to FULFILLED
 * for delivery orders or IN_TRANSIT otherwise, and an ORDER transaction is persisted together with
 * the updated order and the shipment before that order replaces the scoped one. A ServiceException
 * is logged, and the op still completes.
 */
package cna.pos.order.maint;

import dtv.data2.access.IObjectId;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionStatus;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.inventory.op.IInventoryCmd;
import dtv.pos.order.OrderHelper;
import dtv.pos.order.OrderUtil;
import dtv.pos.spring.ValueKeys;
import dtv.service.ServiceException;
import dtv.util.NumberUtils;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipperMethod;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.impl.order.OrderLineStatus;
import dtv.xst.xom.impl.order.OrderType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.apache.log4j.Logger;

/**
 * Updates the selected order's lines with the shipment of the shipping document.
 */
public class CnaUpdateOrderShipmentInfoOp extends Operation {
    private static final Logger _logger = Logger.getLogger(CnaUpdateOrderShipmentInfoOp.class);

    private static final long serialVersionUID = 1L;
    /**
     * The order line's status code is compared with this literal, not with an OrderLineStatus
     * constant.
     */
    private static final String CANCELLED = "CANCELLED";

    @Inject
    private InventoryHelper _invHelper;

    @Inject
    private OrderHelper _orderHelper;

    @Override
    public IOpResponse handleOpExec(IXstCommand cmd, IXstEvent event) {

        IInventoryCmd invCmd = (IInventoryCmd) cmd;
        IInventoryDocument document = invCmd.getInvControlDoc();

        IShipment shipment = _invHelper.produceShipment(null, document);
        // Holds the object ids of lines already updated, so no order line is changed or added to
        // linesToUpdate twice when several document lines match it.
        Set<IObjectId> matchedOrderLines = new HashSet<IObjectId>();
        try {
            IOrder order = getScopedValue(ValueKeys.SELECTED_ORDER);
            OrderType orderType = OrderType.forName(order.getOrderType());
            // Delivery orders jump straight to FULFILLED; all other order types become IN_TRANSIT.
            OrderLineStatus newStatus =
                    orderType.isForDelivery() ? OrderLineStatus.FULFILLED : OrderLineStatus.IN_TRANSIT;

            List<IOrderLine> linesToUpdate = new ArrayList<IOrderLine>();
            for (IInventoryDocumentLineItem docLine : document.getInventoryDocumentLineItems()) {
                // A posted count of zero still counts as shipped; only negative counts are
                // skipped.
                if (NumberUtils.isGreaterThanOrEqual(docLine.getTempPostedCount(), BigDecimal.ZERO)) {
                    for (IOrderLine orderLine : order.getOrderLines()) {
                        if (!CANCELLED.equals(orderLine.getStatusCode()) && !orderLine.getVoid()
                                && orderLine.getExternalOrderId().equals(docLine.getControlNumber())
                                && orderLine.getItemId().equals(docLine.getItemId())
                                && NumberUtils.equivalent(orderLine.getQuantity(), docLine.getExpectedCount())
                                && !matchedOrderLines.contains(orderLine.getObjectId())
                                && OrderLineStatus.RESERVED.getName().equals(orderLine.getStatusCode())) {
                            // We have found a match update the OrderLine.
                            orderLine.setSelectedShipMethod(shipment.getShippingMethod());
                            orderLine.setActualShipMethod(shipment.getShippingMethod());
                            orderLine.setTrackingNumber(shipment.getTrackingNumber());
                            // When both ship method objects resolve, the selected method's
                            // description is overwritten with the actual method's description.
                            IShipperMethod shippingMethod = orderLine.getActualShipMethodObject();
                            IShipperMethod selectedShipMethodObject = orderLine.getSelectedShipMethodObject();
                            if (shippingMethod != null && selectedShipMethodObject != null) {
                                selectedShipMethodObject.setShipperMethodDesc(shippingMethod.getShipperMethodDesc());
                            }
                            linesToUpdate.add(orderLine);
                            matchedOrderLines.add(orderLine.getObjectId());
                        }
                    }
                }
            }
            // The status update and the persist run even when linesToUpdate is empty, so an ORDER
            // transaction is still recorded.
            IOrder updatedOrder = _orderHelper.updateOrderLinesStatus(order, linesToUpdate, newStatus);
            IPosTransaction trans = handleTransaction(updatedOrder, newStatus);
            // The order and the shipment are passed with the transaction so that all three are
            // persisted in one call.
            TransactionHelper.persistTransaction(trans, new Object[] { updatedOrder, shipment });
            // Later ops must see the order returned by the helper, not the one read before the
            // update.
            setScopedValue(ValueKeys.SELECTED_ORDER, updatedOrder);
            OrderUtil.updateNotification();

        } catch (ServiceException e) {
            // The log names the inventory document id, not the order id. On this path the scoped
            // order is not replaced, so it still holds the order as it was before the update.
            _logger.error("An exception occurred attempting to update the status of order [" + document.getDocumentId()
                    + "].", e);
        }

        return HELPER.completeResponse();
    }

    /**
     * Create the Order transaction and add the properties.
     * 
     * @param argOrder
     * @param argStatus
     * @return IPosTransaction
     */
    protected IPosTransaction handleTransaction(IOrder argOrder, OrderLineStatus argStatus) {
        // Builds an ORDER transaction carrying the order id and argStatus.getName() as string
        // properties and marks it COMPLETE before returning it, so the caller persists a
        // transaction that is already completed.
        IPosTransaction trans = TransactionHelper.createTransaction(TransactionType.ORDER);
        trans.setStringProperty("ORDER_ID", argOrder.getOrderId());
        trans.setStringProperty("ORDER_STATUS", argStatus.getName());
        TransactionHelper.completeTransaction(trans, TransactionStatus.COMPLETE);
        return trans;
    }
}
