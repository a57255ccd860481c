/*
 * Describes one row of the customer coupon list query. ErzServicesImpl.couponlistsearch casts the
 * handler's result to a list of these rows and wraps the list in a
 * CustomerCouponListSearchResponse when it is not empty. Each property has a getter and a setter.
 */
package cna.crm.erz;

import dtv.data2.access.IGenericQueryResult;
import dtv.data2.access.IQueryResult;

/**
 * QueryResult interface for CustomerCouponListSearch query.
 * 
 */
public interface ICustomerCouponListQueryResult extends IGenericQueryResult, IQueryResult {

	public int getCouponGrpId();
	public void setCouponGrpId(int couponGrpId);

	public String getCouponNo();
	public void setCouponNo(String couponNo);

	public String getCouponType();
	public void setCouponType(String couponType);

	public String getCouponName();
	public void setCouponName(String couponName);

	/**
	 * Dates are held as strings, and this interface does not fix their format.
	 */
	public String getBegDate();
	public void setBegDate(String begDate);

	public String getEndDate();
	public void setEndDate(String endDate);

	public String getGuide();
	public void setGuide(String guide);

	public double getCouponValue();
	public void setCouponValue(double couponValue);

	public String getPromotionCode();
	public void setPromotionCode(String promotionCode);

	public double getPriceLimit();
	public void setPriceLimit(double priceLimit);

	public boolean isMore();
	public void setMore(boolean more);
	
	public boolean isStatus();
	public void setStatus(boolean status);
	
	public int getStatusCode();
	public void setStatusCode(int statusCode);

	public String getStatusMsg();
	public void setStatusMsg(String statusMsg);

	public String getGenDate();
	public void setGenDate(String genDate);


}
