/*
 * Parses a reply body into jsonObject and reads success, err_des and couponno from it, with
 * success true only for T in any case; Resolve must run first, since every getter reads
 * jsonObject.
 */
package cna.ipicn.customer;

import net.sf.json.JSONObject;

public class IpicnlotteryResponse implements IResponseResult {

    public JSONObject jsonObject = null;

    public JSONObject Resolve(String jsonString) {
        // Backslashes are removed and the first and last characters dropped, so a body wrapped in
        // quotes becomes bare JSON; input under two characters throws here.
        String response = jsonString.replaceAll("\\\\", "").trim();
        response = response.substring(1, response.length() - 1);
        try {
            jsonObject = JSONObject.fromObject(response);
        } catch (Exception e) {
            jsonObject = JSONObject.fromObject("{\"success\":\"F\",\"err_des\":\"R\",\"couponno\":\"\"}");
        }

        if (jsonObject.containsKey("success")) {
            return jsonObject;
        } else {
            jsonObject = JSONObject.fromObject("{\"success\":\"F\",\"err_des\":\"R\",\"couponno\":\"\"}");
            return jsonObject;
        }
    }

    @Override
    public boolean isSuccess() {
        if (jsonObject.getString("success").equalsIgnoreCase("T")) {
            return true;
        }
        return false;
    }

    @Override
    public String getErrorDescription() {
        String ErrorCode = jsonObject.getString("err_des");
        return ErrorCode;
    }

    @Override
    public String getCouponNo() {
        String CouponNo = jsonObject.getString("couponno");
        return CouponNo;
    }

}
