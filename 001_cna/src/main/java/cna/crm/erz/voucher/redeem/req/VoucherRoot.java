/*
 * Data of a voucher redeem request: XstoreToErzVoucherRedeemAdapter builds it from the request
 * string with ErzHelper.converyToJavaBean, and ErzVoucherRedeemRequest.toString renders it with
 * ErzHelper.convertToJons.
 */
package cna.crm.erz.voucher.redeem.req;

import java.math.BigDecimal;
import java.util.List;

public class VoucherRoot {
    /**
     * A list, so one request can name several coupons by number.
     */
    private List<String> CouponNos;
    private String ShopCode;
    private String SalesNo;
    private String ConsumeBrand;
    /**
     * BigDecimal keeps the sale amount exact.
     */
    private BigDecimal SalesMoney;
   
    public void setCouponNos(List<String> CouponNos) {
        this.CouponNos = CouponNos;
    }
    
    public List<String> getCouponNos() {
        return CouponNos;
    }

    public void setShopCode(String ShopCode) {
        this.ShopCode = ShopCode;
    }
    
    public String getShopCode() {
        return ShopCode;
    }

    public void setSalesNo(String SalesNo) {
        this.SalesNo = SalesNo;
    }
    
    public String getSalesNo() {
        return SalesNo;
    }

    public void setConsumeBrand(String ConsumeBrand) {
        this.ConsumeBrand = ConsumeBrand;
    }
    
    public String getConsumeBrand() {
        return ConsumeBrand;
    }

    public void setSalesMoney(BigDecimal SalesMoney) {
        this.SalesMoney = SalesMoney;
    }
    
    public BigDecimal getSalesMoney() {
        return SalesMoney;
    }
    
}
