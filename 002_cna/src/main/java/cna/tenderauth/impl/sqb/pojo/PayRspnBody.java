/*
 * Sits between the outer reply and the order data: a business result with its error details, then
 * the PayRspnData the reply concerns.
 */
package cna.tenderauth.impl.sqb.pojo;
/**
 * Business part of a SQB gateway reply: its own result code and the order data.
 */
public class PayRspnBody {
    private String result_code;
    private String error_code;
    /**
     * A second error field kept next to error_code; each arrives as a separate key and is stored
     * unchanged.
     */
    private String error_code_standard;
    private String error_message;
    /**
     * The order details; this stays null when the reply holds no data key.
     */
    private PayRspnData data;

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

    public String getError_code_standard() {
        return error_code_standard;
    }

    public void setError_code_standard(String error_code_standard) {
        this.error_code_standard = error_code_standard;
    }

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public PayRspnData getData() {
        return data;
    }

    public void setData(PayRspnData data) {
        this.data = data;
    }
}
