// Host stand-in: ICustomerAffiliation, declared as the project's code uses it.
package dtv.xst.dao.crm;

public interface ICustomerAffiliation {
  void setCustomerGroupId(String arg);
  void setPartyId(long arg);
  void setOrganizationId(Long arg);
  String getCustomerGroupId();
}
