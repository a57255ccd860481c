// Host stand-in: AbstractAdapter, the base of the service adapters (made with new, injected as the host does).
package dtv.servicex.impl;

public class AbstractAdapter {
  public AbstractAdapter() { posshell.Injector.inject(this); }
  public void adapt(Object argSource, Object argTarget) {}
}
