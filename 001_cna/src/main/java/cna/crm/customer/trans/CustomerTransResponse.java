/*
 * Parses a JSON reply string and answers success and error queries from it. Resolve must run
 * first, because it stores the parsed object in the public field that the other three methods
 * read. Success means StatusCode equals S01, ignoring case.
 */
package cna.crm.customer.trans;

import cna.crm.customer.IResponseResult;

import net.sf.json.JSONObject;

/**
 *  Customer Resolve Response
 *
 */
public class CustomerTransResponse implements IResponseResult{
	
	public JSONObject jsonObject = null;

	public JSONObject Resolve(String Jsone){

		this.jsonObject = JSONObject.fromObject(Jsone);
		if (this.jsonObject.containsKey("StatusCode")) {
			return this.jsonObject;
		} else {
			// A reply without StatusCode is replaced by failure F02 with an explanatory ErrorMsg,
			// so isSuccess then returns false instead of failing on a missing key.
			this.jsonObject = JSONObject.fromObject("{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"F02\",\"ErrorMsg\":\"StatusCode is null\"}");
			return this.jsonObject;
		}
	}

	@Override
	public boolean isSuccess() {
		if (this.jsonObject.getString("StatusCode").equalsIgnoreCase(String.valueOf("S01"))) {

			return true;
		}
		return false;
	}

	@Override
	public String getErrorCode() {

		String ErrorCode = this.jsonObject.getString("StatusCode");

		return ErrorCode;
	}

	@Override
	public String getErrorDescription() {

		String ErrorMsg = this.jsonObject.optString("ErrorMsg");

		return ErrorMsg;
	}

}
