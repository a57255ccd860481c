// Host stand-in: IAddressModifier, declared as the project's code uses it.
package dtv.xst.dao.xom;

public interface IAddressModifier {
  Object getAddress1();
  Object getAddress2();
  Object getCity();
  Object getState();
  Object getPostalCode();
  Object getCountry();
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
