package dtv.pos.spring;

import cna.crm.erz.ICustomerCouponListQueryResult;

import dtv.hardware.events.IVoucherEvent;
import dtv.hardware.micr.MicrRead;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.hardware.sigcap.ISignature;
import dtv.pos.customer.IQualifiedAddress;
import dtv.pos.customer.account.ICustomerAccountType;
import dtv.pos.customer.account.type.CustomerAccountStateType;
import dtv.pos.customer.account.type.CustomerItemAccountActivityCodeType;
import dtv.pos.customer.account.type.CustomerItemAccountDetailType;
import dtv.pos.customer.appointment.AppointmentModel;
import dtv.pos.ejournal.ITransactionSearchCriteria;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.hardware.IHardwareType;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.iframework.type.VoucherActivityCodeType;
import dtv.pos.inventory.lookup.AddItemOptions;
import dtv.pos.register.returns.ReturnItemType;
import dtv.pos.register.returns.ReturnItemsInfo;
import dtv.pos.register.returns.customerhistory.ReturnableTransSearchResult;
import dtv.pos.register.type.NonPhysicalItemSubType;
import dtv.pos.reporting.ReportInfo;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.pos.till.count.CountSummaryItem;
import dtv.pos.till.count.TillCountReferenceData;
import dtv.pos.warranty.WarrantyItemInfo;
import dtv.pos.workorder.invoice.InvoiceDetailModel;
import dtv.pos.workorder.task.WorkOrderTaskPrice;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.storedvalue.VoucherBalanceInfo;
import dtv.util.Money;
import dtv.xst.crm.impl.attributes.AttributeModel;
import dtv.xst.crm.impl.registry.GiftRegistryAddress;
import dtv.xst.crm.impl.registry.GiftRegistryAttribute;
import dtv.xst.crm.impl.registry.GiftRegistryDataModel;
import dtv.xst.crm.impl.registry.GiftRegistryOwner;
import dtv.xst.crm.promotion.ICouponResultData;
import dtv.xst.dao.cat.IAwardAccountCoupon;
import dtv.xst.dao.cat.IChargeAccountHistory;
import dtv.xst.dao.cat.IChargeAccountInvoice;
import dtv.xst.dao.cat.IChargeAccountUser;
import dtv.xst.dao.cat.ICustomerAccount;
import dtv.xst.dao.cat.ICustomerConsumerChargeAccount;
import dtv.xst.dao.cat.ICustomerItemAccountDetail;
import dtv.xst.dao.cat.ICustomerLoyaltyCard;
import dtv.xst.dao.cat.ICustomerVisualizerItem;
import dtv.xst.dao.com.IFlightInformation;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.com.IReportLookup;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.cwo.IInvoice;
import dtv.xst.dao.cwo.IServiceLocation;
import dtv.xst.dao.cwo.IWorkItem;
import dtv.xst.dao.dsc.ICoupon;
import dtv.xst.dao.dsc.IDiscount;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.dao.inv.ICarton;
import dtv.xst.dao.inv.IInventoryCountSection;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IStockLedger;
import dtv.xst.dao.itm.IAttachedItems;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IWarranty;
import dtv.xst.dao.itm.IWarrantyItem;
import dtv.xst.dao.loc.IWorkstation;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.tax.ITaxLocation;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IDiscountLineItem;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.ITaxLineItem;
import dtv.xst.dao.trl.IVoucherLineItem;
import dtv.xst.dao.trl.IWarrantyLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;
import dtv.xst.dao.trn.IRainCheck;
import dtv.xst.dao.trn.IRainCheckTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ITenderRepository;
import dtv.xst.dao.tsn.ITenderRepositoryFloat;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.dao.ttr.IVoucher;
import dtv.xst.dao.xom.ILocateItemData;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderFee;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.daocommon.IInventoriedLineItem;
import dtv.xst.query.results.CustAccountSearchResult;
import dtv.xst.query.results.InventoryLocatorResult;
import dtv.xst.xom.order.ILocationResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Static ValueKey constants.
 *
 *
 */
public final class ValueKeys {
    /** Private constructor for static utility */
    private ValueKeys() {}

    /**
     * The selected item to add to the cart and associated options.
     *
     */
    public static final ValueKey<AddItemOptions> ADD_ITEM_OPTIONS = new ValueKey<>(
            AddItemOptions.class, "ADD_ITEM_OPTIONS");

    /**
     * The collection of appointments modified.
     *
     */
    public static final ValueKey<HashSet<AppointmentModel>> APPOINTMENTS_MODIFIED = new ValueKey(
            HashSet.class, "APPOINTMENTS_MODIFIED");

    /**
     * The parent line of the current attached item.
     *
     */
    public static final ValueKey<ISaleReturnLineItem> ATTACHED_ITEM_PARENT_LINE = new ValueKey<>(
            ISaleReturnLineItem.class, "ATTACHED_ITEM_PARENT_LINE");

    /**
     * List of attached items to process.
     *
     */
    public static final ValueKey<List<IAttachedItems>> ATTACHED_ITEMS_TO_PROCESS = new ValueKey(
            List.class, "ATTACHED_ITEMS_TO_PROCESS");

    /**
     * String version of the check value entered manually.
     * stored in scope.
     *
     */
    public static final ValueKey<String> CHECK_MANUAL_ENTRY_DATA = new ValueKey<>(
            String.class, "CHECK_ENTRY_DATA");

    /**
     * A Micr read that contains check data.
     *
     */
    public static final ValueKey<MicrRead> CHECK_MICR_DATA = new ValueKey<>(
            MicrRead.class, "CHECK_MICR_DATA");

    /**
     * Contains the result of the coupon authorization query.
     *
     */
    public static final ValueKey<ICouponResultData> COUPON_AUTHORIZATION_RESULT = new ValueKey<>(
            ICouponResultData.class, "COUPON_AUTHORIZATION_RESULT");

    /**
     * The current account activity code.
     *
     */
    public static final ValueKey<CustomerItemAccountActivityCodeType> CURRENT_ACCOUNT_ACTIVITY_CODE = new ValueKey<>(
            CustomerItemAccountActivityCodeType.class, "CURRENT_ACCOUNT_ACTIVITY_CODE");

