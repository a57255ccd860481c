// Host stand-in: CouponRedeemType, an entry of the promotion service's coupon log (a redeem or a void).
package com.dtv.csx.webservices.promotion.offline;

import java.util.ArrayList;
import java.util.List;

public class CouponRedeemType {
  public CouponRedeemType() {}
  private boolean voidFlag_;
  private List couponCode_;
  private CustomerType customer_;
  private TransactionIDType transactionID_;
  public void setVoidFlag(boolean arg) { voidFlag_ = arg; }
  public List getCouponCode() { if (couponCode_ == null) { couponCode_ = new ArrayList<>(); } return couponCode_; }
  public void setCustomer(CustomerType customerType) { customer_ = customerType; }
  public void setTransactionID(TransactionIDType transactionIDType) { transactionID_ = transactionIDType; }
  public boolean getVoidFlag() { return voidFlag_; }
  public CustomerType getCustomer() { return customer_; }
  public TransactionIDType getTransactionID() { return transactionID_; }
}
