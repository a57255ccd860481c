// Host stand-in: Receiver, declared as the project's code uses it.
package com.best.javaSdk.tmsWaybillApply.request;

public class Receiver {
  public Receiver() {}
  private Object name_;
  private Object province_;
  private Object city_;
  private Object district_;
  private Object address_;
  private Object phone_;
  private Object postcode_;
  public void setName(String arg) { name_ = (Object) arg; }
  public Object getName() { return name_; }
  public Object getProvince() { return province_; }
  public Object getCity() { return city_; }
  public Object getDistrict() { return district_; }
  public Object getAddress() { return address_; }
  public Object getPhone() { return phone_; }
  public void setAddress(Object arg) { address_ = arg; }
  public void setProvince(Object arg) { province_ = arg; }
  public void setCity(Object arg) { city_ = arg; }
  public void setDistrict(Object arg) { district_ = arg; }
  public void setPostcode(Object arg) { postcode_ = arg; }
  public void setPhone(String arg) { phone_ = (Object) arg; }
}
