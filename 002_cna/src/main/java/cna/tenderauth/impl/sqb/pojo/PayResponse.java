/*
 * Holds the outer layer of a payment-side reply, the same shape as the activation reply but with a
 * PayRspnBody inside.
 */
package cna.tenderauth.impl.sqb.pojo;
/**
 * Reply of the SQB gateway to a pay, query, refund or cancel request, as fastjson binds it.
 */
public class PayResponse {
    /**
     * Status of the call itself. The business outcome has its own result and error codes inside
     * biz_response, so one reply can carry two different verdicts.
     */
    private String result_code;
    private String error_code;
    private String error_message;
    private PayRspnBody biz_response;

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public PayRspnBody getBiz_response() {
        return biz_response;
    }

    public void setBiz_response(PayRspnBody biz_response) {
        this.biz_response = biz_response;
    }
}
