// Host stand-in: TillCountReferenceData, what a till count receipt refers to: the session and the count transaction.
package dtv.pos.till.count;

import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ITenderControlTransaction;

public class TillCountReferenceData {
  private final ISession currentTillCountSession_;
  private final ITenderControlTransaction currentTransaction_;

  public TillCountReferenceData(ISession argSession, ITenderControlTransaction argTransaction) {
    currentTillCountSession_ = argSession;
    currentTransaction_ = argTransaction;
  }

  public ISession getCurrentTillCountSession() { return currentTillCountSession_; }
  public ITenderControlTransaction getCurrentTransaction() { return currentTransaction_; }
}
