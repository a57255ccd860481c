/*
 * Builds new orders and order modifiers, sends submit, update, retrieve, download, search and
 * locate requests through the injected order services, and derives worklist state from an order's
 * locally stored lines. On the worklist path, getOrderWorkList queries candidate orders and hands
 * them to cleanUpSetPriorityResults. That method reloads each order's lines, sets an action key
 * from determineActionKey, and computes a local status with determineOverAllLocalStatus. It keeps
 * results whose status passes the OPEN, READY_TO_SHIP or NEW match, sets their priority, and the
 * list is then sorted. refreshQueryResult repeats this for one order through cleanUpResults and
 * then setOrderPriority. createReceivingDocument uses the order id as the document id, and
 * isReceivingOrderComplete relies on that to match receipts back to order lines.
 */
package dtv.pos.order;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResult;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.data2x.DataServiceUtils;
import dtv.pos.common.AddressHelper;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.security.SecurityMgr;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.inventory.type.InvDocType;
import dtv.pos.inventory.type.InventoryDocumentType;
import dtv.pos.order.maint.DefaultOrderAge;
import dtv.pos.order.maint.IOrderAge;
import dtv.pos.storecalendar.StoreCalendar;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.IAddress;
import dtv.xst.dao.com.ICodeValue;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.xom.IAddressModifier;
import dtv.xst.dao.xom.ICustomerModifier;
import dtv.xst.dao.xom.ILocateItemData;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderDetail;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.dao.xom.IOrderModifier;
import dtv.xst.dao.xom.ISourceModifier;
import dtv.xst.dao.xom.OrderId;
import dtv.xst.daocommon.ISystemUser;
import dtv.xst.xom.IOrderServices;
import dtv.xst.xom.impl.order.AddressInfo;
import dtv.xst.xom.impl.order.ItemInfo;
import dtv.xst.xom.impl.order.OrderLineStatus;
import dtv.xst.xom.impl.order.OrderStatus;
import dtv.xst.xom.impl.order.OrderType;
import dtv.xst.xom.impl.order.items.LocateItemsRequest;
import dtv.xst.xom.impl.order.lookup.OrderDownloadRequest;
import dtv.xst.xom.impl.order.lookup.OrderLineQueryResult;
import dtv.xst.xom.impl.order.lookup.OrderQueryRequest;
import dtv.xst.xom.impl.order.lookup.OrderRetrieveRequest;
import dtv.xst.xom.impl.order.submit.OrderSubmitRequest;
import dtv.xst.xom.impl.order.update.OrderUpdateRequest;
import dtv.xst.xom.order.IAddressInfo;
import dtv.xst.xom.order.IItemInfo;
import dtv.xst.xom.order.ILocateItemsRequest;
import dtv.xst.xom.order.ILocateItemsResponse;
import dtv.xst.xom.order.ILocationResult;
import dtv.xst.xom.order.IOrderDownloadRequest;
import dtv.xst.xom.order.IOrderDownloadResponse;
import dtv.xst.xom.order.IOrderQueryRequest;
import dtv.xst.xom.order.IOrderQueryResponse;
import dtv.xst.xom.order.IOrderQueryResult;
import dtv.xst.xom.order.IOrderRetrieveRequest;
import dtv.xst.xom.order.IOrderRetrieveResponse;
import dtv.xst.xom.order.IOrderSubmitRequest;
import dtv.xst.xom.order.IOrderSubmitResponse;
import dtv.xst.xom.order.IOrderUpdateRequest;
import dtv.xst.xom.order.IOrderUpdateResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import org.apache.log4j.Logger;

/**
 * The only per-instance state is the injected collaborators and the two validators built when the
 * helper is constructed; methods that call _orderServices or _invHelper need an instance whose
 * fields were filled by injection.
 */
@SuppressWarnings("rawtypes")
public class OrderHelper {

    /**
     * Used only by isReceivingOrderComplete, to record failures of its two queries instead of
     * throwing them.
     */
    private static final Logger _logger = Logger.getLogger(OrderHelper.class);
    /**
     * Raw status code that updateOrderStatus compares with line status codes to skip cancelled
     * lines; the status methods compare against OrderLineStatus.CANCELLED.getName() instead.
     */
    private static final String CANCELLED = "CANCELLED";

    /**
     * Returns one result per order item with its item id and total ordered quantity;
     * isReceivingOrderComplete compares received counts against these totals.
     */
    @SuppressWarnings({ "deprecation", "unchecked" })
    private static final IQueryKey<OrderLineQueryResult> ORDER_LINES_BY_ORDER_ID_ITEM_GROUP = new QueryKey("ORDER_LINES_BY_ORDER_ID_ITEM_GROUP", OrderLineQueryResult.class);

