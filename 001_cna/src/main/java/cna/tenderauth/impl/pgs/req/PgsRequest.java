/*
 * Fills the PGS request map for a credit/debit tender line, and the field set depends on the
 * request type: sale, void, refund, sale query or refund query. Transaction numbers are built from
 * the line's key fields. Refunds find the original line among the return manager's original card
 * selections by matching account number and hash, and take the original number and merchant ID
 * from it. For sales, setItemDetail walks the parent transaction's non-void sale and return lines
 * and adds one JSON entry per line. When both kinds of line are present, it marks the transaction
 * as an exchange and adds one summary default entry. With preConstruction, Spring injects the
 * return manager before the constructor body runs, and the refund lookups depend on that.
 */
package cna.tenderauth.impl.pgs.req;

import cna.tenderauth.impl.pgs.util.PgsCurrencyConvertCode;

import dtv.pos.common.LocationFactory;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.register.ItemLocator;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.type.NonPhysicalItemType;
import dtv.tenderauth.AuthRequestType;
import dtv.util.NumberUtils;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.IAuthorizableLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

import net.sf.json.JSONObject;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable(preConstruction = true)
public class PgsRequest extends AbstractPgsRequest {
    /**
     * Logger for this class
     */
    private static final Logger logger_ = Logger.getLogger(PgsRequest.class);
    /**
     * Compact business date used inside transaction numbers, unlike the slash-separated formats in
     * the base class.
     */
    private static final DateFormat dateFormat_ = new SimpleDateFormat("yyyyMMdd");

    /**
     * Set only by setItemDetail; it stays empty unless the transaction mixes sale and return
     * lines, and then becomes EXCHANGE.
     */
    private String transType = "";

    /**
     * Available during construction because of preConstruction; when it is absent, getOrgTxnNo and
     * getOrgMerchantID return null.
     */
    @Inject
    private ReturnManager _returnMgr;

    /**
     * Constructor
     *
     * @param argType Type of Request
     * @param argLine Tender Line Item
     * @param argTenderUsageCode Usage Code
     */
    public PgsRequest(AuthRequestType argType, IAuthorizableLineItem argLine, TenderUsageCodeType argTenderUsageCode) {
        super(argType, argLine, argTenderUsageCode);

        try {
            // The cast happens for every request type. A line of another kind throws
            // ClassCastException, which the catch below logs, and the map then holds only the
            // fields set by the base constructor.
            ICreditDebitTenderLineItem ccLine = (ICreditDebitTenderLineItem) argLine;
            // The absolute value is sent, so void and refund lines with negative amounts still
            // give a positive TxnAmt or RefundAmt.
            BigDecimal tndrAmount = argLine.getAmount().abs();

            if (AuthRequestType.TENDER == argType) {
                setParameter("MerchantTxnNo", getTxnNo(ccLine));
                setParameter("QRCode", ccLine.getAccountNumber());
                setParameter("TxnAmt", tndrAmount);
                setParameter("CurrencyCode", PgsCurrencyConvertCode.CurrencyConvertCode(ccLine.getCurrencyId()));
                setParameter("PermitDisctAmt", tndrAmount);
                setParameter("CashierID", ccLine.getParentTransaction().getOperatorPartyId());
                setParameter("TerminalID", ccLine.getWorkstationId());
                setParameter("TxnLongDesc", "C&A SALE");
                setParameter("TxnShortDesc", getStoreID());
                // Must run before TransType is set, since setItemDetail is what changes transType
                // from empty to EXCHANGE.
                setItemDetail(ccLine);
                setParameter("TransType", transType);
            } else if (AuthRequestType.VOID_TENDER == argType || AuthRequestType.VOID_REFUND_TENDER == argType) {
                // Both void types send the getTxnNo value of the given line as OrgTxnNo, so a void
                // of the same line points back at the MerchantTxnNo sent with its sale.
                setParameter("OrgTxnNo", getTxnNo(ccLine));
                setParameter("TxnAmt", tndrAmount);
                setParameter("CurrencyCode", PgsCurrencyConvertCode.CurrencyConvertCode(ccLine.getCurrencyId()));
            } else if (AuthRequestType.REFUND_TENDER == argType) {
                // The refund's own number comes from this line, while OrgMerchantID and OrgTxnNo
                // come from the matched original line. When no match is found both are null, and
                // setParameter drops them from the map.
                setParameter("RefundTxnNo", getTxnNo(ccLine));
                setParameter("OrgMerchantID", getOrgMerchantID(ccLine));
                setParameter("OrgTxnNo", getOrgTxnNo(ccLine));
                setParameter("RefundAmt", tndrAmount);
                setParameter("CurrencyCode", PgsCurrencyConvertCode.CurrencyConvertCode(ccLine.getCurrencyId()));
                setParameter("CashierID", ccLine.getParentTransaction().getOperatorPartyId());
                setParameter("TerminalID", ccLine.getWorkstationId());
                setParameter("TxnLongDesc", "C&A REFUND");
                setParameter("TxnShortDesc", getStoreID());
                setParameter("RefundReason", "VerifyReturn");
            } else if (AuthRequestType.PGS_QUERY_SALE_TRANS == argType) {
                setParameter("OrgTxnNo", getTxnNo(ccLine));
                setParameter("TxnAmt", tndrAmount);
                setParameter("CurrencyCode", PgsCurrencyConvertCode.CurrencyConvertCode(ccLine.getCurrencyId()));
                setParameter("CashierID", ccLine.getParentTransaction().getOperatorPartyId());
                setParameter("TerminalID", ccLine.getWorkstationId());
            } else if (AuthRequestType.PGS_QUERY_REFUND_TRANS == argType) {
                setParameter("OrgRefundTxnNo", getTxnNo(ccLine));
                setParameter("RefundAmt", tndrAmount);
                setParameter("CurrencyCode", PgsCurrencyConvertCode.CurrencyConvertCode(ccLine.getCurrencyId()));
                setParameter("CashierID", ccLine.getParentTransaction().getOperatorPartyId());
                setParameter("TerminalID", ccLine.getWorkstationId());
                setParameter("OrgTxnNo", getOrgTxnNo(ccLine));
            }

        }catch (Exception ex) {
                logger_.error("CAUGHT EXCEPTION", ex);
        }

    }

