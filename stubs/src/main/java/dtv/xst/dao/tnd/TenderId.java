// Host stand-in: TenderId, the id of a tender (text form: tender id::organization).
package dtv.xst.dao.tnd;

import dtv.data2.access.AbstractObjectId;

public class TenderId extends AbstractObjectId {
  private String tenderId_;
  public String getTenderId() { return tenderId_; }
  public void setTenderId(String arg) { tenderId_ = arg; }
}
