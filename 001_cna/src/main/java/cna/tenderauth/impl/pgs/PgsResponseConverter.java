/*
 * Turns the text reply from PGS into a PgsResponse for the original request. convertResponse
 * accepts only a String, unescapes a few HTML entities, parses the text as JSON and checks its
 * signature against the key and encoding from the shared PgsHelper, reloaded just before. A reply
 * that fails the check raises an Error before any field is read. The fields for the reply's
 * TxnType are then copied into a map, with a "00" response code renamed to "XR" for type 3, and
 * the map and request are wrapped together in a PgsResponse.
 */
package cna.tenderauth.impl.pgs;

import cna.tenderauth.impl.pgs.resp.PgsResponse;
import cna.tenderauth.impl.pgs.util.PgsSignVerifyUtil;

import dtv.i18n.FormattableFactory;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.IAuthResponseConverter;
import dtv.tenderauth.event.IAuthResponse;
import dtv.util.ObjectUtils;

import java.util.HashMap;

import net.sf.json.JSONObject;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class PgsResponseConverter implements IAuthResponseConverter {

    protected static final FormattableFactory FF = FormattableFactory.getInstance();
    
    // Shared helper from PgsHelper.getInstance; initialize is called on it before each signature
    // check so the key matches the current system properties.
    private final IPgsHelper PGS_Helper;

    /** Creates a new instance. */
    public PgsResponseConverter() {
        super();

        PGS_Helper = PgsHelper.getInstance();

    }
    
    /**
     * Converts a string response into a response object.
     */
    @Override
    public IAuthResponse convertResponse(Object argResponse,
            IAuthRequest argRequest) {
        // A null reply fails this test too, so null and every non-String value throw Error naming
        // the value's class instead of producing a response.
        if (argResponse instanceof String) {
            return forResponse(argResponse, argRequest);
        } else {
            throw new Error("unexpected response type:"
                    + ObjectUtils.getClassNameFromObject(argResponse));
        }

    }

    // A null input becomes an empty string. The escaped entities &lt;, &quot; and &gt; are turned
    // back into characters so the text parses as JSON. &amp; is left as is.
    private String getResponseMessage(Object argResponse) {

        String outMsg = null;

        if(argResponse == null){
            outMsg = "";
        }else{
            outMsg = argResponse.toString();
        }

        // convert special element to standard character 
        if (outMsg != null){
            // replaceAll takes a regular expression, but these entity patterns hold no special
            // characters and match literally: &quot;TxnType&quot; becomes "TxnType".
            outMsg = outMsg.replaceAll("&lt;", "<");
            outMsg = outMsg.replaceAll("&quot;", "\"");
            outMsg = outMsg.replaceAll("&gt;", ">");
        }else{
            outMsg = "";
        }
        
        return outMsg;

    }

    private IAuthResponse forResponse(Object argResponse,
            IAuthRequest argRequest) {

        String responseMessage = getResponseMessage(argResponse);
        // The text must parse as a JSON object; otherwise fromObject throws and no response is
        // produced.
        JSONObject Data = (JSONObject)(JSONObject.fromObject(responseMessage));

        PGS_Helper.initialize();

        // Verification runs on the whole parsed object, Sign entry included, and a failed check
        // stops conversion with an Error rather than yielding a declined response.
        if (!PgsSignVerifyUtil.verify(Data,
                PGS_Helper.getKey(),PGS_Helper.getEncoded())) {
            throw new Error("Response sign is error!");
        }

        // The map holds only the fields listed for the reply's TxnType, each copied as parsed
        // rather than turned into text, and a TxnType outside 2 to 6 yields an empty map. Types 2
        // and 5 carry the amount breakdown such as TotalAmt and BuyerPayedAmt, types 4 and 6 the
        // refund identifiers, and type 3 a short set with no cashier, terminal or timing fields.
        // The reply must hold TxnType, since toString is called on it for each test.
        HashMap<String, Object> map_ = new HashMap<String, Object>();
        if("2".equalsIgnoreCase(Data.get("TxnType").toString())){
            map_.put("TxnType", Data.get("TxnType"));
            map_.put("PartnerID", Data.get("PartnerID"));
            map_.put("ChannelID", Data.get("ChannelID"));
            map_.put("Sign", Data.get("Sign"));
            map_.put("MerchantTxnNo", Data.get("MerchantTxnNo"));
            map_.put("MerchantID", Data.get("MerchantID"));
            map_.put("TxnAmt", Data.get("TxnAmt"));
            map_.put("CurrencyCode", Data.get("CurrencyCode"));
            map_.put("PermitDisctAmt", Data.get("PermitDisctAmt"));
            map_.put("CashierID", Data.get("CashierID"));
            map_.put("TerminalID", Data.get("TerminalID"));
            map_.put("RespCode", Data.get("RespCode"));
            map_.put("RespDesc", Data.get("RespDesc"));
            map_.put("TxnAnsTime", Data.get("TxnAnsTime"));
            map_.put("PlatformTxnNo", Data.get("PlatformTxnNo"));
            map_.put("ChannelTxnNo", Data.get("ChannelTxnNo"));
            map_.put("TotalAmt", Data.get("TotalAmt"));
            map_.put("IncomeAmt", Data.get("IncomeAmt"));
            map_.put("InvoiceAmt", Data.get("InvoiceAmt"));
            map_.put("PointAmt", Data.get("PointAmt"));
            map_.put("MerchantDisctAmt", Data.get("MerchantDisctAmt"));
            map_.put("ChannelDisctAmt", Data.get("ChannelDisctAmt"));
            map_.put("MerchantRechargeAmt", Data.get("MerchantRechargeAmt"));
            map_.put("ExchangeRate", Data.get("ExchangeRate"));
            map_.put("BuyerPayedCurrency", Data.get("BuyerPayedCurrency"));
            map_.put("BuyerPayedAmt", Data.get("BuyerPayedAmt"));
            map_.put("MerchantName", Data.get("MerchantName"));
            map_.put("PayerID", Data.get("PayerID"));
        }else if("3".equalsIgnoreCase(Data.get("TxnType").toString())){
            map_.put("TxnType", Data.get("TxnType"));
            map_.put("PartnerID", Data.get("PartnerID"));
            map_.put("ChannelID", Data.get("ChannelID"));
            map_.put("Sign", Data.get("Sign"));
            map_.put("OrgTxnNo", Data.get("OrgTxnNo"));
            map_.put("MerchantID", Data.get("MerchantID"));
            map_.put("TxnAmt", Data.get("TxnAmt"));
             map_.put("CurrencyCode", Data.get("CurrencyCode"));            
             // a "00" response code is reported as "XR"
             if ("00".equalsIgnoreCase(Data.get("RespCode").toString())){
                     // The type 3 branch requires a RespCode, since toString is taken on it;
                     // RespDesc is copied unchanged in both branches, so only the code differs,
                     // "00" becoming "XR".
                     map_.put("RespCode", "XR");
                     map_.put("RespDesc", Data.get("RespDesc"));
                 }else{
                     map_.put("RespCode", Data.get("RespCode"));
                     map_.put("RespDesc", Data.get("RespDesc"));
                 }
        }else if("4".equalsIgnoreCase(Data.getString("TxnType").toString())){
            map_.put("TxnType", Data.get("TxnType"));
            map_.put("PartnerID", Data.get("PartnerID"));
            map_.put("ChannelID", Data.get("ChannelID"));
            map_.put("Sign", Data.get("Sign"));
            map_.put("RefundTxnNo", Data.get("RefundTxnNo"));
            map_.put("OrgMerchantID", Data.get("OrgMerchantID"));
            map_.put("OrgTxnNo", Data.get("OrgTxnNo"));
            map_.put("MerchantID", Data.get("MerchantID"));
            map_.put("RefundAmt", Data.get("RefundAmt"));
            map_.put("CurrencyCode", Data.get("CurrencyCode"));
            map_.put("CashierID", Data.get("CashierID"));
            map_.put("TerminalID", Data.get("TerminalID"));
            map_.put("RespCode", Data.get("RespCode"));
            map_.put("RespDesc", Data.get("RespDesc"));
            map_.put("TxnAnsTime", Data.get("TxnAnsTime"));
            map_.put("PlatformTxnNo", Data.get("PlatformTxnNo"));
            map_.put("ChannelTxnNo", Data.get("ChannelTxnNo"));
            map_.put("MerchantName", Data.get("MerchantName"));
            map_.put("PayerID", Data.get("PayerID"));
        }else if("5".equalsIgnoreCase(Data.getString("TxnType").toString())){
            map_.put("TxnType", Data.get("TxnType"));
            map_.put("PartnerID", Data.get("PartnerID"));
            map_.put("ChannelID", Data.get("ChannelID"));
            map_.put("Sign", Data.get("Sign"));
            map_.put("OrgTxnNo", Data.get("OrgTxnNo"));
            map_.put("MerchantID", Data.get("MerchantID"));
            map_.put("TxnAmt", Data.get("TxnAmt"));
            map_.put("CurrencyCode", Data.get("CurrencyCode"));
            map_.put("CashierID", Data.get("CashierID"));
            map_.put("TerminalID", Data.get("TerminalID"));
            map_.put("RespCode", Data.get("RespCode"));
            map_.put("RespDesc", Data.get("RespDesc"));
            map_.put("TxnAnsTime", Data.get("TxnAnsTime"));
            map_.put("PlatformTxnNo", Data.get("PlatformTxnNo"));
            map_.put("ChannelTxnNo", Data.get("ChannelTxnNo"));
            map_.put("TotalAmt", Data.get("TotalAmt"));
            map_.put("IncomeAmt", Data.get("IncomeAmt"));
            map_.put("InvoiceAmt", Data.get("InvoiceAmt"));
            map_.put("PointAmt", Data.get("PointAmt"));
            map_.put("MerchantDisctAmt", Data.get("MerchantDisctAmt"));
            map_.put("ChannelDisctAmt", Data.get("ChannelDisctAmt"));
            map_.put("MerchantRechargeAmt", Data.get("MerchantRechargeAmt"));
            map_.put("ExchangeRate", Data.get("ExchangeRate"));
            map_.put("BuyerPayedCurrency", Data.get("BuyerPayedCurrency"));
            map_.put("BuyerPayedAmt", Data.get("BuyerPayedAmt"));
            map_.put("MerchantName", Data.get("MerchantName"));
            map_.put("PayerID", Data.get("PayerID"));
        }else if("6".equalsIgnoreCase(Data.getString("TxnType").toString())){
            map_.put("TxnType", Data.get("TxnType"));
            map_.put("PartnerID", Data.get("PartnerID"));
            map_.put("ChannelID", Data.get("ChannelID"));
            map_.put("Sign", Data.get("Sign"));
            map_.put("OrgRefundTxnNo", Data.get("OrgRefundTxnNo"));
            map_.put("MerchantID", Data.get("MerchantID"));
            map_.put("RefundAmt", Data.get("RefundAmt"));
            map_.put("CurrencyCode", Data.get("CurrencyCode"));
            map_.put("CashierID", Data.get("CashierID"));
            map_.put("TerminalID", Data.get("TerminalID"));
            map_.put("RespCode", Data.get("RespCode"));
            map_.put("RespDesc", Data.get("RespDesc"));
            map_.put("TxnAnsTime", Data.get("TxnAnsTime"));
            map_.put("PlatformTxnNo", Data.get("PlatformTxnNo"));
            map_.put("ChannelTxnNo", Data.get("ChannelTxnNo"));
            map_.put("MerchantName", Data.get("MerchantName"));
            map_.put("PayerID", Data.get("PayerID"));
        }
        // PgsResponse receives the original request along with the map, keeping the parsed reply
        // tied to the request that produced it.
        return new PgsResponse(argRequest, map_);

    }
   

}