    /**
     * The current account detail object.
     *
     */
    public static final ValueKey<ICustomerItemAccountDetail> CURRENT_ACCOUNT_DETAIL = new ValueKey<>(
            ICustomerItemAccountDetail.class, "CURRENT_ACCOUNT_DETAIL");

    /**
     * The selected account detail type.
     *
     */
    public static final ValueKey<CustomerItemAccountDetailType> CURRENT_ACCOUNT_DETAIL_TYPE = new ValueKey<>(
            CustomerItemAccountDetailType.class, "CURRENT_ACCOUNT_DETAIL_TYPE");

    /**
     * The customer account type selected for accounts.
     *
     */
    public static final ValueKey<ICustomerAccountType> CURRENT_ACCOUNT_TYPE = new ValueKey<>(
            ICustomerAccountType.class, "CURRENT_ACCOUNT_TYPE");

    /**
     * The current attached item context.
     *
     */
    public static final ValueKey<IAttachedItems> CURRENT_ATTACHED_ITEM = new ValueKey<>(
            IAttachedItems.class, "CURRENT_ATTACHED_ITEM");

    /**
     * The current authorization request.
     *
     */
    public static final ValueKey<IAuthRequest> CURRENT_AUTH_REQUEST = new ValueKey<>(
            IAuthRequest.class, "CURRENT_AUTH_REQUEST");

    /**
     * The current business date.
     *
     */
    public static final ValueKey<Date> CURRENT_BUSINESS_DATE = new ValueKey<>(Date.class,
            "CURRENT_BUSINESS_DATE");

    /**
     * The current award account transaction id.
     *
     */
    public static final ValueKey<String> CURRENT_AWARD_ACCOUNT_TRANS_ID = new ValueKey<>(
            String.class, "CURRENT_AWARD_ACCOUNT_TRANS_ID");

    /**
     * The current cash count items associated with a till count.
     *
     */
    public static final ValueKey<List<CountSummaryItem>> CURRENT_TILL_COUNT_ITEMS = new ValueKey(
            List.class, "CURRENT_TILL_COUNT_ITEMS");

    /**
     * The current coupon being processed in a coupon action.
     *
     */
    public static final ValueKey<ICoupon> CURRENT_COUPON = new ValueKey<>(ICoupon.class,
            "CURRENT_COUPON");

    /**
     * The current covered item for warranty.
     *
     */
    public static final ValueKey<IItem> CURRENT_COVERED_ITEM = new ValueKey<>(IItem.class,
            "CURRENT_COVERED_ITEM");

    /**
     * The sale line associated w/the current warranty.
     *
     */
    public static final ValueKey<ISaleReturnLineItem> CURRENT_COVERED_LINE_ITEM = new ValueKey<>(
            ISaleReturnLineItem.class, "CURRENT_COVERED_LINE_ITEM");

    /**
     * The current discount being processed.
     *
     */
    public static final ValueKey<IDiscount> CURRENT_DISCOUNT = new ValueKey<>(IDiscount.class,
            "CURRENT_DISCOUNT");

    /**
     * The current discount line item.
     *
     */
    public static final ValueKey<IDiscountLineItem> CURRENT_DISCOUNT_LINE_ITEM = new ValueKey<>(
            IDiscountLineItem.class, "CURRENT_DISCOUNT_LINE_ITEM");

    /**
     * The current flight information.
     *
     */
    public static final ValueKey<IFlightInformation> CURRENT_FLIGHT_INFORMATION = new ValueKey<>(
            IFlightInformation.class, "CURRENT_FLIGHT_INFORMATION");

    /**
     * The current gift registry selected.
     *
     */
    public static final ValueKey<GiftRegistryDataModel> CURRENT_GIFT_REGISTRY = new ValueKey<>(
            GiftRegistryDataModel.class, "CURRENT_GIFT_REGISTRY");

    /**
     * The current gift registry address selected.
     *
     */
    public static final ValueKey<GiftRegistryAddress> CURRENT_GIFT_REGISTRY_ADDRESS = new ValueKey<>(
            GiftRegistryAddress.class, "CURRENT_GIFT_REGISTRY_ADDRESS");

    /**
     * The current gift registry attribute.
     *
     */
    public static final ValueKey<GiftRegistryAttribute> CURRENT_GIFT_REGISTRY_ATTRIBUTE = new ValueKey<>(
            GiftRegistryAttribute.class, "CURRENT_GIFT_REGISTRY_ATTRIBUTE");

    /**
     * The current gift registry owner selected.
     *
     */
    public static final ValueKey<GiftRegistryOwner> CURRENT_GIFT_REGISTRY_OWNER = new ValueKey<>(
            GiftRegistryOwner.class, "CURRENT_GIFT_REGISTRY_OWNER");

    /**
     * The current house account selected.
     *
     */
    public static final ValueKey<ICustomerConsumerChargeAccount> CURRENT_HOUSE_ACCOUNT = new ValueKey<>(
            ICustomerConsumerChargeAccount.class, "CURRENT_HOUSE_ACCOUNT");

    /**
     * The current house account user selected.
     *
     */
    public static final ValueKey<IChargeAccountUser> CURRENT_HOUSE_ACCOUNT_USER = new ValueKey<>(
            IChargeAccountUser.class, "CURRENT_HOUSE_ACCOUNT_USER");

    /**
     * The current house account payment.
     *
     */
    public static final ValueKey<IChargeAccountHistory> CURRENT_HOUSE_ACCOUNT_PAYMENT = new ValueKey<>(
            IChargeAccountHistory.class, "CURRENT_HOUSE_ACCOUNT_PAYMENT");

    /**
     * The current Inventory document.
     *
     */
    public static final ValueKey<IInventoryDocument> CURRENT_INV_DOC = new ValueKey<>(
            IInventoryDocument.class, "CURRENT_INV_DOC");

    /**
     * The current Inventory document line.
     *
     */
    public static final ValueKey<IInventoryDocumentLineItem> CURRENT_INV_DOC_LINE = new ValueKey<>(
            IInventoryDocumentLineItem.class, "CURRENT_INV_DOC_LINE");

