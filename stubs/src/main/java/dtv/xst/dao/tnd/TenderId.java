// Host stand-in: TenderId, the id of a tender (its tender id in the organization).
package dtv.xst.dao.tnd;

import dtv.data2.access.AbstractObjectId;

public class TenderId extends AbstractObjectId {
  private static final long serialVersionUID = 1L;
  private String tenderId_;
  public String getTenderId() { return tenderId_; }
  public void setTenderId(String arg) { tenderId_ = arg; }
}
