// Host stand-in: CheckForPolledOrdersOp, declared as the project's code uses it.
package dtv.pos.order.maint;

import dtv.pos.framework.op.Operation;

public class CheckForPolledOrdersOp extends Operation {
  public CheckForPolledOrdersOp() {}
}
