// Host stand-in: TransactionIdSearchResult, declared as the project's code uses it.
package dtv.xst.query.results;

import dtv.xst.dao.trn.PosTransactionId;

public class TransactionIdSearchResult {
  public TransactionIdSearchResult() {}
  private PosTransactionId objectId_;
  public PosTransactionId getObjectId() { return objectId_; }
}
