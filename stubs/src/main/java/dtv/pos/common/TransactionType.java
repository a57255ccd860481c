// Host stand-in: TransactionType, declared as the project's code uses it.
package dtv.pos.common;

import dtv.pos.iframework.ITransactionType;

public class TransactionType<T> {
  public static final TransactionType ORDER = null;
  public static final ITransactionType RETAIL_SALE = null;
  public static final TransactionType SESSION_CONTROL = null;
  public static final ITransactionType TENDER_CONTROL = null;
  public TransactionType() {}
  private TransactionType(String argName) { description_ = argName; }
  private String description_;
  /** The type of that name (its description is the name). */
  public static TransactionType<?> forName(String arg) { return arg == null ? null : new TransactionType<>(arg.trim()); }
  public String getDescription() { return description_; }
  public static Object getInstances() { return null; }
  public boolean matches(String arg) { return description_ != null && description_.equalsIgnoreCase(arg); }
}
