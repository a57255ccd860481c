// Host stand-in: OrderUpdateRequest of the order broker: the update of the lines of one broker order (request id).
package dtv.xst.xom.locate.impl.order.update.req;

import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.impl.order.OrderLineStatus;
import dtv.xst.xom.locate.order.IOrderUpdateRequest;
import java.util.List;

public class OrderUpdateRequest implements IOrderUpdateRequest {
  private final IOrder order_;
  private final String requestId_;
  private final OrderLineStatus newStatus_;
  private final List<IOrderLine> orderLines_;
  private long storeId_;
  private String employeeId_;

  public OrderUpdateRequest(IOrder order, String arg, OrderLineStatus orderLineStatus, List<IOrderLine> list) {
    order_ = order;
    requestId_ = arg;
    newStatus_ = orderLineStatus;
    orderLines_ = list;
  }
  public void setStoreId(long arg) { storeId_ = arg; }
  public void setEmployeeId(String arg) { employeeId_ = arg; }
  public String getRequestId() { return requestId_; }
  public IOrder getOrder() { return order_; }
  public OrderLineStatus getNewStatus() { return newStatus_; }
  public List<IOrderLine> getOrderLines() { return orderLines_; }
  public long getStoreId() { return storeId_; }
  public String getEmployeeId() { return employeeId_; }
}
