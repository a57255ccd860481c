// Host stand-in: IAddressModifier, an address of an order (customer, fulfillment or source).
package dtv.xst.dao.xom;

public interface IAddressModifier {
  String getAddress1();
  String getAddress2();
  String getApartment();
  String getCity();
  String getState();
  String getPostalCode();
  String getCountry();
  void setOrganizationId(long arg);
  void setSequence(Object arg);
  void setCountry(Object arg);
  void setOrderId(String arg);
  void setAddress1(Object arg);
  void setAddress2(Object arg);
  void setAddress3(Object arg);
  void setAddress4(Object arg);
  void setApartment(Object arg);
  void setCity(Object arg);
  void setState(Object arg);
  void setPostalCode(Object arg);
}