    /**
     * The current inventoried line item.
     *
     */
    public static final ValueKey<IInventoriedLineItem> CURRENT_INVENTORIED_LINE_ITEM = new ValueKey<>(
            IInventoriedLineItem.class, "CURRENT_INVENTORIED_LINE_ITEM");

    /**
     * The current item.
     *
     */
    public static final ValueKey<IItem> CURRENT_ITEM = new ValueKey<>(IItem.class, "CURRENT_ITEM");

    /**
     * The current paid out transaction link object.
     *
     */
    public static final ValueKey<IPosTransactionLink> CURRENT_PAID_OUT_TRANSACTION_LINK = new ValueKey<>(
            IPosTransactionLink.class, "CURRENT_PAID_OUT_TRANSACTION_LINK");

    /**
     * The latest reconcilable session for this till.
     *
     */
    public static final ValueKey<ISession> CURRENT_RECONCILABLE_SESSION = new ValueKey<>(
            ISession.class, "CURRENT_RECONCILABLE_SESSION");

    /**
     * The current remote close workstation.
     *
     */
    public static final ValueKey<IWorkstation> CURRENT_REMOTE_CLOSE_WORKSTATION = new ValueKey<>(
            IWorkstation.class, "CURRENT_REMOTE_CLOSE_WORKSTATION");

    /**
     * The current session.
     *
     */
    public static final ValueKey<ISession> CURRENT_SESSION = new ValueKey<>(ISession.class,
            "CURRENT_SESSION");

    /**
     * The current tender depository amounts.
     *
     */
    public static final ValueKey<Map<ITender, BigDecimal>> CURRENT_TENDER_DEPOSIT_AMOUNTS = new ValueKey(
            Map.class, "CURRENT_TENDER_DEPOSIT_AMOUNTS");

    /**
     * The reference data of the current till count.
     *
     */
    public static final ValueKey<TillCountReferenceData> CURRENT_TILL_COUNT_REF_DATA = new ValueKey<>(
            TillCountReferenceData.class, "CURRENT_TILL_COUNT_REF_DATA");

    /**
     * Current selected wish list item.
     *
     */
    public static final ValueKey<ICustomerVisualizerItem> CURRENT_WISH_LIST_ITEM = new ValueKey<>(
            ICustomerVisualizerItem.class, "SELECTED_WISH_LIST_ITEM");

    /**
     * Current selected customer loyalty card.
     *
     */
    public static final ValueKey<ICustomerLoyaltyCard> CURRENT_LOYALTY_CARD = new ValueKey<>(
            ICustomerLoyaltyCard.class, "CURRENT_LOYALTY_CARD");

    /**
     * The order fee to process
     *
     */
    public static final ValueKey<IOrderFee> CURRENT_ORDER_FEE = new ValueKey<>(IOrderFee.class,
            "CURRENT_ORDER_FEE");

    /**
     * The order line currently being processed.
     *
     */
    public static final ValueKey<IOrderLine> CURRENT_ORDER_LINE = new ValueKey<>(
            IOrderLine.class, "CURRENT_ORDER_LINE");

    /**
     * The current original transaction selected for maintenance (void, return, etc)
     *
     */
    public static final ValueKey<IRetailTransaction> CURRENT_ORIGINAL_TRANSACTION = new ValueKey<>(
            IRetailTransaction.class, "CURRENT_ORIGINAL_TRANSACTION");

    /**
     * A retail price modifier.
     *
     */
    public static final ValueKey<IRetailPriceModifier> CURRENT_PRICE_MODIFIER = new ValueKey<>(
            IRetailPriceModifier.class, "CURRENT_PRICE_MODIFIER");

    /**
     * Current rain check in progress.
     *
     */
    public static final ValueKey<IRainCheck> CURRENT_RAIN_CHECK = new ValueKey<>(
            IRainCheck.class, "CURRENT_RAIN_CHECK");

    /**
     * Current rain check transaction in progress.
     *
     */
    public static final ValueKey<IRainCheckTransaction> CURRENT_RAIN_CHECK_TRANSACTION = new ValueKey<>(
            IRainCheckTransaction.class, "CURRENT_RAIN_CHECK_TRANSACTION");

    /**
     * The sale line currently being processed.
     *
     */
    public static final ValueKey<ISaleReturnLineItem> CURRENT_SALE_LINE = new ValueKey<>(
            ISaleReturnLineItem.class, "CURRENT_SALE_LINE");

    /**
     * The tender in progress.
     *
     */
    public static final ValueKey<ITender> CURRENT_TENDER = new ValueKey<>(ITender.class, "TENDER");

    /**
     * The TENDER line item currently being processed.
     *
     */
    public static final ValueKey<ITenderLineItem> CURRENT_TENDER_LINE = new ValueKey<>(
            ITenderLineItem.class, "CURRENT_TENDER_LINE");

    /**
     * The current Tender Repository.
     *
     */
    public static final ValueKey<ITenderRepository> CURRENT_TENDER_REPOSITORY = new ValueKey<>(
            ITenderRepository.class, "CURRENT_TENDER_REPOSITORY");

    /**
     * The tender status.
     *
     */
    public static final ValueKey<TenderStatus> CURRENT_TENDER_STATUS = new ValueKey<>(
            TenderStatus.class, "TENDER_STATUS");

    /**
     * The usage code for the current tender.
     *
     */
    public static final ValueKey<TenderUsageCodeType> CURRENT_TENDER_USAGE_CODE = new ValueKey<>(
            TenderUsageCodeType.class, "CURRENT_TENDER_USAGE_CODE");

    /**
     * The TenderAmountData generated from the current tender.
     *
     */
    public static final ValueKey<TenderAmountData> CURRENT_TENDER_AMOUNT_DATA = new ValueKey<>(
            TenderAmountData.class, "CURRENT_TENDER_VALIDATION_DATA");

    /**
     * Stores current amounts of starting tills in a map.
     *
     */
    public static final ValueKey<Map<String, BigDecimal>> CURRENT_TILL_STARTING_CASH_AMOUNTS = new ValueKey(
            Map.class, "CURRENT_TILL_STARTING_CASH_AMOUNTS");

