// Host stand-in: TransactionHelperImpl, the host's transaction helper that the project's one extends.
package dtv.pos.common;

import dtv.pos.iframework.IPersistablesBag;
import dtv.pos.iframework.ITransactionType;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.ITransactionNotes;
import dtv.xst.dao.trn.ITransactionVersion;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.query.results.TransactionIdSearchResult;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Host stand-in: transactions in progress are kept in a temporary storage (a list) until they are persisted; the
 * version record is a new data model; the TLog is not written (the transaction is answered as it is).
 */
public class TransactionHelperImpl implements ITransactionHelper {
  private static final List<IPosTransaction> TEMP_STORAGE = new java.util.ArrayList<>();
  /** The transactions in the temporary storage. */
  public static synchronized List<IPosTransaction> getTempStorage() { return new java.util.ArrayList<>(TEMP_STORAGE); }
  private IPersistablesBag persistables_;
  /**
   * Ignores its arguments and always answers false without saving anything, unlike the host's
   * helper, which persists the transaction.
   */
  public boolean persistTransaction(IPosTransaction argTran, Object[] argPersistables, boolean argRemoveFromStationModel) { return false; }
  public ITransactionVersion createTransactionVersion(IPosTransaction posTransaction) { return dtv.data2.access.DataFactory.createObject(ITransactionVersion.class); }
  public IPosTransaction generateTLog(IPosTransaction posTransaction) { return posTransaction; }
  public void removeTransactionFromTempStorage(IPosTransaction posTransaction) { synchronized (TransactionHelperImpl.class) { TEMP_STORAGE.remove(posTransaction); } }
  /** Takes the transaction out of the transaction scope (and so off the register's screens). */
  protected void removeTransactionFromStationModel(IPosTransaction argTran) {
    dtv.pos.framework.scope.TransactionScope.getInstance().getValues().values().removeIf(v -> v == argTran);
  }
  /**
   * Each search from here to searchExistingOrder answers null in this stub, whereas the host's
   * helper looks the transaction or order up.
   */
  public List<TransactionIdSearchResult> searchTransIdFromItemSerial(String arg) { return null; }
  public IPosTransaction searchTransFromHost(PosTransactionId posTransactionId) { return null; }
  public IRetailTransaction searchTransactionByItemSerialNumber(String arg) { return null; }
  public IPosTransaction searchTransFromLocal(PosTransactionId posTransactionId) { return null; }
  public IRetailTransaction searchExistingOrigTrans(PosTransactionId posTransactionId, List<IRetailTransaction> list) { return null; }
  public IRetailTransaction searchExistingOriginalReturnTransaction(Date date, long arg, long arg2, long arg3, List<IRetailTransaction> list) { return null; }
  public IRetailTransaction searchExistingOrder(String arg) { return null; }
  public boolean saveTransactionToTempStorage(IPosTransaction posTransaction) { synchronized (TransactionHelperImpl.class) { TEMP_STORAGE.remove(posTransaction); return TEMP_STORAGE.add(posTransaction); } }
  public boolean persistObject(Object arg) { dtv.data2.access.DataFactory.makePersistent(arg); return true; }
  public boolean isVerifiedReturn(ISaleReturnLineItem saleReturnLineItem) { return false; }
  public boolean isTransactionVoid(IPosTransaction posTransaction) { return false; }
  public boolean isPromptForPriceItem(String arg) { return false; }
  public boolean hasCommissionedAssociates(IRetailTransaction retailTransaction) { return false; }
  public BigDecimal getTransactionTotalSold(IPosTransaction posTransaction, ISaleReturnLineItem saleReturnLineItem, boolean arg) { return null; }
  public BigDecimal getSaleCount(IPosTransaction posTransaction) { return null; }
  public BigDecimal getReturnCount(IPosTransaction posTransaction) { return null; }
  public IPersistablesBag getPersistables() { return persistables_; }
  public String getCommissionedAssociatesList(IPosTransaction posTransaction, boolean arg, boolean arg2, boolean arg3) { return null; }
  public Object createTransaction(ITransactionType<?> transactionType, IParty party, boolean arg) { return null; }
  public ITransactionNotes createNote(String arg) { return null; }
  /**
   * Does nothing in this stub; the host's helper finishes the transaction with the status given.
   */
  public void completeTransaction(IPosTransaction posTransaction, TransactionStatus transactionStatus) {}
  public void addPersistable(Object arg) {}
}
