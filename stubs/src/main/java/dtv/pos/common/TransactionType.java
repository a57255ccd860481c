// Host stand-in: TransactionType, the kinds of transaction, each with the data-model interface of its transactions.
package dtv.pos.common;

import dtv.pos.iframework.ITransactionType;
import dtv.pos.iframework.type.AbstractCodeEnum;

@SuppressWarnings("rawtypes")
public class TransactionType<T> extends AbstractCodeEnum<TransactionType> implements ITransactionType<T> {
  public static final TransactionType ORDER = new TransactionType("ORDER", "dtv.xst.dao.trn.IPosTransaction");
  public static final TransactionType RETAIL_SALE = new TransactionType("RETAIL_SALE", "dtv.xst.dao.trl.IRetailTransaction");
  public static final TransactionType SESSION_CONTROL = new TransactionType("SESSION_CONTROL", "dtv.xst.dao.tsn.ISessionControlTransaction");
  public static final TransactionType TENDER_CONTROL = new TransactionType("TENDER_CONTROL", "dtv.xst.dao.tsn.ITenderControlTransaction");

  private final String modelInterface_;

  protected TransactionType(String argName, String argModelInterface) {
    super(TransactionType.class, argName);
    modelInterface_ = argModelInterface;
  }

  /** The data-model interface of a transaction of this type. */
  public String getModelInterface() {
    return modelInterface_;
  }

  public static TransactionType<?> forName(String argName) {
    return forName(TransactionType.class, argName);
  }

  public static TransactionType<?>[] getInstances() {
    return getInstances(TransactionType.class).toArray(new TransactionType<?>[0]);
  }
}
