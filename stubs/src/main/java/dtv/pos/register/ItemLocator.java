// Host stand-in: ItemLocator, gives the configured item locator (bind.dtv.pos.register.IItemLocator), else the host's plain one.
package dtv.pos.register;

import dtv.pos.iframework.hardware.IHardwareType;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trn.IPosTransaction;
import java.math.BigDecimal;
import posshell.Injector;
import posshell.Settings;

public class ItemLocator {
  private static final IHardwareType<?> AUTOMATIC = () -> "AUTOMATIC";
  private static final IHardwareType<?> LIST_SELECTION = () -> "LIST_SELECTION";
  private static final IItemLocator PLAIN = new Plain();
  public ItemLocator() {}
  public static IItemLocator getLocator() {
    return Settings.get("bind." + IItemLocator.class.getName()) != null ? Injector.get(IItemLocator.class) : PLAIN;
  }
  public static IHardwareType<?> getAutomaticEntryMethod() { return AUTOMATIC; }
  public static BigDecimal getCurrentItemQuantity(IPosTransaction posTransaction, Object arg, boolean arg2) { return null; }

  /** The host's own locator: entry methods only; it finds no items. */
  private static class Plain implements IItemLocator {
    public void copyLineItemProperties(IRetailTransactionLineItem newLine, IRetailTransactionLineItem origSaleItem) {}
    public IHardwareType<?> getListSelectionEntryMethod() { return LIST_SELECTION; }
    public ISaleReturnLineItem getSaleLineItem(IItem item, SaleItemType itemType, boolean forceZero, IHardwareType<?> argEntryMethod) { return null; }
    public ISaleReturnLineItem getSaleLineItem(IItem item, SaleItemType itemType, IHardwareType<?> argEntryMethod) { return null; }
    public IItem lookupInItemTable(String argItemId) { return null; }
    public IItem lookupItem(String argItemId) { return null; }
    public IItem lookupItemRaw(String argItemId) { return null; }
  }
}
