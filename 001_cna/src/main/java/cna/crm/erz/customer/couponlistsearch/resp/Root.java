package cna.crm.erz.customer.couponlistsearch.resp;

import java.util.List;

/**
 * Top level of the coupon list JSON; status gates both the error check and the mapping of results.
 */
public class Root {

    /**
     * The field name is capitalized, but the accessors getSign and setSign still give the bean
     * property sign.
     */
    private String Sign;
    /**
     * May be null when the JSON has no result; the results adapter checks for this before looping.
     */
    private List<ResultList> result;
    /**
     * Defaults to false if absent from the JSON, which counts as a failed call.
     */
    private boolean status;
    private int statusCode;
    private String msg;
    private String timestamp;
    
    /**
     * @return the Sign
     */
    public String getSign() {
        return Sign;
    }

    /**
     * @param argSign the Sign to set
     */
    public void setSign(String argSign) {
        Sign = argSign;
    }

    /**
     * @return the result
     */
    public List<ResultList> getResult() {
        return result;
    }

    /**
     * @param argResult the result to set
     */
    public void setResult(List<ResultList> argResult) {
        result = argResult;
    }

    /**
     * @return the status
     */
    public boolean isStatus() {
        return status;
    }

    /**
     * @param argStatus the status to set
     */
    public void setStatus(boolean argStatus) {
        status = argStatus;
    }

    /**
     * @return the statusCode
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * @param argStatusCode the statusCode to set
     */
    public void setStatusCode(int argStatusCode) {
        statusCode = argStatusCode;
    }

    /**
     * @return the msg
     */
    public String getMsg() {
        return msg;
    }

    /**
     * @param argMsg the msg to set
     */
    public void setMsg(String argMsg) {
        msg = argMsg;
    }

    /**
     * @return the timestamp
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * @param argTimestamp the timestamp to set
     */
    public void setTimestamp(String argTimestamp) {
        timestamp = argTimestamp;
    }
}
