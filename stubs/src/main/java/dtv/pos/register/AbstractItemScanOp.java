// Host stand-in: AbstractItemScanOp, declared as the project's code uses it.
package dtv.pos.register;

import dtv.pos.framework.ui.op.AbstractPromptOp;

public class AbstractItemScanOp extends AbstractPromptOp {
  public AbstractItemScanOp() {}
  public AbstractItemScanOp(boolean arg) {}
}
