// Host stand-in: TransactionHelperImpl, declared as the project's code uses it.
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

public class TransactionHelperImpl implements ITransactionHelper {
  public TransactionHelperImpl() {}
  private IPersistablesBag persistables_;
  public boolean persistTransaction(IPosTransaction argTran, Object[] argPersistables, boolean argRemoveFromStationModel) { return false; }
  public ITransactionVersion createTransactionVersion(IPosTransaction posTransaction) { return null; }
  public IPosTransaction generateTLog(IPosTransaction posTransaction) { return null; }
  public void removeTransactionFromTempStorage(IPosTransaction posTransaction) {}
  public List<TransactionIdSearchResult> searchTransIdFromItemSerial(String arg) { return null; }
  public IPosTransaction searchTransFromHost(PosTransactionId posTransactionId) { return null; }
  public IRetailTransaction searchTransactionByItemSerialNumber(String arg) { return null; }
  public IPosTransaction searchTransFromLocal(PosTransactionId posTransactionId) { return null; }
  public IRetailTransaction searchExistingOrigTrans(PosTransactionId posTransactionId, List<IRetailTransaction> list) { return null; }
  public IRetailTransaction searchExistingOriginalReturnTransaction(Date date, long arg, long arg2, long arg3, List<IRetailTransaction> list) { return null; }
  public IRetailTransaction searchExistingOrder(String arg) { return null; }
  public boolean saveTransactionToTempStorage(IPosTransaction posTransaction) { return false; }
  public boolean persistObject(Object arg) { return false; }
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
  public void completeTransaction(IPosTransaction posTransaction, TransactionStatus transactionStatus) {}
  public void addPersistable(Object arg) {}
}
