/*
 * Turns a PGS authorization request into the signed JSON text that is posted to PGS.
 * convertRequestImpl reads the request's map and copies a field set chosen by its TxnType value,
 * adding item detail JSON for type 2. It then reloads the shared PgsHelper settings, signs the
 * assembled object with the configured key and encoding through PgsSignVerifyUtil, stores the
 * signature under Sign and returns the JSON as a string.
 */
package cna.tenderauth.impl.pgs;

import cna.tenderauth.impl.pgs.util.PgsSignVerifyUtil;

import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.impl.AbstractRequestConverter;

import net.sf.json.JSONObject;

import org.apache.log4j.Logger;

/**
 * Builds the signed JSON request sent to PGS.
 */
@SuppressWarnings("rawtypes")
public class PgsRequestConverter extends AbstractRequestConverter {

    private static final Logger _logger = Logger.getLogger(PgsRequestConverter.class);

    /**
     * Shared helper from PgsHelper.getInstance; its key and encoding are re-read before each
     * signing.
     */
    private final IPgsHelper PGS_Helper;
    
    public PgsRequestConverter() {
        super();
        PGS_Helper = PgsHelper.getInstance();

    }
    
    @Override
    protected Object convertRequestImpl(IAuthRequest argRequest) {
        // The cast requires the request to be an IPgsRequest; any other IAuthRequest fails here
        // with ClassCastException.
        IPgsRequest request = (IPgsRequest) argRequest;
        JSONObject PgsRequest = new JSONObject();
        // TxnType selects the field set: "2" sends the full sale fields plus ItemDetail, "3" and
        // "5" refer back to OrgTxnNo, "4" carries RefundTxnNo, OrgMerchantID and RefundReason, and
        // "6" refers to OrgRefundTxnNo. Every listed key is read with toString, so a key missing
        // from the map throws NullPointerException and no request is built. A TxnType outside 2 to
        // 6 leaves the object empty, and it is still signed and returned holding only Sign.
        if("2".equalsIgnoreCase((String)request.getRequestMap().get("TxnType").toString())){
            PgsRequest.put("TxnType",request.getRequestMap().get("TxnType").toString());
            PgsRequest.put("PartnerID",request.getRequestMap().get("PartnerID").toString());
            PgsRequest.put("ChannelID",request.getRequestMap().get("ChannelID").toString());  
            PgsRequest.put("MerchantTxnNo",request.getRequestMap().get("MerchantTxnNo").toString());
            PgsRequest.put("MerchantID",request.getRequestMap().get("MerchantID").toString());
            PgsRequest.put("QRCode",request.getRequestMap().get("QRCode").toString());
            PgsRequest.put("TxnAmt",request.getRequestMap().get("TxnAmt").toString());
            PgsRequest.put("CurrencyCode",request.getRequestMap().get("CurrencyCode").toString());
            PgsRequest.put("TxnReqTime",request.getRequestMap().get("TxnReqTime").toString());
            PgsRequest.put("PermitDisctAmt",request.getRequestMap().get("PermitDisctAmt").toString());
            PgsRequest.put("CashierID",request.getRequestMap().get("CashierID").toString());
            PgsRequest.put("TerminalID",request.getRequestMap().get("TerminalID").toString());
            PgsRequest.put("TxnLongDesc",request.getRequestMap().get("TxnLongDesc").toString());
            PgsRequest.put("TxnShortDesc",request.getRequestMap().get("TxnShortDesc").toString());
            // TransType is read only when ChannelID is "6", because && stops at the first false
            // test. For channel "6" with TransType EXCHANGE the default child JSON is sent as
            // ItemDetail; in every other case the request's own child JSON is sent.
            if("6".equalsIgnoreCase((String)request.getRequestMap().get("ChannelID").toString()) &&
                    "EXCHANGE".equalsIgnoreCase((String)request.getRequestMap().get("TransType").toString())){
                PgsRequest.put("ItemDetail",request.getDefaultChildJSON());
            }else{
                PgsRequest.put("ItemDetail",request.getChildJSON());
            }
        }else if("3".equalsIgnoreCase((String)request.getRequestMap().get("TxnType").toString())){
            PgsRequest.put("TxnType",request.getRequestMap().get("TxnType").toString());
            PgsRequest.put("PartnerID",request.getRequestMap().get("PartnerID").toString());
            PgsRequest.put("ChannelID",request.getRequestMap().get("ChannelID").toString());  
            PgsRequest.put("OrgTxnNo",request.getRequestMap().get("OrgTxnNo").toString());
            PgsRequest.put("MerchantID",request.getRequestMap().get("MerchantID").toString());
            PgsRequest.put("TxnAmt",request.getRequestMap().get("TxnAmt").toString());
            PgsRequest.put("CurrencyCode",request.getRequestMap().get("CurrencyCode").toString());
            PgsRequest.put("TxnReqTime",request.getRequestMap().get("TxnReqTime").toString());
        }else if("4".equalsIgnoreCase((String)request.getRequestMap().get("TxnType").toString())){
            PgsRequest.put("TxnType",request.getRequestMap().get("TxnType").toString());
            PgsRequest.put("PartnerID",request.getRequestMap().get("PartnerID").toString());
            PgsRequest.put("ChannelID",request.getRequestMap().get("ChannelID").toString());   
            PgsRequest.put("RefundTxnNo",request.getRequestMap().get("RefundTxnNo").toString());
            PgsRequest.put("OrgMerchantID",request.getRequestMap().get("OrgMerchantID").toString());
            PgsRequest.put("OrgTxnNo",request.getRequestMap().get("OrgTxnNo").toString());
            PgsRequest.put("MerchantID",request.getRequestMap().get("MerchantID").toString());
            PgsRequest.put("RefundAmt",request.getRequestMap().get("RefundAmt").toString());
            PgsRequest.put("CurrencyCode",request.getRequestMap().get("CurrencyCode").toString());
            PgsRequest.put("TxnReqTime",request.getRequestMap().get("TxnReqTime").toString());
            PgsRequest.put("CashierID",request.getRequestMap().get("CashierID").toString());
            PgsRequest.put("TerminalID",request.getRequestMap().get("TerminalID").toString());
            PgsRequest.put("TxnLongDesc",request.getRequestMap().get("TxnLongDesc").toString());
            PgsRequest.put("TxnShortDesc",request.getRequestMap().get("TxnShortDesc").toString());
            PgsRequest.put("RefundReason",request.getRequestMap().get("RefundReason").toString());
        }else if("5".equalsIgnoreCase((String)request.getRequestMap().get("TxnType").toString())){
            PgsRequest.put("TxnType",request.getRequestMap().get("TxnType").toString());
            PgsRequest.put("PartnerID",request.getRequestMap().get("PartnerID").toString());
            PgsRequest.put("ChannelID",request.getRequestMap().get("ChannelID").toString());  
            PgsRequest.put("OrgTxnNo",request.getRequestMap().get("OrgTxnNo").toString());
            PgsRequest.put("MerchantID",request.getRequestMap().get("MerchantID").toString());
            PgsRequest.put("TxnAmt",request.getRequestMap().get("TxnAmt").toString());
            PgsRequest.put("CurrencyCode",request.getRequestMap().get("CurrencyCode").toString());
            PgsRequest.put("TxnReqTime",request.getRequestMap().get("TxnReqTime").toString());
            PgsRequest.put("CashierID",request.getRequestMap().get("CashierID").toString());
            PgsRequest.put("TerminalID",request.getRequestMap().get("TerminalID").toString());
        }else if("6".equalsIgnoreCase((String)request.getRequestMap().get("TxnType").toString())){
            PgsRequest.put("TxnType",request.getRequestMap().get("TxnType").toString());
            PgsRequest.put("PartnerID",request.getRequestMap().get("PartnerID").toString());
            PgsRequest.put("ChannelID",request.getRequestMap().get("ChannelID").toString());  
            PgsRequest.put("OrgRefundTxnNo",request.getRequestMap().get("OrgRefundTxnNo").toString());
            PgsRequest.put("MerchantID",request.getRequestMap().get("MerchantID").toString());
            PgsRequest.put("RefundAmt",request.getRequestMap().get("RefundAmt").toString());
            PgsRequest.put("CurrencyCode",request.getRequestMap().get("CurrencyCode").toString());
            PgsRequest.put("TxnReqTime",request.getRequestMap().get("TxnReqTime").toString());
            PgsRequest.put("CashierID",request.getRequestMap().get("CashierID").toString());
            PgsRequest.put("TerminalID",request.getRequestMap().get("TerminalID").toString());
        }
        
        // Reloading the settings here makes the signature use the key and encoding currently in
        // the system properties, with the key decrypted again on each call.
        PGS_Helper.initialize();
        // Create Sign
        String sign = PgsSignVerifyUtil.sign(PgsRequest,
                PGS_Helper.getKey(), PGS_Helper.getEncoded());
        // Sign is added only after the signature is computed, so the signed content is the object
        // without a Sign entry; moving this line above the sign call would change what is signed.
        PgsRequest.put("Sign",sign);
        String result = PgsRequest.toString();
       
        // The guard skips building the log string when debug is off; when on, the logged text
        // includes the Sign value and every request field.
        if (_logger.isDebugEnabled()){
            _logger.debug("Create Post Request: "+result);
        }
        return result;

    }

}
