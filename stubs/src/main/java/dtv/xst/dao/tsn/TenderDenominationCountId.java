// Host stand-in: TenderDenominationCountId, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import dtv.data2.access.AbstractObjectId;

public class TenderDenominationCountId extends AbstractObjectId {
  public TenderDenominationCountId() {}
  private Object denominationId_;
  public void setDenominationId(Object arg) { denominationId_ = arg; }
}
