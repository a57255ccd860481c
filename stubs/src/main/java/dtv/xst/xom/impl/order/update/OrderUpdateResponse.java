// Host stand-in: OrderUpdateResponse, the order (and the lines) after a status update.
package dtv.xst.xom.impl.order.update;

import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.order.IOrderUpdateResponse;
import java.util.List;

public class OrderUpdateResponse implements IOrderUpdateResponse {
  private final IOrder order_;
  private final List<IOrderLine> orderLines_;

  public OrderUpdateResponse(IOrder order, List<IOrderLine> list) {
    order_ = order;
    orderLines_ = list;
  }
  public IOrder getOrder() { return order_; }
  public List<IOrderLine> getOrderLines() { return orderLines_; }
}
