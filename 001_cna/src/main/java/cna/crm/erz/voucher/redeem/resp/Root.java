/*
 * Bean that a JSON response body is mapped onto: a signature, a list of Result entries, a status
 * flag, a status code, a message and a timestamp. JsonResponseAdapter reads only the status,
 * status code and message.
 */
package cna.crm.erz.voucher.redeem.resp;

import java.util.List;

public class Root {

    private String Sign;
    /**
     * The field shares its name with the Result type, but the element type still resolves to the
     * Result class of this package.
     */
    private List<Result> Result;
    /**
     * Stays false if never set, so a body without it fails the adapter's check.
     */
    private boolean Status;
    /**
     * Stays 0 if never set, which also fails the adapter's 200 check.
     */
    private int StatusCode;
    private String Msg;
    private String Timestamp;

    public void setSign(String Sign) {
        this.Sign = Sign;
    }
    public String getSign() {
        return this.Sign;
    }

    public void setResult(List<Result> Result) {
        this.Result = Result;
    }
    public List<Result> getResult() {
        return this.Result;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }
    public boolean getStatus() {
        return this.Status;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }
    public int getStatusCode() {
        return this.StatusCode;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }
    public String getMsg() {
        return this.Msg;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }
    public String getTimestamp() {
        return this.Timestamp;
    }

}
