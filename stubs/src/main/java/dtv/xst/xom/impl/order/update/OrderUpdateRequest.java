// Host stand-in: OrderUpdateRequest, a request to change the status of (some lines of) an order.
package dtv.xst.xom.impl.order.update;

import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.impl.order.OrderLineStatus;
import dtv.xst.xom.order.IOrderUpdateRequest;
import java.util.List;

public class OrderUpdateRequest implements IOrderUpdateRequest {
  private final IOrder order_;
  private final List<IOrderLine> orderLines_;
  private final OrderLineStatus newStatus_;
  private String employeeId_;
  private long storeId_;

  public OrderUpdateRequest(IOrder order, List<IOrderLine> list, OrderLineStatus orderLineStatus) {
    order_ = order;
    orderLines_ = list;
    newStatus_ = orderLineStatus;
  }
  public OrderLineStatus getNewStatus() { return newStatus_; }
  public void setEmployeeId(String arg) { employeeId_ = arg; }
  public long getStoreId() { return storeId_; }
  public String getEmployeeId() { return employeeId_; }
  public IOrder getOrder() { return order_; }
  public List<IOrderLine> getOrderLines() { return orderLines_; }
  public void setStoreId(long arg) { storeId_ = arg; }
}
