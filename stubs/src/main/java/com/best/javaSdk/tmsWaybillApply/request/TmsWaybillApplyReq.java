// Host stand-in: TmsWaybillApplyReq, declared as the project's code uses it.
package com.best.javaSdk.tmsWaybillApply.request;

public class TmsWaybillApplyReq {
  public TmsWaybillApplyReq() {}
  private Object requestID_;
  private Orders orders_;
  private String customerCode_;
  private String projectCode_;
  private String siteFlag_;
  public Object getRequestID() { return requestID_; }
  public Orders getOrders() { return orders_; }
  public void setCustomerCode(String arg) { customerCode_ = arg; }
  public void setProjectCode(String arg) { projectCode_ = arg; }
  public void setRequestID(String arg) { requestID_ = (Object) arg; }
  public void setOrders(Orders orders) { orders_ = orders; }
  public void setSiteFlag(String arg) { siteFlag_ = arg; }
}
