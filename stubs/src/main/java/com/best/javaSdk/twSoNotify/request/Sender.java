// Host stand-in: Sender, declared as the project's code uses it.
package com.best.javaSdk.twSoNotify.request;

public class Sender {
  public Sender() {}
  private Object earlyPickupTime_;
  private Object latePickupTime_;
  private Object name_;
  private Object province_;
  private Object city_;
  private Object district_;
  private Object address_;
  private Object contactName_;
  private Object phone_;
  public void setEarlyPickupTime(String arg) { earlyPickupTime_ = (Object) arg; }
  public void setLatePickupTime(String arg) { latePickupTime_ = (Object) arg; }
  public Object getEarlyPickupTime() { return earlyPickupTime_; }
  public Object getLatePickupTime() { return latePickupTime_; }
  public void setName(Object arg) { name_ = arg; }
  public void setProvince(Object arg) { province_ = arg; }
  public void setCity(Object arg) { city_ = arg; }
  public void setDistrict(Object arg) { district_ = arg; }
  public void setAddress(Object arg) { address_ = arg; }
  public void setContactName(Object arg) { contactName_ = arg; }
  public void setPhone(Object arg) { phone_ = arg; }
}