    /**
     * The current voucher.
     *
     */
    public static final ValueKey<IVoucher> CURRENT_VOUCHER = new ValueKey<>(IVoucher.class,
            "CURRENT_VOUCHER");

    /**
     * The voucher line item currently being processed.
     *
     */
    public static final ValueKey<IVoucherLineItem> CURRENT_VOUCHER_LINE_ITEM = new ValueKey<>(
            IVoucherLineItem.class, "CURRENT_VOUCHER_LINE_ITEM");

    /**
     * The current warranty.
     *
     */
    public static final ValueKey<IWarranty> CURRENT_WARRANTY = new ValueKey<>(IWarranty.class,
            "CURRENT_WARRANTY");

    /**
     * The current warranty line item.
     *
     */
    public static final ValueKey<IWarrantyLineItem> CURRENT_WARRANTY_LINE_ITEM = new ValueKey<>(
            IWarrantyLineItem.class, "CURRENT_WARRANTY_LINE_ITEM");

    /**
     * The current work item.
     *
     */
    public static final ValueKey<IWorkItem> CURRENT_WORK_ITEM = new ValueKey<>(IWorkItem.class,
            "CURRENT_WORK_ITEM");

    /**
     * The current work order search result to process.
     *
     */
    public static final ValueKey<CustAccountSearchResult> CURRENT_WORK_ORDER = new ValueKey<>(
            CustAccountSearchResult.class, "CURRENT_WORK_ORDER");

    /**
     * Boolean value indicating whether or not to determine the list of inventory locations
     * available for a given order line item.
     *
     */
    public static final ValueKey<Boolean> DETERMINATE_INV_LOC_LIST = new ValueKey<>(
            Boolean.class, "DETERMINE_INV_LOC_LIST");

    /**
     * Searchable criteria of the eJournal.
     *
     */
    public static final ValueKey<ITransactionSearchCriteria> EJOURNAL_SEARCH_CRITERIA = new ValueKey<>(
            ITransactionSearchCriteria.class, "EJOURNAL_SEARCH_CRITERIA");

    /**
     * The account id entered by User.
     *
     */
    public static final ValueKey<String> ENTERED_ACCOUNT_ID = new ValueKey<>(
            String.class, "ENTERED_ACCOUNT_ID");

    /**
     * The carton id entered
     *
     */
    public static final ValueKey<String> ENTERED_CARTON_ID = new ValueKey<>(String.class,
            "ENTERED_CARTON_ID");

    /**
     * The Customer id entered
     *
     */
    public static final ValueKey<String> ENTERED_CID = new ValueKey<>(String.class,
            "ENTERED_CID");

    /**
     * The comment entered
     *
     */
    public static final ValueKey<String> ENTERED_COMMENT = new ValueKey<>(String.class,
            "ENTERED_COMMENT");

    /**
     * contains the entered control number
     *
     */
    public static final ValueKey<String> ENTERED_CONTROL_NUMBER = new ValueKey<>(
            String.class, "ENTERED_CONTROL_NUMBER");

    /**
     * The coupon id entered.
     *
     */
    public static final ValueKey<String> ENTERED_COUPON_ID = new ValueKey<>(String.class,
            "ENTERED_COUPON_ID");

    /**
     * The date entered.
     *
     */
    public static final ValueKey<Date> ENTERED_DATE = new ValueKey<>(Date.class,
            "ENTERED_DATE");

    /**
     * The discount amount entered.
     *
     */
    public static final ValueKey<BigDecimal> ENTERED_DISCOUNT_AMOUNT = new ValueKey<>(
            BigDecimal.class, "ENTERED_DISCOUNT_AMOUNT");

    /**
     * The discount percent entered.
     *
     */
    public static final ValueKey<BigDecimal> ENTERED_DISCOUNT_PERCENT = new ValueKey<>(
            BigDecimal.class, "ENTERED_DISCOUNT_PERCENT");

    /**
     * The employee id entered
     *
     */
    public static final ValueKey<String> ENTERED_EMPLOYEE_ID = new ValueKey<>(String.class,
            "ENTERED_EMPLOYEE_ID");

    /**
     * The till float amount entered
     *
     */
    public static final ValueKey<Money> ENTERED_FLOAT_AMOUNT = new ValueKey<>(Money.class,
            "ENTERED_FLOAT_AMOUNT");

    /**
     * The entered house account user name.
     *
     */
    public static final ValueKey<String> ENTERED_HOUSE_ACCOUNT_USER_NAME = new ValueKey<>(
            String.class, "ENTERED_HOUSE_ACCOUNT_USER_NAME");

    /**
     * The entered inventory cost.
     *
     */
    public static final ValueKey<BigDecimal> ENTERED_INV_COST = new ValueKey<>(BigDecimal.class,
            "ENTERED_INV_COST");

    /**
     * The entered invoice number.
     *
     */
    public static final ValueKey<String> ENTERED_INVOICE_NUMBER = new ValueKey<>(String.class,
            "ENTERED_INVOICE_NUMBER");

    /**
     * An item's description
     *
     */
    public static final ValueKey<String> ENTERED_ITEM_DESCRIPTION = new ValueKey<>(
            String.class, "ENTERED_ITEM_DESCRIPTION");

    /**
     * The item id entered
     *
     */
    public static final ValueKey<String> ENTERED_ITEM_ID = new ValueKey<>(String.class,
            "ENTERED_ITEM_ID");

    /**
     * entered item price/ or amount
     *
     */
    public static final ValueKey<BigDecimal> ENTERED_ITEM_PRICE = new ValueKey<>(
            BigDecimal.class, "ENTERED_ITEM_PRICE");

    /**
     * The captured property value (ie, selected configuration or entered text, etc).
     *
     */
    public static final ValueKey<Object> ENTERED_ITEM_PROMPT_PROPERTY_VALUE = new ValueKey<>(
            Object.class, "ENTERED_ITEM_PROMPT_PROPERTY_VALUE");

    /**
     * entered item quantity
     *
     */
    public static final ValueKey<BigDecimal> ENTERED_ITEM_QUANTITY = new ValueKey<>(
            BigDecimal.class, "ENTERED_ITEM_QUANTITY");

