// Host stand-in: the values of the current transaction's scope, kept in a map.
package dtv.pos.framework.scope;

import java.util.LinkedHashMap;
import java.util.Map;

import dtv.pos.iframework.ITransactionType;
import dtv.xst.dao.trn.IPosTransaction;

public class TransactionScope {
  public static final ValueKey<IPosTransaction> CURRENT_TRANSACTION =
      new ValueKey<>(IPosTransaction.class, "CURRENT_TRANSACTION");

  private static final TransactionScope INSTANCE = new TransactionScope();

  private final Map<ValueKey<?>, Object> values_ = new LinkedHashMap<>();

  public static TransactionScope getInstance() {
    return INSTANCE;
  }

  @SuppressWarnings("unchecked")
  public <T> T getValue(ValueKey<T> argKey) {
    return (T) values_.get(argKey);
  }

  public <T> void setValue(ValueKey<T> argKey, T argValue) {
    values_.put(argKey, argValue);
  }

  public void clearValue(ValueKey<?> argKey) {
    values_.remove(argKey);
  }

  public void clearScope() {
    values_.clear();
  }

  public Map<ValueKey<?>, Object> getValues() {
    return values_;
  }

  public IPosTransaction getTransaction() {
    return getValue(CURRENT_TRANSACTION);
  }

  /** The current transaction if it is of the type given (by its type code), or null. */
  @SuppressWarnings("unchecked")
  public <T extends IPosTransaction> T getTransaction(ITransactionType argType) {
    IPosTransaction trans = getTransaction();
    if (trans == null || argType == null || !argType.getName().equals(trans.getTransactionTypeCode())) {
      return null;
    }
    return (T) trans;
  }
}
