// Host stand-in: OrderUpdateRequest, declared as the project's code uses it.
package dtv.xst.xom.locate.impl.order.update.req;

import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.impl.order.OrderLineStatus;
import dtv.xst.xom.locate.order.IOrderUpdateRequest;
import java.util.List;

public class OrderUpdateRequest implements IOrderUpdateRequest {
  public OrderUpdateRequest() {}
  public OrderUpdateRequest(IOrder order, String arg, OrderLineStatus orderLineStatus, List<IOrderLine> list) {}
  private Object storeId_;
  private Object employeeId_;
  private Object requestId_;
  public void setStoreId(Object arg) { storeId_ = arg; }
  public void setEmployeeId(Object arg) { employeeId_ = arg; }
  public Object getRequestId() { return requestId_; }
}