    /**
     * Returns the inventory control lines already posted for an order by earlier receipts;
     * isReceivingOrderComplete adds their posted counts to the current document's temporary
     * counts.
     */
    @SuppressWarnings({ "deprecation", "unchecked" })
    private static final IQueryKey<IInventoryDocumentLineItem> INVENTORY_CONTROL_LINES_FOR_ORDER = new QueryKey("INVENTORY_CONTROL_LINES_FOR_ORDER", IInventoryDocumentLineItem.class);

    /**
     * Resolved through get() on each service call rather than once, so every request goes to
     * whatever instance the provider hands out at that moment.
     */
    @Inject
    protected Provider<IOrderServices> _orderServices;

    @Inject
    private InventoryHelper _invHelper;

    /**
     * Created once per helper, so the two getters at the end of the class return the same instance
     * on every call.
     */
    private final IPaymentValidator _depositValidator = new DepositValidator();
    private final IPaymentValidator _pickupPaymentValidator = new PickupPaymentValidator();

    protected OrderHelper() {
    }

    /**
     * Delegates entirely to DefaultOrderAge; the date is passed through unchanged.
     */
    public IOrderAge calculateOrderAge(Date argOrderDate) {
        return DefaultOrderAge.calculateAge(argOrderDate);
    }

    /**
     * Counts lines in POLLED, ACCEPTED and RESERVED status and picks a resource key by precedence:
     * any polled line gives the accept key, else any accepted line gives reserve, else any
     * reserved line gives pickup for STANDARD_PICKUP or ship for delayed pickup and standard
     * delivery. For example, lines [RESERVED, ACCEPTED] give acceptedCount 1 and so
     * "_orderWorklistReserve". An empty list, or lines in other statuses only, keep the accept
     * default. Every line's status code must be non-null, and so must argOrderType once a reserved
     * line is found, because equals is called on them.
     */
    public String determineActionKey(IQueryResultList<IOrderLine> orderLines, String argOrderType) {
        String actionRequired = "_orderWorklistAccept";
        int polledCount = 0;
        int acceptedCount = 0;
        int reservedCount = 0;

        for (IOrderLine line : orderLines) {

            if (line.getStatusCode().equals(OrderLineStatus.POLLED.getName())) {
                polledCount++;
            } else if (line.getStatusCode().equals(OrderLineStatus.ACCEPTED.getName())) {
                acceptedCount++;
            } else if (line.getStatusCode().equals(OrderLineStatus.RESERVED.getName())) {
                reservedCount++;
            }
        }
        if (polledCount > 0) {
            actionRequired = "_orderWorklistAccept";
            // ...because if there are any in POLLED state then that must be handled regardless of others.
        } else if (acceptedCount > 0) {
            // there is nothing of POLLED status...
            actionRequired = "_orderWorklistReserve";
        } else if (reservedCount > 0) {
            // there is nothing in POLLED or ACCEPTED status...
            if (argOrderType.equals("STANDARD_PICKUP")) {
                actionRequired = "_orderWorkListPickup";
            } else if (argOrderType.equals(OrderType.DELAYED_PICKUP.getName())
                    || argOrderType.equals(OrderType.STANDARD_DELIVERY.getName())) {
                actionRequired = "_orderWorklistShip";
            }
            // no else...any other order type keeps the default action
        }

        return actionRequired;
    }

