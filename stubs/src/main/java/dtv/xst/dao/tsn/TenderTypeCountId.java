// Host stand-in: TenderTypeCountId, declared as the project's code uses it.
package dtv.xst.dao.tsn;

public class TenderTypeCountId {
  public TenderTypeCountId() {}
  private Object tenderTypeCode_;
  public void setTenderTypeCode(Object arg) { tenderTypeCode_ = arg; }
}
