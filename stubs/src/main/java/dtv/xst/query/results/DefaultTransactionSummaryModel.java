// Host stand-in: DefaultTransactionSummaryModel, declared as the project's code uses it.
package dtv.xst.query.results;

import dtv.xst.dao.trn.PosTransactionId;

public class DefaultTransactionSummaryModel {
  public DefaultTransactionSummaryModel() {}
  private PosTransactionId transactionId_;
  public PosTransactionId getTransactionId() { return transactionId_; }
}
