// Host stand-in: TenderCountId, declared as the project's code uses it.
package dtv.xst.dao.tsn;

public class TenderCountId {
  public TenderCountId() {}
  private String tenderId_;
  public void setTenderId(String arg) { tenderId_ = arg; }
}
