/*
 * Gathers the keys and settings that customer-order handling shares: model, prompt and query keys,
 * string keys for transaction properties and contact-address fields, and sequence names. Most
 * getters go back to ConfigurationMgr.getHelper() on every call and read one value under
 * Store/SystemConfig/Order. Two lookups, the cancellable line statuses and the per-type
 * location-confirmation flags, are built on first use into static fields. They are then kept for
 * the life of the class, so later configuration changes do not reach them. A few getters return
 * fixed values and read no configuration at all.
 */
package dtv.pos.order;

import cna.xst.query.results.OrderPickSlipSummaryQueryResult;
import cna.xst.query.results.OrderPurchaseListQueryResult;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.PromptKey;
import dtv.pos.iframework.type.ModelKey;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.query.results.ItemDimensionValueQueryResult;
import dtv.xst.query.results.OrderPickSlipQueryResult;
import dtv.xst.xom.impl.order.OrderLineStatus;
import dtv.xst.xom.impl.order.OrderType;
import dtv.xst.xom.impl.order.lookup.AcceptedOrderQueryResult;
import dtv.xst.xom.order.IOrderQueryResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members, so there is no per-instance state to set up before use.
 */
public final class OrderConstants {

    /**
     * Names the two fee bases, per item or per transaction. getSetupFeeBasis and getDepositBasis
     * return the configured text as a String, not one of these values, so callers must match the
     * text themselves.
     */
    public static enum FeeBasis {

        ITEM, TRANSACTION
    };

    /**
     * Names the two ways a fee value can be applied, as a fixed amount or as a percentage. The
     * setup-fee and deposit calculation getters also return plain strings.
     */
    public static enum FeeCalculation {

        AMOUNT, PERCENT
    };

    /**
     * Key under which the list of orders is held in the UI model.
     */
    public static final ModelKey ORDER_MODEL_KEY =
			ModelKey.valueOf("ORDER_LIST_MODEL");

    /**
     * Each of these string keys has the same text as its constant name. Any code that stores or
     * reads order state under one of them must use the same constant on both sides.
     */
    public static final String SELECTED_ORDER_TYPE =
			"SELECTED_ORDER_TYPE";

    public static final String SELECTED_ORDER_RESULT =
			"SELECTED_ORDER_RESULT";

    public static final String CURRENTLY_SELECTED_ORDER_LINE =
			"CURRENTLY_SELECTED_ORDER_LINE";

    public static final String SELECTED_ITEMS_FOR_PICKUP =
			"SELECTED_ITEMS_FOR_PICKUP";

    public static final String SELECTED_ITEMS_FOR_CANCEL =
			"SELECTED_ITEMS_FOR_CANCEL";
    
    public static final String ORDER_ITEMS_TO_ALLOCATE = "ORDER_ITEMS_TO_ALLOCATE";
    public static final String PREVIOUS_ORDER_STATUS = "PREVIOUS_ORDER_STATUS";

    // XOM
    public static final String ORDER_BUCKET = "ORDER";
    /**
     * Has the same text "ORDER" as the bucket and sequence names but is a separate constant, so
     * changing one leaves the others as they are.
     */
    public static final String ORDER_DOCUMENT_SUBTYPE = "ORDER";
    public static final String ORDER_TAG = "Order";
    /**
     * Names of properties set on a transaction to carry the order id, its status and a reject
     * reason.
     */
    public static final String ORDER_ID_TRANS_PROPERTY = "ORDER_ID";
    public static final String ORDER_STATUS_TRANS_PROPERTY = "ORDER_STATUS";
    public static final String ORDER_REJECT_REASON_TRANS_PROPERTY =
			    "ORDER_REJECT_REASON";

    // Order Address info for IOrderDocument contact address
    public static final String ORGANIZATION_NAME_FIELD =	"organizationName";
    public static final String SALUTATION_FIELD = "salutation";
    public static final String FIRST_NAME_FIELD =		"firstName";
    public static final String MIDDLE_NAME_FIELD =		"middleName";
    public static final String LAST_NAME_FIELD =		"lastName";
    public static final String SUFFIX_FIELD =			"suffix";
    public static final String ADDRESS1_FIELD =		"address1";
    public static final String ADDRESS2_FIELD =		"address2";
    public static final String ADDRESS3_FIELD =		"address3";
    public static final String ADDRESS4_FIELD =		"address4";
    public static final String APARTMENT_FIELD =	"apartment";
    public static final String CITY_FIELD =				"city";
    public static final String STATE_FIELD =			"state";
    public static final String POSTAL_CODE_FIELD =	"postalCode";
    public static final String COUNTRY_FIELD =			"country";
    public static final String TELEPHONE_FIELD =	"telephone";
    public static final String TELEPHONE2_FIELD = "telephone2";
    public static final String EMAIL_ADDRESS_FIELD =	"emailAddress";
    public static final String GENERAL_ADDRESS_INFO =	"addressInfo";

