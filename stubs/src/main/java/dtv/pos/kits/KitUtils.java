// Host stand-in: KitUtils, declared as the project's code uses it.
package dtv.pos.kits;

import dtv.xst.dao.itm.IItem;

public class KitUtils {
  public KitUtils() {}
  public static boolean isKit(IItem item) { return false; }
  public static Object getComponentItemDetails(IItem item) { return null; }
}
