/*
 * Bean for the result body of a coupon search reply. Of its fields, the shown adapters read only
 * Code, Message, PromotionCode and EndDate; the rest are carried but unused here. Its primitive
 * fields default to zero or false when the reply omits them.
 */
package cna.crm.erz.customer.couponsearch.resp;

import java.math.BigDecimal;

public class Result {
	private String OldCode;

	private int VipId;

	private int CouponId;

	private String CouponNo;

	private String BgColor;

	private String CouponType;

	private String CouponName;

	private String BegDate;

	/**
	 * Either "0", which the response adapter treats as no expiry, or a day in yyyy-MM-dd form to
	 * which the end-of-day time is appended before parsing.
	 */
	private String EndDate;

	private String Guide;

	private BigDecimal CouponValue;

	private double CouponPrice;

	/**
	 * Colon-separated text whose fourth piece becomes the coupon serial number; when it is null,
	 * JsonResponseAdapter rejects the reply even though the code is 200.
	 */
	private String PromotionCode;

	private double PriceLimit;

	/**
	 * 200 is the only value both adapters accept; because this is an int, a reply that omits it
	 * reads as 0 and is rejected.
	 */
	private int Code;

	/**
	 * Used by JsonResponseAdapter as the error text whenever the code is not 200.
	 */
	private String Message;

	private boolean IsMore;

	private int MaxBuyNum;

	private boolean IsPositive;

	public void setOldCode(String OldCode) {
		this.OldCode = OldCode;
	}

	public String getOldCode() {
		return this.OldCode;
	}

	public void setVipId(int VipId) {
		this.VipId = VipId;
	}

	public int getVipId() {
		return this.VipId;
	}

	public void setCouponId(int CouponId) {
		this.CouponId = CouponId;
	}

	public int getCouponId() {
		return this.CouponId;
	}

	public void setCouponNo(String CouponNo) {
		this.CouponNo = CouponNo;
	}

	public String getCouponNo() {
		return this.CouponNo;
	}

	public void setBgColor(String BgColor) {
		this.BgColor = BgColor;
	}

	public String getBgColor() {
		return this.BgColor;
	}

	public void setCouponType(String CouponType) {
		this.CouponType = CouponType;
	}

	public String getCouponType() {
		return this.CouponType;
	}

	public void setCouponName(String CouponName) {
		this.CouponName = CouponName;
	}

	public String getCouponName() {
		return this.CouponName;
	}

	public void setBegDate(String BegDate) {
		this.BegDate = BegDate;
	}

	public String getBegDate() {
		return this.BegDate;
	}

	public void setEndDate(String EndDate) {
		this.EndDate = EndDate;
	}

	public String getEndDate() {
		return this.EndDate;
	}

	public void setGuide(String Guide) {
		this.Guide = Guide;
	}

	public String getGuide() {
		return this.Guide;
	}

	public void setCouponValue(BigDecimal CouponValue) {
		this.CouponValue = CouponValue;
	}

	public BigDecimal getCouponValue() {
		return this.CouponValue;
	}

	public void setCouponPrice(double CouponPrice) {
		this.CouponPrice = CouponPrice;
	}

	public double getCouponPrice() {
		return this.CouponPrice;
	}

	public void setPromotionCode(String PromotionCode) {
		this.PromotionCode = PromotionCode;
	}

	public String getPromotionCode() {
		return this.PromotionCode;
	}

	public void setPriceLimit(double PriceLimit) {
		this.PriceLimit = PriceLimit;
	}

	public double getPriceLimit() {
		return this.PriceLimit;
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

	public void setIsMore(boolean IsMore) {
		this.IsMore = IsMore;
	}

	public boolean getIsMore() {
		return this.IsMore;
	}
	
	public void setMaxBuyNum(int MaxBuyNum) {
		this.MaxBuyNum = MaxBuyNum;
	}
	
	public int getMaxBuyNum() {
		return this.MaxBuyNum;
	}
	
	public void setIsPositive(boolean IsPositive) {
		this.IsPositive = IsPositive;
	}
	
	public boolean getIsPositive() {
		return this.IsPositive;
	}
}