    // Sequences
    public static final String ORDER_SEQUENCE = "ORDER";
    public static final String ORDER_PAYMENT_SEQUENCE = "ORDER_PAYMENT";
    public static final String ORDER_ADDRESS_SEQUENCE = "ORDER_ADDRESS";

    public static final IPromptKey ORDER_WORKLIST_RESULTS_PROMPT =
			    PromptKey.valueOf("ORDER_WORKLIST_RESULTS");
    public static final IPromptKey ORDER_WORKLIST_NOTIFY_PROMPT =
			    PromptKey.valueOf("ORDER_WORKLIST_NOTIFY");
    public static final IPromptKey ORDER_SEARCH_RESULTS_PROMPT =
			PromptKey.valueOf("ORDER_SEARCH_RESULTS");
    public static final IPromptKey ORDER_SEARCH_OFFLINE_PROMPT =
			PromptKey.valueOf("ORDER_SEARCH_SYSTEM_OFFLINE");
    public static final IPromptKey ORDER_LOCATE_ITEM_RESULTS_PROMPT =
			PromptKey.valueOf("ORDER_LOCATE_ITEM_RESULTS");

    public static final IPromptKey LOCATE_ITEMS_NO_RESULTS_PROMPT =
			PromptKey.valueOf("LOCATE_ITEM_NO_RESULTS");
    public static final IPromptKey VERIFY_ITEMS_NO_RESULTS_PROMPT =
			PromptKey.valueOf("VERIFY_ITEMS_NO_RESULTS");

    public static final IPromptKey CRITICAL_ERROR_PROMPT =
			PromptKey.valueOf("ORDER_CRITICAL_ERROR");

    /**
     * Each query key pairs a query name with the result class its rows are mapped to. Both
     * purchase-list queries share OrderPurchaseListQueryResult, so they must return the same shape
     * of rows.
     */
    public static final IQueryKey<IOrderQueryResult> ORDER_SEARCH_QUERY =
			new QueryKey<>("ORDER_SEARCH",
			IOrderQueryResult.class);

    public static final IQueryKey<ItemDimensionValueQueryResult> ITEM_DIMENSION_VALUE_SEARCH_QUERY =
			new QueryKey<>("ITEM_DIMENSION_VALUE_SEARCH",
						ItemDimensionValueQueryResult.class);

    public static final IQueryKey<OrderPickSlipQueryResult> PICK_SLIP_REPORT_QUERY =
			new QueryKey<>("PICK_SLIP_REPORT_QUERY",
						OrderPickSlipQueryResult.class);

    public static final IQueryKey<OrderPickSlipSummaryQueryResult> PICK_SLIP_SUMMARY_REPORT_QUERY =
			new QueryKey<>("PICK_SLIP_SUMMARY_REPORT_QUERY",
						OrderPickSlipSummaryQueryResult.class);

    public static final IQueryKey<OrderPurchaseListQueryResult> ORDER_PURCHASE_LIST_REPORT_QUERY =
			new QueryKey<>("ORDER_PURCHASE_LIST_REPORT_QUERY",
						OrderPurchaseListQueryResult.class);

	public static final IQueryKey<OrderPurchaseListQueryResult> ORDER_MANUAL_PURCHASE_LIST_REPORT_QUERY =
					new QueryKey<>("ORDER_MANUAL_PURCHASE_LIST_REPORT_QUERY",
								OrderPurchaseListQueryResult.class);

	public static final IQueryKey<AcceptedOrderQueryResult> POLLED_ORDER_QUERY =
			new QueryKey<>("POLLED_ORDER_SEARCH",
					   AcceptedOrderQueryResult.class);

    /**
     * Both order-line queries return IOrderLine objects directly rather than a separate result
     * type.
     */
    public static final IQueryKey<IOrderLine> ORDER_LINES_SEARCH_QUERY =
			new QueryKey<>("ORDER_LINES_SEARCH", IOrderLine.class);

    public static final IQueryKey<IOrderLine> ORDER_LINES_SEARCH_BY_ORDER_ID_QUERY =
			new QueryKey<>("ORDER_LINES_SEARCH_BY_ORDER_ID",
						IOrderLine.class);

    /**
     * Stays null until getCancellableOrderLineStatuses first runs. After that it holds the parsed
     * set and is never rebuilt.
     */
    private static Set<OrderLineStatus> _cancellableOrderLineStatuses = null;

    /**
     * Stays null until buildLocationConfirmationEnabledMap first runs. After that it maps each
     * order type to whether the location prompt is shown.
     */
    private static Map<OrderType, Boolean> _locationConfirmationByTypeMap = null;

