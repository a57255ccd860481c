// Host stand-in: SessionTenderId, declared as the project's code uses it.
package dtv.xst.dao.tsn;

public class SessionTenderId {
  public SessionTenderId() {}
  private String tenderId_;
  public void setTenderId(String arg) { tenderId_ = arg; }
}
