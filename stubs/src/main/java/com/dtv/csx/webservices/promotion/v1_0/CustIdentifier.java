// Host stand-in: CustIdentifier, declared as the project's code uses it.
package com.dtv.csx.webservices.promotion.v1_0;

public class CustIdentifier {
  public CustIdentifier() {}
  private Object alternateKey_;
  private String relateCustomerId_;
  private Object alternateKeyTypeCode_;
  public void setAlternateKey(Object arg) { alternateKey_ = arg; }
  public void setRelateCustomerId(String arg) { relateCustomerId_ = arg; }
  public void setAlternateKeyTypeCode(Object arg) { alternateKeyTypeCode_ = arg; }
}
