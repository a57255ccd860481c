// Host stand-in: ItemLocator, declared as the project's code uses it.
package dtv.pos.register;

import dtv.xst.dao.trn.IPosTransaction;
import java.math.BigDecimal;

public class ItemLocator {
  public ItemLocator() {}
  public static IItemLocator getLocator() { return null; }
  public static dtv.pos.iframework.hardware.IHardwareType<?> getAutomaticEntryMethod() { return null; }
  public static BigDecimal getCurrentItemQuantity(IPosTransaction posTransaction, Object arg, boolean arg2) { return null; }
}
