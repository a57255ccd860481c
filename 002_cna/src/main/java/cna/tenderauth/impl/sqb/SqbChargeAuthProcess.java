/*
 * Records the outcome of online charge and void authorizations on the authorized line item, then
 * hands the line item back to the superclass for its own processing. On a charge,
 * updateLineItemForOnline sets an approval flag on response code "00" and removes the
 * DEFAULT_LINE_ITEM property. It then switches the tender to one mapped from the response's Payway
 * through updateTender and determineActualTender. Last, it copies a TxnType-specific set of
 * response fields onto line item properties. The void path follows the same pattern with code "XR"
 * and TxnType "3", without the tender switch. Every amount field passes through
 * convertStringToDecimal, which treats the response value as hundredths.
 */
package cna.tenderauth.impl.sqb;

import cna.tenderauth.impl.sqb.req.SqbRequest;
import cna.tenderauth.impl.sqb.resp.SqbResponse;

import dtv.pos.tender.TenderHelper;
import dtv.tenderauth.ITenderAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.trl.IAuthorizableLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.apache.log4j.Logger;

/**
 * Charge-side authorization process; the superclass drives when the online update hooks below run
 * and what they return.
 */
public class SqbChargeAuthProcess extends AbstractSqbAuthProcess {
    /**
     * Used only to report a Payway whose configured tender id cannot be found.
     */
    private static final Logger LOG = Logger.getLogger(SqbChargeAuthProcess.class);
    
    /**
     * Resolves tender ids to tender objects in determineActualTender; it must be injected before
     * any online response is processed.
     */
    @Inject private TenderHelper _tenderHelper;
    
    /**
     * Returns false, so this process never claims to handle negative amounts itself and leaves
     * that case to whatever consults the flag.
     */
    protected boolean isNegativeAmountHandledLocally() {
        return false;
    }

    /**
     * Accepts every request without checking any of its content.
     */
    protected boolean isValidRequest(ITenderAuthRequest argRequest) {
        return true;
    }

    /**
     * Returns false, so voids are not settled locally and go through the online void path below.
     */
    protected boolean isVoidHandledLocally() {
        return false;
    }

