// Host stand-in: IRetailTransactionDealLineItem, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface IRetailTransactionDealLineItem extends IRetailTransactionLineItem {
  String getDealId();
  void setVoid(boolean arg);
  void setDealId(String arg);
  void setLineItemTypeCode(String arg);
  void setAmount(java.math.BigDecimal arg);
  void setReasonCode(String arg);
}
