// Host stand-in: PromptInventorySearchFormOp, the inventory locator's search form.
package dtv.pos.inventory.locator;

import java.util.Collection;

import dtv.data2.access.IQueryResultList;
import dtv.pos.common.FormKey;
import dtv.pos.framework.form.AbstractSearchFormOp;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.op.IXstCommand;
import dtv.util.IKeyedValue;
import dtv.xst.dao.itm.IItem;
import dtv.xst.query.results.InventoryLocatorResult;

/**
 * Host stand-in: form INVENTORY_LOCATOR over InvLocatorLookupFormData (the item id filled from the item in scope,
 * CURRENT_ITEM, when there is one), then the stores holding the item (prompt INVENTORY_LOCATOR_RESULTS).
 */
public class PromptInventorySearchFormOp extends AbstractSearchFormOp<InvLocatorLookupFormData, InventoryLocatorResult> {
  private static final ValueKey<IItem> CURRENT_ITEM = new ValueKey<>(IItem.class, "CURRENT_ITEM");

  @Override
  protected InvLocatorLookupFormData createModel(IEditModelCmd argCmd) {
    InvLocatorLookupFormData data = new InvLocatorLookupFormData();
    IItem item = getScopedValue(CURRENT_ITEM);
    if (item != null) {
      data.setItemId(item.getItemId());
    }
    return data;
  }

  @Override
  protected IFormKey getFormKey(IXstCommand argCmd) {
    return FormKey.valueOf("INVENTORY_LOCATOR");
  }

  @Override
  protected String getResultsPromptKey() {
    return "INVENTORY_LOCATOR_RESULTS";
  }

  @Override
  protected IQueryResultList<InventoryLocatorResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields, IXstCommand argCmd) { return null; }
}
