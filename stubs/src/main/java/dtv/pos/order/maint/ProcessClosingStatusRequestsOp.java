// Host stand-in: ProcessClosingStatusRequestsOp, declared as the project's code uses it.
package dtv.pos.order.maint;

import dtv.pos.framework.op.Operation;

public class ProcessClosingStatusRequestsOp extends Operation {
  public ProcessClosingStatusRequestsOp() {}
}
