// Host stand-in: OrderRetrieveRequest, declared as the project's code uses it.
package dtv.xst.xom.impl.order.lookup;

import dtv.xst.dao.xom.IOrder;
import dtv.xst.xom.order.IOrderRetrieveRequest;

public class OrderRetrieveRequest implements IOrderRetrieveRequest {
  public OrderRetrieveRequest() {}
  public OrderRetrieveRequest(IOrder order) {}
  private long storeId_;
  public void setStoreId(long arg) { storeId_ = arg; }
}
