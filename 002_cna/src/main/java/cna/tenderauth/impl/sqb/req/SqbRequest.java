/*
 * Builds the parameter set for one payment-platform request from a credit/debit tender line,
 * choosing the fields by request type: sale, void, refund, or a sale or refund status query. The
 * constructor fills parameters through the inherited setParameter. getTxnNo derives a fixed-width
 * order number from the line's keys, and the three getOrg helpers look up the matching original
 * tender in the return manager's list. For sales and refunds, setItemDetail adds one JSON detail
 * per non-void line and may set transType, so it must run before TransType is set.
 */
package cna.tenderauth.impl.sqb.req;

import com.alibaba.fastjson.JSONObject;

import dtv.pos.common.LocationFactory;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.register.ItemLocator;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.type.NonPhysicalItemType;
import dtv.tenderauth.AuthRequestType;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.IAuthorizableLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;

import javax.inject.Inject;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * 请求类
 */
@SuppressWarnings("PMD")
@Configurable(preConstruction = true)
public class SqbRequest extends AbstractSqbRequest {
    private static final Logger logger_ = Logger.getLogger(SqbRequest.class);
    /**
     * Shared by every instance; it renders the business date as eight digits inside each derived
     * order number.
     */
    private static final DateFormat dateFormat_ = new SimpleDateFormat("yyyyMMdd");
    /**
     * Stays empty unless setItemDetail finds both sale and return lines, so plain sales and
     * refunds send an empty TransType.
     */
    private String transType = "";
    /**
     * With preConstruction = true, Spring injects this before the constructor body runs, which the
     * getOrg helpers need; they still return null if it is absent.
     */
    @Inject
    private ReturnManager _returnMgr;

    public SqbRequest(AuthRequestType argType, IAuthorizableLineItem argLine, TenderUsageCodeType argTenderUsageCode) {
        super(argType, argLine, argTenderUsageCode);
        try {
            // The cast assumes a credit/debit tender line; any failure here or below is caught at
            // the end, and the request keeps only the parameters set so far.
            ICreditDebitTenderLineItem ccLine = (ICreditDebitTenderLineItem) argLine;
            // The absolute value makes refund amounts positive, and both amount fields are sent in
            // cents: 12.34 becomes 1234, and any digits beyond two places are truncated by
            // longValue.
            BigDecimal tndrAmount = argLine.getAmount().abs();
            if (AuthRequestType.TENDER == argType) {
                // 支付订单号
                setParameter("client_sn", getTxnNo(ccLine));

                // 付款码
                setParameter("dynamic_id", ccLine.getAccountNumber());

                // 交易总金额
                setParameter("total_amount", String.valueOf(tndrAmount.movePointRight(2).longValue()));

                // 操作员信息
                setParameter("operator", String.valueOf(ccLine.getParentTransaction().getOperatorPartyId()));

                // 订单标题
                setParameter("subject", "C&A SALE");

                // 商品描述信息
                setParameter("description", getStoreID());

                // 终端号
                setParameter("TerminalID", ccLine.getWorkstationId());

                // 商品数组明细
                setItemDetail(ccLine);

                // 交易类型
                setParameter("TransType", transType);
            } else if (AuthRequestType.VOID_TENDER == argType || AuthRequestType.VOID_REFUND_TENDER == argType) {
                // 平台流水号
                setParameter("sn", ccLine.getStringProperty("PlatformTxnNo"));
                // 原始支付订单号
                setParameter("OrgTxnNo", getTxnNo(ccLine));
                // 终端号
                setParameter("TerminalID", ccLine.getWorkstationId());
            } else if (AuthRequestType.REFUND_TENDER == argType) {
                // 退款金额
                setParameter("refund_amount", String.valueOf(tndrAmount.movePointRight(2).longValue()));
                // 平台流水号
                setParameter("sn", getOrgSnID(ccLine));
                // 退款流水号
                setParameter("refund_request_no", getTxnNo(ccLine).substring(5));
                // 操作员信息
                setParameter("operator", String.valueOf(ccLine.getParentTransaction().getOperatorPartyId()));
                // 原结算订单编码
                setParameter("OrgTxnNo", getOrgTxnNo(ccLine));
                // 退款交易编码
                setParameter("RefundTxnNo", getTxnNo(ccLine));
                // 终端号
                setParameter("TerminalID", ccLine.getWorkstationId());
                // 原交易商户号
                setParameter("OrgMerchantID", getOrgMerchantID(ccLine));
                // 商品数组明细
                setItemDetail(ccLine);
                // 交易类型
                setParameter("TransType", transType);
            } else if (AuthRequestType.PGS_QUERY_SALE_TRANS == argType) {
                // 支付订单号
                String strSn = ccLine.getStringProperty("MerchantTxnNo");
                // A stored merchant order number takes priority; the number derived from this
                // line's keys is the fallback when it is null or empty.
                if (strSn == null || StringUtils.isEmpty(strSn)) {
                    strSn = getTxnNo(ccLine);
                }
                setParameter("client_sn", strSn);

                // 原交易结算订单编号
                setParameter("OrgTxnNo", getTxnNo(ccLine));

                // 终端号
                setParameter("TerminalID", ccLine.getWorkstationId());
            } else if (AuthRequestType.PGS_QUERY_REFUND_TRANS == argType) {
                // 支付订单号
                String strSn = ccLine.getStringProperty("MerchantTxnNo");
                // Same fallback as the sale query; the refund request number sent next is this
                // value without its first five characters.
                if (strSn == null || StringUtils.isEmpty(strSn)) {
                    strSn = getTxnNo(ccLine);
                }
                setParameter("client_sn", strSn);

                // 退款流水号
                setParameter("refund_request_no", strSn.substring(5));

                // 原结算订单编码
                setParameter("OrgTxnNo", getOrgTxnNo(ccLine));

                // 终端号
                setParameter("TerminalID", ccLine.getWorkstationId());
            }

        } catch (Exception ex) {
            // The exception is only logged, so the caller still gets a constructed request with
            // partial parameters.
            logger_.error("CAUGHT EXCEPTION", ex);
        }
    }

