// Host stand-in: IItemLocator, the item lookups and line making the host asks of the item locator.
package dtv.pos.register;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.iframework.hardware.IHardwareType;
import dtv.pos.register.type.NonPhysicalItemType;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.query.results.BasicItemQueryResult;

public interface IItemLocator {
  IQueryKey<BasicItemQueryResult> ITEM_LOOKUP = new QueryKey<>("ITEM_LOOKUP", BasicItemQueryResult.class);
  void copyLineItemProperties(IRetailTransactionLineItem newLine, IRetailTransactionLineItem origSaleItem);
  IHardwareType<?> getListSelectionEntryMethod();
  IHardwareType<?> getAutomaticEntryMethod();
  INonPhysicalItem[] getNonPhysicalItemsForType(NonPhysicalItemType argType);
  ISaleReturnLineItem getSaleLineItem(IItem item, SaleItemType itemType, boolean forceZeroExtAmtFlag, IHardwareType<?> argEntryMethod);
  ISaleReturnLineItem getSaleLineItem(IItem item, SaleItemType itemType, IHardwareType<?> argEntryMethod);
  IItem lookupInItemTable(String argItemId);
  IItem lookupItem(String argItemId);
  IItem lookupItemRaw(String argItemId);
}
