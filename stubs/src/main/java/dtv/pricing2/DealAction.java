// Host stand-in: DealAction, declared as the project's code uses it.
package dtv.pricing2;

public class DealAction {
  public DealAction() {}
  public long apply(long arg, long arg2, long arg3, Object arg4, long arg5) { return 0; }
}
