// Host stand-in: SessionTenderId, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import dtv.data2.access.AbstractObjectId;

public class SessionTenderId extends AbstractObjectId {
  public SessionTenderId() {}
  private String tenderId_;
  public void setTenderId(String arg) { tenderId_ = arg; }
  public String getTenderId() { return tenderId_; }
}
