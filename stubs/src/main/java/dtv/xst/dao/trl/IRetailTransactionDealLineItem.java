// Host stand-in: IRetailTransactionDealLineItem, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface IRetailTransactionDealLineItem extends IRetailTransactionLineItem {
  Object getDealId();
  void setVoid(boolean arg);
  void setDealId(String arg);
  void setLineItemTypeCode(String arg);
  void setAmount(boolean arg);
}
