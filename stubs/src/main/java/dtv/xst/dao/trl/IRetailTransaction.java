// Host stand-in: IRetailTransaction, declared as the project's code uses it.
package dtv.xst.dao.trl;

import dtv.xst.dao.trn.IPosTransactionProperties;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface IRetailTransaction extends dtv.xst.dao.trn.IPosTransaction {
  IRetailTransaction SET_CUSTOMERPARTY = null;
  String getCreateUserId();
  BigDecimal getTotal();
  Date getBusinessDate();
  long getTransactionSequence();
  dtv.xst.dao.crm.IParty getCustomerParty();
  Object getOrganizationId();
  BigDecimal getAmountDue();
  String getTransactionTypeCode();
  void setCustomerParty(Object arg);
  void setLoyaltyCard(Object arg);
  void setTaxExemption(Object arg);
  List<IPosTransactionProperties> getProperties();
  void removePosTransactionProperties(IPosTransactionProperties posTransactionProperties);
  List<IRetailTransactionLineItem> getSaleLineItems();
  boolean getPostVoid();
  Object getTaxExemption();
  List<IRetailTransactionLineItem> getRetailTransactionLineItems();
  Date getEndDatetimestamp();
  void addRetailTransactionLineItem(Object arg);
  List<ISaleReturnLineItem> getLineItemsByTypeCode(String arg, Class<ISaleReturnLineItem> arg2);
}
