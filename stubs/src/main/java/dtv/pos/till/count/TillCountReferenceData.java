// Host stand-in: TillCountReferenceData, declared as the project's code uses it.
package dtv.pos.till.count;

import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ITenderControlTransaction;

public class TillCountReferenceData {
  public TillCountReferenceData() {}
  private ISession currentTillCountSession_;
  private ITenderControlTransaction currentTransaction_;
  public ISession getCurrentTillCountSession() { return currentTillCountSession_; }
  public ITenderControlTransaction getCurrentTransaction() { return currentTransaction_; }
}
