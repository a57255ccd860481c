// Host stand-in: CustomerType, declared as the project's code uses it.
package com.dtv.csx.webservices.promotion.offline;

import java.util.List;

public class CustomerType {
  public CustomerType() {}
  private String relateCustomerId_;
  private List alternateKey_;
  public void setRelateCustomerId(String arg) { relateCustomerId_ = arg; }
  public List getAlternateKey() { return alternateKey_; }
}
