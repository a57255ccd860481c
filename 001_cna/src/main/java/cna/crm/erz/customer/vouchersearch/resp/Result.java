/*
 * Getter/setter bean for the result part of a search reply, filled inside Root and read by
 * JsonResponseAdapter and the query results adapter. Int, double and boolean fields default to 0
 * or false when not set, so a missing Code reads as 0 and fails both 200 checks.
 */
package cna.crm.erz.customer.vouchersearch.resp;

import java.math.BigDecimal;

/**
 * The result part of a voucher search response.
 */
public class Result {
   
   private String OldCode;
   private int VipId;
   private int CouponId;
   /**
    * Becomes the voucher serial number.
    */
   private String CouponNo;
   private String BgColor;
   /**
    * JsonResponseAdapter accepts only a value equal to "DJ", ignoring case.
    */
   private String CouponType;
   private String CouponName;
   private String BegDate;
   /**
    * Either "0" or a yyyy-MM-dd date; the adapter maps "0" to a fixed far-future expiry and parses
    * anything else.
    */
   private String EndDate;
   private String Guide;
   /**
    * Used as both the face value and the unspent balance of the built voucher; BigDecimal keeps
    * the amount exact.
    */
   private BigDecimal CouponValue;
   private double CouponPrice;
   /**
    * Must be null for JsonResponseAdapter to accept the coupon; any value, even an empty string,
    * is rejected with "_vouchererror".
    */
   private String PromotionCode;
   private double PriceLimit;
   /**
    * 200 is the only code treated as success; any other value makes JsonResponseAdapter throw and
    * the query adapter build no voucher.
    */
   private int Code;
   /**
    * Becomes the text of the ErzErrorException that JsonResponseAdapter throws when Code is not
    * 200.
    */
   private String Message;
   private boolean IsMore;
   private int MaxBuyNum;
   private boolean IsPositive;
   public void setOldCode(String OldCode) {
       this.OldCode = OldCode;
   }
   public String getOldCode() {
       return OldCode;
   }

   public void setVipId(int VipId) {
       this.VipId = VipId;
   }
   public int getVipId() {
       return VipId;
   }

   public void setCouponId(int CouponId) {
       this.CouponId = CouponId;
   }
   public int getCouponId() {
       return CouponId;
   }

   public void setCouponNo(String CouponNo) {
       this.CouponNo = CouponNo;
   }
   public String getCouponNo() {
       return CouponNo;
   }

   public void setBgColor(String BgColor) {
       this.BgColor = BgColor;
   }
   public String getBgColor() {
       return BgColor;
   }

   public void setCouponType(String CouponType) {
       this.CouponType = CouponType;
   }
   public String getCouponType() {
       return CouponType;
   }

   public void setCouponName(String CouponName) {
       this.CouponName = CouponName;
   }
   public String getCouponName() {
       return CouponName;
   }

   public void setBegDate(String BegDate) {
       this.BegDate = BegDate;
   }
   public String getBegDate() {
       return BegDate;
   }

   public void setEndDate(String EndDate) {
       this.EndDate = EndDate;
   }
   public String getEndDate() {
       return EndDate;
   }

   public void setGuide(String Guide) {
       this.Guide = Guide;
   }
   public String getGuide() {
       return Guide;
   }

   public void setCouponValue(BigDecimal CouponValue) {
       this.CouponValue = CouponValue;
   }
   public BigDecimal getCouponValue() {
       return CouponValue;
   }

   public void setCouponPrice(double CouponPrice) {
       this.CouponPrice = CouponPrice;
   }
   public double getCouponPrice() {
       return CouponPrice;
   }

   public void setPromotionCode(String PromotionCode) {
       this.PromotionCode = PromotionCode;
   }
   public String getPromotionCode() {
       return PromotionCode;
   }

   public void setPriceLimit(double PriceLimit) {
       this.PriceLimit = PriceLimit;
   }
   public double getPriceLimit() {
       return PriceLimit;
   }

   public void setCode(int Code) {
       this.Code = Code;
   }
   public int getCode() {
       return Code;
   }

   public void setMessage(String Message) {
       this.Message = Message;
   }
   public String getMessage() {
       return Message;
   }

   public void setIsMore(boolean IsMore) {
       this.IsMore = IsMore;
   }
   public boolean getIsMore() {
       return IsMore;
   }

   public void setMaxBuyNum(int MaxBuyNum) {
       this.MaxBuyNum = MaxBuyNum;
   }
   public int getMaxBuyNum() {
       return MaxBuyNum;
   }

   public void setIsPositive(boolean IsPositive) {
       this.IsPositive = IsPositive;
   }
   public boolean getIsPositive() {
       return IsPositive;
   }

}