    public static final IPromptKey REJECT_ORDER_REASON_CODE_PROMPT =
			PromptKey.valueOf("REJECT_ORDER_REASON");

    /**
     * Fixed at true and not read from configuration.
     */
    public static final boolean applyDealsAtSetup() {
        return true;
    }

    public static final int getAgedNotificationDays() {
        return ConfigurationMgr.getHelper().getInt("Store", "SystemConfig", "Order", "AgedNotificationDays");
    }

    /**
     * The first call reads the CancellableOrderLineStatus list and turns each known name into its
     * OrderLineStatus. Later calls reuse that set. For example, the entries ["NEW", "polled",
     * "NEW"] give {NEW}: "polled" fails the case-sensitive match and is dropped, and the duplicate
     * NEW collapses in the set. An empty list caches an empty set.
     */
    public static final List<OrderLineStatus> getCancellableOrderLineStatuses() {
        if (_cancellableOrderLineStatuses == null) {
            _cancellableOrderLineStatuses = new HashSet<OrderLineStatus>();

            List<String> entries =
					ConfigurationMgr.getHelper().getStringList(
								"Store", "SystemConfig", "Order", "CancellableOrderLineStatus");

            // Matching is exact and case-sensitive. Any name outside the nine listed statuses is
            // ignored without error.
            for (String entry : entries) {
                if (entry.equals("NEW")) {
                    _cancellableOrderLineStatuses.add(OrderLineStatus.NEW);
                }
                else if (entry.equals("POLLED")) {
                    _cancellableOrderLineStatuses.add(OrderLineStatus.POLLED);
                }
                else if (entry.equals("ACCEPTED")) {
                    _cancellableOrderLineStatuses.add(OrderLineStatus.ACCEPTED);
                }
                else if (entry.equals("REJECTED")) {
                    _cancellableOrderLineStatuses.add(OrderLineStatus.REJECTED);
                }
                else if (entry.equals("UNFULFILLABLE")) {
                    _cancellableOrderLineStatuses.add(OrderLineStatus.UNFULFILLABLE);
                }
                else if (entry.equals("RECEIVED")) {
                    _cancellableOrderLineStatuses.add(OrderLineStatus.RECEIVED);
                }
                else if (entry.equals("PART_FULFILLED")) {
                    _cancellableOrderLineStatuses.add(OrderLineStatus.PART_FULFILLED);
                }
                else if (entry.equals("PROCESSED")) {
                    _cancellableOrderLineStatuses.add(OrderLineStatus.PROCESSED);
                }
                else if (entry.equals("VERIFIED")) {
                    _cancellableOrderLineStatuses.add(OrderLineStatus.VERIFIED);
                }
            }
        }

        // Returns a fresh list on every call, so a caller that changes the list does not change
        // the cached set. The element order follows HashSet iteration, not the order of the
        // configuration entries.
        List<OrderLineStatus> toBeRefactored = new ArrayList<OrderLineStatus>();
        toBeRefactored.addAll(_cancellableOrderLineStatuses);
        return toBeRefactored;
    }

    /**
     * Read from configuration on every call. Each deposit and setup-fee getter below works the
     * same way and returns the raw configured value.
     */
    public static final BigDecimal getDefaultLocateItemDistance() {
        return ConfigurationMgr.getHelper().getBigDecimal(
					"Store", "SystemConfig", "Order", "DefaultLocateItemDistance");
    }

    public static final String getDepositBasis() {
        return ConfigurationMgr.getHelper().getString(
					"Store", "SystemConfig", "Order", "DepositBasis");
    }

    public static final String getDepositCalculation() {
        return ConfigurationMgr.getHelper().getString(
					"Store", "SystemConfig", "Order", "DepositCalculation");
    }

    public static final BigDecimal getDepositValue() {
        return ConfigurationMgr.getHelper().getBigDecimal(
					"Store", "SystemConfig", "Order", "DepositValue");
    }

    /**
     * Uses the getBoolean overload that takes a path array and a default, unlike the other boolean
     * getters here, which pass the path as separate arguments and give no default.
     */
    public static boolean getDisplayCustDeliveryOrderItemCount() {

        // default is to NOT display the item count in customer delivery conf-hdr area
        // if/once the config setting is missing from the config file(s) we will return FALSE
        boolean displayCount = ConfigurationMgr.getHelper().getBoolean(
					new String[] {"Store", "SystemConfig", "Order", "DisplaySoldItemCount"}, false);

        return(displayCount);
    }

    /**
     * Returned as the configured int. The unit is not defined in this class.
     */
    public static final int getDownloadInterval() {
        return ConfigurationMgr.getHelper().getInt(
					"Store", "SystemConfig", "Order", "DownloadInterval");
    }

