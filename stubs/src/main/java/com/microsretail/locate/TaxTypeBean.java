// Host stand-in: TaxTypeBean, declared as the project's code uses it.
package com.microsretail.locate;

public class TaxTypeBean {
  public TaxTypeBean() {}
  private String description_;
  public String getDescription() { return description_; }
}
