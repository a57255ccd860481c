// Host stand-in: PartyId, declared as the project's code uses it.
package dtv.xst.dao.crm;

import dtv.data2.access.AbstractObjectId;

public class PartyId extends AbstractObjectId {
  public PartyId() {}
  private Object partyId_;
  public Object getPartyId() { return partyId_; }
  public void setPartyId(Object arg) { partyId_ = arg; }
}
