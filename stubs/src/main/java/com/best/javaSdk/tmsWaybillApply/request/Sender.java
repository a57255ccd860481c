// Host stand-in: Sender, declared as the project's code uses it.
package com.best.javaSdk.tmsWaybillApply.request;

public class Sender {
  public Sender() {}
  private Object address_;
  private Object province_;
  private Object city_;
  private Object district_;
  private Object name_;
  private Object phone_;
  private Object postcode_;
  public void setAddress(String arg) { address_ = (Object) arg; }
  public void setProvince(String arg) { province_ = (Object) arg; }
  public void setCity(String arg) { city_ = (Object) arg; }
  public void setDistrict(String arg) { district_ = (Object) arg; }
  public void setName(String arg) { name_ = (Object) arg; }
  public void setPhone(String arg) { phone_ = (Object) arg; }
  public Object getName() { return name_; }
  public Object getProvince() { return province_; }
  public Object getCity() { return city_; }
  public Object getDistrict() { return district_; }
  public Object getAddress() { return address_; }
  public Object getPhone() { return phone_; }
  public void setPostcode(Object arg) { postcode_ = arg; }
}
