// Host stand-in: PromptInventorySearchFormOp, declared as the project's code uses it.
package dtv.pos.inventory.locator;

import dtv.data2.access.IQueryResultList;
import dtv.pos.iframework.op.IXstCommand;
import dtv.util.IKeyedValue;
import dtv.xst.query.results.InventoryLocatorResult;
import java.util.Collection;

public class PromptInventorySearchFormOp {
  public PromptInventorySearchFormOp() {}
  private InvLocatorLookupFormData model_;
  protected IQueryResultList<InventoryLocatorResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields, IXstCommand argCmd) { return null; }
  public InvLocatorLookupFormData getModel() { return model_; }
}
