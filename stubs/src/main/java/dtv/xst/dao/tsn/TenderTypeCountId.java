// Host stand-in: TenderTypeCountId, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import dtv.data2.access.AbstractObjectId;

public class TenderTypeCountId extends AbstractObjectId {
  public TenderTypeCountId() {}
  private Object tenderTypeCode_;
  public void setTenderTypeCode(Object arg) { tenderTypeCode_ = arg; }
}
