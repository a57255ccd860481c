/*
 * Turns the raw JSON text returned by the SQB service into an auth response by parsing it into
 * PayResponse with fastjson and copying selected fields into a string-keyed map that is wrapped in
 * a SqbResponse. convertResponse accepts only String input and passes it to forResponse.
 * forResponse unescapes HTML entities and reads TxnType and optional keys from the originating
 * ISqbRequest's map. It then checks the outer result, the business result, and finally branches on
 * TxnType. Helper methods map payway to a channel id, epoch milliseconds to display text and text
 * to BigDecimal, and turn error codes into a requery flag using the error-code list held by the
 * helper from SqbHelper.getInstance().
 */
package cna.tenderauth.impl.sqb;

import cna.tenderauth.impl.sqb.pojo.PayResponse;
import cna.tenderauth.impl.sqb.pojo.PayRspnBody;
import cna.tenderauth.impl.sqb.pojo.PayRspnPayment;
import cna.tenderauth.impl.sqb.resp.SqbResponse;

import com.alibaba.fastjson.JSON;

import dtv.i18n.FormattableFactory;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.IAuthResponseConverter;
import dtv.tenderauth.event.IAuthResponse;
import dtv.util.ObjectUtils;
import dtv.util.StringUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/** Converts the SQB JSON response into an auth response **/
public class SqbResponseConverter implements IAuthResponseConverter {

    /** Formatting Factory */
    protected static final FormattableFactory FF = FormattableFactory.getInstance();
    
    /**
     * Supplies the terminal serial number used when the request has no MerchantID, and the
     * error-code text that convertRequery searches.
     */
    private final ISqbHelper SQB_Helper = SqbHelper.getInstance();

    /**
     * {@inheritDoc}
     */
    @Override
    public IAuthResponse convertResponse(Object argResponse, IAuthRequest argRequest) {
        IAuthResponse rsp = null;
        // Any non-String value, null included, fails this test and raises an Error rather than
        // producing a response.
        if (argResponse instanceof String) {
            rsp = forResponse(argResponse, argRequest);

        } else {
            throw new Error("unexpected response type:" + ObjectUtils.getClassNameFromObject(argResponse));
        }
        return rsp;
    }

    /**
     * Null becomes an empty string; otherwise the text has its &lt;, &quot; and &gt; entities
     * turned back into characters so the JSON can be parsed.
     */
    private String getResponseMessage(Object argResponse) {
        String outMsg = null;
        if (argResponse == null) {
            outMsg = "";
        }
        else {
            outMsg = argResponse.toString();
        }

        if (outMsg != null) {
            outMsg = outMsg.replaceAll("&lt;","<");
            outMsg = outMsg.replaceAll("&quot;","\"");
            outMsg = outMsg.replaceAll("&gt;",">");
        }
        else {
            outMsg = "";
        }
        return outMsg;
    }

