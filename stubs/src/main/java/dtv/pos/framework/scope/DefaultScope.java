// Host stand-in: a scope that lives beside the transaction scope; it shares the same map.
package dtv.pos.framework.scope;

public class DefaultScope {
  public <T> void setValue(ValueKey<T> argKey, T argValue) {
    TransactionScope.getInstance().setValue(argKey, argValue);
  }

  public <T> T getValue(ValueKey<T> argKey) {
    return TransactionScope.getInstance().getValue(argKey);
  }
}
