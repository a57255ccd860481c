// Host stand-in: TenderDenominationCountId, declared as the project's code uses it.
package dtv.xst.dao.tsn;

public class TenderDenominationCountId {
  public TenderDenominationCountId() {}
  private Object denominationId_;
  public void setDenominationId(Object arg) { denominationId_ = arg; }
}
