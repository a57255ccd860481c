// Host stand-in: IFulfillmentModifier, declared as the project's code uses it.
package dtv.xst.dao.xom;

public interface IFulfillmentModifier {
  String getLocationId();
  Object getLocationName1();
  Object getLocationName2();
  IAddressModifier getAddress();
  String getTelephone1();
  void setAddress(IAddressModifier addressModifier);
  void setOrganizationId(long arg);
  void setTelephone1(Object arg);
  void setSalutation(Object arg);
  void setMiddleName(Object arg);
  void setSuffix(Object arg);
  void setLocationName1(Object arg);
  void setOrganizationName(Object arg);
  void setLocationName2(Object arg);
  void setLocationId(String arg);
}
