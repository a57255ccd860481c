// Host stand-in: Receiver, declared as the project's code uses it.
package com.best.javaSdk.twSoNotify.request;

public class Receiver {
  public Receiver() {}
  private Object earlyDeliveryTime_;
  private Object lateDeliveryTime_;
  private Object name_;
  private Object province_;
  private Object city_;
  private Object district_;
  private Object address_;
  private Object contactName_;
  private Object phone_;
  public void setEarlyDeliveryTime(Object arg) { earlyDeliveryTime_ = arg; }
  public void setLateDeliveryTime(Object arg) { lateDeliveryTime_ = arg; }
  public void setName(Object arg) { name_ = arg; }
  public void setProvince(Object arg) { province_ = arg; }
  public void setCity(Object arg) { city_ = arg; }
  public void setDistrict(Object arg) { district_ = arg; }
  public void setAddress(Object arg) { address_ = arg; }
  public void setContactName(Object arg) { contactName_ = arg; }
  public void setPhone(Object arg) { phone_ = arg; }
}
