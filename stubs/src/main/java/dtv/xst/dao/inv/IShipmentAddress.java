// Host stand-in: IShipmentAddress, the address a shipment goes to (read as a party address).
package dtv.xst.dao.inv;

public interface IShipmentAddress extends dtv.xst.dao.crm.IPartyLocaleInformation {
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
