// Host stand-in: IParty, declared as the project's code uses it.
package dtv.xst.dao.crm;

import dtv.xst.dao.cat.ICustomerLoyaltyCard;
import java.util.Date;
import java.util.List;

public interface IParty extends dtv.data2.access.IDataModel {
  void setDataSource(String arg);
  void setOrganizationId(Long arg);
  void setPartyTypeCode(String arg);
  void setCustomerId(String arg);
  void setPartyId(long arg);
  void setActive(boolean arg);
  void setCreateDate(Date date);
  void setSignUpRetailLocationId(long arg);
  void setTelephone3(String arg);
  void setPreferredLocale(String arg);
  Object getOrganizationId();
  void setCustomerGroups(List<ICustomerAffiliation> list);
  List<ICustomerAffiliation> getCustomerGroups();
  void setLastName(String arg);
  void setFirstName(String arg);
  void setGender(String arg);
  void setBirthDate(Date date);
  void setEmailAddress(String arg);
  void setStringProperty(String arg, String arg2);
  String getDataSource();
  IPartyProperty getProperty(String arg);
  String getPartyTypeCode();
  String getFirstName();
  String getLastName();
  String getTelephone3();
  String getStringProperty(String arg);
  String getCustomerId();
  long getPartyId();
  ICustomerLoyaltyCard getPrimaryLoyaltyCard();
  Object getEmailAddress();
  String getSalutation();
  Object getMiddleName();
  Object getSuffix();
  Object getOrganizationName();
  IPartyTelephone getPrimaryTelephoneInformation();
  List<IPartyTelephone> getTelephoneInformation();
  IPartyLocaleInformation getPrimaryLocaleInformation();
  List<IPartyLocaleInformation> getLocaleInformation();
  void addPartyLocaleInformation(IPartyLocaleInformation arg);
  String getEmployeeId();
  void setEmployeeId(String arg);
}
