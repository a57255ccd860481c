// Host stand-in: IRetailLocation, declared as the project's code uses it.
package dtv.xst.dao.loc;

import java.math.BigDecimal;

public interface IRetailLocation {
  BigDecimal getLatitude();
  BigDecimal getLongitude();
  String getAddress4();
  <T> T getStoreNbr();
  String getStoreName();
  Object getCountry();
  boolean getUseTillAccountability();
  String getAddress1();
  String getLocationId();
  String getCity();
  String getDistrict();
  String getState();
  String getPostalCode();
  long getRetailLocationId();
  void setRetailLocationId(long arg);
  void setStoreNbr(String arg);
  void setStoreName(String arg);
  void setLatitude(BigDecimal bigDecimal);
  void setLongitude(BigDecimal bigDecimal);
  void setAddress1(String arg);
  void setAddress4(String arg);
  void setCity(String arg);
  void setDistrict(String arg);
  void setState(String arg);
  void setPostalCode(String arg);
}
