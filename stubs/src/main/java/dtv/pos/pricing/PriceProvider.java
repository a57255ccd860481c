// Host stand-in: PriceProvider, item prices (the items' list prices: the stand-in holds no price rules).
package dtv.pos.pricing;

import java.math.BigDecimal;

public class PriceProvider {
  public PriceProvider() {}
  public static <T> T getPriceHistory(Object arg, int arg2) { return null; }
  /** The item's price now: the stand-in holds no price rules, so it is the item's list price (null for no item). */
  public static BigDecimal getActualPrice(String arg) {
    dtv.xst.dao.itm.ItemId id = new dtv.xst.dao.itm.ItemId();
    id.setItemId(arg);
    dtv.xst.dao.itm.IItem item = dtv.data2.access.DataFactory.getObjectByIdNoThrow(id);
    return item == null ? null : item.getListPrice();
  }
  /** The regular price: the item's list price, whatever the quantity. */
  public static BigDecimal getRegularPrice(Object arg, BigDecimal bigDecimal) { return getActualPrice(String.valueOf(arg)); }
  /** The price for that quantity: the item's list price (no price type is told). */
  public static BigDecimal getActualPrice(Object arg, BigDecimal bigDecimal, StringBuffer stringBuffer) { return getActualPrice(String.valueOf(arg)); }
}
