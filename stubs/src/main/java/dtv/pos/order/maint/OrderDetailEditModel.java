// Host stand-in: OrderDetailEditModel, declared as the project's code uses it.
package dtv.pos.order.maint;

import dtv.xst.dao.xom.IOrder;

public class OrderDetailEditModel {
  public OrderDetailEditModel() {}
  private IOrder modeledOrder_;
  public IOrder getModeledOrder() { return modeledOrder_; }
  public void setModeledOrder(IOrder order) { modeledOrder_ = order; }
}