    public static final String getSetupFeeBasis() {
        return ConfigurationMgr.getHelper().getString(
					"Store", "SystemConfig", "Order", "SetupFeeBasis");
    }

    public static final String getSetupFeeCalculation() {
        return ConfigurationMgr.getHelper().getString(
					"Store", "SystemConfig", "Order", "SetupFeeCalculation");
    }

    public static final BigDecimal getSetupFeeValue() {
        return ConfigurationMgr.getHelper().getBigDecimal(
					"Store", "SystemConfig", "Order", "SetupFeeValue");
    }

    public static final int getStatusRequestInterval() {
        return ConfigurationMgr.getHelper().getInt(
					"Store", "SystemConfig", "Order", "StatusRequestInterval");
    }

    /**
     * Each boolean getter from here down reads its own key under Store/SystemConfig/Order on every
     * call.
     */
    public static final boolean isBorderControlEnabled() {
        return ConfigurationMgr.getHelper().getBoolean(
					"Store", "SystemConfig", "Order", "EnableBorderControl");
    }

    public static final boolean isItemLocatedOnQuantityChange() {
        return ConfigurationMgr.getHelper().getBoolean(
					"Store", "SystemConfig", "Order", "LocateItemOnQuantityChange");
    }

    /**
     * Fixed at false and not read from configuration.
     */
    public static final boolean isItemNotOnFileAllowed() {
        return false;
    }

    /**
     * Makes sure the map is built, then looks up the type. With LocationConfirmationPrompt set to
     * ["DELAYED_PICKUP"], DELAYED_PICKUP gives true and STANDARD_PICKUP gives false.
     */
    public static final boolean isLocationConfirmationPromptEnabled(OrderType argOrderType) {
        buildLocationConfirmationEnabledMap();
        Boolean enabled = _locationConfirmationByTypeMap.get(argOrderType);

        // A type with no entry in the map, for example one that was neither seeded nor configured,
        // comes back as null and is treated as false.
        return (enabled != null ? enabled.booleanValue() : false);
    }

    public static final boolean isPromptingForItemQuantity() {
        return ConfigurationMgr.getHelper().getBoolean(
					"Store", "SystemConfig", "Order", "PromptForItemQuantity");
    }

    public static boolean isPromptOrdersOnStoreClose() {
        return ConfigurationMgr.getHelper().getBoolean(
					"Store", "SystemConfig", "Order", "PromptOrdersOnStoreClose");
    }

    public static boolean isPromptOrdersOnStoreOpen() {
        return ConfigurationMgr.getHelper().getBoolean(
					"Store", "SystemConfig", "Order", "PromptOrdersOnStoreOpen");
    }

    public static final boolean isReceivingDocumentCreationEnabled() {
        return ConfigurationMgr.getHelper().getBoolean(
					"Store", "SystemConfig", "Order", "CreateReceivingDocument");
    }

    public static final boolean isSearchFormSkippedForCustomer() {
        return ConfigurationMgr.getHelper().getBoolean(
					"Store", "SystemConfig", "Order", "SkipSearchFormIfCustomer");
    }

    public static final boolean isShippingFeeOnDelayedPickup() {
        return ConfigurationMgr.getHelper().getBoolean(
					"Store", "SystemConfig", "Order", "ShippingFeeOnDelayedPickup");
    }

    /**
     * Reads the ProcessDeliveryOrdersFirst key.
     */
    public static final boolean processDeliveryOrderFirst() {
        return ConfigurationMgr.getHelper().getBoolean(
					"Store", "SystemConfig", "Order", "ProcessDeliveryOrdersFirst");
    }

    /**
     * Builds the map only once. It first puts the three standard types in as false so they always
     * have an entry. Each configured type name is then set to true, and a name listed twice just
     * sets true again.
     */
    private static void buildLocationConfirmationEnabledMap() {
        if (_locationConfirmationByTypeMap == null) {
            _locationConfirmationByTypeMap = new HashMap<OrderType, Boolean>();

            _locationConfirmationByTypeMap.put(OrderType.STANDARD_DELIVERY, false);
            _locationConfirmationByTypeMap.put(OrderType.STANDARD_PICKUP, false);
            _locationConfirmationByTypeMap.put(OrderType.DELAYED_PICKUP, false);


            List<String> entries =
					ConfigurationMgr.getHelper().getStringList(
								"Store", "SystemConfig", "Order", "LocationConfirmationPrompt");

            for (String entry : entries) {
                // Empty entries are skipped so that only non-blank names are passed to
                // OrderType.forName.
                if (!entry.isEmpty()) {
                    OrderType orderType = OrderType.forName(entry);
                    _locationConfirmationByTypeMap.put(orderType, true);
                }
            }
        }
    }
};
