// Host stand-in: ItemSearchOp, declared as the project's code uses it.
package dtv.pos.inventory.lookup;

import dtv.data2.access.IQueryResultList;
import dtv.pos.iframework.op.IXstCommand;
import dtv.util.IKeyedValue;
import dtv.xst.query.results.BasicItemQueryResult;
import java.util.Collection;

public class ItemSearchOp {
  public ItemSearchOp() {}
  private ItemLookupFormData model_;
  protected IQueryResultList<BasicItemQueryResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields, IXstCommand argCmd) { return null; }
  public ItemLookupFormData getModel() { return model_; }
}
