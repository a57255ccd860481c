// Host stand-in: RedeemCoupons, the promotion service's redeem request (coupons and the sale that redeems them).
package com.dtv.csx.webservices.promotion.v1_0;

import java.util.ArrayList;
import java.util.List;
import javax.xml.datatype.XMLGregorianCalendar;

public class RedeemCoupons {
  public RedeemCoupons() {}
  private List couponList_;
  private CustIdentifier custIdentifier_;
  private String retailLocationId_;
  private XMLGregorianCalendar retailTransactionBusinessDate_;
  private Long retailTransactionSequence_;
  private Long retailWorkstationId_;
  private Object forceRedemption_;
  private Object operatorId_;
  public List getCouponList() { if (couponList_ == null) { couponList_ = new ArrayList<>(); } return couponList_; }
  public void setCustIdentifier(CustIdentifier custIdentifier) { custIdentifier_ = custIdentifier; }
  public void setRetailLocationId(String arg) { retailLocationId_ = arg; }
  public void setRetailTransactionBusinessDate(XMLGregorianCalendar xMLGregorianCalendar) { retailTransactionBusinessDate_ = xMLGregorianCalendar; }
  public void setRetailTransactionSequence(Long arg) { retailTransactionSequence_ = arg; }
  public void setRetailWorkstationId(Long arg) { retailWorkstationId_ = arg; }
  public void setForceRedemption(Object arg) { forceRedemption_ = arg; }
  public void setOperatorId(Object arg) { operatorId_ = arg; }
  public CustIdentifier getCustIdentifier() { return custIdentifier_; }
  public String getRetailLocationId() { return retailLocationId_; }
  public XMLGregorianCalendar getRetailTransactionBusinessDate() { return retailTransactionBusinessDate_; }
  public Long getRetailTransactionSequence() { return retailTransactionSequence_; }
  public Long getRetailWorkstationId() { return retailWorkstationId_; }
  public Object getForceRedemption() { return forceRedemption_; }
  public Object getOperatorId() { return operatorId_; }
}