    /**
     * entered item Weight
     *
     */
    public static final ValueKey<BigDecimal> ENTERED_ITEM_WEIGHT = new ValueKey<>(
            BigDecimal.class, "ENTERED_ITEM_WEIGHT");

    /**
     * The Loyalty number entered to be confirmed
     *
     */
    public static final ValueKey<String> ENTERED_LOYALTY_NUMBER = new ValueKey<>(String.class,
            "ENTERED_LOYALTY_NUMBER");

    /**
     * The entered payment interval.
     *
     */
    public static final ValueKey<Integer> ENTERED_PAYMENT_INTERVAL = new ValueKey<>(
            Integer.class, "ENTERED_PAYMENT_INTERVAL");

    /**
     * The entered payment periods.
     *
     */
    public static final ValueKey<Integer> ENTERED_PAYMENT_PERIODS = new ValueKey<>(Integer.class,
            "ENTERED_PAYMENT_PERIODS");

    /**
     * The PIN number entered
     *
     */
    public static final ValueKey<String> ENTERED_PIN = new ValueKey<>(String.class,
            "ENTERED_PIN");

    /**
     * The entered purchase order number.
     *
     */
    public static final ValueKey<String> ENTERED_PO_NUMBER = new ValueKey<>(String.class,
            "ENTERED_PO_NUMBER");

    /**
     * The entered postal code
     *
     */
    public static final ValueKey<String> ENTERED_POSTAL_CODE = new ValueKey<>(String.class,
            "ENTERED_POSTAL_CODE");

    /**
     * The entered rain check id.
     *
     */
    public static final ValueKey<String> ENTERED_RAIN_CHECK_ID = new ValueKey<>(String.class,
            "ENTERED_RAIN_CHECK_ID");

    /**
     * The total award amount that is redeemed.
     *
     */
    public static final ValueKey<BigDecimal> ENTERED_REDEEMED_AWARD_AMOUNT = new ValueKey<>(
            BigDecimal.class, "ENTERED_REDEEMED_AWARD_AMOUNT");

    /**
     * The entered related attribute value.
     *
     */
    public static final ValueKey<String> ENTERED_RELATE_ATTRIBUTE_VALUE = new ValueKey<>(
            String.class, "ENTERED_RELATE_ATTRIBUTE_VALUE");

    /**
     * The entered serial number.
     *
     */
    public static final ValueKey<String> ENTERED_SERIAL_NUMBER = new ValueKey<>(String.class,
            "ENTERED_SERIAL_NUMBER");

    /**
     * Signature Object
     *
     */
    public static final ValueKey<ISignature> ENTERED_SIGNATURE = new ValueKey<>(
            ISignature.class, "ENTERED_SIGNATURE");

    /**
     * The entered ID verification data
     *
     */
    public static final ValueKey<String> ENTERED_ID_VERIFICATION_DATA = new ValueKey<>(
            String.class, "ENTERED_ID_VERIFICATION_DATA");

    /**
     * The entered shipping weight
     *
     */
    public static final ValueKey<BigDecimal> ENTERED_SHIPPING_WEIGHT = new ValueKey<>(
            BigDecimal.class, "ENTERED_SHIPPING_WEIGHT");

    /**
     * The entered tax amount.
     *
     */
    public static final ValueKey<BigDecimal> ENTERED_TAX_AMOUNT = new ValueKey<>(
            BigDecimal.class, "ENTERED_TAX_AMOUNT");

    /**
     * The entered tax percent.
     *
     */
    public static final ValueKey<BigDecimal> ENTERED_TAX_PERCENT = new ValueKey<>(
            BigDecimal.class, "ENTERED_TAX_PERCENT");

    /**
     * The tender amount entered
     *
     */
    public static final ValueKey<BigDecimal> ENTERED_TENDER_AMOUNT = new ValueKey<>(
            BigDecimal.class, "ENTERED_TENDER_AMOUNT");

    /**
     * Denomination amounts entered.
     *
     */
    public static final ValueKey<Map<ITender, BigDecimal>> ENTERED_TENDER_COUNTS = new ValueKey(
            Map.class, "ENTERED_TENDER_COUNTS");

    /**
     * The till amount entered.
     *
     */
    public static final ValueKey<BigDecimal> ENTERED_TILL_AMOUNT = new ValueKey<>(
            BigDecimal.class, "ENTERED_TILL_AMOUNT");

    /**
     * The entered transaction id.
     *
     */
    public static final ValueKey<String> ENTERED_TRANSACTION_ID = new ValueKey<>(String.class,
            "ENTERED_TRANSACTION_ID");

    /**
     * The entered transaction total.
     *
     */
    public static final ValueKey<BigDecimal> ENTERED_TRANSACTION_TOTAL = new ValueKey<>(
            BigDecimal.class, "ENTERED_TRANSACTION_TOTAL");

    /**
     * Quantity of warranty items selected to add to the cart.
     *
     */
    public static final ValueKey<BigDecimal> ENTERED_WARRANTY_ITEM_QTY = new ValueKey<>(
            BigDecimal.class, "ENTERED_WARRANTY_ITEM_QTY");

    /**
     * The escrow amount.
     *
     */
    public static final ValueKey<BigDecimal> ESCROW_AMOUNT = new ValueKey<>(BigDecimal.class,
            "ESCROW_AMOUNT");

    /**
     * The invoice data for the house account.
     *
     */
    public static final ValueKey<String> HOUSE_ACCOUNT_INVOICE_DATA = new ValueKey<>(
            String.class, "HOUSE_ACCOUNT_INVOICE_DATA");

    /**
     * Denotes that the transaction is a return, instead of a normal sale.
     *
     */
    public static final ValueKey<Boolean> IN_RETURN_MODE = new ValueKey<>(Boolean.class,
            "IN_RETURN_MODE");

    /**
     * Account details to pickup in checkout.
     *
     */
    public static final ValueKey<List<ICustomerItemAccountDetail>> ITEM_ACCOUNT_PICKUP_LIST = new ValueKey(
            List.class, "ITEM_ACCOUNT_PICKUP_LIST");

    /**
     * The loyalty item type to issue or reverse.
     *
     */
    public static final ValueKey<NonPhysicalItemSubType> LOYALTY_ITEM_TYPE = new ValueKey<>(
            NonPhysicalItemSubType.class, "LOYALTY_ITEM_TYPE");

