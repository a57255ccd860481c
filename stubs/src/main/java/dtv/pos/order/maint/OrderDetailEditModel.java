// Host stand-in: OrderDetailEditModel, the order detail screen's model: the order and its fields.
package dtv.pos.order.maint;

import dtv.pos.framework.form.BasicEditModel;
import dtv.xst.dao.xom.IOrder;

public class OrderDetailEditModel extends BasicEditModel implements IOrderEditModel {
  private IOrder modeledOrder_;

  public OrderDetailEditModel() {
    addField("orderId", String.class);
    addField("orderType", String.class);
    addField("statusCode", String.class);
  }

  public IOrder getModeledOrder() { return modeledOrder_; }
  public void setModeledOrder(IOrder order) { modeledOrder_ = order; }
  public String getOrderId() { return modeledOrder_ == null ? null : modeledOrder_.getOrderId(); }
  public String getOrderType() { return modeledOrder_ == null ? null : modeledOrder_.getOrderType(); }
  public String getStatusCode() { return modeledOrder_ == null ? null : modeledOrder_.getStatusCode(); }
}
