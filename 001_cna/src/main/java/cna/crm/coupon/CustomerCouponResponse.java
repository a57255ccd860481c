/*
 * Wraps a CRM JSON reply and reads its StatusCode and ErrorMsg fields; Resolve must run before the
 * other methods, since they read jsonObject.
 */
package cna.crm.coupon;

import cna.crm.customer.ArvatoErrorCodes;
import cna.crm.customer.IResponseResult;

import net.sf.json.JSONObject;

public class CustomerCouponResponse implements IResponseResult 
{
	public JSONObject jsonObject = null;
	
	public JSONObject Resolve(String Jsone)
	{
		jsonObject = JSONObject.fromObject(Jsone);
		
		// A reply without StatusCode is replaced by the fixed F02 error reply, so getErrorCode
		// returns F02 and isSuccess returns false.
		if (!jsonObject.containsKey("StatusCode"))
		{
			// status code not found
			jsonObject = JSONObject.fromObject(ArvatoErrorCodes.ERROR_STATUSCODE);
		}
		
		return jsonObject;
	}
	
	@Override
	public boolean isSuccess()
	{
		// Successful if status code is S01
		if (jsonObject.getString("StatusCode").equalsIgnoreCase(String.valueOf(ArvatoErrorCodes.SUCCED)))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	@Override
	public String getErrorCode()
	{
		String ErrorCode = jsonObject.getString("StatusCode");
		return ErrorCode;
	}
	
	@Override
	public String getErrorDescription()
	{
		String ErrorMsg = jsonObject.getString("ErrorMsg");
		return ErrorMsg;
	}
}