    /**
     * One pass over the lines sets "any" flags for open, reserved, received and fulfilled lines
     * and "all" flags for complete, cancelled and unfulfillable. The first matching rule then
     * wins: open, then reserved, then received, then all complete with at least one fulfilled,
     * then all cancelled, then all unfulfillable or cancelled, else OPEN. Example: [FULFILLED,
     * CANCELLED] gives COMPLETE; [CANCELLED, CANCELLED] is all complete with nothing fulfilled and
     * gives CANCELLED; [UNFULFILLABLE, CANCELLED] gives UNFULFILLABLE. A lone PART_FULFILLED line
     * clears every "all" flag and lands in the pending OPEN branch. The result is never null.
     */
    public OrderStatus determineOverAllLocalStatus(IQueryResultList<IOrderLine> argOrderLines, String argOrderType) {
        OrderStatus localOrderStatus = null;

        // Process order lines
        boolean anyOpen = false;
        boolean anyReceived = false;
        boolean anyFulfilled = false;
        boolean anyPicked = false;

        // The "all" flags start true and only a contradicting line clears them, so an empty list
        // leaves them all true and, with anyFulfilled false, yields CANCELLED.
        boolean allComplete = true;
        boolean allCancelled = true;
        boolean allUnfulfillable = true;
        boolean allUnfulfillableOrCancelled = true;

        // Each status is tested against constants with equals on the constant side, so a null line
        // status counts as neither complete, cancelled, unfulfillable nor open.
        for (IOrderLine orderLine : argOrderLines) {
            String lineStatus = orderLine.getStatusCode();

            // Complete = FUL or CANCEL
            if (!(OrderLineStatus.FULFILLED.getName().equals(lineStatus) || OrderLineStatus.CANCELLED.getName()
                    .equals(lineStatus))) {
                allComplete = false;
            }

            // Unfulfillable = UNFUL or CANCEL
            if (!(OrderLineStatus.UNFULFILLABLE.getName().equals(lineStatus) || OrderLineStatus.CANCELLED.getName()
                    .equals(lineStatus))) {
                allUnfulfillableOrCancelled = false;
            }

            if (!OrderLineStatus.CANCELLED.getName().equals(lineStatus)) {
                allCancelled = false;
            }

            if (!OrderLineStatus.UNFULFILLABLE.getName().equals(lineStatus)) {
                allUnfulfillable = false;
            }

            // Open = NEW, ACC, POLL, INTRANS, PROCESS, or VERIFIED
            if (OrderLineStatus.NEW.getName().equals(lineStatus) ||
                    OrderLineStatus.ACCEPTED.getName().equals(lineStatus) ||
                    OrderLineStatus.POLLED.getName().equals(lineStatus) ||
                    OrderLineStatus.IN_TRANSIT.getName().equals(lineStatus) ||
                    OrderLineStatus.PROCESSED.getName().equals(lineStatus) ||
                    OrderLineStatus.VERIFIED.getName().equals(lineStatus)) {
                anyOpen = true;
            } else if (OrderLineStatus.RESERVED.getName().equals(lineStatus)) {
                // A RESERVED line is what sets anyPicked; it outranks received, fulfilled and
                // cancelled lines but not open ones.
                anyPicked = true;
            } else if (OrderLineStatus.RECEIVED.getName().equals(lineStatus)) {
                anyReceived = true;
            } else if (OrderLineStatus.FULFILLED.getName().equals(lineStatus) ||
                    OrderLineStatus.PART_FULFILLED.getName().equals(lineStatus)) {
                anyFulfilled = true;
            }
        }

        // If any OPEN
        if (anyOpen) {
            localOrderStatus = OrderStatus.OPEN;

            // If any PICK-UP
        } else if (anyPicked) {
            // For reserved lines the order type decides the outcome: delayed pickup and standard
            // delivery mean ready to ship, and every other type means ready for pick-up.
            if (argOrderType.equals(OrderType.DELAYED_PICKUP.getName()) || argOrderType.equals(OrderType.STANDARD_DELIVERY
                    .getName())) {
                localOrderStatus = OrderStatus.READY_TO_SHIP;
            } else {
                localOrderStatus = OrderStatus.READY_FOR_PICK_UP;
            }
            // else If any RECEIVED
        } else if (anyReceived) {
            localOrderStatus = OrderStatus.READY_FOR_PICK_UP;
            // else if all COMPLETE or FUL
        } else if (allComplete && anyFulfilled) {
            localOrderStatus = OrderStatus.COMPLETE;
            // else CANCELED or UNFULFILLABLE
        } else if (allCancelled) {
            localOrderStatus = OrderStatus.CANCELLED;
        } else if (allUnfulfillableOrCancelled || allUnfulfillable) {
            localOrderStatus = OrderStatus.UNFULFILLABLE;
        } else { // pending
            localOrderStatus = OrderStatus.OPEN;
        }

        return localOrderStatus;
    }

    /**
     * Reloads each result's order lines, sets its action key, and keeps only results whose local
     * status passes the OPEN, READY_TO_SHIP or NEW match. It does not set priority;
     * refreshQueryResult runs setOrderPriority afterwards.
     */
    private List<IOrderQueryResult> cleanUpResults(List<IOrderQueryResult> argResults) {

        List<IOrderQueryResult> filteredResult = new ArrayList<>();
        String actionRequired = "_orderWorklistAccept";
        IQueryResultList<IOrderLine> orderLines = null;
        Map<String, Object> queryParams = new HashMap<>();

        for (IOrderQueryResult result : argResults) {
            // The map is reused for every result, so it is cleared first to carry only the current
            // order's id.
            queryParams.clear();
            queryParams.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
            queryParams.put("argOrderId", result.getOrderId());

            try {
                // If the lines can't be found, the result is dropped by the continue below; this
                // also keeps stale lines from the previous iteration out of the status check.
                orderLines = DataFactory.getObjectByQuery(OrderConstants.ORDER_LINES_SEARCH_BY_ORDER_ID_QUERY, queryParams);
                actionRequired = determineActionKey(orderLines, result.getOrderType());
                // Under review overrides whatever key the line statuses produced.
                if (result.isUnderReview()) {
                    actionRequired = "_orderWorklistUnderReview";
                }
                result.setActionRequired(actionRequired);
            } catch (ObjectNotFoundException ex) {
                // If there is an issue finding the Order
                // then we will not be doing anything with
                // it, so we continue on.
                continue;
            }

            OrderStatus localOrderStatus = determineOverAllLocalStatus(orderLines,
                    result.getOrderType());

            if (OrderStatus.OPEN.matches(localOrderStatus.getName()) ||
                    OrderStatus.READY_TO_SHIP.matches(localOrderStatus.getName()) || OrderStatus.NEW.matches(
                            localOrderStatus.getName())) {

                filteredResult.add(result);
            }
        }
        return filteredResult;
    }

