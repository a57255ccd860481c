// Host stand-in: PromptOrderWorklistOp, declared as the project's code uses it.
package dtv.pos.order.maint;

import dtv.pos.framework.ui.op.AbstractListPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IXstCommand;
import dtv.xst.dao.xom.IOrder;

public class PromptOrderWorklistOp extends AbstractListPromptOp {
  public PromptOrderWorklistOp() {}
  public Object[] getPromptList(IXstCommand xstCommand, IXstEvent xstEvent) { return null; }
  public IOrder loadSelectedResult(IXstEvent xstEvent) { return null; }
}
