// Host stand-in: PromptOrderWorklistOp, the order work list (compiled with 001: it lists through the project's OrderHelper).
package dtv.pos.order.maint;

import javax.inject.Inject;

import dtv.data2.access.DataFactory;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.ui.op.AbstractListPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.order.OrderHelper;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.xom.order.IOrderQueryResult;

/**
 * Host stand-in: prompt ORDER_WORKLIST_RESULTS lists the orders of the work list (OrderHelper.getOrderWorkList), an
 * empty list shows ORDER_WORKLIST_EMPTY; the chosen entry's order is loaded by its id.
 */
public class PromptOrderWorklistOp extends AbstractListPromptOp {
  @Inject
  private OrderHelper orderHelper_;

  public PromptOrderWorklistOp() {}

  @Override
  public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
    return PromptKey.valueOf("ORDER_WORKLIST_RESULTS");
  }

  @Override
  protected IPromptKey getEmptyListPromptKey(IXstCommand argCmd) {
    return PromptKey.valueOf("ORDER_WORKLIST_EMPTY");
  }

  @Override
  protected boolean showListIfOne(IXstCommand argCmd) {
    return true;
  }

  @Override
  public Object[] getPromptList(IXstCommand argCmd, IXstEvent argEvent) {
    return orderHelper_.getOrderWorkList().toArray();
  }

  public IOrder loadSelectedResult(IXstEvent argEvent) {
    return DataFactory.getObjectByIdNoThrow(((IOrderQueryResult) argEvent.getData()).getObjectId());
  }
}