    /**
     * Copies the list, but the copy holds the same result objects, so setPriority also changes the
     * caller's results. A result whose lines aren't found stays in the list with its priority
     * unchanged, unlike in the cleanup methods.
     */
    private List<IOrderQueryResult> setOrderPriority(List<IOrderQueryResult> argQueryResult) {

        List<IOrderQueryResult> resultWithPriority = new ArrayList<>(argQueryResult);
        IQueryResultList<IOrderLine> orderLines = null;
        Map<String, Object> queryParams = new HashMap<>();
        for (IOrderQueryResult result : resultWithPriority) {

            queryParams.clear();
            queryParams.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
            queryParams.put("argOrderId", result.getOrderId());
            try {
                orderLines = DataFactory.getObjectByQuery(OrderConstants.ORDER_LINES_SEARCH_BY_ORDER_ID_QUERY, queryParams);
                result.setPriority(OrderUtil.determinePriority(orderLines));
            } catch (ObjectNotFoundException ex) {
                // If there is an issue finding the Order
                // then we will not be doing anything with
                // it, so we continue on.
            }

        }
        return resultWithPriority;
    }

    /**
     * Does the work of cleanUpResults and setOrderPriority in one pass, running one line query per
     * order instead of two. Priority is set only on results that pass the status filter.
     */
    private List<IOrderQueryResult> cleanUpSetPriorityResults(List<IOrderQueryResult> argResults) {

        List<IOrderQueryResult> filteredResult = new ArrayList<>();
        String actionRequired = "_orderWorklistAccept";
        IQueryResultList<IOrderLine> orderLines = null;
        Map<String, Object> queryParams = new HashMap<>();

        for (IOrderQueryResult result : argResults) {
            queryParams.clear();
            queryParams.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
            queryParams.put("argOrderId", result.getOrderId());

            try {
                orderLines = DataFactory.getObjectByQuery(OrderConstants.ORDER_LINES_SEARCH_BY_ORDER_ID_QUERY, queryParams);
                actionRequired = determineActionKey(orderLines, result.getOrderType());
                if (result.isUnderReview()) {
                    actionRequired = "_orderWorklistUnderReview";
                }
                result.setActionRequired(actionRequired);
            } catch (ObjectNotFoundException ex) {
                // If there is an issue finding the Order
                // then we will not be doing anything with
                // it, so we continue on.
                continue;
            }

            OrderStatus localOrderStatus = determineOverAllLocalStatus(orderLines,
                    result.getOrderType());
            if (OrderStatus.OPEN.matches(localOrderStatus.getName()) ||
                    OrderStatus.READY_TO_SHIP.matches(localOrderStatus.getName()) || OrderStatus.NEW.matches(
                            localOrderStatus.getName())) {
                result.setPriority(OrderUtil.determinePriority(orderLines));
                filteredResult.add(result);
            }
        }

        return filteredResult;
    }

    /**
     * The order must have at least one line, because the originator comes from the first line's
     * source modifier. The document id is the order id, which isReceivingOrderComplete uses as
     * both the order id and the control document id.
     */
    public IInventoryDocument createReceivingDocument(IOrder argOrder) {
        ISourceModifier source = argOrder.getOrderLines().get(0).getSourceModifier();
        InvDocType docType = _invHelper.getInvDocType(InventoryDocumentType.RECEIVING.getName(), "ORDER");
        IInventoryDocument doc = _invHelper.createInventoryDocument(docType, argOrder.getOrderId(), ConfigurationMgr
                .getRetailLocationId());
        doc.setOriginatorId(source.getLocationId());
        // Joins the two location names with a space, each passed through StringUtils.nonNull
        // first.
        doc.setOriginatorName(StringUtils.nonNull(source.getLocationName1()) + " " + StringUtils.nonNull(source
                .getLocationName2()));
        IAddressModifier sourceAddress = source.getAddress();

        if (sourceAddress != null) {
            IAddress address = AddressHelper.getInstance().createNewAddress();
            address.setAddress1(sourceAddress.getAddress1());
            address.setAddress2(StringUtils.nonNull(sourceAddress.getAddress2()));
            address.setCity(sourceAddress.getCity());
            address.setState(sourceAddress.getState());
            address.setPostalCode(sourceAddress.getPostalCode());
            address.setCountry(sourceAddress.getCountry());
            doc.setOriginatorAddress(address);
        } else {
            doc.setOriginatorAddress(null);
        }

        return doc;
    }

