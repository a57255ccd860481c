// Host stand-in: IItemLocator, declared as the project's code uses it.
package dtv.pos.register;

import dtv.data2.access.IQueryKey;
import dtv.pos.iframework.hardware.IHardwareType;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;

public interface IItemLocator {
  IQueryKey<Object> ITEM_LOOKUP = null;
  void copyLineItemProperties(IRetailTransactionLineItem newLine, IRetailTransactionLineItem origSaleItem);
  IHardwareType<?> getListSelectionEntryMethod();
  default INonPhysicalItem[] getNonPhysicalItemsForType(Object argType) { return null; }
  ISaleReturnLineItem getSaleLineItem(IItem item, SaleItemType itemType, boolean forceZeroExtAmtFlag, IHardwareType<?> argEntryMethod);
  ISaleReturnLineItem getSaleLineItem(IItem item, SaleItemType itemType, IHardwareType<?> argEntryMethod);
  IItem lookupInItemTable(String argItemId);
  IItem lookupItem(String argItemId);
  IItem lookupItemRaw(String argItemId);
  default void setCurrentPrice(INonPhysicalItem nonPhysicalItem) {}
}
