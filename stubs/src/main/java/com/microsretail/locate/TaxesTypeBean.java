// Host stand-in: TaxesTypeBean, declared as the project's code uses it.
package com.microsretail.locate;

import java.util.List;

public class TaxesTypeBean {
  public TaxesTypeBean() {}
  private List taxes_;
  public List getTaxes() { return taxes_; }
}