    //Build a transaction number based on organization Id, location id, business date, workstation Id,
    //transaction sequence id & line item sequence number
    private String getTxnNo(ICreditDebitTenderLineItem ccLine) {
        String orgId = String.format("%04d", ccLine.getOrganizationId());

        String locId = String.format("%04d", ccLine.getRetailLocationId());
        String wknId = String.format("%03d", ccLine.getWorkstationId());
        String busDate = dateFormat_.format(ccLine.getBusinessDate());
        String tranSeq = String.format("%09d", ccLine.getTransactionSequence());
        String lineSeq = String.format("%04d", ccLine.getRetailTransactionLineItemSequence());

        String merchantTxnNo = orgId + locId + busDate + wknId + tranSeq + lineSeq;
        return merchantTxnNo;
    }

    private String getStoreID(){
        String storeID = "";
        // The result is the store number, a space, then the store name, sent as the short
        // description.
        storeID = LocationFactory.getInstance().getMyLocation().getStoreNbr();
        storeID = storeID + " " + LocationFactory.getInstance().getMyLocation().getStoreName();
        return storeID;
    }

    private String getOrgTxnNo(ICreditDebitTenderLineItem ccLine) {
        String merchantTxnNo = null;
        String ccAccountNumber = ccLine.getAccountNumber();
        String ccAccountNumberHash = ccLine.getAccountNumberHash();

        // The return manager, account number and hash must all be present; otherwise no search is
        // made and null is returned.
        if ((_returnMgr != null) && (ccAccountNumber != null) && (ccAccountNumberHash != null)) {
            for (ICreditDebitTenderLineItem creditDebitTenderLineItem : _returnMgr.getAllOrigCreditCardSelectionList()) {
                // The first original line whose account number and hash both match, ignoring case,
                // is used, and its own key fields build the original transaction number.
                if (ccAccountNumber.equalsIgnoreCase(creditDebitTenderLineItem.getAccountNumber())
                        && ccAccountNumberHash.equalsIgnoreCase(creditDebitTenderLineItem.getAccountNumberHash())) {
                    merchantTxnNo = getTxnNo(creditDebitTenderLineItem);
                    break;
                }
            }
        }
        return merchantTxnNo;
    }

