/*
 * Sends order-line status changes to Locate and returns the updated in-memory order. handleService
 * groups the request's non-void lines by external order id and builds one OrderUpdateRequest per
 * id. It adapts and sends each one through the service port and checks the reply. Only after every
 * id has been attempted does it stamp the request's lines with the new status and derive the order
 * status from all lines via determineOverallOrderStatus. getLocateRequest, getLogEntryClass and
 * getLogEntryId are hooks the base handler uses to wrap and log each StatusUpdate message.
 */
package dtv.xst.xom.locate.impl.order.update;

import cna.xst.xom.locate.exceptions.OrderUpdateStatusInvalidException;

import com.microsretail.locate.Locate;
import com.microsretail.locate.StatusUpdate;
import com.microsretail.locate.StatusUpdateRequestMessageTypeBean;
import com.microsretail.locate.StatusUpdateResponseMessageTypeBean;

import dtv.service.req.IServiceRequest;
import dtv.servicex.req.IServiceRequestLogEntry;
import dtv.util.DtvListHashMap;
import dtv.util.ListMap;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.impl.order.OrderLineStatus;
import dtv.xst.xom.impl.order.OrderStatus;
import dtv.xst.xom.impl.order.update.OrderUpdateResponse;
import dtv.xst.xom.locate.exceptions.CriticalErrorException;
import dtv.xst.xom.locate.exceptions.LocateException;
import dtv.xst.xom.locate.exceptions.StatusAlreadyAttainedException;
import dtv.xst.xom.locate.impl.AbstractLocatePersistHandler;
import dtv.xst.xom.locate.impl.order.update.req.OrderUpdateRequest;
import dtv.xst.xom.locate.impl.order.update.req.StatusUpdateLogEntry;
import dtv.xst.xom.order.IOrderUpdateRequest;

import java.util.List;

import org.apache.log4j.Logger;