    /**
     * Each step after the null check writes to the line item, so a null line item skips them all,
     * including the tender switch, but still reaches the superclass call.
     */
    @Override
    protected IAuthResponse updateLineItemForOnline(ITenderAuthRequest argRequest, IAuthResponse argResponse,
        IAuthorizableLineItem argLineItem) {
        if (argLineItem != null) {
            // The response must be a SqbResponse and the request a SqbRequest; any other type
            // fails the cast with ClassCastException.
            SqbResponse response = (SqbResponse) argResponse;
            // Only code "00", in any letter case, sets ApprovalFlag to "Y"; other codes, or a null
            // code, leave any existing flag value untouched rather than clearing it.
            if ("00".equalsIgnoreCase(response.getResponseCode())) { 
                argLineItem.setStringProperty("ApprovalFlag", "Y"); 
            }
            SqbRequest request = (SqbRequest) argRequest;
            // Removed before the tender switch and the property copy, on every non-null line item
            // whatever the response code.
            argLineItem.deleteProperty("DEFAULT_LINE_ITEM");

            //Update Tender
            updateTender(request, response);

            // A null or unlisted TxnType matches none of the branches, so no response fields are
            // copied, although the approval flag and tender switch have already been applied.
            String txnType = response.get("TxnType");
            // The four branches share common fields but differ in detail. Only "4" and "6" record
            // RefundAmt instead of TxnAmt, and only "2" and "5" record the total, income, invoice,
            // point and recharge amounts.
            if ("2".equalsIgnoreCase(txnType)) {
                argLineItem.setStringProperty("TxnType", txnType);
                argLineItem.setStringProperty("ChannelID", response.get("ChannelID"));
                argLineItem.setStringProperty("Payway", response.get("Payway"));
                argLineItem.setStringProperty("PartnerID", response.get("PartnerID"));
                argLineItem.setStringProperty("Sign", response.get("Sign"));
                argLineItem.setStringProperty("MerchantTxnNo", response.get("MerchantTxnNo"));
                argLineItem.setStringProperty("MerchantID", response.get("MerchantID"));
                argLineItem.setStringProperty("QRCode", response.get("QRCode"));
                // Amount fields go through convertStringToDecimal, so a response value of "1250"
                // is stored as 12.50 and a missing or non-numeric value as zero.
                argLineItem.setDecimalProperty("TxnAmt", convertStringToDecimal(response.get("TxnAmt")));
                argLineItem.setStringProperty("CurrencyCode", response.get("CurrencyCode"));
                argLineItem.setDecimalProperty("PermitDisctAmt", convertStringToDecimal(response.get("PermitDisctAmt")));
                argLineItem.setStringProperty("CashierID", response.get("CashierID"));
                argLineItem.setStringProperty("TerminalID", response.get("TerminalID"));
                argLineItem.setStringProperty("RespCode", response.get("RespCode"));
                argLineItem.setStringProperty("RespDesc", response.get("RespDesc"));
                argLineItem.setStringProperty("TxnAnsTime", response.get("TxnAnsTime"));
                argLineItem.setStringProperty("PlatformTxnNo", response.get("PlatformTxnNo"));
                argLineItem.setStringProperty("ChannelTxnNo", response.get("ChannelTxnNo"));
                argLineItem.setDecimalProperty("TotalAmt", convertStringToDecimal(response.get("TotalAmt")));
                argLineItem.setDecimalProperty("IncomeAmt", convertStringToDecimal(response.get("IncomeAmt")));
                argLineItem.setDecimalProperty("InvoiceAmt", convertStringToDecimal(response.get("InvoiceAmt")));
                argLineItem.setDecimalProperty("PointAmt", convertStringToDecimal(response.get("PointAmt")));
                argLineItem.setDecimalProperty("MerchantDisctAmt", convertStringToDecimal(response.get("MerchantDisctAmt")));
                argLineItem.setDecimalProperty("ChannelDisctAmt", convertStringToDecimal(response.get("ChannelDisctAmt")));
                argLineItem.setDecimalProperty("MerchantRechargeAmt", convertStringToDecimal(response.get("MerchantRechargeAmt")));
                argLineItem.setStringProperty("MerchantName", response.get("MerchantName"));
                argLineItem.setStringProperty("PayerID", response.get("PayerID"));
            } else if ("4".equalsIgnoreCase(txnType)) {
                argLineItem.setStringProperty("TxnType", txnType);
                argLineItem.setStringProperty("ChannelID", response.get("ChannelID"));
                argLineItem.setStringProperty("Payway",response.get("Payway"));
                argLineItem.setStringProperty("PartnerID", response.get("PartnerID"));
                argLineItem.setStringProperty("Sign", response.get("Sign"));
                // Both RefundTxnNo and RefundTxnNo2 are copied as separate properties, each from
                // the response key of the same name.
                argLineItem.setStringProperty("RefundTxnNo", response.get("RefundTxnNo"));
                argLineItem.setStringProperty("RefundTxnNo2", response.get("RefundTxnNo2"));
                argLineItem.setStringProperty("OrgMerchantID", response.get("OrgMerchantID"));
                argLineItem.setStringProperty("OrgTxnNo", response.get("OrgTxnNo"));
                argLineItem.setStringProperty("MerchantID", response.get("MerchantID"));
                argLineItem.setDecimalProperty("RefundAmt", convertStringToDecimal(response.get("RefundAmt")));
                argLineItem.setStringProperty("CurrencyCode", response.get("CurrencyCode"));
                argLineItem.setStringProperty("CashierID", response.get("CashierID"));
                argLineItem.setStringProperty("TerminalID", response.get("TerminalID"));
                argLineItem.setStringProperty("RespCode", response.get("RespCode"));
                argLineItem.setStringProperty("RespDesc", response.get("RespDesc"));
                argLineItem.setStringProperty("TxnAnsTime", response.get("TxnAnsTime"));
                argLineItem.setStringProperty("PlatformTxnNo", response.get("PlatformTxnNo"));
                argLineItem.setStringProperty("ChannelTxnNo", response.get("ChannelTxnNo"));
                argLineItem.setStringProperty("MerchantName", response.get("MerchantName"));
                argLineItem.setStringProperty("PayerID", response.get("PayerID"));
                argLineItem.setStringProperty("MerchantTxnNo", response.get("MerchantTxnNo"));
                argLineItem.setDecimalProperty("MerchantDisctAmt", convertStringToDecimal(response.get("MerchantDisctAmt")));
                argLineItem.setDecimalProperty("ChannelDisctAmt", convertStringToDecimal(response.get("ChannelDisctAmt")));
            } else if ("5".equalsIgnoreCase(txnType)) {
                argLineItem.setStringProperty("TxnType", txnType);
                argLineItem.setStringProperty("ChannelID", response.get("ChannelID"));
                argLineItem.setStringProperty("Payway", response.get("Payway"));
                argLineItem.setStringProperty("PartnerID", response.get("PartnerID"));
                argLineItem.setStringProperty("Sign", response.get("Sign"));
                // MerchantTxnNo is filled from the response's OrgTxnNo here, so in this branch
                // both properties hold the same value.
                argLineItem.setStringProperty("MerchantTxnNo", response.get("OrgTxnNo"));
                argLineItem.setStringProperty("OrgTxnNo", response.get("OrgTxnNo"));
                argLineItem.setStringProperty("MerchantID", response.get("MerchantID"));
                argLineItem.setDecimalProperty("TxnAmt", convertStringToDecimal(response.get("TxnAmt")));
                argLineItem.setStringProperty("CurrencyCode", response.get("CurrencyCode"));
                argLineItem.setStringProperty("CashierID", response.get("CashierID"));
                argLineItem.setStringProperty("TerminalID", response.get("TerminalID"));
                argLineItem.setStringProperty("RespCode", response.get("RespCode"));
                argLineItem.setStringProperty("RespDesc", response.get("RespDesc"));
                argLineItem.setStringProperty("TxnAnsTime", response.get("TxnAnsTime"));
                argLineItem.setStringProperty("PlatformTxnNo", response.get("PlatformTxnNo"));
                argLineItem.setStringProperty("ChannelTxnNo", response.get("ChannelTxnNo"));
                argLineItem.setDecimalProperty("TotalAmt", convertStringToDecimal(response.get("TotalAmt")));
                argLineItem.setDecimalProperty("IncomeAmt", convertStringToDecimal(response.get("IncomeAmt")));
                argLineItem.setDecimalProperty("InvoiceAmt", convertStringToDecimal(response.get("InvoiceAmt")));
                argLineItem.setDecimalProperty("PointAmt", convertStringToDecimal(response.get("PointAmt")));
                argLineItem.setDecimalProperty("MerchantDisctAmt", convertStringToDecimal(response.get("MerchantDisctAmt")));
                argLineItem.setDecimalProperty("ChannelDisctAmt", convertStringToDecimal(response.get("ChannelDisctAmt")));
                argLineItem.setDecimalProperty("MerchantRechargeAmt", convertStringToDecimal(response.get("MerchantRechargeAmt")));
                argLineItem.setStringProperty("MerchantName", response.get("MerchantName"));
                argLineItem.setStringProperty("PayerID", response.get("PayerID"));
            } else if ("6".equalsIgnoreCase(txnType)) {
                argLineItem.setStringProperty("TxnType", txnType);
                argLineItem.setStringProperty("ChannelID", response.get("ChannelID"));
                argLineItem.setStringProperty("Payway", response.get("Payway"));
                argLineItem.setStringProperty("PartnerID", response.get("PartnerID"));
                argLineItem.setStringProperty("Sign", response.get("Sign"));
                argLineItem.setStringProperty("OrgRefundTxnNo", response.get("OrgRefundTxnNo"));
                // RefundTxnNo is filled from OrgRefundTxnNo, so both properties carry the same
                // value in this branch.
                argLineItem.setStringProperty("RefundTxnNo", response.get("OrgRefundTxnNo"));
                argLineItem.setStringProperty("MerchantID", response.get("MerchantID"));
                argLineItem.setDecimalProperty("RefundAmt", convertStringToDecimal(response.get("RefundAmt")));
                argLineItem.setStringProperty("CurrencyCode", response.get("CurrencyCode"));
                argLineItem.setStringProperty("CashierID", response.get("CashierID"));
                argLineItem.setStringProperty("TerminalID", response.get("TerminalID"));
                argLineItem.setStringProperty("RespCode", response.get("RespCode"));
                argLineItem.setStringProperty("RespDesc", response.get("RespDesc"));
                argLineItem.setStringProperty("TxnAnsTime", response.get("TxnAnsTime"));
                argLineItem.setStringProperty("PlatformTxnNo", response.get("PlatformTxnNo"));
                argLineItem.setStringProperty("ChannelTxnNo", response.get("ChannelTxnNo"));
                argLineItem.setStringProperty("MerchantName", response.get("MerchantName"));
                argLineItem.setStringProperty("PayerID", response.get("PayerID"));
                // OrgTxnNo comes from the request map, not the response; the map must contain that
                // key, because a missing entry makes toString throw NullPointerException.
                argLineItem.setStringProperty("OrgTxnNo", request.getRequestMap().get("OrgTxnNo").toString());
                argLineItem.setDecimalProperty("MerchantDisctAmt", convertStringToDecimal(response.get("MerchantDisctAmt")));
                argLineItem.setDecimalProperty("ChannelDisctAmt", convertStringToDecimal(response.get("ChannelDisctAmt")));
            }
        }
        
        // Runs for every call, including a null line item, and its result is returned unchanged.
        IAuthResponse response = super.updateLineItemForOnline(argRequest, argResponse, argLineItem);

        return response;
    }
    
