// Host stand-in: ItemInfo, declared as the project's code uses it.
package dtv.xst.xom.impl.order;

import java.math.BigDecimal;

public class ItemInfo implements dtv.xst.xom.order.IItemInfo {
  public ItemInfo() {}
  public ItemInfo(String arg, BigDecimal bigDecimal, OrderType orderType) {}
}
