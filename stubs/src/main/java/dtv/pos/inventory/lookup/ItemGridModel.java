// Host stand-in: ItemGridModel, declared as the project's code uses it.
package dtv.pos.inventory.lookup;

import dtv.xst.dao.itm.IItemDimensionType;
import java.util.List;

public class ItemGridModel {
  public ItemGridModel() {}
  public ItemGridModel(String arg, List<IItemDimensionType> list) {}
}