    /**
     * Builds the auth response from the SQB response message
     * @param argResponse the raw response message
     * @param argRequest the originating request
     * @return the converted response
     */
    private IAuthResponse forResponse(Object argResponse, IAuthRequest argRequest) {
        //get the response message from object
        String responseMessage = getResponseMessage(argResponse);        
        //Get request Map
        ISqbRequest request = (ISqbRequest)argRequest;
        // TxnType is required: a missing key makes toString fail here with a NullPointerException,
        // while the optional keys below default to an empty string.
        String strTxtType = request.getRequestMap().get("TxnType").toString();
        String strOrgTxnNo = "";
        if (request.getRequestMap().get("OrgTxnNo") != null)
        {
        	strOrgTxnNo = request.getRequestMap().get("OrgTxnNo").toString();
        }
        String strTerminal = "";
        if (request.getRequestMap().get("TerminalID") != null)
        {
        	strTerminal = request.getRequestMap().get("TerminalID").toString();
        }
        String strMerchantID = "";
        if (request.getRequestMap().get("MerchantID") != null)
        {
        	strMerchantID = request.getRequestMap().get("MerchantID").toString();
        }
        else
        {
        	//if MerchantID is missing, fall back to the terminal serial number
        	strMerchantID = SQB_Helper.getTerminalSn();
        }
                
    	// Collects every output field; TxnType is put first so even the early error returns carry
    	// it.
    	HashMap<String, Object> map_=new HashMap<String, Object>();
    	map_.put("TxnType", strTxtType);
    	PayResponse payResponse = JSON.parseObject(responseMessage, PayResponse.class);
    	PayRspnBody biz_response = payResponse.getBiz_response();
    	
    	// Envelope check: a result code other than "200" (case-insensitive) or a missing
    	// biz_response returns only TxnType plus the top-level error code and message.
    	if(!"200".equalsIgnoreCase(payResponse.getResult_code()) || payResponse.getBiz_response() == null){
    		map_.put("RespCode", payResponse.getError_code());
        	map_.put("RespDesc", payResponse.getError_message());
        	return new SqbResponse(argRequest,map_);
    	}
    	
    	// A business-level FAIL returns early, with the literal result code as RespCode.
    	if("FAIL".equalsIgnoreCase(biz_response.getResult_code())){
    		map_.put("RespCode", biz_response.getResult_code());
        	map_.put("RespDesc", biz_response.getError_message());
        	return new SqbResponse(argRequest,map_);
    	}
    	
    	// For TxnType "2" or "5", RespCode is "00" only when the result code contains SUCCESS and
    	// the order status is PAID. A request client_sn that differs from the returned one gives
    	// "X1" instead.
    	if ("2".equalsIgnoreCase(strTxtType) || "5".equalsIgnoreCase(strTxtType)) {
    		map_.put("OrderStatus", biz_response.getData().getOrder_status());
    		if(biz_response.getResult_code().contains("SUCCESS") && "PAID".equals(biz_response.getData().getOrder_status())){
    			// The client_sn comparison is skipped entirely when the request map has no
    			// client_sn.
    			if(request.getRequestMap().get("client_sn") != null && !biz_response.getData().getClient_sn().equals(request.getRequestMap().get("client_sn").toString())){
    				map_.put("RespCode", "X1");
    				map_.put("RespDesc", biz_response.getError_message());
    			}else{
    				map_.put("RespCode", "00");
    				map_.put("RespDesc", biz_response.getData().getStatus());
    			}
 
    		}else{
    			// When the call did not succeed, a standard error code found in the configured
    			// list yields "X0"; otherwise the raw result code is passed through.
    			if (convertRequery(biz_response.getError_code_standard())){
					map_.put("RespCode", "X0");
    			}else{
    				map_.put("RespCode", biz_response.getResult_code());
    			}
				map_.put("RespDesc", biz_response.getError_message());
    		}
    		
    		map_.put("PartnerID", "");
        	map_.put("ChannelID", convertChannelId(biz_response.getData().getPayway()));
        	map_.put("Payway", biz_response.getData().getPayway());
        	map_.put("Sign", "");
        	map_.put("TxnAmt", biz_response.getData().getTotal_amount());
        	map_.put("CurrencyCode", "");
        	map_.put("CashierID", biz_response.getData().getOperator());
        	map_.put("TerminalID", strTerminal);
        	map_.put("TxnAnsTime", ConvertLongToDate(biz_response.getData().getFinish_time()));
        	map_.put("PlatformTxnNo", biz_response.getData().getSn());
        	map_.put("ChannelTxnNo", biz_response.getData().getTrade_no());
        	map_.put("TotalAmt", biz_response.getData().getTotal_amount());
        	map_.put("IncomeAmt", "");
        	map_.put("PointAmt", "");
        	map_.put("ExchangeRate", "");
        	map_.put("BuyerPayedCurrency", "");
        	map_.put("BuyerPayedAmt", biz_response.getData().getNet_amount());
        	map_.put("MerchantName", "");
        	map_.put("MerchantTxnNo", biz_response.getData().getClient_sn());
        	map_.put("MerchantID", strMerchantID);
        	map_.put("PayerID", biz_response.getData().getPayer_login());
        	// Discounts are totalled from the payment list by type into merchant and channel sums
        	// using amount_total; entries of any other type are ignored.
        	BigDecimal merchandiscAmt = BigDecimal.ZERO;
			BigDecimal channelDiscAmt = BigDecimal.ZERO;
			if(biz_response.getData().getPayment_list() != null){
				String payType = null;
				for (PayRspnPayment payItem : biz_response.getData().getPayment_list()) {
					payType = payItem.getType();
					//MERCHANT DISCOUNT
					if ("HONGBAO_WOSAI_MCH".equalsIgnoreCase(payType) 
							|| "DISCOUNT_WOSAI_MCH".equalsIgnoreCase(payType)
							|| "DISCOUNT_CHANNEL_MCH".equalsIgnoreCase(payType)
							|| "HONGBAO_CHANNEL_MCH".equalsIgnoreCase(payType)) {
						merchandiscAmt = merchandiscAmt.add(new BigDecimal(payItem.getAmount_total()));
					} 
					//CHANNEL DISCOUNT
					else if ("DISCOUNT_CHANNEL".equalsIgnoreCase(payType) 
							|| "HONGBAO_CHANNEL".equalsIgnoreCase(payType)
							|| "HONGBAO_WOSAI".equalsIgnoreCase(payType)
							|| "DISCOUNT_WOSAI".equalsIgnoreCase(payType) 
							|| "DISCOUNT_CHANNEL_MCH_TOP_UP".equalsIgnoreCase(payType) 
							|| "HONGBAO_CHANNEL_MCH_TOP_UP".equalsIgnoreCase(payType)) {
						channelDiscAmt = channelDiscAmt.add(new BigDecimal(payItem.getAmount_total()));
					}
				}
			}
			// Example: total "1000", merchant discounts 100 and channel discounts 50 give 1000 -
			// 100 - 50 = 850. A null or non-numeric total counts as zero, giving -150.
			map_.put("InvoiceAmt", convertStringToDecimal(biz_response.getData().getTotal_amount()).abs().
					subtract(merchandiscAmt.abs()).
					subtract(channelDiscAmt.abs()));
			// Both discount sums are stored as summed, unlike the refund branch, which negates
			// them.
			map_.put("MerchantDisctAmt", merchandiscAmt);
			map_.put("ChannelDisctAmt", channelDiscAmt);        	
		}else if("3".equalsIgnoreCase(strTxtType)){
			map_.put("OrderStatus", biz_response.getData().getOrder_status());
			if(biz_response.getResult_code().contains("SUCCESS") && "CANCELED".equals(biz_response.getData().getOrder_status())){
				map_.put("RespCode", "XR");
				map_.put("RespDesc", biz_response.getData().getStatus());
			}else{
				map_.put("RespCode", biz_response.getResult_code());
				map_.put("RespDesc", biz_response.getError_message());
			}
			
			map_.put("PartnerID", "");
        	map_.put("ChannelID", convertChannelId(biz_response.getData().getPayway()));
        	map_.put("Payway", biz_response.getData().getPayway());
        	map_.put("Sign", "");
        	map_.put("OrgTxnNo", strOrgTxnNo);
        	map_.put("MerchantID", strMerchantID);
        	map_.put("TxnAmt", biz_response.getData().getTotal_amount());
        	map_.put("MerchantTxnNo", biz_response.getData().getClient_sn());
		}else if("4".equalsIgnoreCase(strTxtType) || "6".equalsIgnoreCase(strTxtType)){
			map_.put("OrderStatus", biz_response.getData().getOrder_status());
			if(biz_response.getResult_code().contains("SUCCESS") && ("REFUNDED".equals(biz_response.getData().getOrder_status())
					|| "PARTIAL_REFUNDED".equals(biz_response.getData().getOrder_status()))){
				map_.put("RespCode", "00");
				map_.put("RespDesc", biz_response.getData().getStatus());
			}else{
				map_.put("RespDesc", biz_response.getError_message());
			}
	    	map_.put("PartnerID", "");
	    	map_.put("ChannelID", convertChannelId(biz_response.getData().getPayway()));
	    	map_.put("Payway", biz_response.getData().getPayway());
	    	map_.put("Sign", "");
	    	// These three request keys are copied through when present; when absent, an empty
	    	// string is stored so the key always exists.
	    	if(request.getRequestMap().containsKey("RefundTxnNo"))
	    	{
	    		map_.put("RefundTxnNo", request.getRequestMap().get("RefundTxnNo").toString());
	    	}
	    	else
	    	{
	    		map_.put("RefundTxnNo", "");
	    	}
	    	
	    	if(request.getRequestMap().containsKey("refund_request_no"))
	    	{
	    		map_.put("RefundRqstNo", request.getRequestMap().get("refund_request_no").toString());
	    	}
	    	else
	    	{
	    		map_.put("RefundRqstNo", "");
	    	}
	    	
	    	if(request.getRequestMap().containsKey("OrgMerchantID"))
	    	{
	    		map_.put("OrgMerchantID", request.getRequestMap().get("OrgMerchantID").toString());
	    	}
	    	else
	    	{
	    		map_.put("OrgMerchantID", "");
	    	}
	    	
	    	map_.put("OrgTxnNo", strOrgTxnNo);
	    	map_.put("MerchantID", strMerchantID);
	    	// The refund amount is taken from the total_amount of the returned order data.
	    	map_.put("RefundAmt", biz_response.getData().getTotal_amount());
	    	map_.put("CurrencyCode", "");
	    	map_.put("CashierID", biz_response.getData().getOperator());
	    	map_.put("TerminalID", strTerminal);
	    	map_.put("TxnAnsTime", ConvertLongToDate(biz_response.getData().getFinish_time()));
	    	map_.put("PlatformTxnNo", biz_response.getData().getSn());
	    	map_.put("ChannelTxnNo", biz_response.getData().getTrade_no());
	    	map_.put("MerchantName", "");
	    	map_.put("PayerID", biz_response.getData().getPayer_login());
	    	map_.put("MerchantTxnNo", biz_response.getData().getClient_sn());
	    	
	    	BigDecimal merchandiscAmt = BigDecimal.ZERO;
			BigDecimal channelDiscAmt = BigDecimal.ZERO;
			if(biz_response.getData().getPayment_list() != null){
				String payType = null;
				for (PayRspnPayment payItem : biz_response.getData().getPayment_list()) {
					payType = payItem.getType();
					//MERCHANT DISCOUNT
					if ("HONGBAO_WOSAI_MCH".equalsIgnoreCase(payType) 
							|| "DISCOUNT_WOSAI_MCH".equalsIgnoreCase(payType)
							|| "DISCOUNT_CHANNEL_MCH".equalsIgnoreCase(payType)
							|| "HONGBAO_CHANNEL_MCH".equalsIgnoreCase(payType)) {
						// This branch sums each entry's amount field, not amount_total as the
						// TxnType "2"/"5" branch does.
						merchandiscAmt = merchandiscAmt.add(new BigDecimal(payItem.getAmount()));
					} 
					//CHANNEL DISCOUNT
					else if ("DISCOUNT_CHANNEL".equalsIgnoreCase(payType) 
							|| "HONGBAO_CHANNEL".equalsIgnoreCase(payType)
							|| "HONGBAO_WOSAI".equalsIgnoreCase(payType)
							|| "DISCOUNT_WOSAI".equalsIgnoreCase(payType) 
							|| "DISCOUNT_CHANNEL_MCH_TOP_UP".equalsIgnoreCase(payType) 
							|| "HONGBAO_CHANNEL_MCH_TOP_UP".equalsIgnoreCase(payType)) {
						channelDiscAmt = channelDiscAmt.add(new BigDecimal(payItem.getAmount()));
					}
				}
			}
			// The discounts are stored negated, so 100 becomes -100. InvoiceAmt below uses
			// absolute values, so the sign does not change it.
			map_.put("MerchantDisctAmt", merchandiscAmt.multiply(new BigDecimal(-1)));
			map_.put("ChannelDisctAmt", channelDiscAmt.multiply(new BigDecimal(-1)));
			map_.put("InvoiceAmt", convertStringToDecimal(biz_response.getData().getTotal_amount()).abs().
					subtract(merchandiscAmt.abs()).
					subtract(channelDiscAmt.abs()));  
		}
    	// For a TxnType outside the listed values, the map holds only TxnType.
    	return new SqbResponse(argRequest, map_);
    }
    
