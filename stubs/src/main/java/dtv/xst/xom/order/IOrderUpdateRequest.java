// Host stand-in: IOrderUpdateRequest, a request to change the status of (some lines of) an order.
package dtv.xst.xom.order;

import dtv.service.req.IServiceRequest;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.impl.order.OrderLineStatus;
import java.util.List;

public interface IOrderUpdateRequest extends IServiceRequest {
  void setStoreId(long arg);
  List<IOrderLine> getOrderLines();
  IOrder getOrder();
  String getEmployeeId();
  long getStoreId();
  OrderLineStatus getNewStatus();
  void setEmployeeId(String arg);
}
