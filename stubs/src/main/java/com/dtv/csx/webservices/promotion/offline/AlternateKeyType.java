// Host stand-in: AlternateKeyType, declared as the project's code uses it.
package com.dtv.csx.webservices.promotion.offline;

public class AlternateKeyType {
  public AlternateKeyType() {}
  private Object alternateID_;
  private Object typeCode_;
  public void setAlternateID(Object arg) { alternateID_ = arg; }
  public void setTypeCode(Object arg) { typeCode_ = arg; }
}