    private String getTxnNo(ICreditDebitTenderLineItem ccLine) {

        String orgId = String.format("%04d", ccLine.getOrganizationId());
        String locId = String.format("%04d", ccLine.getRetailLocationId());
        String wknId = String.format("%03d", ccLine.getWorkstationId());

        String busDate = dateFormat_.format(ccLine.getBusinessDate());
        String tranSeq = String.format("%09d", ccLine.getTransactionSequence());
        String lineSeq = String.format("%04d", ccLine.getRetailTransactionLineItemSequence());

        // The date goes before the workstation, unlike the order of the locals above. Dropping the
        // first five characters, as the refund fields do, removes the organization part and the
        // first location digit.
        String merchantTxnNo = orgId + locId + busDate + wknId + tranSeq + lineSeq;

        return merchantTxnNo;
    }

    /**
     * The store number and store name, separated by one space, are sent as the item description.
     */
    private String getStoreID() {
        String storeID = "";
        storeID = LocationFactory.getInstance().getMyLocation().getStoreNbr();
        storeID = storeID + " " + LocationFactory.getInstance().getMyLocation().getStoreName();
        return storeID;
    }

    /**
     * Scans the originals that the return manager offers for the first one whose account number
     * and hash both match, ignoring case. It rebuilds that original line's order number from its
     * own keys. It returns null when the manager or account data is missing or nothing matches,
     * and that null is sent as OrgTxnNo.
     */
    private String getOrgTxnNo(ICreditDebitTenderLineItem ccLine) {
        String merchantTxnNo = null;

        String ccAccountNumber = ccLine.getAccountNumber();
        String ccAccountNumberHash = ccLine.getAccountNumberHash();

        if (_returnMgr != null && ccAccountNumber != null && ccAccountNumberHash != null) {
            for (ICreditDebitTenderLineItem creditDebitTenderLineItem : _returnMgr.getAllOrigCreditCardSelectionList()) {
                if (ccAccountNumber.equalsIgnoreCase(creditDebitTenderLineItem.getAccountNumber()) && ccAccountNumberHash.equalsIgnoreCase(creditDebitTenderLineItem.getAccountNumberHash())) {
                    merchantTxnNo = getTxnNo(creditDebitTenderLineItem);
                    break;
                }
            }
        }
        return merchantTxnNo;
    }

