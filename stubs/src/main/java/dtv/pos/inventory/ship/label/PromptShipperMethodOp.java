// Host stand-in: PromptShipperMethodOp, declared as the project's code uses it.
package dtv.pos.inventory.ship.label;

import dtv.pos.framework.op.Operation;

public class PromptShipperMethodOp extends Operation {
  public PromptShipperMethodOp() {}
}
