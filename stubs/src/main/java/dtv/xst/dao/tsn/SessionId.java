// Host stand-in: SessionId, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import dtv.data2.access.AbstractObjectId;

public class SessionId extends AbstractObjectId {
  public SessionId() {}
  private long retailLocationId_;
  private long sessionId_;
  public void setRetailLocationId(long arg) { retailLocationId_ = arg; }
  public void setSessionId(long arg) { sessionId_ = arg; }
  public long getRetailLocationId() { return retailLocationId_; }
  public long getSessionId() { return sessionId_; }
}