    /**
     * Returns true only when the code is non-null, the helper's error-code text is non-empty and
     * that text contains the code as a substring. For example, the list "A,B" matches the code
     * "A", and an empty code always matches a non-empty list.
     */
    public Boolean convertRequery(String strErrorCode){    	
    	Boolean bQuery=false;
    	if(strErrorCode !=null && !"".equals(SQB_Helper.getErrorCode())){
    		if(SQB_Helper.getErrorCode().contains(strErrorCode))
    		{
    			bQuery = true;
    		}    		    
    	}
       	return bQuery;
    }
    
    /**
     * Null input, or text that StringUtils.isNumber rejects, yields zero instead of an exception,
     * so a bad amount counts as 0 in the arithmetic.
     */
    public BigDecimal convertStringToDecimal(String argValue) {
		BigDecimal value = BigDecimal.ZERO;
		if (argValue != null && StringUtils.isNumber(argValue)) {
			value = new BigDecimal(argValue);
		}
		return value;
	}
    
    /**
     * Reads the text as epoch milliseconds and formats it in the JVM default time zone. For
     * example, "0" is 1970/01/01 00:00:00 in UTC. Null returns null, and non-numeric text is
     * caught, its stack trace printed, and null returned.
     */
    public String ConvertLongToDate(String nDatetime)
    {
    	try
    	{
    		if(nDatetime==null)
    			return null;
    	 
        	SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        	 return simpleDateFormat.format(new Date(Long.valueOf(nDatetime)));
    	}
    	catch(Exception ex)
    	{
    		ex.printStackTrace();
    		return null;
    	}

    }
    
    /**
     * Payway "3" maps to "2", and "1" and "2" both map to "6". Any other value is returned
     * unchanged, so the initial "1" is always overwritten. A null payway makes the string switch
     * throw a NullPointerException.
     */
    public String convertChannelId(String strPayway){
    	String strChannelid = "1";
    	switch(strPayway){
	    	case "3":
	    		strChannelid = "2";
	    		break;
	    	case "1":
	    		strChannelid = "6";
	    		break;
	    	case "2":
	    		strChannelid = "6";
	    		break;
	    	default:
	    		strChannelid = strPayway;
    	}
    	return strChannelid;
    }

}
