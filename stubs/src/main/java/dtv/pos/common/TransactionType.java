// Host stand-in: TransactionType, the kinds of transaction by type code.
package dtv.pos.common;

import java.util.LinkedHashMap;
import java.util.Map;

import dtv.pos.iframework.ITransactionType;

public class TransactionType<T> implements ITransactionType<T> {
  private static final Map<String, TransactionType<?>> TYPES = new LinkedHashMap<>();
  public static final TransactionType ORDER = new TransactionType<>("ORDER");
  public static final ITransactionType RETAIL_SALE = new TransactionType<>("RETAIL_SALE");
  public static final TransactionType SESSION_CONTROL = new TransactionType<>("SESSION_CONTROL");
  public static final ITransactionType TENDER_CONTROL = new TransactionType<>("TENDER_CONTROL");
  public TransactionType() {}
  private String name_;
  protected TransactionType(String argName) { name_ = argName; TYPES.put(argName, this); }
  public String getName() { return name_; }
  /** The type with that code, or null. */
  public static TransactionType<?> forName(String arg) { return arg == null ? null : TYPES.get(arg.trim().toUpperCase()); }
  public String getDescription() { return name_; }
  public static ITransactionType<?>[] getInstances() { return TYPES.values().toArray(new ITransactionType<?>[0]); }
  public boolean matches(String arg) { return name_.equalsIgnoreCase(arg); }
  @Override
  public String toString() { return name_; }
}
