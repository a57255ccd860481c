// Host stand-in: the id of a store location.
package dtv.xst.dao.loc;

import dtv.data2.access.AbstractObjectId;

public class RetailLocationId extends AbstractObjectId {
  private Long retailLocationId_;
  public Long getRetailLocationId() { return retailLocationId_; }
  public void setRetailLocationId(Long arg) { retailLocationId_ = arg; }
}
