// Host stand-in: RedeemCoupons, declared as the project's code uses it.
package com.dtv.csx.webservices.promotion.v1_0;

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
  public List getCouponList() { return couponList_; }
  public void setCustIdentifier(CustIdentifier custIdentifier) { custIdentifier_ = custIdentifier; }
  public void setRetailLocationId(String arg) { retailLocationId_ = arg; }
  public void setRetailTransactionBusinessDate(XMLGregorianCalendar xMLGregorianCalendar) { retailTransactionBusinessDate_ = xMLGregorianCalendar; }
  public void setRetailTransactionSequence(Long arg) { retailTransactionSequence_ = arg; }
  public void setRetailWorkstationId(Long arg) { retailWorkstationId_ = arg; }
  public void setForceRedemption(Object arg) { forceRedemption_ = arg; }
  public void setOperatorId(Object arg) { operatorId_ = arg; }
}
