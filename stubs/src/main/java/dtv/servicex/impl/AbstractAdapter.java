// Host stand-in: AbstractAdapter, declared as the project's code uses it.
package dtv.servicex.impl;

public class AbstractAdapter {
  public AbstractAdapter() {}
  public void adapt(Object argSource, Object argTarget) {}
}
