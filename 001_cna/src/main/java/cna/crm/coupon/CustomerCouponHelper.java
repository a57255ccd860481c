/*
 * Checks a coupon code for a customer against the CRM and, when the CRM reports success, builds a
 * coupon record from the reply. submitCoupon sends the coupon and customer codes as form pairs to
 * the CouponCheck method and keeps the parsed reply in the static response_.
 * retrieveCouponResponse then reads that reply, so the two must be called in that order. All state
 * is static and shared, so each submit replaces the request, the reference map and the previous
 * reply.
 */
package cna.crm.coupon;

import cna.crm.customer.ArvatoErrorCodes;
import cna.crm.customer.ArvatoWsHelper;
import cna.crm.customer.CrmConstants;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.dsc.ICoupon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.log4j.Logger;

public class CustomerCouponHelper 
{
	private static final Logger logger_ = Logger.getLogger(CustomerCouponHelper.class);
	
	private static List<NameValuePair> request_;
	private static CustomerCouponResponse response_;
	
	/**
	 * Maps each CRM coupon reference to the coupon code that was entered; it is created only by
	 * submitCoupon, so that call must come first.
	 */
	private static Map<String,String> map ;
	
	private static final String EXCEPTION_MESSAGE = "Exception occurred while commit transaction to  CRM";
	
	public static List<NameValuePair> getRequest()
	{
		return request_;
	}
	
	public static void setRequest(List<NameValuePair> argRequest)
	{
		request_ = argRequest;
	}
	
	public static CustomerCouponResponse getResponse()
	{
		return response_;
	}
	
	public static void setResponse(CustomerCouponResponse argResponse)
	{
		response_ = argResponse;
	}
	
	public static void submitTran(String argCoupon,String argCustomer)
	{
		// submit coupon information to CRM
		submitCoupon(argCoupon,argCustomer);
		
		
	}
	public static void submitCoupon(String argCoupon,String argCustomer)
	{
		request_ = new ArrayList<NameValuePair>();
		map = new HashMap<String, String>();
		
		
		request_.add(new BasicNameValuePair("CuponCode", argCoupon));
		request_.add(new BasicNameValuePair("CustomerCode", argCustomer));
		
		boolean resolved = false;
		try 
		{
			
			String responseXml = ArvatoWsHelper.sendRequest("",request_,CrmConstants.METHOD_COUPON);
			
			
			// resolve the response
			
			if (response_ == null)
			{
				// An existing reply object is reused; Resolve replaces its JSON, so nothing from
				// the previous reply survives.
				response_ = new CustomerCouponResponse();
			}
			
			response_.Resolve(responseXml);
			resolved = true;
			
			// check the response for errors
			ArvatoWsHelper.checkErrors(response_.getErrorDescription(),response_.getErrorCode(),response_.isSuccess());
		}
		catch (Exception ee)
		{
			// Swallowed here; the response is cleared if sending or parsing failed before Resolve
			// completed.
			logger_.error(EXCEPTION_MESSAGE,ee);
			// When only checkErrors failed, the parsed reply is kept and retrieveCouponResponse
			// still decides by its status code.
			if (!resolved)
			{
				response_ = null;
			}
		}
	}
	
	public static ICoupon retrieveCouponResponse(String argcoupon)
	{
		CustomerCouponResponse response = CustomerCouponHelper.getResponse();
		
		ICoupon Coupon = null;
		
		// Returns null unless the last reply exists and its status code equals S01 ignoring case;
		// for example, an F02 reply yields null.
		if (response != null
				&& response.getErrorCode().equalsIgnoreCase(String.valueOf(ArvatoErrorCodes.SUCCED)))
		{
			Coupon = (ICoupon) DataFactory.createObject(ICoupon.class);
			
			// Every coupon gets the fixed window 1999-01-01 to 2055-01-01; these literals always
			// match the pattern, so the catch blocks only satisfy the checked exception.
			String EffectiveDate_ = "1999-01-01";
			SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM-dd");
			
			Date  EffectiveDate = null;
			try {
				EffectiveDate = sdf.parse(EffectiveDate_);
			} catch (ParseException effectiveEx) {
				logger_.error(EXCEPTION_MESSAGE,effectiveEx);
			}
			
			String ExpirationDate_ = "2055-01-01";
			 
			
			Date  ExpirationDate = null;
			try {
				ExpirationDate = sdf.parse(ExpirationDate_);
			} catch (ParseException expirationEx) {
				logger_.error(EXCEPTION_MESSAGE,expirationEx);
			}
			
			Coupon.setOrganizationId(ConfigurationMgr.getOrganizationId());
			// The CRM CouponRef becomes the serial number and the key under which the entered code
			// is stored in map.
			Object jsonObjectRef = response.jsonObject.get("CouponRef");
			Coupon.setCouponSerialNumber(jsonObjectRef.toString());
			Coupon.setCouponType("INPUT_COUPON");
			Coupon.setDataSource("CRM");
			Coupon.setOrgCode("*");
			Coupon.setOrgValue("*");
			Coupon.setSerialized(false);
			Coupon.setEffectiveDate(EffectiveDate);
			Coupon.setExpirationDate(ExpirationDate);
			
			map.put(jsonObjectRef.toString(), argcoupon);
			return Coupon;
			
		}
		
		
		return Coupon;
	}
}