    /**
     * Uses the same first-match rule as getOrgTxnNo, but returns the original line's MerchantID
     * property.
     */
    private String getOrgMerchantID(ICreditDebitTenderLineItem ccLine) {
        String orgMerchantID = null;

        String ccAccountNumber = ccLine.getAccountNumber();
        String ccAccountNumberHash = ccLine.getAccountNumberHash();

        if (_returnMgr != null && ccAccountNumber != null && ccAccountNumberHash != null) {
            for (ICreditDebitTenderLineItem creditDebitTenderLineItem : _returnMgr.getAllOrigCreditCardSelectionList()) {
                if (ccAccountNumber.equalsIgnoreCase(creditDebitTenderLineItem.getAccountNumber()) && ccAccountNumberHash.equalsIgnoreCase(creditDebitTenderLineItem.getAccountNumberHash())) {
                    orgMerchantID = creditDebitTenderLineItem.getStringProperty("MerchantID");
                    break;
                }
            }
        }
        return orgMerchantID;
    }

    /**
     * Uses the same first-match rule again and returns the original line's PlatformTxnNo property,
     * which refunds send as sn.
     */
    private String getOrgSnID(ICreditDebitTenderLineItem ccLine) {
        String orgMerchantID = null;

        String ccAccountNumber = ccLine.getAccountNumber();
        String ccAccountNumberHash = ccLine.getAccountNumberHash();

        if (_returnMgr != null && ccAccountNumber != null && ccAccountNumberHash != null) {
            for (ICreditDebitTenderLineItem creditDebitTenderLineItem : _returnMgr.getAllOrigCreditCardSelectionList()) {
                if (ccAccountNumber.equalsIgnoreCase(creditDebitTenderLineItem.getAccountNumber()) && ccAccountNumberHash.equalsIgnoreCase(creditDebitTenderLineItem.getAccountNumberHash())) {
                    orgMerchantID = creditDebitTenderLineItem.getStringProperty("PlatformTxnNo");
                    break;
                }
            }
        }
        return orgMerchantID;
    }

