// Host stand-in: ItemMixingHelper, declared as the project's code uses it.
package dtv.pos.register;

import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trn.IPosTransaction;

public class ItemMixingHelper {
  public ItemMixingHelper() {}
  public boolean isItemAllowedInTransaction(SaleItemType saleItemType, IPosTransaction posTransaction) { return false; }
}
