// Host stand-in: ItemGridModel, the grid of a style's items by dimension values.
package dtv.pos.inventory.lookup;

import java.util.ArrayList;
import java.util.List;

import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemDimensionType;
import dtv.xst.dao.itm.IItemDimensions;
import posshell.Store;

/** Host stand-in: the style's items (those whose parent is the style) with their dimension values, 10 to a page. */
public class ItemGridModel {
  private static final int PAGE_SIZE = 10;

  private final List<String> cells_ = new ArrayList<>();

  public ItemGridModel() {}

  public ItemGridModel(String argStyleId, List<IItemDimensionType> argDimensionTypes) {
    for (IItem item : Store.all(IItem.class)) {
      if (argStyleId != null && argStyleId.equals(item.getParentItemId())) {
        IItemDimensions d = item.getItemDimensions();
        StringBuilder cell = new StringBuilder().append(item.<String>getItemId());
        if (d != null) {
          for (Object v : new Object[] {d.getDimension1(), d.getDimension2(), d.getDimension3()}) {
            if (v != null) {
              cell.append(cell.indexOf(" ") < 0 ? " " : "/").append(v);
            }
          }
        }
        cells_.add(cell.toString());
      }
    }
  }

  public int getPageCount() {
    return Math.max(1, (cells_.size() + PAGE_SIZE - 1) / PAGE_SIZE);
  }

  @Override
  public String toString() {
    return cells_.toString();
  }
}
