// Host stand-in: IRetailTransaction, declared as the project's code uses it.
package dtv.xst.dao.trl;

import dtv.event.EventEnum;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperties;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface IRetailTransaction extends IPosTransaction {
  EventEnum SET_CUSTOMERPARTY = new EventEnum("set customerParty");
  String getCreateUserId();
  void setCreateUserId(String arg);
  BigDecimal getTotal();
  Date getBusinessDate();
  long getTransactionSequence();
  long getWorkstationId();
  long getOrganizationId();
  long getRetailLocationId();
  dtv.xst.dao.crm.IParty getCustomerParty();
  BigDecimal getAmountDue();
  String getTransactionTypeCode();
  void setCustomerParty(Object arg);
  void setLoyaltyCard(Object arg);
  void setTaxExemption(Object arg);
  List<IPosTransactionProperties> getProperties();
  void removePosTransactionProperties(IPosTransactionProperties posTransactionProperties);
  void addPosTransactionProperties(IPosTransactionProperties posTransactionProperties);
  List<IRetailTransactionLineItem> getSaleLineItems();
  boolean getPostVoid();
  String getTransactionStatusCode();
  Object getTaxExemption();
  List<IRetailTransactionLineItem> getRetailTransactionLineItems();
  Date getEndDatetimestamp();
  <T> List<T> getLineItems(Class<T> arg);
  void addRetailTransactionLineItem(Object arg);
  List<ISaleReturnLineItem> getLineItemsByTypeCode(String arg, Class<ISaleReturnLineItem> arg2);
}
