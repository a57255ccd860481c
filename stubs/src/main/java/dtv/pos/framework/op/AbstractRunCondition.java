// Host stand-in: AbstractRunCondition, declared as the project's code uses it.
package dtv.pos.framework.op;

import dtv.pos.framework.scope.ValueKey;
import dtv.xst.dao.tnd.ITender;

public class AbstractRunCondition {
  public AbstractRunCondition() {}
  public ITender getScopedValue(ValueKey valueKey) { return null; }
}