    /**
     * Maps the response's Payway to a tender id through a system property named "SQB.Tender"
     * followed by the Payway value. For example, Payway "X" reads property "SQB.TenderX", and its
     * value is upper-cased before lookup.
     */
    private ITender determineActualTender(SqbRequest argRequest, SqbResponse argResponse) {
        
        // No response means no mapping, so the caller keeps the current tender.
        if (argResponse == null) {
            return null;
        }
        
        String PayAway = argResponse.get("Payway");
        String TndId = System.getProperty("SQB.Tender" + PayAway);
        
        // A blank Payway or an unset property yields null, which leaves the existing tender in
        // place.
        if (StringUtils.isEmpty(PayAway) || StringUtils.isEmpty(TndId)) {
            return null;
        }
        
        ITender tndr = _tenderHelper.getTender(TndId.toUpperCase(), "AbstractSqbAuthProcess.determineActualTender");
        
        // An unknown tender id is logged and null is returned. The cast in the message is safe
        // because updateTender only calls this for tender line items.
        if (tndr == null) {
            LOG.error("Xstore doesn't have a defined tender type called [" + TndId + "]. Please create a new tender type for [" + TndId + "]; will use tender type [" + ((ITenderLineItem)argRequest.getLineItem()).getTenderId() + "].");
        } else {
                // Marks the resolved tender's options with this process's auth method code before
                // it is attached to the request and line item.
                tndr.getOptions().setAuthMethodCode("SQB_SHOUQIANBA_CHARGE");
        }
        
        return tndr;
    }
    
