// Host stand-in: PartyId, declared as the project's code uses it.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

public class PartyId implements IObjectId {
  public PartyId() {}
  private Object partyId_;
  private Long organizationId_;
  private String value_;
  private String dtxTypeName_;
  public Object getPartyId() { return partyId_; }
  public void setPartyId(Object arg) { partyId_ = arg; }
  public void setOrganizationId(Long arg) { organizationId_ = arg; }
  public boolean validate() { return false; }
  public void setValue(String arg) { value_ = arg; }
  public String getDtxTypeName() { return dtxTypeName_; }
  public Long getOrganizationId() { return organizationId_; }
}
