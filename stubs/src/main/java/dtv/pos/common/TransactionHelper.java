// Host stand-in: TransactionHelper, declared as the project's code uses it (sale and return counts and the commissioned associates worked out).
package dtv.pos.common;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.storecalendar.StoreCalendar;
import dtv.util.DateUtils;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.ICommissionModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;
import posshell.ModelProxy;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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
  /** The change given: the sum of the non-void CHANGE tender lines (as a positive amount), or null when there is none. */
  public static BigDecimal getChangeDue(IPosTransaction argTrans) {
    BigDecimal change = null;
    for (ITenderLineItem t : argTrans.getLineItems(ITenderLineItem.class)) {
      if (!t.getVoid() && TenderStatus.CHANGE.matches(t.getTenderStatusCode())) {
        change = (change == null ? BigDecimal.ZERO : change).add(t.getAmount() == null ? BigDecimal.ZERO : t.getAmount().abs());
      }
    }
    return change;
  }
  public static void persistTransaction(IPosTransaction argTrans) {
    DataFactory.makePersistent(argTrans);
  }
  /** The transaction of the list with that id, or null. */
  public static IRetailTransaction searchExistingOrigTrans(PosTransactionId argId, List<IRetailTransaction> argTrans) {
    for (IRetailTransaction t : argTrans) {
      if (argId != null && argId.equals(t.getObjectId())) {
        return t;
      }
    }
    return null;
  }
  /** The "host" that transactions are looked up on is the stand-in store. */
  public static IPosTransaction searchTransFromHost(PosTransactionId argId) { return DataFactory.getObjectByIdNoThrow(argId); }
  public static void persistObject(Object arg) {
    DataFactory.makePersistent(arg);
  }
  /**
   * The employee ids of the employee parties of the commission modifiers on the non-void sale lines, each once, as a
   * list "6201, 6202"; null when there are none. (The names and line breaks that the flags ask for are not made.)
   */
  public static String getCommissionedAssociatesList(IPosTransaction posTransaction, boolean arg, boolean arg2, boolean arg3) {
    Set<String> ids = new LinkedHashSet<>();
    for (ISaleReturnLineItem line : posTransaction.getLineItems(ISaleReturnLineItem.class)) {
      if (line.getVoid()) {
        continue;
      }
      for (ICommissionModifier m : line.getCommissionModifiers()) {
        if (m.getEmployeeParty() instanceof IParty) {
          ids.add(((IParty) m.getEmployeeParty()).getEmployeeId());
        }
      }
    }
    return ids.isEmpty() ? null : String.join(", ", ids);
  }
  public static IRetailTransaction searchExistingOriginalReturnTransaction(Date date, long arg, Object arg2, Object arg3, List<IRetailTransaction> list) { return null; }
  /** Keeps the transaction and the objects saved with it. */
  public static void persistTransaction(IPosTransaction posTransaction, Object[] objects) {
    DataFactory.makePersistent(posTransaction);
    for (Object o : objects) {
      DataFactory.makePersistent(o);
    }
  }
  /** A new transaction of the type, of this register on the business date, made the current transaction. */
  @SuppressWarnings("unchecked")
  public static <T> T createTransaction(Object argType) {
    TransactionType<?> type = (TransactionType<?>) argType;
    IPosTransaction trans;
    try {
      trans = (IPosTransaction) DataFactory.createObject(Class.forName(type.getModelInterface()));
    }
    catch (ClassNotFoundException ex) {
      throw new IllegalStateException(ex);
    }
    ModelProxy.props(trans).put("RetailLocationId", ConfigurationMgr.getRetailLocationId());
    ModelProxy.props(trans).put("WorkstationId", ConfigurationMgr.getWorkstationId());
    ModelProxy.props(trans).put("BusinessDate", StoreCalendar.getCurrentBusinessDate());
    ModelProxy.props(trans).put("TransactionSequence", SequenceFactory.getNextLongValue("TRANSACTION_SEQ"));
    ModelProxy.props(trans).put("TransactionTypeCode", type.getName());
    ModelProxy.props(trans).put("BeginDatetimestamp", DateUtils.getNewDate());
    TransactionScope.getInstance().setValue(TransactionScope.CURRENT_TRANSACTION, trans);
    return (T) trans;
  }
  public static void completeTransaction(IPosTransaction argTrans, TransactionStatus argStatus) {
    argTrans.setTransactionStatusCode(argStatus.getName());
    argTrans.setEndDatetimestamp(DateUtils.getNewDate());
  }
}
