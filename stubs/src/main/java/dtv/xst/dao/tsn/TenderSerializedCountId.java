// Host stand-in: TenderSerializedCountId, declared as the project's code uses it.
package dtv.xst.dao.tsn;

public class TenderSerializedCountId {
  public TenderSerializedCountId() {}
  private Object tenderTypeCode_;
  public void setTenderTypeCode(Object arg) { tenderTypeCode_ = arg; }
}