    /**
     * The minimum account deposit.
     *
     */
    public static final ValueKey<BigDecimal> MINIMUM_ACCOUNT_DEPOSIT = new ValueKey<>(
            BigDecimal.class, "MINIMUM_ACCOUNT_DEPOSIT");

    /**
     * The order line locatable item data.
     *
     */
    public static final ValueKey<ILocateItemData> ORDER_ITEM_LOCATION_DATA = new ValueKey<>(
            ILocateItemData.class, "ORDER_ITEM_LOCATION_DATA");

    /**
     * List of order lines to process.
     *
     */
    public static final ValueKey<List<IOrderLine>> ORDER_LINES_TO_PROCESS = new ValueKey(
            List.class, "ORDER_LINES_TO_PROCESS");

    /**
     * The original sale line (to be returned).
     *
     */
    public static final ValueKey<ISaleReturnLineItem> ORIGINAL_SALE_LINE = new ValueKey<>(
            ISaleReturnLineItem.class, "ORIGINAL_SALE_LINE");

    /**
     * The quantity allocated from an inventory location for a given order line item.
     *
     */
    public static final ValueKey<BigDecimal> QUANTITY_FROM_INV_LOC = new ValueKey<>(
            BigDecimal.class, "QUANTITY_ALLOCATED_FROM_INV_LOC");

    /**
     * Receipts to be printed.
     *
     */
    public static final ValueKey<IRcpt[]> RECEIPTS_TO_PRINT = new ValueKey<>(IRcpt[].class,
            "RECEIPTS_TO_PRINT");

    /**
     * Carton currently being received.
     *
     */
    public static final ValueKey<ICarton> RECEIVING_CARTON = new ValueKey<>(ICarton.class,
            "RECEIVING_CARTON");

    /**
     * Denotes whether the items to be returned are new or previously registered.
     *
     */
    public static final ValueKey<ReturnItemType> RETURN_ITEM_TYPE = new ValueKey<>(
            ReturnItemType.class, "RETURN_ITEM_TYPE");

    /**
     * Report Info to be printed/reprinted/downloaded
     *
     */
    public static final ValueKey<ReportInfo> REPORT_INFO = new ValueKey<>(ReportInfo.class,
            "REPORT_INFO");

    /**
     * Object being used to generate a report.
     *
     */
    public static final ValueKey<Object> REPORT_SOURCE = new ValueKey<>(Object.class,
            "REPORT_SOURCE");

    /**
     * The lookup used to find the report
     *
     */
    public static final ValueKey<IReportLookup> REPORT_LOOKUP = new ValueKey<>(
            IReportLookup.class, "REPORT_LOOKUP");

    /**
     * The customer account state selected (active, suspend, closed, etc).
     *
     */
    public static final ValueKey<CustomerAccountStateType> SELECTED_ACCOUNT_STATE_TYPE = new ValueKey<>(
            CustomerAccountStateType.class, "SELECTED_ACCOUNT_STATE_TYPE");

    /**
     * The address selected.
     *
     */
    public static final ValueKey<IQualifiedAddress> SELECTED_ADDRESS = new ValueKey<>(
            IQualifiedAddress.class, "SELECTED_ADDRESS");

    /**
     * The appointment selected.
     *
     */
    public static final ValueKey<AppointmentModel> SELECTED_APPOINTMENT = new ValueKey<>(
            AppointmentModel.class, "SELECTED_APPOINTMENT");

    /**
     * The selected bank institution.
     *
     */
    public static final ValueKey<ITenderRepository> SELECTED_BANK_INSTITUTION = new ValueKey<>(
            ITenderRepository.class, "SELECTED_BANK_INSTITUTION");

    /**
     * The tender type to be used for change
     *
     */
    public static final ValueKey<ITender> SELECTED_CHANGE_TENDER = new ValueKey<>(ITender.class,
            "SELECTED_CHANGE_TENDER");

    /**
     * The selected commissioned sales associates.
     *
     */
    public static final ValueKey<List<IEmployee>> SELECTED_COMMISSIONED_ASSOCS = new ValueKey(
            List.class, "SELECTED_COMMISSIONED_ASSOCS");

    /**
     * The award coupons currently selected.
     *
     */
    public static final ValueKey<IAwardAccountCoupon[]> SELECTED_AWARD_COUPONS = new ValueKey<>(
            IAwardAccountCoupon[].class, "SELECTED_COUPONS");

    /**
     * The customer selected.
     *
     */
    public static final ValueKey<IParty> SELECTED_CUSTOMER = new ValueKey<>(IParty.class,
            "SELECTED_CUSTOMER");

    /**
     * The Customer open item or account currently selected.
     *
     */
    public static final ValueKey<ICustomerAccount> SELECTED_CUSTOMER_ACCOUNT = new ValueKey<>(
            ICustomerAccount.class, "SELECTED_CUSTOMER_ACCOUNT");

    /**
     * The selected inventory count section.
     *
     */
    public static final ValueKey<IInventoryCountSection> SELECTED_COUNT_SECTION = new ValueKey<>(
            IInventoryCountSection.class, "SELECTED_COUNT_SECTION");

    /**
     * The employee selected.
     *
     */
    public static final ValueKey<IEmployee> SELECTED_EMPLOYEE = new ValueKey<>(IEmployee.class,
            "SELECTED_EMPLOYEE");

    /**
     * Sale line items selected for a group discount.
     *
     */
    public static final ValueKey<List<ISaleReturnLineItem>> SELECTED_GROUP_DISCOUNT_ITEMS = new ValueKey(
            List.class, "SELECTED_GROUP_DISCOUNT_ITEMS");

    /**
     * The selected invoices.
     *
     */
    public static final ValueKey<List<IChargeAccountInvoice>> SELECTED_HOUSE_ACCOUNT_INVOICES = new ValueKey(
            List.class, "SELECTED_HOUSE_ACCOUNT_INVOICES");

    /**
     * The inventory bucket id associated w/the selected Inventory location.
     *
     */
    public static final ValueKey<String> SELECTED_INV_BUCKET_ID = new ValueKey<>(String.class,
            "SELECTED_INV_BUCKET_ID");

