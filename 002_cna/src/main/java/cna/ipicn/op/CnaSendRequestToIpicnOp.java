/*
 * Builds a JSON description of the current retail sale and posts it through IpicnWsHelper.
 * handleOpExec drives the flow by calling getPadInfo, which reads the transaction from
 * _transactionScope and walks its item lines to build per-item goods entries and running totals.
 * getPadInfo then adds customer details when a customer is attached, and a trade number built from
 * store, register, business date and sequence. Store, register and POS codes all come from
 * ConfigurationMgr ids padded by String.format. The request type comes from setParameter, and the
 * operation completes whether or not the send succeeds.
 */
package cna.ipicn.op;

import cna.ipicn.customer.IpicnWsHelper;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.type.LineItemType;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.ICodeValue;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.log4j.Logger;

import twitter4j.internal.org.json.JSONArray;
import twitter4j.internal.org.json.JSONException;
import twitter4j.internal.org.json.JSONObject;

public class CnaSendRequestToIpicnOp extends Operation {
    private static final long serialVersionUID = 1L;
    private static final Logger logger_ = Logger.getLogger("IPICN_LOG");
    /**
     * Reassigned on every handleOpExec; being static, it is one list shared by all instances of
     * the operation.
     */
    private static  List<NameValuePair> request_;
    private IParty _customer ;
	/**
	 * Used only for disRate at two decimals, e.g. 2/3 rounds to 0.67.
	 */
	protected static final RoundingMode roundingMode_ = RoundingMode.HALF_UP;
	private static final FormattableFactory FF = FormattableFactory.getInstance();
	
	private static final String DATA_FORMAT = "yyyyMMdd";
	protected String _transType;
	protected String _requstType;
	/**
	 * The customer fields are filled by getPadInfo only when the sale has a customer. Values from
	 * an earlier run stay where a branch does not overwrite them.
	 */
	protected String _customerName;
	protected String _customerFirstName ;
	protected String _customerLastName ;
	protected String _customerPhone;
	protected String _customerPoints;
	protected BigDecimal  _crmPoints;
	protected String _customerGrade;
	protected String _customerBalance;
	protected BigDecimal _crmBalance;
	
	/**
	 *@param argDate
	 *@param argFormat
	 *@return
	 *Generic Format for Single Usage
	 */
	public static String format(Date argDate, String argFormat) {
        // A new SimpleDateFormat is built per call, using the default time zone and locale.
        return (new SimpleDateFormat(argFormat)).format(argDate);
    }
	
	/**
	 *@return
	 *Get Store Code for request send to Ipicn
	 */
	private static String getStoreCode(){
		// Zero-pads to at least four digits, so location 12 gives "0012". Larger ids keep all
		// their digits, which getPosInfo trims.
		return String.format("%04d", ConfigurationMgr.getRetailLocationId());
	}
	
	private static String getRegisterNo(){
		// Three-digit form used in the pad-number key and in tradeNO, so workstation 5 gives
		// "005".
		return String.format("%03d", ConfigurationMgr.getWorkstationId());
	}
	
	private static String getPOSNo(){
		// %01d adds no padding, so workstation 12 gives "12"; callers keep only the last digit.
		return String.format("%01d", ConfigurationMgr.getWorkstationId());
	}
	
	/**
	 *@return
	 *Get POS information for request send to Ipicn
	 */
	public static String getPosInfo(){
		String storeCode = getStoreCode();
		if(storeCode != null ){
			storeCode = storeCode.substring(storeCode.length() - 4);
		} else {
			storeCode = "0000";
		}
		String posNo = getPOSNo();
		if( posNo != null ){
			posNo = posNo.substring(posNo.length() - 1);
		} else {
			posNo = "0";
		}
		// Five characters: with location 12 and workstation 12 the result is "0012" + "2" =
		// "00122".
		String posInfo = storeCode + posNo;
		return posInfo;
	}
	
	/**
	 *@return
	 *Get RequestID for request send to Ipicn
	 */
	public static String getRequestID(){
		// Uses the same five-character prefix as getPosInfo, then appends yyMMdd, HHmmss and SSS,
		// for 20 characters in all.
		String storeCode = getStoreCode();
		if(storeCode != null ){
			storeCode = storeCode.substring(storeCode.length() - 4);
		} else {
			storeCode = "0000";
		}
		String posNo = getPOSNo();
		if( posNo != null ){
			posNo = posNo.substring(posNo.length() - 1);
		} else {
			posNo = "0";
		}
		//Request ID is composed of Store Code, POS NO, Date and Time
		String RequestID = storeCode + posNo + 
						   format(DateUtils.getNewDate(),"yyMMdd") +
						   format(DateUtils.getNewDate(),"HHmmss") +
						   format(DateUtils.getNewDate(),"SSS");
		return RequestID;
	}
	
