// Replacement SDK: the BEST Express SDK's sender of a sales order notice, with the pickup window.
package com.best.javaSdk.twSoNotify.request;

public class Sender {
  private String name;
  private String province;
  private String city;
  private String district;
  private String address;
  private String contactName;
  private String phone;
  private String earlyPickupTime;
  private String latePickupTime;

  public void setName(String arg) { name = arg; }
  public void setProvince(String arg) { province = arg; }
  public void setCity(String arg) { city = arg; }
  public void setDistrict(String arg) { district = arg; }
  public void setAddress(String arg) { address = arg; }
  public void setContactName(String arg) { contactName = arg; }
  public void setPhone(String arg) { phone = arg; }
  public String getEarlyPickupTime() { return earlyPickupTime; }
  public void setEarlyPickupTime(String arg) { earlyPickupTime = arg; }
  public String getLatePickupTime() { return latePickupTime; }
  public void setLatePickupTime(String arg) { latePickupTime = arg; }
}
