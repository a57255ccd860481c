/*
 * Holds the parsed JSON reply of a member lookup, with the same rules as the add reply: Resolve
 * must be called first, and a reply lacking StatusCode becomes a failure with code F02 and message
 * "StatusCode is null". CustomerFetchHelper reads jsonObject directly to reach the "Data" field.
 */
package cna.crm.customer.fetch;

import cna.crm.customer.IResponseResult;

import net.sf.json.JSONObject;

public class CustomerFetchResponse implements IResponseResult {

    public JSONObject jsonObject = null;

    public  JSONObject Resolve(String Jsone){

        jsonObject = JSONObject.fromObject(Jsone);

        if(jsonObject.containsKey("StatusCode")){

            return jsonObject;

        }else {

            jsonObject = JSONObject.fromObject("{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"F02\",\"ErrorMsg\":\"StatusCode is null\"}");
            return jsonObject;
        }

    }


    @Override
    public boolean isSuccess() {
        // Success means StatusCode equals S01, ignoring case; every other code, including F02 from
        // Resolve, is a failure.
        if (jsonObject.getString("StatusCode").equalsIgnoreCase(String.valueOf("S01"))) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public String getErrorCode() {
        String ErrorCode = jsonObject.getString("StatusCode");
        return ErrorCode;
    }

    @Override
    public String getErrorDescription() {
        String ErrorMsg = ""; //if comment is null, Json object getString method return a string with"null"
        if (jsonObject.getString("ErrorMsg") != null) {
            ErrorMsg = jsonObject.getString("ErrorMsg");
        } else {
            ErrorMsg = "";
        }
        return ErrorMsg;
    }


}