	private static String getCustomerId(){
		// Returns the description of the CUSTOMER_ID/customer_id code value. A missing code is
		// logged and yields an empty string, so the JSON carries "" instead of failing.
		ICodeValue code = CodeLocator.getCodeValue("CUSTOMER_ID", "customer_id");
		if (code == null) {
			logger_.warn("Could not find customer id");
			return "";
		}
		return code.getDescription();
	}
	
	private static String getPadNo(){
		// The key is "pad_no" followed by the padded store and register codes, e.g.
		// "pad_no0012005" for location 12, workstation 5.
		ICodeValue code = CodeLocator.getCodeValue("PAD_NO", "pad_no" + getStoreCode() + getRegisterNo());
		if (code == null) {
			logger_.warn("Could not find pad no");
			return "";
		}
		return code.getDescription();
	}
	
	private static String getRequestDate(Date Business){
		
		// Gives the eight-digit date part of tradeNO.
		DateFormat format = new SimpleDateFormat(DATA_FORMAT);
		return format.format(Business);
	}
	
	/**
	 * Throws JSONException from the JSON builders. It also throws NumberFormatException when a
	 * customer property read as a number is not numeric; handleOpExec catches both.
	 */
	private String getPadInfo() throws JSONException{
		BigDecimal disRate = BigDecimal.ZERO;
		BigDecimal quantity = BigDecimal.ZERO;
		BigDecimal payAmt = BigDecimal.ZERO;
		BigDecimal totlDisCountAmt = BigDecimal.ZERO;
		BigDecimal disCountAmt = BigDecimal.ZERO;
		BigDecimal grossAmt = BigDecimal.ZERO;

		int arrayCount = 0;
		
		JSONObject obj = new JSONObject();
		obj.put("padNo", getPadNo());
		obj.put("customerID", getCustomerId());
		obj.put("storeCode", getStoreCode());
		obj.put("posInfo", getPosInfo());
	
		JSONArray ary = new JSONArray();
		FormattableFactory ff = FormattableFactory.getInstance();
		IPosTransaction tran = _transactionScope.getTransaction();
		// Both lookups read the same scope. The first supplies item lines and sale/return counts;
		// the second, cast to IRetailTransaction, supplies customer, business date and sequence.
		IRetailTransaction trans = (IRetailTransaction) _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
		List<IRetailTransactionLineItem> lineItems = tran.getLineItemsByTypeCode(LineItemType.ITEM.getName());
		
		for (IRetailTransactionLineItem lineItem : lineItems) {
			ISaleReturnLineItem saleLineItem = (ISaleReturnLineItem) lineItem;
			// Void lines add nothing to the totals or to goods.
			if (saleLineItem.getVoid()) {
				continue;
			}
			JSONObject goods = new JSONObject();
			
			// The total adds each line's gross amount, so quantity counts.
			grossAmt = NumberUtils.add(grossAmt,saleLineItem.getGrossAmount());
			// Net payable per line is the extended amount minus the food-stamp amount, with that
			// amount passed through NumberUtils.nonNull. For example, gross 100 and extended 80
			// give payAmount 80 and add 20 to the discount total.
			BigDecimal itemExtendedAmt = saleLineItem.getExtendedAmount().subtract(NumberUtils.nonNull(saleLineItem.getFoodStampsAppliedAmount()));
			payAmt = NumberUtils.add(payAmt,itemExtendedAmt);
			totlDisCountAmt = NumberUtils.add(totlDisCountAmt,(saleLineItem.getGrossAmount().subtract(itemExtendedAmt)));
			disCountAmt = itemExtendedAmt; // Payment Amount
			// disRate is net over gross at two decimals, so 80/100 gives 0.80; a zero or null net
			// gives 0.
			if (NumberUtils.isZeroOrNull(disCountAmt)){
				disRate = BigDecimal.ZERO;
		 	} else {
		 		disRate = disCountAmt.divide(saleLineItem.getGrossAmount(), 2, roundingMode_);
		 	}
			goods.put("goodName",ff.getSimpleFormattable(saleLineItem.getItemDescription()).toString(OutputContextType.VIEW));
			goods.put("productno",saleLineItem.getItemId());
			goods.put("price",saleLineItem.getBaseUnitPrice());
			goods.put("qty",saleLineItem.getQuantity());
			goods.put("amount",saleLineItem.getGrossAmount());
			goods.put("disRate",disRate);
			goods.put("payAmount",itemExtendedAmt); 
			// arrayCount rises only for kept lines, so goods indexes stay contiguous from 0.
			ary.put(arrayCount, goods);
			arrayCount++;
		}
		// The sign of the net total picks the quantity: positive uses the sale count, negative the
		// return count, and zero leaves 0.
		int r = payAmt.compareTo(BigDecimal.ZERO);
		if(r ==0){
			quantity = BigDecimal.ZERO;
		}
		if(r ==1 ){
			quantity = TransactionHelper.getSaleCount(tran);
		}
		if(r == -1){
			quantity = TransactionHelper.getReturnCount(tran);
		}
		
		JSONObject orderAmount = new JSONObject();
		orderAmount.put("qtyTotal", quantity); //Quantity Total
		orderAmount.put("amountTotal",grossAmt);
		orderAmount.put("disAmountTotal",totlDisCountAmt);
		orderAmount.put("payAmountTotal",payAmt); //Payment Total

		JSONObject padInfo = new JSONObject();
		
		padInfo.put("padInfo", obj);
					
		// consumerInfo is added only when the sale has a customer party; otherwise the JSON has no
		// such key.
		_customer = trans.getCustomerParty();
			if ((_customer != null )){
				// If neither name is set, the translated _crmCustomerName text is used. One name
				// gives that name alone, and both give "first last".
				if(_customer.getFirstName() == null && _customer.getLastName() == null){
		                IFormattable customerName = FF.getTranslatable("_crmCustomerName");
		                _customerName = customerName.toString(OutputContextType.VIEW);
		            }
		         else if(_customer.getFirstName() != null && _customer.getLastName() == null ){
			           _customerFirstName = _customer.getFirstName();
			           _customerLastName = "";
			           _customerName = _customerFirstName;
			    }
		         else if(_customer.getFirstName() == null && _customer.getLastName() != null ){
					_customerFirstName = "";
					_customerLastName = _customer.getLastName();
					_customerName = _customerLastName;
		        }
			            else {
			                _customerFirstName = _customer.getFirstName();
			                _customerLastName = _customer.getLastName();
			                _customerName = _customerFirstName + " " + _customerLastName;
			            }
			            _customerPhone = _customer.getTelephone3();
			            
			            // A missing property becomes 0. A present one is parsed by new BigDecimal,
			            // so a non-numeric value throws NumberFormatException.
			            _customerPoints = _customer.getStringProperty("+crmPartyProp.integral");
			            if(_customerPoints == null){
			            	_crmPoints = BigDecimal.ZERO;
			            } else {
			            	BigDecimal crmPoints = new BigDecimal(_customerPoints);
			            	_crmPoints = crmPoints;
			            }
			            _customerGrade = _customer.getStringProperty("+crmPartyProp.LEVEL");
			            if(_customerGrade == null){
			            	// A missing grade is sent as an empty string.
			            	_customerGrade = "";
			            }
			            _customerBalance = _customer.getStringProperty("+crmPartyProp.QUOTAAMT");
			            if(_customerBalance == null){
			            	// Same parsing as above: missing becomes 0, non-numeric throws.
			            	_crmBalance = BigDecimal.ZERO;
			            } else {
			            	BigDecimal crmPoints = new BigDecimal(_customerBalance);
			            	_crmBalance = crmPoints;
			            }
			            
			            JSONObject consumerInfo = new JSONObject();
			            consumerInfo.put("vipNO", _customer.getCustomerId());
			    		consumerInfo.put("vipName", _customerName);
			    		consumerInfo.put("phone", _customerPhone);
			    		consumerInfo.put("grade", _customerGrade);
			    		consumerInfo.put("balance", _crmBalance);
			    		consumerInfo.put("integral", _crmPoints); //Customer Points from CRM
			    		
			    		padInfo.put("consumerInfo", consumerInfo);
			 }
			 padInfo.put("goods", ary);
			 padInfo.put("orderAmount", orderAmount);
		
		JSONObject payInfo = new JSONObject();
		// Joins store code, register code, the business date as yyyyMMdd and the sequence padded
		// to nine digits. For example, sequence 57 gives "000000057", making 24 characters when
		// ids fit their widths.
		payInfo.put("tradeNO", getStoreCode()+getRegisterNo()+getRequestDate(trans.getBusinessDate())+String.format("%09d", trans.getTransactionSequence()));
		
		padInfo.put("payInfo", payInfo); 
		
		// The rendered JSON text is what handleOpExec sends.
		return JSONObject.valueToString(padInfo);
	}
	
	@Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
		// A fresh list each run. If getPadInfo throws here, the list stays empty but the send
		// below is still attempted.
		request_ = new ArrayList<NameValuePair>();
		try {
			request_.add(new BasicNameValuePair("biz_content", getPadInfo()));
		} catch (JSONException | NumberFormatException ex) {
			logger_.error("error", ex);
		}
		try {
			// getPadInfo runs a second time here, rebuilding the JSON from the current transaction
			// state for the third argument.
			String responseXml = IpicnWsHelper.sendRequest(_requstType,request_, getPadInfo());
			logger_.debug(responseXml);
		} catch (Exception ee) {
			logger_.error("Exception occurred while connect ipicn", ee);
		}
		// Completes normally even after a failed send, since both failure paths only log.
		return HELPER.completeResponse();
		}
	
	@Override
    public void setParameter(String argName, IConfigObject argValue) {
        // Matched case-insensitively and stored via toString; any other parameter goes to the
        // parent.
        if ("REQUSTTYPE".equalsIgnoreCase(argName)){
            _requstType = argValue.toString();
         
        }
        else {
            super.setParameter(argName, argValue);
        }
    }
}
