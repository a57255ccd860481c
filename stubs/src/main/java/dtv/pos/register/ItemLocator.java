// Host stand-in: ItemLocator, the facade over the item locator.
package dtv.pos.register;

import java.math.BigDecimal;

import dtv.data2.access.DataFactory;
import dtv.pos.iframework.hardware.IHardwareType;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.ItemId;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trn.IPosTransaction;
import posshell.Injector;
import posshell.Settings;

/**
 * Host stand-in: the locator is the class bound to IItemLocator in the settings ("bind.dtv.pos.register.IItemLocator");
 * with none bound, a plain one that finds items by id in the stand-in store.
 */
public class ItemLocator {
  private static final IHardwareType<?> AUTOMATIC = () -> "AUTOMATIC";
  private static final IHardwareType<?> LIST_SELECTION = () -> "LIST_SELECTION";
  private static final IItemLocator BY_ID = new IItemLocator() {
    @Override
    public IItem lookupItem(String argItemId) {
      ItemId id = new ItemId();
      id.setItemId(argItemId);
      return DataFactory.getObjectByIdNoThrow(id);
    }

    @Override
    public IItem lookupItemRaw(String argItemId) {
      return lookupItem(argItemId);
    }

    @Override
    public IItem lookupInItemTable(String argItemId) {
      return lookupItem(argItemId);
    }

    @Override
    public void copyLineItemProperties(IRetailTransactionLineItem newLine, IRetailTransactionLineItem origSaleItem) {
      throw new UnsupportedOperationException();
    }

    @Override
    public IHardwareType<?> getListSelectionEntryMethod() {
      return LIST_SELECTION;
    }

    @Override
    public ISaleReturnLineItem getSaleLineItem(IItem item, SaleItemType itemType, boolean forceZeroExtAmtFlag,
        IHardwareType<?> argEntryMethod) {
      throw new UnsupportedOperationException();
    }

    @Override
    public ISaleReturnLineItem getSaleLineItem(IItem item, SaleItemType itemType, IHardwareType<?> argEntryMethod) {
      throw new UnsupportedOperationException();
    }
  };

  public ItemLocator() {}

  public static IItemLocator getLocator() {
    return Settings.get("bind." + IItemLocator.class.getName()) != null ? Injector.get(IItemLocator.class) : BY_ID;
  }

  public static IHardwareType<?> getAutomaticEntryMethod() { return AUTOMATIC; }
  public static BigDecimal getCurrentItemQuantity(IPosTransaction posTransaction, Object arg, boolean arg2) { return null; }

}
