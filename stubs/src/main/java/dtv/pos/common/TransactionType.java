// Host stand-in: TransactionType, the named transaction types (the name is the transaction type code).
package dtv.pos.common;

import java.util.List;

import dtv.pos.iframework.ITransactionType;
import dtv.pos.iframework.type.AbstractCodeEnum;

@SuppressWarnings("rawtypes")
public class TransactionType<T> extends AbstractCodeEnum<TransactionType> implements ITransactionType<T> {
  public static final TransactionType ORDER = new TransactionType("ORDER");
  public static final TransactionType RETAIL_SALE = new TransactionType("RETAIL_SALE");
  public static final TransactionType SESSION_CONTROL = new TransactionType("SESSION_CONTROL");
  public static final TransactionType TENDER_CONTROL = new TransactionType("TENDER_CONTROL");

  protected TransactionType(String argName) {
    super(TransactionType.class, argName);
  }

  public static TransactionType<?> forName(String argName) {
    return forName(TransactionType.class, argName);
  }

  public static List<TransactionType> getInstances() {
    return getInstances(TransactionType.class);
  }
}