    private String getOrgMerchantID(ICreditDebitTenderLineItem ccLine) {
        String orgMerchantID = null;
        String ccAccountNumber = ccLine.getAccountNumber();
        String ccAccountNumberHash = ccLine.getAccountNumberHash();

        if ((_returnMgr != null) && (ccAccountNumber != null) && (ccAccountNumberHash != null)) {
            for (ICreditDebitTenderLineItem creditDebitTenderLineItem : _returnMgr.getAllOrigCreditCardSelectionList()) {
                if (ccAccountNumber.equalsIgnoreCase(creditDebitTenderLineItem.getAccountNumber())
                        && ccAccountNumberHash.equalsIgnoreCase(creditDebitTenderLineItem.getAccountNumberHash())) {
                    // Reads the merchant ID stored as a string property on the original line,
                    // which can differ from the MerchantID of this request.
                    orgMerchantID = creditDebitTenderLineItem.getStringProperty("MerchantID");
                    break;
                }
            }
        }
        return orgMerchantID;
    }

    private void setItemDetail(ICreditDebitTenderLineItem ccLine){
        IPosTransaction trans = ccLine.getParentTransaction();

        // Amounts become two-decimal strings and quantities whole-number strings; a fractional
        // quantity is rounded by DecimalFormat's default half-even mode.
        DecimalFormat df2 = new DecimalFormat("#######0.00");
        DecimalFormat df = new DecimalFormat("#######0");

        boolean isSalesDtl = false;
        boolean isReturnDtl = false;
        BigDecimal exchangeAmount = BigDecimal.ZERO;
        BigDecimal exchangeVatAmount = BigDecimal.ZERO;

        if (trans != null){
            for(ISaleReturnLineItem saleLine : trans.getLineItems(ISaleReturnLineItem.class)) {
                if(saleLine.getVoid()){
                    //void not need send
                }
                else {
                    // Every non-void line sets one of the two flags; if both are set at the end,
                    // the transaction counts as an exchange.
                    if(saleLine.getReturn()){
                        isReturnDtl = true;
                    }
                    else {
                        isSalesDtl = true;
                    }

                    //set item info
                    JSONObject itemDetail = new JSONObject();

                    //set sale item id
                    itemDetail.put("ItemID", saleLine.getItemId().toString());

                    itemDetail.put("ChannelItemID", saleLine.getItemId().toString());

                    if(saleLine.getItemDescription() == null) {
                        itemDetail.put("ItemName", "");
                    }
                    else {
                        itemDetail.put("ItemName", saleLine.getItemDescription().toString());
                    }

                    if(saleLine.getItem().getSubclassId() == null){
                        itemDetail.put("ItemCategory", "");
                    }
                    else {
                        itemDetail.put("ItemCategory", saleLine.getItem().getSubclassId().toString());
                    }

                    if(saleLine.getUnitPrice() == null){
                        itemDetail.put("ItemPrice", df2.format(BigDecimal.ZERO));
                    }
                    else {
                        itemDetail.put("ItemPrice", df2.format(saleLine.getUnitPrice().abs())); //##.XX format
                        // The signed extended amount (price times quantity) is added here, while the
                        // item entry shows the absolute price, so return lines reduce the exchange total.
                        exchangeAmount = exchangeAmount.add(NumberUtils.nonNull(saleLine.getExtendedAmount()));
                    }

                    if(saleLine.getQuantity() == null){
                        itemDetail.put("ItemQuantity", df.format(BigDecimal.ZERO));
                    }
                    else {
                        if (saleLine.getReturn()) {
                            // Return lines send the quantity negated, so a stored 2 is sent as
                            // "-2".
                            itemDetail.put("ItemQuantity", df.format(saleLine.getQuantity().negate()));
                        }
                        else {
                            itemDetail.put("ItemQuantity", df.format(saleLine.getQuantity()));
                        }
                    }

                    BigDecimal vatAmount = BigDecimal.ZERO;
                    // Tax modifiers that are not void and have an amount are summed as given, so
                    // the line tax keeps whatever sign they carry.
                    for (ISaleTaxModifier taxLine : saleLine.getTaxModifiers()){
                        if (taxLine.getVoid()){
                            //void not need send
                        }
                        else {
                            if(taxLine.getTaxAmount() == null){
                                //skip missing tax amounts
                            }
                            else {
                                vatAmount = vatAmount.add(taxLine.getTaxAmount());
                            }
                        }
                    }
                    if(vatAmount == null){
                        itemDetail.put("ItemTaxAmt", df2.format(BigDecimal.ZERO));
                    }
                    else {
                        itemDetail.put("ItemTaxAmt", df2.format(vatAmount)); //##.XX format
                        // Each line's tax also feeds the exchange total; for example, taxes of
                        // 10.00 and -6.00 give 4.00.
                        exchangeVatAmount = exchangeVatAmount.add(vatAmount);
                    }

                    setChildJSON(itemDetail);
                }
            }

            // Only a transaction with both sale and return lines yields EXCHANGE and the summary
            // entry. A sale-only or return-only transaction keeps an empty TransType and an empty
            // default list.
            if(isSalesDtl == true && isReturnDtl == true){
                transType = "EXCHANGE";

                JSONObject defaultItemDetail = new JSONObject();
                // When no exchange default item is configured, the else branch below fills all
                // descriptive fields with empty strings.
                ISaleReturnLineItem exchangeDefaultItem = getExchangeDefaultItem();

                if (exchangeDefaultItem != null){
                    if(exchangeDefaultItem.getItemId() != null) {
                        defaultItemDetail.put("ItemID", exchangeDefaultItem.getItemId().toString());
                        defaultItemDetail.put("ChannelItemID", exchangeDefaultItem.getItemId().toString());
                    }
                    else {
                        defaultItemDetail.put("ItemID", "");
                        defaultItemDetail.put("ChannelItemID", "");
                    }
                    if(exchangeDefaultItem.getItemDescription() != null) {
                        defaultItemDetail.put("ItemName", exchangeDefaultItem.getItemDescription().toString());
                    }
                    else {
                        defaultItemDetail.put("ItemName", "");
                    }
                    if(exchangeDefaultItem.getItem().getSubclassId() != null){
                        defaultItemDetail.put("ItemCategory", exchangeDefaultItem.getItem().getSubclassId().toString());
                    }
                    else {
                        defaultItemDetail.put("ItemCategory", "");
                    }
                }
                else {
                    defaultItemDetail.put("ItemID", "");
                    defaultItemDetail.put("ChannelItemID", "");
                    defaultItemDetail.put("ItemName", "");
                    defaultItemDetail.put("ItemCategory", "");
                }
                // The exchange total goes in as the BigDecimal itself rather than a formatted
                // string. For example, a sale line with extended amount 100.00 and a return line
                // with -60.00 give 40.00, with the quantity fixed at 1.
                defaultItemDetail.put("ItemPrice", exchangeAmount); //sum up
                defaultItemDetail.put("ItemQuantity", df.format(BigDecimal.ONE)); //exchange=1
                defaultItemDetail.put("ItemTaxAmt", df2.format(exchangeVatAmount)); //sum up //##.XX format

                setDefaultChildJSON(defaultItemDetail);
            }
        }
    }

    private ISaleReturnLineItem getExchangeDefaultItem() {
        ISaleReturnLineItem exchangeDefaultItem = null;
        // Looks up the non-physical items configured as the exchange default; only the first is
        // used, and it is turned into a sale line with the automatic entry method.
        INonPhysicalItem[] items = ItemLocator.getLocator().getNonPhysicalItemsForType(
                NonPhysicalItemType.EXCHANGE_DEFAULT_ITEM);

        // An empty lookup result leaves the default item null.
        if (items.length > 0 && items[0] != null) {
            exchangeDefaultItem = ItemLocator.getLocator().getSaleLineItem(items[0],
                    SaleItemType.SALE, ItemLocator.getAutomaticEntryMethod());
        }
        return exchangeDefaultItem;
    }
}
