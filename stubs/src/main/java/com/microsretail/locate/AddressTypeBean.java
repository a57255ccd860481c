// Host stand-in: AddressTypeBean, declared as the project's code uses it.
package com.microsretail.locate;

public class AddressTypeBean {
  public AddressTypeBean() {}
  private Object address1_;
  private Object address2_;
  private Object address3_;
  private Object address4_;
  private Object apt_;
  private Object city_;
  private Object postal_;
  private Object province_;
  private Object country_;
  private Object phone1_;
  public Object getAddress1() { return address1_; }
  public Object getAddress2() { return address2_; }
  public Object getAddress3() { return address3_; }
  public Object getAddress4() { return address4_; }
  public Object getApt() { return apt_; }
  public Object getCity() { return city_; }
  public Object getPostal() { return postal_; }
  public Object getProvince() { return province_; }
  public Object getCountry() { return country_; }
  public Object getPhone1() { return phone1_; }
}
