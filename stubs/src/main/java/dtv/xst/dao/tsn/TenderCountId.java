// Host stand-in: TenderCountId, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import dtv.data2.access.AbstractObjectId;

public class TenderCountId extends AbstractObjectId {
  public TenderCountId() {}
  private String tenderId_;
  public void setTenderId(String arg) { tenderId_ = arg; }
}