    /**
     * Keys the modifier to the detail by organization, order id, detail type name and detail
     * sequence. The type string is resolved through OrderType.forName and stored under the
     * resolved type's name.
     */
    public IOrderModifier createOrderModifier(IOrderDetail argOrderDetail, String argOrderType, String argExternalOrderId) {
        IOrderModifier orderMod = DataFactory.createObject(IOrderModifier.class);
        orderMod.setOrganizationId(ConfigurationMgr.getOrganizationId());
        orderMod.setOrderId(argOrderDetail.getOrderId());
        // TODO Set a Object type so we can just call it's name
        orderMod.setDetailType(argOrderDetail.getDetailType().name());
        orderMod.setDetailSequence(argOrderDetail.getSequence());
        orderMod.setExternalOrderId(argExternalOrderId);
        OrderType orderType = OrderType.forName(argOrderType);
        orderMod.setOrderType(orderType.getName());
        return orderMod;
    }

    /**
     * Draws a new id from the ORDER sequence, so every call consumes a sequence value even if the
     * order is never saved. The order is created as NEW at the current retail location, dated with
     * the business date-time, and with all amounts at zero. If a customer is given, their contact
     * data and primary address are copied into modifiers.
     */
    public IOrder createOrder(OrderType argOrderType, IParty argCustomer) {
        String orderId = SequenceFactory.getNextStringValue("ORDER");
        OrderId id = new OrderId();
        id.setOrganizationId(ConfigurationMgr.getOrganizationId());
        id.setOrderId(orderId);

        IOrder newOrder = DataFactory.createObject(id, IOrder.class);
        newOrder.setOrderType(argOrderType.getName());
        newOrder.setStatusCode(OrderStatus.NEW.getName());
        // The retail location id is numeric in configuration but stored on the order as a string.
        String storeNumber = String.valueOf(ConfigurationMgr.getRetailLocationId());
        newOrder.setOrderLocationId(storeNumber);
        newOrder.setOrderDate(StoreCalendar.getBusinessDateTimeStamp());

        // By default subtotal, tax, total, and balance due are zero
        newOrder.setSubtotal(BigDecimal.ZERO);
        newOrder.setTaxAmount(BigDecimal.ZERO);
        newOrder.setTotal(BigDecimal.ZERO);
        newOrder.setBalanceDue(BigDecimal.ZERO);

        // If there is a customer
        if (argCustomer != null) {
            IParty customer = argCustomer;

            ICustomerModifier customerMod = DataFactory.createObject(ICustomerModifier.class);
            customerMod.setCustomerId(customer.getCustomerId());
            customerMod.setEmailAddress(customer.getEmailAddress());
            // A non-empty salutation code is replaced by its SALUTATION code description; when no
            // code value is found, the raw code is stored instead.
            if (!StringUtils.isEmpty(customer.getSalutation())) {
                ICodeValue salutation = CodeLocator.getCodeValue("SALUTATION", customer.getSalutation());
                String prefix = salutation != null ? salutation.getDescription() : customer.getSalutation();
                customerMod.setSalutation(prefix);
            }
            customerMod.setFirstName(customer.getFirstName());
            customerMod.setMiddleName(customer.getMiddleName());
            customerMod.setLastName(customer.getLastName());
            customerMod.setSuffix(customer.getSuffix());
            customerMod.setOrganizationName(customer.getOrganizationName());
            if (customer.getPrimaryTelephoneInformation() != null) {
                customerMod.setTelephone1(customer.getPrimaryTelephoneInformation().getTelephoneNumber());
            }
            // TODO Need to identify the second phone type
            if (customer.getTelephoneInformation().size() > 1) {
                customerMod.setTelephone2(customer.getTelephoneInformation().get(1).getTelephoneNumber());
            }
            // Set the customer information
            newOrder.setCustomer(customerMod);

            // Set the Primary Address for the customer to the order.
            IPartyLocaleInformation customerAddress = customer.getPrimaryLocaleInformation();
            // With no primary locale, the order keeps its customer modifier but gets no address
            // modifier.
            if (customerAddress == null) {
                return newOrder;
            }
            IAddressModifier addressMod = DataFactory.createObject(IAddressModifier.class);
            addressMod.setOrganizationId(ConfigurationMgr.getOrganizationId());
            addressMod.setOrderId(newOrder.getOrderId());
            addressMod.setAddress1(customerAddress.getAddress1());
            addressMod.setAddress2(customerAddress.getAddress2());
            addressMod.setAddress3(customerAddress.getAddress3());
            addressMod.setAddress4(customerAddress.getAddress4());
            addressMod.setApartment(customerAddress.getApartment());
            addressMod.setCity(customerAddress.getCity());
            addressMod.setState(customerAddress.getState());
            addressMod.setPostalCode(customerAddress.getPostalCode());
            addressMod.setCountry(customerAddress.getCountry());
            // Each address modifier takes a fresh value from the ORDER_ADDRESS sequence.
            long sequence = SequenceFactory.getNextLongValue("ORDER_ADDRESS");
            addressMod.setSequence(sequence);

            customerMod.setAddress(addressMod);
        }
        return newOrder;
    }

