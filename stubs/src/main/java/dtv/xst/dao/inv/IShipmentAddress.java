// Host stand-in: IShipmentAddress, declared as the project's code uses it.
package dtv.xst.dao.inv;

public interface IShipmentAddress {
  void setTelephone1(Object arg);
  void setAddress1(Object arg);
  void setAddress2(Object arg);
  void setApartment(Object arg);
  void setCity(Object arg);
  void setState(Object arg);
  void setPostalCode(Object arg);
  void setCountry(Object arg);
  String getTelephone1();
  String getAddress1();
  String getApartment();
  String getCity();
  String getState();
  String getPostalCode();
}
