// Host stand-in: OrderUpdateResponse, declared as the project's code uses it.
package dtv.xst.xom.impl.order.update;

import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import java.util.List;

public class OrderUpdateResponse {
  public OrderUpdateResponse() {}
  public OrderUpdateResponse(IOrder order, List<IOrderLine> list) {}
}
