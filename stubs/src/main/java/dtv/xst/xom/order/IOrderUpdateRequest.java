// Host stand-in: IOrderUpdateRequest, declared as the project's code uses it.
package dtv.xst.xom.order;

import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.impl.order.OrderLineStatus;
import java.util.List;

public interface IOrderUpdateRequest {
  void setStoreId(long arg);
  List<IOrderLine> getOrderLines();
  IOrder getOrder();
  Object getEmployeeId();
  Object getStoreId();
  OrderLineStatus getNewStatus();
  void setEmployeeId(Object arg);
}
