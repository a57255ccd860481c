// Host stand-in: ILookupModule, declared as the project's code uses it.
package dtv.pos.inventory.lookup;

import dtv.data2.access.IQueryResultList;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemCrossReference;
import dtv.xst.query.results.BasicItemQueryResult;
import dtv.xst.query.results.VendorItemsQueryResult;
import java.util.List;

public interface ILookupModule {
  IItem[] findSubstitutes(IItem item);
  BasicItemQueryResult[] getSimilarItems(IItem item);
  List<IItemCrossReference> getUpcs(IItem item);
  VendorItemsQueryResult[] getVendorItems(IItem item);
  IQueryResultList<BasicItemQueryResult> lookupItemByAttributes(ItemLookupFormData itemLookupFormData);
}