    /**
     * Goes through the order services with ORDER_SEARCH_QUERY, while getOrderWorkList and
     * refreshQueryResult run the same query key directly through DataFactory.
     */
    @SuppressWarnings("unchecked")
    public List<? extends IOrderQueryResult> searchOrders(Map<String, Object> argCriteria) {
        IOrderQueryRequest request = new OrderQueryRequest(OrderConstants.ORDER_SEARCH_QUERY, argCriteria);
        IOrderQueryResponse response = _orderServices.get().searchOrders(request);
        return response.getResults();
    }

    /**
     * Downloads orders for this store only, keyed by the configured retail location id.
     */
    public List<? extends IOrder> downloadOrders() {
        long locationId = ConfigurationMgr.getRetailLocationId();
        Map<String, Object> params = new HashMap<>();
        params.put("argRetailLocationId", locationId);
        IOrderDownloadRequest request = new OrderDownloadRequest(params);
        IOrderDownloadResponse response = _orderServices.get().downloadOrders(request);
        return response.getResults();
    }

    /**
     * The employee id is set only when someone is authenticated; otherwise the request is
     * submitted without one.
     */
    public IOrderSubmitResponse submitOrder(IOrder argOrder, String argOrderTransId) {
        // Create a request for the order
        IOrderSubmitRequest request = new OrderSubmitRequest(argOrder);
        if (SecurityMgr.getInstance().getAuthenticatedUser() != null) {
            ISystemUser user = SecurityMgr.getInstance().getAuthenticatedUser().getSystemUser();
            request.setEmployeeId(String.valueOf(user.getOperatorId()));
        }

        request.setTransactionId(argOrderTransId);
        IOrderSubmitResponse response = _orderServices.get().submitOrders(request);
        return response;
    }

    /**
     * Sends only the lines eligible for the target status. RESERVED takes ACCEPTED lines; REJECTED
     * takes POLLED, ACCEPTED and RESERVED lines; ACCEPTED takes RESERVED lines, plus POLLED lines
     * only when the operation equals ACCEPT_ORDER ignoring case. For example, lines [POLLED,
     * RESERVED, CANCELLED] with ACCEPTED and "accept_order" send the first two. Any other target
     * status, or null, still sends the request, but with an empty line list.
     */
    public IOrder updateOrderStatus(IOrder argOrder, OrderLineStatus argNewStatus, String argOperation) {
        IOrderUpdateRequest request;

        List<IOrderLine> filteredOrderLines = new ArrayList<>();

        // CANCELLED orders should be handled but not updated
        if (argNewStatus != null) {

            if (argNewStatus.getName().equals(OrderLineStatus.RESERVED.getName())) {
                for (IOrderLine line : argOrder.getOrderLines()) {
                    if (!CANCELLED.equals(line.getStatusCode()) && OrderLineStatus.ACCEPTED.getName().equals(line
                            .getStatusCode())) {
                        filteredOrderLines.add(line);
                    }
                }
            } else if (argNewStatus.getName().equals(OrderLineStatus.REJECTED.getName())) {
                for (IOrderLine line : argOrder.getOrderLines()) {
                    if (!CANCELLED.equals(line.getStatusCode()) && (OrderLineStatus.POLLED.getName().equals(line
                            .getStatusCode()) || OrderLineStatus.ACCEPTED.getName().equals(line.getStatusCode()) || OrderLineStatus.RESERVED
                                    .getName().equals(line.getStatusCode()))) {
                        filteredOrderLines.add(line);
                    }
                }
            } else if (argNewStatus.getName().equals(OrderLineStatus.ACCEPTED.getName())) {
                for (IOrderLine line : argOrder.getOrderLines()) {
                    if (!CANCELLED.equals(line.getStatusCode()) && OrderLineStatus.POLLED.getName().equals(line
                            .getStatusCode()) && "ACCEPT_ORDER".equalsIgnoreCase(argOperation)) {
                        filteredOrderLines.add(line);
                    } else if (!CANCELLED.equals(line.getStatusCode()) && OrderLineStatus.RESERVED.getName().equals(line
                            .getStatusCode())) {
                        filteredOrderLines.add(line);
                    }
                }
            }
        }

        // Create a request for the order
        request = new OrderUpdateRequest(argOrder, filteredOrderLines, argNewStatus);
        // Unlike submitOrder, the operator id is converted with DataServiceUtils.toSafeString
        // instead of String.valueOf.
        if (SecurityMgr.getInstance().getAuthenticatedUser() != null) {
            ISystemUser user = SecurityMgr.getInstance().getAuthenticatedUser().getSystemUser();
            request.setEmployeeId(DataServiceUtils.toSafeString(user.getOperatorId()));
        }

        request.setStoreId(ConfigurationMgr.getRetailLocationId());
        IOrderUpdateResponse response = _orderServices.get().updateOrder(request);

        return response.getOrder();
    }

