// Host stand-in: TenderSerializedCountId, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import dtv.data2.access.AbstractObjectId;

public class TenderSerializedCountId extends AbstractObjectId {
  public TenderSerializedCountId() {}
  private Object tenderTypeCode_;
  public void setTenderTypeCode(Object arg) { tenderTypeCode_ = arg; }
}