    /**
     * Replaces the tender on the request and the line item together, so both refer to the same
     * tender object.
     */
    private void updateTender(SqbRequest argRequest, SqbResponse argResponse) {
        
        IAuthorizableLineItem lineItem = argRequest.getLineItem();
        
        // Line items that are not tender line items keep their tender; only tender line items are
        // switched.
        if (lineItem instanceof ITenderLineItem) {
            ITender tndr = determineActualTender(argRequest, argResponse);
            // A null result, from a missing response, Payway, property or tender definition,
            // leaves both the request and the line item as they were.
            if (tndr != null) {
                argRequest.setTender(tndr);
                ((ITenderLineItem)lineItem).setTender(tndr);
            }
        }
    }
    
    /**
     * Void counterpart of updateLineItemForOnline. It neither removes DEFAULT_LINE_ITEM nor
     * switches the tender.
     */
    @Override
    protected IAuthResponse updateLineItemForOnlineVoid(ITenderAuthRequest argRequest, IAuthResponse argResponse,
        IAuthorizableLineItem argLineItem) {
        if (argLineItem != null) {
            SqbResponse response = (SqbResponse) argResponse;
            // Approval here depends on code "XR" rather than "00"; other codes leave ApprovalFlag
            // untouched.
            if ("XR".equalsIgnoreCase(response.getResponseCode())) { 
                    argLineItem.setStringProperty("ApprovalFlag", "Y"); 
            }

            String txnType = response.get("TxnType");
            // Only TxnType "3" copies response fields, and only a subset of them. Any other type
            // records nothing beyond the approval flag.
            if ("3".equalsIgnoreCase(txnType)) {
                argLineItem.setStringProperty("TxnType", txnType);
                argLineItem.setStringProperty("ChannelID", response.get("ChannelID"));
                argLineItem.setStringProperty("PartnerID", response.get("PartnerID"));
                argLineItem.setStringProperty("Sign", response.get("Sign"));
                argLineItem.setStringProperty("OrgTxnNo", response.get("OrgTxnNo"));
                argLineItem.setStringProperty("MerchantID", response.get("MerchantID"));
                // TxnAmt is scaled the same way as in the charge path; for example, "500" becomes
                // 5.00.
                argLineItem.setDecimalProperty("TxnAmt", convertStringToDecimal(response.get("TxnAmt")));
                argLineItem.setStringProperty("CurrencyCode", response.get("CurrencyCode"));
                argLineItem.setStringProperty("RespCode", response.get("RespCode"));
                argLineItem.setStringProperty("RespDesc", response.get("RespDesc"));   
            }
        }
        
        // Called even when the line item is null, mirroring the charge path.
        IAuthResponse response = super.updateLineItemForOnlineVoid(argRequest, argResponse, argLineItem);

        return response;
    }

    // Numeric strings are shifted two decimal places left; anything else yields zero.
    public BigDecimal convertStringToDecimal(String argValue) {
        // Starts at zero so that null or non-numeric input returns zero rather than failing.
        BigDecimal value = BigDecimal.ZERO;

        // The null check comes first, so StringUtils.isNumber is only asked about non-null
        // strings.
        if (argValue != null && StringUtils.isNumber(argValue)) {
            // For example, "1250" gives 12.50 and "7" gives 0.07; movePointLeft sets the scale to
            // 2 for whole-number input.
            value = new BigDecimal(argValue).movePointLeft(2);
        }
        
        return value;
    }
}
