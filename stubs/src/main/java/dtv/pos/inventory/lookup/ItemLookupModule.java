// Host stand-in: ItemLookupModule, the item lookups behind ItemLookupMgr.
package dtv.pos.inventory.lookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemCrossReference;
import dtv.xst.query.results.BasicItemQueryResult;
import dtv.xst.query.results.VendorItemsQueryResult;

/** Host stand-in: the attribute search runs the query ITEM_LOOKUP with the criteria entered (argItemId, argDescription). */
public class ItemLookupModule implements ILookupModule {
  public ItemLookupModule() {}

  @Override
  public IQueryResultList<BasicItemQueryResult> lookupItemByAttributes(ItemLookupFormData argData) {
    return lookupItemByAttributes(argData, false);
  }

  public IQueryResultList<BasicItemQueryResult> lookupItemByAttributes(ItemLookupFormData itemLookupFormData, boolean arg) {
    Map<String, Object> params = new HashMap<>();
    if (itemLookupFormData.getItemId() != null) {
      params.put("argItemId", itemLookupFormData.getItemId());
    }
    if (itemLookupFormData.getDescription() != null) {
      params.put("argDescription", itemLookupFormData.getDescription());
    }
    return DataFactory.getObjectByQueryNoThrow(new QueryKey<>("ITEM_LOOKUP", BasicItemQueryResult.class), params);
  }

  @Override
  public IItem[] findSubstitutes(IItem item) { return new IItem[0]; }

  @Override
  public BasicItemQueryResult[] getSimilarItems(IItem item) { return new BasicItemQueryResult[0]; }

  @Override
  public List<IItemCrossReference> getUpcs(IItem item) { return new ArrayList<>(); }

  @Override
  public VendorItemsQueryResult[] getVendorItems(IItem item) { return new VendorItemsQueryResult[0]; }
}
