// Host stand-in: ItemMixingHelper, which kinds of item line may go together on one transaction.
package dtv.pos.register;

import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trn.IPosTransaction;
import posshell.Settings;

/**
 * Host stand-in: a line of a sale item type is not allowed while the transaction holds a live line of one of the types
 * listed in the settings "itemMixing.&lt;type&gt;.notWith" (a comma list).
 */
public class ItemMixingHelper {
  public ItemMixingHelper() {}

  public boolean isItemAllowedInTransaction(SaleItemType argType, IPosTransaction argTrans) {
    String notWith = "," + Settings.get("itemMixing." + argType.getName() + ".notWith", "").replace(" ", "") + ",";
    for (ISaleReturnLineItem line : argTrans == null ? java.util.List.<ISaleReturnLineItem>of()
        : argTrans.getLineItems(ISaleReturnLineItem.class)) {
      if (!line.getVoid() && notWith.contains("," + line.getSaleReturnLineItemTypeCode() + ",")) {
        return false;
      }
    }
    return true;
  }
}
