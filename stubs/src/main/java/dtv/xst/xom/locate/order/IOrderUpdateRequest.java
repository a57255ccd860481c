// Host stand-in: IOrderUpdateRequest of the order broker: the update of the lines of one broker order (request id).
package dtv.xst.xom.locate.order;

import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.impl.order.OrderLineStatus;
import java.util.List;

public interface IOrderUpdateRequest {
  String getRequestId();
  IOrder getOrder();
  OrderLineStatus getNewStatus();
  List<IOrderLine> getOrderLines();
  String getEmployeeId();
  long getStoreId();
  void setEmployeeId(String arg);
  void setStoreId(long arg);
}