    /**
     * The inventory location id associated w/the selected Inventory location.
     *
     */
    public static final ValueKey<String> SELECTED_INV_LOC_ID = new ValueKey<>(String.class,
            "SELECTED_INV_LOC_ID");

    /**
     * The selected inventory location which contains order line item.
     *
     */
    public static final ValueKey<InventoryLocatorResult> SELECTED_INVENTORY_ITEM_LOCATION = new ValueKey<>(
            InventoryLocatorResult.class, "SELECTED_INVENTORY_ITEM_LOCATION");

    /**
     * The selected item location result.
     *
     */
    public static final ValueKey<ILocationResult> SELECTED_ITEM_LOCATION_RESULT = new ValueKey<>(
            ILocationResult.class, "SELECTED_ITEM_LOCATION_RESULT");

    /**
     * The order selected.
     *
     */
    public static final ValueKey<IOrder> SELECTED_ORDER = new ValueKey<>(IOrder.class,
            "SELECTED_ORDER");

    /**
     * The selected reason code.
     *
     */
    public static final ValueKey<IReasonCode> SELECTED_REASON_CODE = new ValueKey<>(
            IReasonCode.class, "SELECTED_REASON_CODE");

    /**
     * The selected related attribute group.
     *
     */
    public static final ValueKey<String> SELECTED_RELATE_ATTRIBUTE_GROUP = new ValueKey<>(
            String.class, "SELECTED_RELATE_ATTRIBUTE_GROUP");

    /**
     * The selected related attribute model.
     *
     */
    public static final ValueKey<AttributeModel> SELECTED_RELATE_ATTRIBUTE_MODEL = new ValueKey<>(
            AttributeModel.class, "SELECTED_RELATE_ATTRIBUTE_MODEL");

    /**
     * The selected items being returned in return phase of transaction.
     *
     */
    public static final ValueKey<ReturnItemsInfo> SELECTED_RETURN_ITEMS = new ValueKey<>(
            ReturnItemsInfo.class, "SELECTED_RETURN_ITEMS");

    /**
     * The IServiceLocation currently selected
     *
     */
    public static final ValueKey<IServiceLocation> SELECTED_SERVICE_LOCATION = new ValueKey<>(
            IServiceLocation.class, "SELECTED_SERVICE_LOCATION");

    /**
     * The stock location selected.
     *
     */
    public static final ValueKey<IStockLedger> SELECTED_STOCK_LOCATION = new ValueKey<>(
            IStockLedger.class, "SELECTED_STOCK_LOCATION");

    /**
     * The transaction selected from the suspend transaction search.
     *
     */
    public static final ValueKey<IPosTransaction> SELECTED_SUSPENDED_TRANSACTION = new ValueKey<>(
            IPosTransaction.class, "SELECTED_SUSPENDED_TRANSACTION");

    /**
     * The tax exemption chosen.
     *
     */
    public static final ValueKey<ITaxExemption> SELECTED_TAX_EXEMPTION = new ValueKey<>(
            ITaxExemption.class, "SELECTED_TAX_EXEMPTION");

    /**
     * The tax line item selected.
     *
     */
    public static final ValueKey<ITaxLineItem> SELECTED_TAX_LINE_ITEM = new ValueKey<>(
            ITaxLineItem.class, "SELECTED_TAX_LINE_ITEM");

    /**
     * The tax location selected for an exemption.
     *
     */
    public static final ValueKey<ITaxLocation> SELECTED_TAX_LOCATION = new ValueKey<>(
            ITaxLocation.class, "SELECTED_TAX_LOCATION");

    /**
     * The tax modifier selected.
     *
     */
    public static final ValueKey<ISaleTaxModifier> SELECTED_TAX_MODIFIER = new ValueKey<>(
            ISaleTaxModifier.class, "SALE_TAX_MODIFIER");

    /**
     * The selected tender.
     *
     */
    public static final ValueKey<ITender> SELECTED_TENDER = new ValueKey<>(ITender.class,
            "SELECTED_TENDER");

    /**
     * Represents the selected tender repositories (i.e. till, safe, bank deposit) for an operation.
     * Example: Till count
     *
     */
    public static final ValueKey<List<ITenderRepositoryFloat>> SELECTED_TENDER_REPOSITORIES = new ValueKey(
            List.class, "SELECTED_TENDER_REPOSITORIES");

    /**
     * The selected transaction (could be used across multiple transaction actions).
     *
     */
    public static final ValueKey<IPosTransaction> SELECTED_TRANSACTION = new ValueKey<>(
            IPosTransaction.class, "SELECTED_TRANSACTION");

    /**
     * The PosTransactionId selected (could be used across multiple transaction actions).
     *
     */
    public static final ValueKey<PosTransactionId> SELECTED_TRANSACTION_ID = new ValueKey<>(
            PosTransactionId.class, "SELECTED_TRANSACTION_ID");

    /**
     * The selected voucher activity type (example: redeem).
     *
     */
    public static final ValueKey<VoucherActivityCodeType> SELECTED_VOUCHER_ACTIVITY = new ValueKey<>(
            VoucherActivityCodeType.class, "SELECTED_VOUCHER_ACTIVITY");

    /**
     * Category selected from extendable enum list.
     *
     */
    public static final ValueKey<String> SELECTED_VOUCHER_CATEGORY = new ValueKey<>(
            String.class, "SELECTED_VOUCHER_CATEGORY");

    /**
     * Type selected from extendable enum list.
     *
     */
    public static final ValueKey<String> SELECTED_VOUCHER_TYPE = new ValueKey<>(String.class,
            "SELECTED_VOUCHER_TYPE");

    /**
     * The selected warranty plan.
     *
     */
    public static final ValueKey<IWarrantyItem> SELECTED_WARRANTY_PLAN = new ValueKey<>(
            IWarrantyItem.class, "SELECTED_WARRANTY_PLAN");

    /**
     * The selected warranties.
     *
     */
    public static final ValueKey<List<IWarranty>> SELECTED_WARRANTY_ITEMS = new ValueKey(
            List.class, "SELECTED_WARRANTY_ITEMS");

