// Host stand-in: TransactionType, declared as the project's code uses it.
package dtv.pos.common;

import dtv.pos.iframework.ITransactionType;

public class TransactionType<T> implements ITransactionType<T> {
  public static final TransactionType ORDER = null;
  public static final ITransactionType RETAIL_SALE = null;
  public static final TransactionType SESSION_CONTROL = new TransactionType<>("SESSION_CONTROL", "dtv.xst.dao.tsn.ISessionControlTransaction");
  public static final ITransactionType TENDER_CONTROL = new TransactionType<>("TENDER_CONTROL", "dtv.xst.dao.tsn.ITenderControlTransaction");
  public TransactionType() {}
  private String name_;
  private String modelInterface_;
  protected TransactionType(String argName, String argModelInterface) {
    name_ = argName;
    modelInterface_ = argModelInterface;
  }
  @Override
  public String getName() { return name_; }
  /** The data-model interface of a transaction of this type. */
  public String getModelInterface() { return modelInterface_; }
  private String description_;
  public static TransactionType<?> forName(String arg) { return null; }
  public String getDescription() { return description_; }
  public static Object getInstances() { return null; }
  public boolean matches(String arg) { return false; }
}
