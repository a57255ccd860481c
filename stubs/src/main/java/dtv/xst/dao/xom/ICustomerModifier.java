// Host stand-in: ICustomerModifier, declared as the project's code uses it.
package dtv.xst.dao.xom;

public interface ICustomerModifier {
  void setSalutation(String arg);
  void setAddress(IAddressModifier addressModifier);
  void setCustomerId(long arg);
  void setEmailAddress(Object arg);
  void setFirstName(String arg);
  void setMiddleName(Object arg);
  void setLastName(String arg);
  void setSuffix(Object arg);
  void setOrganizationName(Object arg);
}
