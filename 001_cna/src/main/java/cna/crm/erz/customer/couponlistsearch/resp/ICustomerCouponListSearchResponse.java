/*
 * Declares the coupon list search response. It is an IQueryResponse over
 * ICustomerCouponListQueryResult rows and adds paired getters and setters for one flat set of
 * coupon and status fields, which CustomerCouponListSearchResponse implements.
 */
package cna.crm.erz.customer.couponlistsearch.resp;

import cna.crm.erz.ICustomerCouponListQueryResult;

import dtv.data2x.req.IQueryResponse;

/**
 * <pre>
 * Customer Coupon Search, Response Object.
 *
 */
public interface ICustomerCouponListSearchResponse extends IQueryResponse<ICustomerCouponListQueryResult> {
    public int getCouponGrpId();
    public void setCouponGrpId(int argCouponGrpId);
    public String getCouponNo();
    public void setCouponNo(String argCouponNo);
    public String getCouponType();
    public void setCouponType(String argCouponType);
    public String getCouponName();
    public void setCouponName(String argCouponName);
    public String getBegDate();
    public void setBegDate(String argBegDate);
    public String getEndDate();
    public void setEndDate(String argEndDate);
    public String getGuide();
    public void setGuide(String argGuide);
    public double getCouponValue();
    public void setCouponValue(double argCouponValue);
    public String getPromotionCode();
    public void setPromotionCode(String argPromotionCode);
    public double getPriceLimit();
    public void setPriceLimit(double argPriceLimit);
    /**
     * Boolean properties use is/set pairs, so the property is exposed as more rather than isMore.
     */
    public boolean isMore();
    public void setMore(boolean argIsMore);
    /**
     * status, statusCode and statusMsg are independent properties, and the interface sets no rule
     * tying them together.
     */
    public boolean isStatus();
    public void setStatus(boolean argStatus);
    public int getStatusCode();
    public void setStatusCode(int argStatusCode);
    public String getStatusMsg();
    public void setStatusMsg(String argStatusMsg);
    public String getGenDate();
    public void setGenDate(String argGenDate);
}
