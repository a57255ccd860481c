// Host stand-in: NotifyTenderMaxValueInTillOp, declared as the project's code uses it.
package dtv.pos.till;

public class NotifyTenderMaxValueInTillOp {
  public NotifyTenderMaxValueInTillOp() {}
}
