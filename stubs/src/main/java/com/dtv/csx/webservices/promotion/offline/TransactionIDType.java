// Host stand-in: TransactionIDType, the sale of a coupon log entry.
package com.dtv.csx.webservices.promotion.offline;

public class TransactionIDType {
  public TransactionIDType() {}
  private String forceFlag_;
  private String storeID_;
  private String registerID_;
  private String sequenceNumber_;
  private Object userID_;
  private Object businessDate_;
  public void setForceFlag(String arg) { forceFlag_ = arg; }
  public void setStoreID(String arg) { storeID_ = arg; }
  public void setRegisterID(String arg) { registerID_ = arg; }
  public void setSequenceNumber(String arg) { sequenceNumber_ = arg; }
  public void setUserID(Object arg) { userID_ = arg; }
  public void setBusinessDate(Object arg) { businessDate_ = arg; }
  public String getForceFlag() { return forceFlag_; }
  public String getStoreID() { return storeID_; }
  public String getRegisterID() { return registerID_; }
  public String getSequenceNumber() { return sequenceNumber_; }
  public Object getUserID() { return userID_; }
  public Object getBusinessDate() { return businessDate_; }

  @Override
  public String toString() {
    return "store " + storeID_ + " register " + registerID_ + " seq " + sequenceNumber_ + " date " + businessDate_
        + " user " + userID_ + " force " + forceFlag_;
  }
}
