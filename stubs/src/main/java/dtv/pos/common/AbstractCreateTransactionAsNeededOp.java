// Host stand-in: AbstractCreateTransactionAsNeededOp, an op that works on the current transaction of its type, made if there is none.
package dtv.pos.common;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.ITransactionType;
import dtv.xst.dao.trn.IPosTransaction;

public class AbstractCreateTransactionAsNeededOp<T> extends Operation {
  private ITransactionType<?> type_;
  public AbstractCreateTransactionAsNeededOp() {}
  public AbstractCreateTransactionAsNeededOp(ITransactionType transactionType) { type_ = transactionType; }

  /** The scope's transaction of the op's type; a new one of that type becomes the current one when there is none. */
  public IPosTransaction getTransaction() {
    IPosTransaction trans = _transactionScope.getTransaction(type_);
    if (trans == null && type_ instanceof TransactionType) {
      try {
        trans = (IPosTransaction) DataFactory.createObject(Class.forName(((TransactionType<?>) type_).getModelInterface()));
      }
      catch (ClassNotFoundException ex) {
        throw new IllegalStateException(ex);
      }
      trans.setTransactionTypeCode(String.valueOf(type_.getName()));
      _transactionScope.setValue(dtv.pos.framework.scope.TransactionScope.CURRENT_TRANSACTION, trans);
    }
    return trans;
  }
}
