/*
 * Holds a coupon list query response. The list of ICustomerCouponListQueryResult rows goes to the
 * QueryResponse superclass, while this class keeps one flat set of coupon and status fields behind
 * the ICustomerCouponListSearchResponse getters and setters. That field set matches ResultList
 * entry for entry. The adapter in this package builds CustomerCouponListQueryResult rows and does
 * not write these fields, so they hold whatever a caller sets and Java defaults otherwise.
 */
package cna.crm.erz.customer.couponlistsearch.resp;

import cna.crm.erz.ICustomerCouponListQueryResult;

import dtv.data2x.impl.req.QueryResponse;

import java.util.List;

/**
 * The single-row fields sit next to the superclass result list, but nothing links the two, so
 * setting a field changes no row in the list.
 */
public class CustomerCouponListSearchResponse
    extends QueryResponse<ICustomerCouponListQueryResult>
    implements ICustomerCouponListSearchResponse {

    /**
     * Numeric and boolean fields start at 0, 0.0 and false, so an unset value cannot be told apart
     * from a real zero or false.
     */
    private int couponGrpId;
    private String couponNo;
    private String couponType;
    private String couponName;
    private String begDate;
    private String endDate;
    private String guide;
    private double couponValue;
    private String promotionCode;
    private double priceLimit;
    /**
     * Backs isMore() and setMore(argIsMore); the field keeps the is prefix while the accessors
     * drop it.
     */
    private boolean isMore;
    /**
     * This status flag is separate from statusCode and statusMsg, and nothing here keeps the three
     * consistent.
     */
    private boolean status;
    private int statusCode;
    private String statusMsg;
    private String genDate;
    
    /**
     * Leaves the result list to the superclass no-arg constructor.
     */
    public CustomerCouponListSearchResponse() {
        super();
    }

    public CustomerCouponListSearchResponse(
        List<? extends ICustomerCouponListQueryResult> argQueryResults) {
        // The raw List cast drops the wildcard, because Java will not pass a List<? extends T>
        // where a List<T> is expected; elements are not checked at this point.
        super((List) argQueryResults);
    }

    @Override
    public int getCouponGrpId() {
        return couponGrpId;
    }
    
    @Override
    public void setCouponGrpId(int argCouponGrpId) {
        this.couponGrpId = argCouponGrpId;
    }

    @Override
    public String getCouponNo() {
        return couponNo;
    }

    @Override
    public void setCouponNo(String argCouponNo) {
        this.couponNo = argCouponNo;
    }

    @Override
    public String getCouponType() {
        return couponType;
    }

    @Override
    public void setCouponType(String argCouponType) {
        this.couponType = argCouponType;
    }

    @Override
    public String getCouponName() {
        return couponName;
    }

    @Override
    public void setCouponName(String argCouponName) {
        this.couponName = argCouponName;
    }

    @Override
    public String getBegDate() {
        return begDate;
    }

    @Override
    public void setBegDate(String argBegDate) {
        this.begDate = argBegDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(String argEndDate) {
        this.endDate = argEndDate;
    }

    @Override
    public String getGuide() {
        return guide;
    }

    @Override
    public void setGuide(String argGuide) {
        this.guide = argGuide;
    }

    @Override
    public double getCouponValue() {
        return couponValue;
    }

    @Override
    public void setCouponValue(double argCouponValue) {
        this.couponValue = argCouponValue;
    }

    @Override
    public String getPromotionCode() {
        return promotionCode;
    }

    @Override
    public void setPromotionCode(String argPromotionCode) {
        this.promotionCode = argPromotionCode;
    }

    @Override
    public double getPriceLimit() {
        return priceLimit;
    }

    @Override
    public void setPriceLimit(double argPriceLimit) {
        this.priceLimit = argPriceLimit;
    }

    /**
     * Reads the isMore field; setMore writes the same field.
     */
    @Override
    public boolean isMore() {
        return isMore;
    }

    @Override
    public void setMore(boolean argIsMore) {
        this.isMore = argIsMore;
    }

    @Override
    public boolean isStatus() {
        return status;
    }

    @Override
    public void setStatus(boolean argStatus) {
        this.status = argStatus;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public void setStatusCode(int argStatusCode) {
        this.statusCode = argStatusCode;
    }

    @Override
    public String getStatusMsg() {
        return statusMsg;
    }

    @Override
    public void setStatusMsg(String argStatusMsg) {
        this.statusMsg = argStatusMsg;
    }

    @Override
    public String getGenDate() {
        return genDate;
    }

    @Override
    public void setGenDate(String argGenDate) {
        this.genDate = argGenDate;
    }
}
