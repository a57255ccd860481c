// Host stand-in: TransactionStatus, declared as the project's code uses it.
package dtv.pos.common;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class TransactionStatus extends AbstractCodeEnum<TransactionStatus> {
  public static final TransactionStatus CANCEL = new TransactionStatus("CANCEL");
  public static final TransactionStatus CANCEL_ORPHANED = new TransactionStatus("CANCEL_ORPHANED");
  public static final TransactionStatus COMPLETE = new TransactionStatus("COMPLETE");
  public static final TransactionStatus SUSPEND = new TransactionStatus("SUSPEND");
  protected TransactionStatus(String argName) {
    super(TransactionStatus.class, argName);
  }
}
