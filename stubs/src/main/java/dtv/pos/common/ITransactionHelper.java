// Host stand-in: ITransactionHelper, declared as the project's code uses it.
package dtv.pos.common;

import dtv.pos.iframework.IPersistablesBag;
import dtv.pos.iframework.ITransactionType;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.ITransactionNotes;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.query.results.TransactionIdSearchResult;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface ITransactionHelper {
  void addPersistable(Object arg);
  void completeTransaction(IPosTransaction posTransaction, TransactionStatus transactionStatus);
  ITransactionNotes createNote(String arg);
  Object createTransaction(ITransactionType<?> transactionType, IParty party, boolean arg);
  String getCommissionedAssociatesList(IPosTransaction posTransaction, boolean arg, boolean arg2, boolean arg3);
  IPersistablesBag getPersistables();
  BigDecimal getReturnCount(IPosTransaction posTransaction);
  BigDecimal getSaleCount(IPosTransaction posTransaction);
  BigDecimal getTransactionTotalSold(IPosTransaction posTransaction, ISaleReturnLineItem saleReturnLineItem, boolean arg);
  boolean hasCommissionedAssociates(IRetailTransaction retailTransaction);
  boolean isPromptForPriceItem(String arg);
  boolean isTransactionVoid(IPosTransaction posTransaction);
  boolean isVerifiedReturn(ISaleReturnLineItem saleReturnLineItem);
  boolean persistObject(Object arg);
  boolean persistTransaction(IPosTransaction posTransaction, Object[] objects, boolean arg);
  boolean saveTransactionToTempStorage(IPosTransaction posTransaction);
  IRetailTransaction searchExistingOrder(String arg);
  IRetailTransaction searchExistingOriginalReturnTransaction(Date date, long arg, long arg2, long arg3, List<IRetailTransaction> list);
  IRetailTransaction searchExistingOrigTrans(PosTransactionId posTransactionId, List<IRetailTransaction> list);
  IPosTransaction searchTransFromLocal(PosTransactionId posTransactionId);
  IRetailTransaction searchTransactionByItemSerialNumber(String arg);
  IPosTransaction searchTransFromHost(PosTransactionId posTransactionId);
  List<TransactionIdSearchResult> searchTransIdFromItemSerial(String arg);
}
