// Host stand-in: TransactionHelper, declared as the project's code uses it (sale and return counts worked out).
package dtv.pos.common;

import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class TransactionHelper {
  public TransactionHelper() {}
  /** Units sold: the quantities of the non-void sale lines that are not returns. */
  public static BigDecimal getSaleCount(IPosTransaction posTransaction) { return count(posTransaction, false); }
  /** Units returned: the quantities (as positive numbers) of the non-void return lines. */
  public static BigDecimal getReturnCount(IPosTransaction posTransaction) { return count(posTransaction, true); }
  private static BigDecimal count(IPosTransaction argTrans, boolean argReturns) {
    BigDecimal n = BigDecimal.ZERO;
    for (Object o : argTrans.getRetailTransactionLineItems()) {
      if (o instanceof ISaleReturnLineItem && !((ISaleReturnLineItem) o).getVoid() && ((ISaleReturnLineItem) o).getReturn() == argReturns
          && ((ISaleReturnLineItem) o).getQuantity() != null) {
        n = n.add(((ISaleReturnLineItem) o).getQuantity().abs());
      }
    }
    return n;
  }
  public static BigDecimal getChangeDue(IPosTransaction posTransaction) { return null; }
  public static void persistTransaction(IPosTransaction posTransaction) {}
  public static IRetailTransaction searchExistingOrigTrans(PosTransactionId posTransactionId, List<IRetailTransaction> list) { return null; }
  public static IPosTransaction searchTransFromHost(PosTransactionId posTransactionId) { return null; }
  public static void persistObject(Object arg) {}
  public static String getCommissionedAssociatesList(IPosTransaction posTransaction, boolean arg, boolean arg2, boolean arg3) { return null; }
  public static IRetailTransaction searchExistingOriginalReturnTransaction(Date date, long arg, Object arg2, Object arg3, List<IRetailTransaction> list) { return null; }
  public static void persistTransaction(IPosTransaction posTransaction, Object[] objects) {}
  public static <T> T createTransaction(Object arg) { return null; }
  public static void completeTransaction(IPosTransaction posTransaction, TransactionStatus transactionStatus) {}
}
