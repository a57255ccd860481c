// Host stand-in: OrderSearchOp, declared as the project's code uses it.
package dtv.pos.order.maint;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.form.ISearchFormCmd;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.OrderId;

public class OrderSearchOp extends Operation {
  public OrderSearchOp() {}
  public void setSelectedResult(ISearchFormCmd searchFormCmd, IOrder order) {}
  public IOrder retrieveResult(OrderId orderId) { return null; }
}
