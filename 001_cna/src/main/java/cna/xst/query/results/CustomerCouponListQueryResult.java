/*
 * Holds one coupon row as plain values behind the ICustomerCouponListQueryResult accessors,
 * together with a status flag, a status code and a status message. Each setter stores its argument
 * unchanged and each getter hands it back. Nothing checks, converts or links the fields, so values
 * set in any order read back exactly as given.
 */
package cna.xst.query.results;

import cna.crm.erz.ICustomerCouponListQueryResult;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

public class CustomerCouponListQueryResult extends AbstractQueryResult implements ICustomerCouponListQueryResult {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Unset int and double fields read as 0 and unset booleans as false, so a zero group id or
	 * zero value cannot be told apart from one never set.
	 */
	private int couponGrpId;
	private String couponNo;
	private String couponType;
	private String couponName;
	/**
	 * The beginning, end and generation dates are kept as strings and nothing here parses or
	 * compares them, so their format is whatever the caller supplies.
	 */
	private String begDate;
	private String endDate;
	private String guide;
	/**
	 * Coupon value and price limit are doubles, so an amount such as 0.1 is held in binary
	 * floating point, not as an exact decimal.
	 */
	private double couponValue;
	private String promotionCode;
	private double priceLimit;
	private boolean isMore;
	private boolean status;
	private int statusCode;
	private String statusMsg;
	private String genDate;
	
	
	
	@Override
	public int getCouponGrpId() {
		return couponGrpId;
	}

	@Override
	public void setCouponGrpId(int argCouponGrpId) {
		couponGrpId = argCouponGrpId;
	}

	@Override
	public String getCouponNo() {
		return couponNo;
	}

	@Override
	public void setCouponNo(String argCouponNo) {
		couponNo = argCouponNo;
	}

	@Override
	public String getCouponType() {
		return couponType;
	}

	@Override
	public void setCouponType(String argCouponType) {
		couponType = argCouponType;
	}

	@Override
	public String getCouponName() {
		return couponName;
	}

	@Override
	public void setCouponName(String argCouponName) {
		couponName = argCouponName;
	}

	@Override
	public String getBegDate() {
		return begDate;
	}

	@Override
	public void setBegDate(String argBegDate) {
		begDate = argBegDate;
	}

	@Override
	public String getEndDate() {
		return endDate;
	}

	@Override
	public void setEndDate(String argEndDate) {
		endDate = argEndDate;
	}

	@Override
	public String getGuide() {
		return guide;
	}

	@Override
	public void setGuide(String argGuide) {
		guide = argGuide;
	}

	@Override
	public double getCouponValue() {
		return couponValue;
	}

	@Override
	public void setCouponValue(double argCouponValue) {
		couponValue = argCouponValue;
	}

	@Override
	public String getPromotionCode() {
		return promotionCode;
	}

	@Override
	public void setPromotionCode(String argPromotionCode) {
		promotionCode = argPromotionCode;
	}

	@Override
	public double getPriceLimit() {
		return priceLimit;
	}

	@Override
	public void setPriceLimit(double argPriceLimit) {
		priceLimit = argPriceLimit;
	}

	@Override
	public boolean isMore() {
		return isMore;
	}

	/**
	 * This setter for the isMore field drops the is prefix, which pairs it with the isMore getter
	 * above.
	 */
	@Override
	public void setMore(boolean argIsMore) {
		isMore = argIsMore;
	}

	@Override
	public boolean isStatus() {
		return status;
	}

	@Override
	public void setStatus(boolean argStatus) {
		status = argStatus;
	}

	@Override
	public int getStatusCode() {
		return statusCode;
	}

	@Override
	public void setStatusCode(int argStatusCode) {
		statusCode = argStatusCode;
	}

	@Override
	public String getStatusMsg() {
		return statusMsg;
	}

	@Override
	public void setStatusMsg(String argStatusMsg) {
		statusMsg = argStatusMsg;
	}

	@Override
	public String getGenDate() {
		return genDate;
	}

	@Override
	public void setGenDate(String argGenDate) {
		genDate = argGenDate;
	}

	/**
	 * Method from AbstractQueryResult 
	 */
	@Override
	protected IObjectId getObjectIdImpl() {
		// No object identifier is built for coupon rows; null is returned in its place.
		return null;
	}



	
	

	

}
