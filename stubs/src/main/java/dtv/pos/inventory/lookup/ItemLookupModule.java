// Host stand-in: ItemLookupModule, declared as the project's code uses it.
package dtv.pos.inventory.lookup;

import dtv.data2.access.IQueryResultList;
import dtv.xst.query.results.BasicItemQueryResult;

public class ItemLookupModule {
  public ItemLookupModule() {}
  public IQueryResultList<BasicItemQueryResult> lookupItemByAttributes(ItemLookupFormData argData) { return null; }
  public IQueryResultList<BasicItemQueryResult> lookupItemByAttributes(ItemLookupFormData itemLookupFormData, boolean arg) { return null; }
}
