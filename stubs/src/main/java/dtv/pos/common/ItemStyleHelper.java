// Host stand-in: ItemStyleHelper, tells style items (the parents of the items of a grid).
package dtv.pos.common;

import dtv.xst.dao.itm.IItem;

public class ItemStyleHelper {
  public ItemStyleHelper() {}

  /** True for an item of item level STYLE. */
  public boolean isValidStyle(Object arg) {
    return arg instanceof IItem && "STYLE".equalsIgnoreCase(((IItem) arg).getItemLevelCode());
  }
}
