// Replacement SDK: the BEST Express SDK's receiver of a sales order notice, with the delivery window.
package com.best.javaSdk.twSoNotify.request;

public class Receiver {
  private String name;
  private String province;
  private String city;
  private String district;
  private String address;
  private String contactName;
  private String phone;
  private String earlyDeliveryTime;
  private String lateDeliveryTime;

  public void setName(String arg) { name = arg; }
  public void setProvince(String arg) { province = arg; }
  public void setCity(String arg) { city = arg; }
  public void setDistrict(String arg) { district = arg; }
  public void setAddress(String arg) { address = arg; }
  public void setContactName(String arg) { contactName = arg; }
  public void setPhone(String arg) { phone = arg; }
  public void setEarlyDeliveryTime(String arg) { earlyDeliveryTime = arg; }
  public void setLateDeliveryTime(String arg) { lateDeliveryTime = arg; }
}
