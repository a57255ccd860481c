// POS shell: the host's order detail screen: form ORDER_DETAIL over the selected order.
package posshell.orders;

import dtv.pos.common.FormKey;
import dtv.pos.framework.form.AbstractFormOp;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.order.maint.OrderDetailEditModel;
import dtv.xst.dao.xom.IOrder;

/** Shows the order in scope (SELECTED_ORDER) in its detail model; the action chosen (ACCEPT) goes on with it. */
public class OrderDetailOp extends AbstractFormOp<OrderDetailEditModel> {
  static final ValueKey<IOrder> SELECTED_ORDER = new ValueKey<>(IOrder.class, "SELECTED_ORDER");

  @Override
  protected OrderDetailEditModel createModel(IEditModelCmd argCmd) {
    OrderDetailEditModel m = new OrderDetailEditModel();
    m.setModeledOrder(getScopedValue(SELECTED_ORDER));
    return m;
  }

  @Override
  protected IFormKey getFormKey(IXstCommand argCmd) {
    return FormKey.valueOf("ORDER_DETAIL");
  }
}
