// Host stand-in: CouponRedeemType, declared as the project's code uses it.
package com.dtv.csx.webservices.promotion.offline;

import java.util.List;

public class CouponRedeemType {
  public CouponRedeemType() {}
  private boolean voidFlag_;
  private List couponCode_;
  private CustomerType customer_;
  private TransactionIDType transactionID_;
  public void setVoidFlag(boolean arg) { voidFlag_ = arg; }
  public List getCouponCode() { return couponCode_; }
  public void setCustomer(CustomerType customerType) { customer_ = customerType; }
  public void setTransactionID(TransactionIDType transactionIDType) { transactionID_ = transactionIDType; }
}
