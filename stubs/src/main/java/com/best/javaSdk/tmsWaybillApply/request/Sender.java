// Replacement SDK: the BEST Express SDK's sender of a waybill order.
package com.best.javaSdk.tmsWaybillApply.request;

public class Sender {
  private String name;
  private String phone;
  private String province;
  private String city;
  private String district;
  private String address;
  private String postcode;

  public String getName() { return name; }
  public void setName(String arg) { name = arg; }
  public String getPhone() { return phone; }
  public void setPhone(String arg) { phone = arg; }
  public String getProvince() { return province; }
  public void setProvince(String arg) { province = arg; }
  public String getCity() { return city; }
  public void setCity(String arg) { city = arg; }
  public String getDistrict() { return district; }
  public void setDistrict(String arg) { district = arg; }
  public String getAddress() { return address; }
  public void setAddress(String arg) { address = arg; }
  public void setPostcode(String arg) { postcode = arg; }
}