    /**
     * 设置交易明细
     */
    private void setItemDetail(ICreditDebitTenderLineItem ccLine) {
        // A null parent transaction adds no details and leaves transType empty.
        IPosTransaction trans = ccLine.getParentTransaction();
        // 定义金额和整数的格式化方式
        DecimalFormat df = new DecimalFormat("#######0.00");
        DecimalFormat df2 = new DecimalFormat("#######0");
        // These flags record whether any non-void sale line and any non-void return line were
        // seen; both must be true to build the exchange entry.
        boolean isSalesDtl = false;
        boolean isReturnDtl = false;
        // Running signed total of extended amounts; it is used only for the exchange entry.
        BigDecimal exchangeAmount = BigDecimal.ZERO;
        BigDecimal exchangeVatAmount = BigDecimal.ZERO;
        if (trans != null) {
            // 商品明细
            Iterator iterator = trans.getLineItems(ISaleReturnLineItem.class).iterator();
            while (iterator.hasNext()) {
                ISaleReturnLineItem saleLine = (ISaleReturnLineItem) iterator.next();
                // 跳过无效交易
                if (saleLine.getVoid()) {
                    // Voided lines add nothing: no detail, no flag and no share of the exchange
                    // total.
                    continue;
                }

                if (saleLine.getReturn()) {
                    isReturnDtl = true;
                } else {
                    isSalesDtl = true;
                }
                JSONObject itemDetail = new JSONObject();

                // 商品编码
                itemDetail.put("goods_id", saleLine.getItemId().toString());
                // 商品名称
                if (saleLine.getItemDescription() == null) {
                    itemDetail.put("goods_name", "");
                } else {
                    itemDetail.put("goods_name", saleLine.getItemDescription().toString());
                }
                // 商品金额 * 100
                if (saleLine.getUnitPrice() == null) {
                    // A missing unit price sends 0 and keeps the line out of the exchange total.
                    itemDetail.put("price", BigDecimal.ZERO.longValue());
                } else {
                    // Price is always positive, in cents: 12.34 becomes 1234. The running exchange
                    // total uses the signed extended amount instead.
                    itemDetail.put("price", saleLine.getUnitPrice().abs().movePointRight(2).longValue());
                    // Sums the signed extended amounts (price times quantity); return lines carry
                    // negative ones, so they net against sales.
                    exchangeAmount = exchangeAmount.add(NumberUtils.nonNull(saleLine.getExtendedAmount()));
                }
                // 商品数量
                if (saleLine.getQuantity() == null) {
                    itemDetail.put("quantity", BigDecimal.ZERO.longValue());
                } else {
                    // Return quantities are negated, so a stored 2 is sent as -2; longValue drops
                    // any fractional quantity.
                    if (saleLine.getReturn()) {
                        itemDetail.put("quantity", saleLine.getQuantity().negate().longValue());
                    } else {
                        itemDetail.put("quantity", saleLine.getQuantity().longValue());
                    }
                }
                // 优惠类型
                itemDetail.put("promotion_type", 1);
                // Each detail is handed to the inherited setChildJSON, one call per non-void line,
                // in line order.
                setChildJSON(itemDetail);
            }
            // 同时有销售和退货时按换货处理，上送差额明细
            if(isSalesDtl && isReturnDtl){
                // This overwrites the empty transType before the constructor sends TransType.
                transType = "EXCHANGE";
                JSONObject defaultItemDetail = new JSONObject();
                // The difference entry borrows the id and name of the configured default item;
                // empty strings stand in when it or its fields are missing.
                ISaleReturnLineItem exchangeDefaultItem = getExchangeDefaultItem();
                if(exchangeDefaultItem != null){
                    if (exchangeDefaultItem.getItemId() != null) {
                        defaultItemDetail.put("goods_id", exchangeDefaultItem.getItemId().toString());
                    } else {
                        defaultItemDetail.put("goods_id", "");
                    }
                    if (exchangeDefaultItem.getItemDescription() != null) {
                        defaultItemDetail.put("goods_name", exchangeDefaultItem.getItemDescription().toString());
                    } else {
                        defaultItemDetail.put("goods_name", "");
                    }
                }else{
                    defaultItemDetail.put("goods_id", "");
                    defaultItemDetail.put("goods_name", "");
                }
                // The net difference in cents keeps its sign: a 100.00 sale and a -60.00 return
                // give 40.00, sent as 4000, and the result is negative when returns exceed sales.
                defaultItemDetail.put("price", exchangeAmount.movePointRight(2).longValue());
                // The quantity is always one, sent as a BigInteger where item lines use a long.
                defaultItemDetail.put("quantity", BigDecimal.ONE.toBigInteger());
                defaultItemDetail.put("promotion_type", 1);
                // The difference entry goes through setDefaultChildJSON, separately from the
                // per-line details.
                setDefaultChildJSON(defaultItemDetail);
            }
        }
    }

    /**
     * The locator may return several items of the exchange-default type.
     */
    private ISaleReturnLineItem getExchangeDefaultItem(){
        ISaleReturnLineItem exchangeDefaultItem = null;
        // 检索换货默认商品
        INonPhysicalItem[] items = ItemLocator.getLocator().getNonPhysicalItemsForType(
                NonPhysicalItemType.EXCHANGE_DEFAULT_ITEM);

        // An empty result leaves the default item null.
        if (items.length > 0 && items[0] != null) {
            // Only the first item is used, turned into a sale line with the automatic entry
            // method.
            exchangeDefaultItem = ItemLocator.getLocator().getSaleLineItem(items[0], SaleItemType.SALE, ItemLocator.getAutomaticEntryMethod());
        }
        return exchangeDefaultItem;
    }
}
