// Host stand-in: PartyId, the id of a party (party id and organization).
package dtv.xst.dao.crm;

import dtv.data2.access.AbstractObjectId;

public class PartyId extends AbstractObjectId {
  public PartyId() {}
  private Long partyId_;
  public Long getPartyId() { return partyId_; }
  public void setPartyId(Long arg) { partyId_ = arg; }
}