    /**
     * Sends exactly the caller's lines with no status filtering, and uses updateOrderLines rather
     * than updateOrder.
     */
    public IOrder updateOrderLinesStatus(IOrder argOrder, List<IOrderLine> argOrderLines, OrderLineStatus argNewStatus) {
        IOrderUpdateRequest updateLinesRequest = new OrderUpdateRequest(argOrder, argOrderLines, argNewStatus);
        if (SecurityMgr.getInstance().getAuthenticatedUser() != null) {
            ISystemUser user = SecurityMgr.getInstance().getAuthenticatedUser().getSystemUser();
            updateLinesRequest.setEmployeeId(DataServiceUtils.toSafeString(user.getOperatorId()));
        }

        updateLinesRequest.setStoreId(ConfigurationMgr.getRetailLocationId());
        IOrderUpdateResponse updateLinesResponse = _orderServices.get().updateOrderLines(updateLinesRequest);
        IOrder updatedOrder = updateLinesResponse.getOrder();
        return updatedOrder;
    }

    /**
     * Queries orders for this store whose order and line statuses fall in the lists below, then
     * filters and prioritises them with cleanUpSetPriorityResults. When nothing is found, an empty
     * list is returned instead of null.
     */
    public List<IOrderQueryResult> getOrderWorkList() {
        Map<String, Object> queryParams = new HashMap<>();
        List<IOrderQueryResult> results = null;
        List<String> lineStatuses = new ArrayList<>();
        lineStatuses.add(OrderLineStatus.NEW.getName());
        lineStatuses.add(OrderLineStatus.POLLED.getName());
        lineStatuses.add(OrderLineStatus.ACCEPTED.getName());
        lineStatuses.add(OrderLineStatus.RESERVED.getName());

        List<String> orderStatuses = new ArrayList<>();
        orderStatuses.add(OrderStatus.OPEN.getName());
        orderStatuses.add(OrderStatus.READY_FOR_PICK_UP.getName());
        orderStatuses.add(OrderStatus.READY_TO_SHIP.getName());

        // The two status lists are passed as collection values under "@"-prefixed keys; the scalar
        // parameters use plain keys.
        queryParams.put("@argStatusCodes", orderStatuses);
        queryParams.put("@argLineStatuses", lineStatuses);
        queryParams.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        queryParams.put("argSourceLocationId", String.valueOf(ConfigurationMgr.getRetailLocationId()));

        List<IOrderQueryResult> filteredResult = null;

        try {
            results = DataFactory.getObjectByQuery(OrderConstants.ORDER_SEARCH_QUERY, queryParams);
            filteredResult = cleanUpSetPriorityResults(results);
            // Sorted only after cleanUpSetPriorityResults has set the priority on each kept
            // result.
            Collections.sort(filteredResult, new OrderResultWithPriorityComparator());
        } catch (ObjectNotFoundException ex) {
            filteredResult = new ArrayList<>();
        }

        return filteredResult;
    }

    /**
     * Retrieves the current state of the given order for this store; the response result is cast
     * to IOrder.
     */
    public IOrder lookupOrder(IOrder argOrder) {

        IOrderRetrieveRequest request = new OrderRetrieveRequest(argOrder);

        request.setStoreId(ConfigurationMgr.getRetailLocationId());
        IOrderRetrieveResponse response = _orderServices.get().retrieveOrder(request);
        IOrder retrievedOrder = (IOrder) response.getResult();

        return retrievedOrder;
    }

