// Host stand-in: ICustomerModifier, the customer of an order.
package dtv.xst.dao.xom;

public interface ICustomerModifier {
  void setSalutation(String arg);
  void setAddress(IAddressModifier addressModifier);
  void setCustomerId(String arg);
  void setEmailAddress(Object arg);
  void setFirstName(String arg);
  void setMiddleName(Object arg);
  void setLastName(String arg);
  void setSuffix(Object arg);
  void setOrganizationName(Object arg);
  void setTelephone1(String arg);
  void setTelephone2(String arg);
  String getFirstName();
  String getLastName();
  String getTelephone1();
  IAddressModifier getAddress();
}
