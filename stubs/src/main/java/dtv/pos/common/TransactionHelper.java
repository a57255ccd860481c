// Host stand-in: TransactionHelper, the host's static transaction helpers the project calls.
package dtv.pos.common;

import dtv.data2.access.DataFactory;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.ttr.ITenderLineItem;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Host stand-in: the "host" that transactions are looked up on is the stand-in store; the change due is the amount of
 * the live CHANGE tender line.
 */
public class TransactionHelper {
  public TransactionHelper() {}
  public static BigDecimal getSaleCount(IPosTransaction posTransaction) { return null; }
  public static BigDecimal getReturnCount(IPosTransaction posTransaction) { return null; }

  /** The change given on the transaction (positive), or null when no tender line gives change. */
  public static BigDecimal getChangeDue(IPosTransaction argTrans) {
    for (ITenderLineItem line : argTrans.getLineItems(ITenderLineItem.class)) {
      if (!line.getVoid() && TenderStatus.CHANGE.matches(line.getTenderStatusCode()) && line.getAmount() != null) {
        return line.getAmount().abs();
      }
    }
    return null;
  }

  public static void persistTransaction(IPosTransaction posTransaction) { DataFactory.makePersistent(posTransaction); }

  /** The transaction of the list with that id, or null. */
  public static IRetailTransaction searchExistingOrigTrans(PosTransactionId argId, List<IRetailTransaction> argTrans) {
    for (IRetailTransaction t : argTrans) {
      if (argId != null && argId.equals(t.getObjectId())) {
        return t;
      }
    }
    return null;
  }

  public static IPosTransaction searchTransFromHost(PosTransactionId argId) {
    return DataFactory.getObjectByIdNoThrow(argId);
  }

  public static void persistObject(Object arg) { DataFactory.makePersistent(arg); }
  public static String getCommissionedAssociatesList(IPosTransaction posTransaction, boolean arg, boolean arg2, boolean arg3) { return null; }
  public static IRetailTransaction searchExistingOriginalReturnTransaction(Date date, long arg, Object arg2, Object arg3, List<IRetailTransaction> list) { return null; }
  public static void persistTransaction(IPosTransaction posTransaction, Object[] objects) {}
  public static <T> T createTransaction(Object arg) { return null; }
  public static void completeTransaction(IPosTransaction posTransaction, TransactionStatus transactionStatus) {}
}
