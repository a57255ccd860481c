// Host stand-in: ItemLocator, the host's facade to the item locator (the class bound to IItemLocator in the settings).
package dtv.pos.register;

import java.math.BigDecimal;

import dtv.pos.iframework.hardware.IHardwareType;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import posshell.Injector;

public class ItemLocator {
  public ItemLocator() {}

  public static IItemLocator getLocator() {
    return Injector.get(IItemLocator.class);
  }

  public static IHardwareType<?> getAutomaticEntryMethod() {
    return getLocator().getAutomaticEntryMethod();
  }

  /** The quantity of the item on the transaction's live lines: sold less returned (none without a transaction). */
  public static BigDecimal getCurrentItemQuantity(IPosTransaction argTrans, Object argItemId, boolean argReturn) {
    BigDecimal qty = BigDecimal.ZERO;
    for (ISaleReturnLineItem line : argTrans == null ? java.util.List.<ISaleReturnLineItem>of()
        : argTrans.getLineItems(ISaleReturnLineItem.class)) {
      if (!line.getVoid() && line.getQuantity() != null && String.valueOf(argItemId).equals(line.getItemId())) {
        qty = line.getReturn() ? qty.subtract(line.getQuantity()) : qty.add(line.getQuantity());
      }
    }
    return qty;
  }
}
