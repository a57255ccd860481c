/*
 * Holds one coupon entry of the result list inside a Root reply, filled when ErzHelper converts a
 * reply into Root, with one field and a getter/setter pair per value.
 * ErzCustomerCouponListSearchToXstoreQueryResultsAdapter reads each entry, uses status and
 * promotionCode to decide whether to keep it, and copies the remaining coupon fields into a
 * CustomerCouponListQueryResult.
 */
package cna.crm.erz.customer.couponlistsearch.resp;

public class ResultList {
    
    /**
     * Stays 0 when never set, and the adapter copies that value as it is.
     */
    private int couponGrpId;
    private String couponNo;
    private String couponType;
    private String couponName;
    private String begDate;
    private String endDate;
    private String guide;
    /**
     * Kept as a raw double, with no rounding or currency scale applied here or in the adapter.
     */
    private double couponValue;
    /**
     * A null promotion code makes the adapter skip the whole entry, even when status is true.
     */
    private String promotionCode;
    private double priceLimit;
    private boolean isMore;
    /**
     * Defaults to false, so the adapter drops any entry whose status is never set.
     */
    private boolean status;
    /**
     * The adapter does not read statusCode or statusMsg; they stay only on the parsed entry.
     */
    private int statusCode;
    private String statusMsg;
    private String genDate;
    
    public int getCouponGrpId() {
        return couponGrpId;
    }

    public void setCouponGrpId(int argCouponGrpId) {
        this.couponGrpId = argCouponGrpId;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String argCouponNo) {
        this.couponNo = argCouponNo;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String argCouponType) {
        this.couponType = argCouponType;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String argCouponName) {
        this.couponName = argCouponName;
    }

    public String getBegDate() {
        return begDate;
    }

    public void setBegDate(String argBegDate) {
        this.begDate = argBegDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String argEndDate) {
        this.endDate = argEndDate;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String argGuide) {
        this.guide = argGuide;
    }

    public double getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(double argCouponValue) {
        this.couponValue = argCouponValue;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String argPromotionCode) {
        this.promotionCode = argPromotionCode;
    }

    public double getPriceLimit() {
        return priceLimit;
    }

    public void setPriceLimit(double argPriceLimit) {
        this.priceLimit = argPriceLimit;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean argIsMore) {
        this.isMore = argIsMore;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean argStatus) {
        this.status = argStatus;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int argStatusCode) {
        this.statusCode = argStatusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String argStatusMsg) {
        this.statusMsg = argStatusMsg;
    }

    public String getGenDate() {
        return genDate;
    }

    public void setGenDate(String argGenDate) {
        this.genDate = argGenDate;
    }
    
}