    /**
     * The work items selected.
     *
     */
    public static final ValueKey<List<IWorkItem>> SELECTED_WORK_ITEMS = new ValueKey(
            List.class, "SELECTED_WORK_ITEMS");

    /**
     * The work order tasks selected.
     *
     */
    public static final ValueKey<List<WorkOrderTaskPrice>> SELECTED_WORK_ORDER_TASKS = new ValueKey(
            List.class, "SELECTED_WORK_ORDER_TASKS");

    /**
     * The work orders selected.
     *
     */
    public static final ValueKey<List<CustAccountSearchResult>> SELECTED_WORK_ORDERS = new ValueKey(
            List.class, "SELECTED_WORK_ORDERS");

    /**
     * The party to ship the order to.
     *
     */
    public static final ValueKey<IParty> SHIP_TO_PARTY = new ValueKey<>(IParty.class,
            "SHIP_TO_PARTY");

    /**
     * Carton currently being shipped.
     *
     */
    public static final ValueKey<ICarton> SHIPPING_CARTON = new ValueKey<>(ICarton.class,
            "SHIPPING_CARTON");

    /**
     * The expected date of a special order.
     *
     */
    public static final ValueKey<Date> SPECIAL_ORDER_EXPECTED_DATE = new ValueKey<>(Date.class,
            "SPECIAL_ORDER_EXPECTED_DATE");

    /**
     * The entered expiration date string.
     *
     */
    public static final ValueKey<String> ENTERED_EXP_DATE_STRING = new ValueKey<>(String.class,
            "ENTERED_EXP_DATE_STRING");

    /**
     * An event temporarily stored
     *
     */
    public static final ValueKey<IXstEvent> STORED_EVENT = new ValueKey<>(IXstEvent.class,
            "STORED_EVENT");

    /**
     * The list of transactions to make available for a return transaction.
     *
     */
    public static final ValueKey<List<ReturnableTransSearchResult>> TRANSACTION_LIST = new ValueKey(
            List.class, "TRANSACTION_LIST");

    /**
     * Identifies the last method of data entry used; ie barcode, manual, etc.
     *
     */
    public static final ValueKey<IHardwareType> VALUE_ENTRY_METHOD = new ValueKey<>(
            IHardwareType.class, "VALUE_ENTRY_METHOD");

    /**
     * Holds the Voucher Balance Info from balance inquiry.
     *
     */
    public static final ValueKey<VoucherBalanceInfo> VOUCHER_BALANCE_INFO = new ValueKey<>(
            VoucherBalanceInfo.class, "VOUCHER_BALANCE_INFO");

    /**
     * An object representing a voucher input event.
     *
     */
    public static final ValueKey<IVoucherEvent> VOUCHER_INPUT_EVENT = new ValueKey<>(
            IVoucherEvent.class, "VOUCHER_INPUT_EVENT");

    /**
     * All warranty/item data used to display warranty information
     *
     */
    public static final ValueKey<WarrantyItemInfo> WARRANTY_INFO = new ValueKey<>(
            WarrantyItemInfo.class, "WARRANTY_INFO");

    /**
     * All the customers wish list items.
     *
     */
    public static final ValueKey<List<ICustomerVisualizerItem>> WISH_LIST_ITEMS = new ValueKey(
            List.class, "WISH_LIST_ITEMS");

    /**
     * The customer's wish list items to be purchased in this transaction.
     *
     */
    public static final ValueKey<List<ICustomerVisualizerItem>> WISH_LIST_ITEMS_TO_PURCHASE = new ValueKey(
            List.class, "WISH_LIST_ITEMS_TO_PURCHASE");

    /**
     * A list of work item serial numbers.
     *
     */
    public static final ValueKey<List<String>> WORK_ITEM_SERIAL_NUMBERS = new ValueKey(
            List.class, "WORK_ITEM_SERIAL_NUMBERS");

    /**
     * The amount to take for a work order.
     *
     */
    public static final ValueKey<BigDecimal> WORK_ORDER_AMOUNT = new ValueKey<>(BigDecimal.class,
            "WORK_ORDER_AMOUNT");

    /**
     * The currently active work order invoice.
     *
     */
    public static final ValueKey<IInvoice> WORK_ORDER_INVOICE = new ValueKey<>(IInvoice.class,
            "WORK_ORDER_INVOICE");

    /**
     * List of workstations to process.
     *
     */
    public static final ValueKey<List<IWorkstation>> WORKSTATIONS_TO_PROCESS = new ValueKey(
            List.class, "WORKSTATIONS_TO_PROCESS");

    /**
     * The entered birth date.
     *
     */
    public static final ValueKey<Date> ENTERED_BIRTH_DATE = new ValueKey<>(Date.class,
            "ENTERED_BIRTH_DATE");

    /**
     * List of possible matching PayPal customers.
     *
     */
    public static final ValueKey<List<IParty>> PAYPAL_CUSTOMERS = new ValueKey(List.class,
            "PAYPAL_CUSTOMERS");

    /**
     * The current active work order invoice model.
     *
     */
    public static final ValueKey<InvoiceDetailModel> WORK_ORDER_INVOICE_MODEL = new ValueKey<>(
            InvoiceDetailModel.class, "WORK_ORDER_INVOICE_MODEL");
    /**
     * Telephone number value.
     *
     */
    public static final ValueKey<String> Telephone = new ValueKey(String.class, "Telephone");
    /**
     * The list of customer coupon query results held in scope under the name "CUST_COUPON_LIST".
     * The key is built with the raw ValueKey constructor and the raw List.class, because a class
     * literal cannot carry the element type. So the declared List<ICustomerCouponListQueryResult>
     * is not checked when a value is stored, and a list holding other element types will only fail
     * with a ClassCastException when an element is read as ICustomerCouponListQueryResult. The
     * name string, not the field name, is what the key is built with, and no other key in this
     * class uses the same string. Renaming the string while values are still stored or read under
     * the old name would leave those values out of reach of this key.
     */
    public static final ValueKey<List<ICustomerCouponListQueryResult>> CUST_COUPON_LIST = new ValueKey(
            List.class, "CUST_COUPON_LIST");
}
