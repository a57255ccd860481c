// Host stand-in: ITransactionalPersister, declared as the project's code uses it.
package dtv.data2.access.impl;

import dtv.data2.access.IPersistable;
import dtv.data2.access.transaction.TransactionToken;

public interface ITransactionalPersister {
  void prepareForPersistence(TransactionToken transactionToken, IPersistable persistable);
}
