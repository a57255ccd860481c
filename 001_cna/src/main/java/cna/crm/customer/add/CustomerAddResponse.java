/*
 * Wraps the member service's JSON reply to an add and exposes its status. Resolve must run first
 * because the other methods read jsonObject; a reply without a StatusCode is replaced by a failure
 * object with code F02, so getErrorCode and isSuccess still have a value.
 */
package cna.crm.customer.add;

import cna.crm.customer.IResponseResult;

import net.sf.json.JSONObject;

public class CustomerAddResponse implements IResponseResult {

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
        // Only S01, in any letter case, counts as success.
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
        String ErrorMsg = jsonObject.getString("ErrorMsg");
        return ErrorMsg;
    }

}
