// Host stand-in: TransactionIDType, declared as the project's code uses it.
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
}