public class OrderUpdateHandler
        extends AbstractLocatePersistHandler<StatusUpdate> {

    private static final Logger _logger = Logger.getLogger(OrderUpdateHandler.class);
    /**
     * Read once at class load, so changing the logger level later does not switch the debug
     * message below on or off.
     */
    private static final boolean _debugLogging = _logger.isDebugEnabled();
    /**
     * Order-type codes compared against IOrder.getOrderType when choosing between ready-for-pickup
     * and ready-to-ship.
     */
    private static final String STANDARD_DELIVERY = "STANDARD_DELIVERY";
    private static final String STANDARD_PICKUP = "STANDARD_PICKUP";
    private static final String DELAYED_PICKUP = "DELAYED_PICKUP";
    private static final String THIRD_PARTY_PICKUP = "THIRD_PARTY_PICKUP";

    /** Transaction response Locate reports for a failed update. */
    private static final String UPDATE_FAILED = "FAILED";

    /**
     * Locate is called once per request id. A failure for one id either aborts the whole method
     * (invalid status, Error) or, when handleException returns, lets the next id proceed and still
     * reaches the in-memory update below.
     */
    public Object handleService(IServiceRequest argServiceRequest, String argServiceType) {
        IOrderUpdateRequest xstoreRequest = (IOrderUpdateRequest) argServiceRequest;
        ListMap<String, IOrderLine> map = new DtvListHashMap();

        // Several order lines can belong to the same Locate update order request,
        // so group the non-void order lines by request id
        for (IOrderLine orderLine : xstoreRequest.getOrderLines()) {
            if (!orderLine.getVoid()) {
                map.put(orderLine.getExternalOrderId(), orderLine);
            }
        }
        // Declared outside the loop so the generic catch can attach the last adapted message to
        // the LocateException.
        StatusUpdateRequestMessageTypeBean adaptedRequest = null;
        for (String requestId : map.keySet()) {
            List<IOrderLine> orderLines = map.getList(requestId);

            // Determine the status to send to Locate for this request id.
            OrderLineStatus newStatus = determineNewStatusHack(xstoreRequest, requestId);
            dtv.xst.xom.locate.order.IOrderUpdateRequest updateRequest = new OrderUpdateRequest(xstoreRequest.getOrder(), requestId,
                    newStatus, orderLines);
            updateRequest.setEmployeeId(xstoreRequest.getEmployeeId());
            updateRequest.setStoreId(xstoreRequest.getStoreId());

            adaptedRequest = (StatusUpdateRequestMessageTypeBean) handleRequestAdaptation(updateRequest,
                    argServiceRequest);

            Object response = null;

            try {
                // The port is looked up per request id from the service type, so each id is sent
                // as a separate statusUpdate call.
                Locate servicePort = getServicePort(argServiceType);
                response = servicePort.statusUpdate(adaptedRequest);
                if (response instanceof StatusUpdateResponseMessageTypeBean) {
                    StatusUpdateResponseMessageTypeBean locateUpdateResponse = (StatusUpdateResponseMessageTypeBean) response;
                    // A failed transaction carrying response code 19 or 20 becomes
                    // OrderUpdateStatusInvalidException before checkForExceptions sees the
                    // response. Anything thrown by the port call, checkForExceptions or the
                    // response adaptation lands in the catches below.
                    if (UPDATE_FAILED.equalsIgnoreCase(locateUpdateResponse.getMessageHeader().getXactionResponse())
                            && (locateUpdateResponse.getMessageBody().getResponse().getResponseCode() == 19
                            || locateUpdateResponse.getMessageBody().getResponse().getResponseCode() == 20)) {
                        throw new OrderUpdateStatusInvalidException(locateUpdateResponse.getMessageBody().getResponse().getResponseDescription());                      
                    }
                }
                checkForExceptions(response, argServiceType);
                handleResponseAdaptation(response, argServiceRequest);

            }catch (StatusAlreadyAttainedException ex) {
                // The order already has this status in Locate, so this id is treated as done and
                // only logged at debug level.
                if (_debugLogging) {
                    _logger.debug("An attempt was made to update the Locate order represented by request id [" +
                            updateRequest.getRequestId() + "] to status [" + xstoreRequest.getNewStatus().getName() +
                            "], but the order has already attained that status.");
                }
            } catch (OrderUpdateStatusInvalidException ex) {                
                // Rethrown wrapped so it leaves the loop. Request ids not yet sent are skipped,
                // and the in-memory order and lines are left unchanged.
                throw new OrderUpdateStatusInvalidException(ex.getMessage(),ex);                                                               
            }catch (Exception ex) {
                _logger.error("An exception was caught processing the [" + argServiceType + "] request for request id ["
                        + updateRequest.getRequestId() + "].", ex);

                LocateException locateEx = new LocateException(ex, adaptedRequest);

                // If this call returns, the exception was swallowed and processing
                // continues with the next request id.
                handleException(locateEx, argServiceType);
            } catch (Error er) {
                // An Error also leaves the loop, so the remaining ids and the in-memory update are
                // skipped.
                throw new CriticalErrorException(
                        "A critical error has occurred attempted to process the LocateItems request", er);
            }

        }

        // Update the in-memory order lines to the new status,
        OrderLineStatus newLineStatus = xstoreRequest.getNewStatus();
        // Sets all of the request's lines, void ones included, to the requested status rather than
        // the per-id status computed above.
        for (IOrderLine orderLine : xstoreRequest.getOrderLines()) {
            orderLine.setStatusCode(newLineStatus.getName());
        }

        // determine the overall in-memory order status and set it from the in-memory order lines.
        OrderStatus newOrderStatus = determineOverallOrderStatus(xstoreRequest.getOrder());
        xstoreRequest.getOrder().setStatusCode(newOrderStatus.getName());

        // send the updated in-memory order as a response
       return new OrderUpdateResponse(xstoreRequest.getOrder(), xstoreRequest.getOrderLines());
    }

    /**
     * Determines the status to send to Locate for the lines of the given request id.
     */
    protected OrderLineStatus determineNewStatusHack(IOrderUpdateRequest argXstoreRequest, String argRequestId) {
        OrderLineStatus retVal = null;
        // For a FULFILLED request, scans the whole order's non-void lines with this request id,
        // stopping at the first whose stored status code does not match FULFILLED.
        if (OrderLineStatus.FULFILLED.equals(argXstoreRequest.getNewStatus())) {
            boolean allFulfilled = true;
            for (IOrderLine orderLine : argXstoreRequest.getOrder().getOrderLines()) {
                if (!orderLine.getVoid() && argRequestId.equals(orderLine.getExternalOrderId())) {
                    if (!OrderLineStatus.FULFILLED.matches(orderLine.getStatusCode())) {
                        allFulfilled = false;
                        break;
                    }
                }
            }
            retVal = allFulfilled ? OrderLineStatus.FULFILLED : OrderLineStatus.FULFILLED;
        } else {
            retVal = argXstoreRequest.getNewStatus();
        }

        return retVal;
    }

    /**
     * Precedence runs: any open line, then any reserved, then any received, then all fulfilled or
     * cancelled with at least one fulfilled, then all cancelled; anything else is OPEN. Void lines
     * are ignored. Example: one RESERVED and one FULFILLED line on a STANDARD_PICKUP order gives
     * READY_FOR_PICK_UP, while FULFILLED plus CANCELLED gives COMPLETE.
     */
    protected OrderStatus determineOverallOrderStatus(IOrder argOrder) {
        boolean anyOpen = false;
        boolean anyPicked = false;
        boolean anyFulfilled = false;
        boolean anyReceived = false;
        // These start true and are cleared by any non-void line that breaks them, so an order with
        // no non-void lines ends up CANCELLED.
        boolean allComplete = true;
        boolean allCancelled = true;

        OrderStatus orderStatus = OrderStatus.OPEN;

        for (IOrderLine orderLine : argOrder.getOrderLines()) {
            if (!orderLine.getVoid()) {
                OrderLineStatus lineStatus = OrderLineStatus.forName(orderLine.getStatusCode());
                if (!OrderLineStatus.FULFILLED.equals(lineStatus) && !OrderLineStatus.CANCELLED.equals(lineStatus)) {
                    allComplete = false;
                }
                if (!OrderLineStatus.CANCELLED.equals(lineStatus)) {
                    allCancelled = false;
                }
                // NEW, ACCEPTED, POLLED and IN_TRANSIT all count as open, so any one of them keeps
                // the whole order OPEN.
                if (OrderLineStatus.NEW.equals(lineStatus) || OrderLineStatus.ACCEPTED.equals(lineStatus)
                        || OrderLineStatus.POLLED.equals(lineStatus) || OrderLineStatus.IN_TRANSIT.equals(lineStatus)) {
                    anyOpen = true;
                } else if (OrderLineStatus.RESERVED.equals(lineStatus)) {
                    anyPicked = true;
                } else if (OrderLineStatus.RECEIVED.equals(lineStatus)) {
                    anyReceived = true;
                } else if (OrderLineStatus.FULFILLED.equals(lineStatus)) {
                    anyFulfilled = true;
                }
            }
        }

        if (anyOpen) {
            orderStatus = OrderStatus.OPEN;
        } else if (anyPicked) {
            // A reserved line on an order type that is neither STANDARD_PICKUP nor a shipping type
            // leaves the status at its initial OPEN.
            if (STANDARD_PICKUP.equals(argOrder.getOrderType())) {
                orderStatus = OrderStatus.READY_FOR_PICK_UP;
            } else if (involvesShipping(argOrder.getOrderType())) {
                orderStatus = OrderStatus.READY_TO_SHIP;
            }
        } else if (anyReceived) {
            orderStatus = OrderStatus.READY_FOR_PICK_UP;
        } else if (allComplete && anyFulfilled) {
            orderStatus = OrderStatus.COMPLETE;
        } else if (allCancelled) {
            orderStatus = OrderStatus.CANCELLED;
        } else{
            orderStatus = OrderStatus.OPEN;
        }
        
        return orderStatus;
    }

    @Override
    protected StatusUpdate getLocateRequest(Object argRequestMessage) {
        StatusUpdate request = null;
        StatusUpdateRequestMessageTypeBean message = (StatusUpdateRequestMessageTypeBean) argRequestMessage;         
        // Wraps the adapted message bean in the StatusUpdate operation object the base handler
        // sends and logs.
        request = new StatusUpdate();
        request.setStatusUpdateRequestMessage(message);
        return request;
    }

    /**
     * Tells the base handler which log entry type to record for status update calls.
     */
    protected Class<? extends IServiceRequestLogEntry> getLogEntryClass() {
        return StatusUpdateLogEntry.class;
    }

    @Override
    protected String getLogEntryId(StatusUpdate argLocateRequest) {
        // Example: request id R100 gives the log entry id locate.status-update.R100, so calls for
        // the same Locate order share one entry id.
        String requestId = argLocateRequest.getStatusUpdateRequestMessage().getMessageBody().getOrder().getRequestId();
        String entryId = "locate.status-update." + requestId;
        return entryId;
    }

    /**
     * @return true if the provided orderType needs to involve
     *         shipping; false otherwise.
     */
    private boolean involvesShipping(String argOrderType) {
        // Delayed and third-party pickups count as shipping here, so reserved lines on those
        // orders yield READY_TO_SHIP.
        return  (DELAYED_PICKUP.equals(argOrderType) ||
                 STANDARD_DELIVERY.equals(argOrderType) ||
                 THIRD_PARTY_PICKUP.equals(argOrderType));
    }
}
