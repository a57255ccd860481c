// Host stand-in: IPartyLocaleInformation, declared as the project's code uses it.
package dtv.xst.dao.crm;

public interface IPartyLocaleInformation extends dtv.data2.access.IDataModel {
  void setPartyId(long arg);
  void setCity(Object arg);
  void setAddress1(Object arg);
  String getAddress1();
  Object getAddress2();
  Object getAddress3();
  Object getAddress4();
  String getApartment();
  String getCity();
  <T> T getState();
  <T> T getPostalCode();
  Object getCountry();
  void setOrganizationId(Object arg);
  String getTelephone1();
  void setAddress2(Object arg);
  void setAddress3(Object arg);
  void setAddress4(Object arg);
  void setApartment(Object arg);
  void setPostalCode(Object arg);
  void setState(Object arg);
}
