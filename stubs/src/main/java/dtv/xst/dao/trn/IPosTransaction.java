// Host stand-in: IPosTransaction, declared as the project's code uses it.
package dtv.xst.dao.trn;

import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface IPosTransaction {
  <T> List<T> getLineItems(Class<T> arg);
  Date getBusinessDate();
  long getTransactionSequence();
  BigDecimal getTotal();
  BigDecimal getAmountDue();
  List<IRetailTransactionLineItem> getRetailTransactionLineItems();
  void addTransactionNotes(ITransactionNotes transactionNotes);
  String getTransactionStatusCode();
  String getTransactionTypeCode();
  Date getEndDatetimestamp();
  void setEndDatetimestamp(Date date);
  Object getObjectId();
  BigDecimal getRoundedAmount();
  void setRoundedAmount(BigDecimal bigDecimal);
  void addRetailTransactionLineItem(Object arg);
  void setBooleanProperty(String arg, boolean arg2);
  void setStringProperty(String arg, String arg2);
  String getStringProperty(String arg);
  void setDecimalProperty(String arg, BigDecimal bigDecimal);
  long getRetailLocationId();
  Date getBeginDatetimestamp();
  void setBeginDatetimestamp(Date date);
  long getSessionId();
  void setSessionId(long arg);
  long getWorkstationId();
  IParty getOperatorParty();
  List<ITransactionNotes> getTransactionNotes();
  List<IRetailTransactionLineItem> getLineItemsByTypeCode(String arg);
  long getOperatorPartyId();
  long getOrganizationId();
  void setOrganizationId(long arg);
  void setRetailLocationId(long arg);
  void setWorkstationId(long arg);
  void setBusinessDate(Date date);
  void setTransactionSequence(long arg);
  void setTransactionTypeCode(String arg);
  void setAmountDue(BigDecimal bigDecimal);
  void setTotal(BigDecimal arg);
  void setOperatorPartyId(long arg);
  void setTransactionStatusCode(String arg);
}
