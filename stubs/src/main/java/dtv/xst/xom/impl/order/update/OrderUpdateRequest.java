// Host stand-in: OrderUpdateRequest, declared as the project's code uses it.
package dtv.xst.xom.impl.order.update;

import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.impl.order.OrderLineStatus;
import dtv.xst.xom.order.IOrderUpdateRequest;
import java.util.List;

public class OrderUpdateRequest implements IOrderUpdateRequest {
  public OrderUpdateRequest() {}
  public OrderUpdateRequest(IOrder order, List<IOrderLine> list, OrderLineStatus orderLineStatus) {}
  private OrderLineStatus newStatus_;
  private Object employeeId_;
  private IOrder order_;
  private List<IOrderLine> orderLines_;
  public OrderLineStatus getNewStatus() { return newStatus_; }
  public void setEmployeeId(Object arg) { employeeId_ = arg; }
  public Object getStoreId() { return null; }
  public Object getEmployeeId() { return employeeId_; }
  public IOrder getOrder() { return order_; }
  public List<IOrderLine> getOrderLines() { return orderLines_; }
  public void setStoreId(long arg) {}
}
