/*
 * Shared string constants: API name keys, CRM party property keys for points, balance and grade,
 * canned JSON error bodies and a generic exception message.
 */
package cna.ipicn.customer;

public  class IpicnConstants {

    public static final String API_NAME_PAIRING = "PAIRING";
    public static final String API_NAME_ORDER = "ORDER";
    public static final String API_NAME_PAY = "PAY";
    public static final String MEMBER_POINTS = "+crmPartyProp.integral";
    /**
     * The same property key that QuotaToSaleRules reads as the customer's quota.
     */
    public static final String BALANCE_AMT = "+crmPartyProp.QUOTAAMT";
    public static final String MEMBER_GRADE = "+crmPartyProp.LEVEL";
    /**
     * Shaped like a failed reply, with success set to "F", an error code and a readable
     * description.
     */
    public static final String ERROR_CONTENT = "{\"success\":\"F\",\"err_code\":\"AL_ERR_PUSH\",\"err_des\":\"Connection failed, please check whether the network is normal\"}";
    /**
     * Unlike ERROR_LOTTERYRESPONSE, this text and ERROR_LOTTERYREQUIRE are wrapped in an extra
     * pair of quote characters.
     */
    public static final String ERROR_LOTTERYCONTENT = "\"{\"success\":\"F\",\"err_des\":\"C\",\"couponno\":\"\"}\"";
    public static final String ERROR_LOTTERYRESPONSE = "{\"success\":\"F\",\"err_des\":\"R\",\"couponno\":\"\"}";
    public static final String ERROR_LOTTERYREQUIRE = "\"{\"success\":\"F\",\"err_des\":\"O\",\"couponno\":\"\"}\"";
    public static final String EXCEPTION_MESSAGE = "Exception occurred while connect ipicn";
}