    public boolean isReceivingOrderComplete(IInventoryDocument argDoc) {
        // Get All Lines on the inv_ctl_doc
        List<IInventoryDocumentLineItem> invCtlDocLineItems = argDoc.getInventoryDocumentLineItems();

        // Get All the lines for an order.
        List<OrderLineQueryResult> orderLines = Collections.emptyList();
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        // Both ids come from the document id, which createReceivingDocument set to the order id.
        params.put("argOrderId", argDoc.getDocumentId());
        params.put("argInvCtlDocId", argDoc.getDocumentId());
        try {
            orderLines = DataFactory.getObjectByQueryNoThrow(ORDER_LINES_BY_ORDER_ID_ITEM_GROUP, params);
        } catch (ObjectNotFoundException ex) {
            _logger.debug(ex);
            // we will continue and add other items in the doc to the list for processing
        } catch (Exception ex) {
            _logger.error("CAUGHT EXCEPTION", ex);
        }

        // Get All the lines already existing in the that control doc from a prior receipt
        List<IInventoryDocumentLineItem> ctlDocLineItems = Collections.emptyList();
        try {
            ctlDocLineItems = DataFactory.getObjectByQuery(INVENTORY_CONTROL_LINES_FOR_ORDER, params);
        } catch (ObjectNotFoundException ex) {
            _logger.debug(ex);
            // we will continue and add other items in the doc to the list for processing
        } catch (Exception ex) {
            _logger.error("CAUGHT EXCEPTION", ex);
        }

        // For All of the lines for the order, check that each
        // item has already been received.
        if (!orderLines.isEmpty()) {
            for (int i = 0; i < orderLines.size(); i++) {
                // The count restarts for each order item so that totals from different items never
                // mix.
                BigDecimal count = new BigDecimal(0);

                for (IInventoryDocumentLineItem lineItem : invCtlDocLineItems) {

                    // Add the temp posted amounts from the inv_ctl_doc
                    if (lineItem.getItemId().equals(orderLines.get(i).getItemId())) {

                        count = count.add(lineItem.getTempPostedCount());
                        // Only the first matching line on the current document is counted.
                        break;
                    }
                }
                for (IInventoryDocumentLineItem lineItem : ctlDocLineItems) {

                    // Add persisted amounts from the inv_ctl_doc
                    if (lineItem.getItemId().equals(orderLines.get(i).getItemId())) {

                        count = count.add(lineItem.getPostedCount());
                        // we keep checking...
                        // we do not break here because there may be multiple lines of the same item
                    }
                }

                // The comparison is against the item's total ordered quantity from
                // ORDER_LINES_BY_ORDER_ID_ITEM_GROUP, so over-receipt still counts as complete.
                if (NumberUtils.isLessThan(count, orderLines.get(i).getTotalQuantity())) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Builds a locate request for a single item, quantity and order type around a search origin
     * and distance. A non-empty postal code takes precedence; otherwise city and state are used,
     * with the country in both cases.
     */
    public List<? extends ILocationResult> findLocationsForItem(ILocateItemData argLocateItemData) {
        String itemId = argLocateItemData.getItemId();
        BigDecimal quantity = argLocateItemData.getQuantity();
        OrderType orderType = OrderType.forName(argLocateItemData.getOrderType());
        List<IItemInfo> itemList = Collections.singletonList(new ItemInfo(itemId, quantity, orderType));

        IAddressInfo addressInfo;
        String country = argLocateItemData.getCountry();
        if (!StringUtils.isEmpty(argLocateItemData.getPostalCode())) {
            addressInfo = AddressInfo.makePostalCodeInfo(argLocateItemData.getPostalCode(), country);
        } else {
            addressInfo = AddressInfo.makeCityStateInfo(argLocateItemData.getCity(), argLocateItemData.getState(), country);
        }
        ILocateItemsRequest request = new LocateItemsRequest(itemList, addressInfo, argLocateItemData.getDistance());
        request.setStoreId(ConfigurationMgr.getRetailLocationId());

        ILocateItemsResponse response = _orderServices.get().locateItems(request);
        List<? extends ILocationResult> results = response.getLocationResults();
        return results;
    }

    /**
     * Reruns the search for the one order behind the given result and reapplies the filter and
     * priority. It returns the first result, or null when the order is no longer found or no
     * longer passes the status filter. The argument must be an IOrderQueryResult, since it is cast
     * to one.
     */
    public IQueryResult refreshQueryResult(IQueryResult argResult) {
        List<IOrderQueryResult> results = null;
        Map<String, Object> queryParams = new HashMap<>();

        queryParams.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        queryParams.put("argOrderId", ((IOrderQueryResult) argResult).getOrderId());

        List<IOrderQueryResult> filteredResult = null;
        try {
            results = DataFactory.getObjectByQuery(OrderConstants.ORDER_SEARCH_QUERY, queryParams);
            // cleanUpResults and setOrderPriority each query the order's lines, so one refresh
            // runs the line query twice per order.
            filteredResult = cleanUpResults(results);
            filteredResult = setOrderPriority(filteredResult);
            Collections.sort(filteredResult, new OrderResultWithPriorityComparator());
        } catch (ObjectNotFoundException ex) {
            filteredResult = new ArrayList<>();
        }
        return filteredResult.isEmpty() ? null : filteredResult.get(0);
    }

    /**
     * Returns the single DepositValidator built with this helper.
     */
    public IPaymentValidator getDepositValidator() {
        return _depositValidator;
    }

    /**
     * Returns the single PickupPaymentValidator built with this helper.
     */
    public IPaymentValidator getPickupPaymentValidator() {
        return _pickupPaymentValidator;
    }
}
