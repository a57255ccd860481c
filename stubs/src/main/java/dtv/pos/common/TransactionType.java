// Host stand-in: TransactionType, declared as the project's code uses it.
package dtv.pos.common;

import dtv.pos.iframework.ITransactionType;

public class TransactionType<T> implements ITransactionType<T> {
  public static final TransactionType ORDER = null;
  public static final ITransactionType RETAIL_SALE = new TransactionType<>("RETAIL_SALE");
  public static final TransactionType SESSION_CONTROL = null;
  public static final ITransactionType TENDER_CONTROL = null;
  public TransactionType() {}
  private String name_;
  protected TransactionType(String argName) { name_ = argName; }
  public String getName() { return name_; }
  private String description_;
  public static TransactionType<?> forName(String arg) { return null; }
  public String getDescription() { return description_; }
  public static Object getInstances() { return null; }
  public boolean matches(String arg) { return false; }
}
