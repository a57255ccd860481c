// Host stand-in: AbstractRunCondition, a condition on a chain link (see posshell.Chains).
package dtv.pos.framework.op;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;

public abstract class AbstractRunCondition {
  public <T> T getScopedValue(ValueKey<T> argKey) {
    return TransactionScope.getInstance().getValue(argKey);
  }

  public boolean shouldRun() {
    return shouldRunImpl();
  }

  protected abstract boolean shouldRunImpl();
}
