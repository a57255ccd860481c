/*
 * Holds one entry of a parsed response's result list: a coupon number, an integer code and a
 * message.
 */
package cna.crm.erz.voucher.redeem.resp;

public class Result {

    private String CouponNo;
    /**
     * Stays 0 when the parsed body never sets it.
     */
    private int Code;
    private String Message;

    public void setCouponNo(String CouponNo) {
        this.CouponNo = CouponNo;
    }
    public String getCouponNo() {
        return this.CouponNo;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }
    public int getCode() {
        return this.Code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
    public String getMessage() {
        return this.Message;
    }

}
