// Host stand-in: ItemSearchOp, the item search form.
package dtv.pos.inventory.lookup;

import java.util.Collection;

import dtv.data2.access.IQueryResultList;
import dtv.pos.common.FormKey;
import dtv.pos.framework.form.AbstractSearchFormOp;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.register.ItemLocator;
import dtv.util.IKeyedValue;
import dtv.xst.dao.itm.IItem;
import dtv.xst.query.results.BasicItemQueryResult;

/**
 * Host stand-in: form ITEM_LOOKUP over ItemLookupFormData, then the items found (prompt ITEM_SEARCH_RESULTS); the
 * item chosen becomes the current item (CURRENT_ITEM) that the found-item screen shows.
 */
public class ItemSearchOp extends AbstractSearchFormOp<ItemLookupFormData, BasicItemQueryResult> {
  private static final ValueKey<IItem> CURRENT_ITEM = new ValueKey<>(IItem.class, "CURRENT_ITEM");

  @Override
  protected ItemLookupFormData createModel(IEditModelCmd argCmd) {
    return new ItemLookupFormData();
  }

  @Override
  protected IFormKey getFormKey(IXstCommand argCmd) {
    return FormKey.valueOf("ITEM_LOOKUP");
  }

  @Override
  protected String getResultsPromptKey() {
    return "ITEM_SEARCH_RESULTS";
  }

  @Override
  protected void handleResultSelected(BasicItemQueryResult argResult) {
    setScopedValue(CURRENT_ITEM, ItemLocator.getLocator().lookupItem(argResult.getItemId()));
  }

  @Override
  protected IQueryResultList<BasicItemQueryResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields, IXstCommand argCmd) { return null; }
}
