// Host stand-in: SessionWorkstationId, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import dtv.data2.access.AbstractObjectId;

public class SessionWorkstationId extends AbstractObjectId {
  public SessionWorkstationId() {}
  private long retailLocationId_;
  private Long sessionId_;
  public void setRetailLocationId(long arg) { retailLocationId_ = arg; }
  public void setSessionId(Long arg) { sessionId_ = arg; }
}
