// Host stand-in: CustomerTypeBean, declared as the project's code uses it.
package com.microsretail.locate;

public class CustomerTypeBean {
  public CustomerTypeBean() {}
  private AddressTypeBean address_;
  private NameTypeBean name_;
  public AddressTypeBean getAddress() { return address_; }
  public NameTypeBean getName() { return name_; }
}
