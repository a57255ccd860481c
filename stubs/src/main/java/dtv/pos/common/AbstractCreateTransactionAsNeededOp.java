// Host stand-in: AbstractCreateTransactionAsNeededOp, declared as the project's code uses it.
package dtv.pos.common;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.ITransactionType;
import dtv.xst.dao.trn.IPosTransaction;

public class AbstractCreateTransactionAsNeededOp<T> extends Operation {
  public AbstractCreateTransactionAsNeededOp() {}
  public AbstractCreateTransactionAsNeededOp(ITransactionType transactionType) {}
  private IPosTransaction transaction_;
  public IPosTransaction getTransaction() { return transaction_; }
}
