// Host stand-in: OrderRetrieveRequest, a request for the current state of an order.
package dtv.xst.xom.impl.order.lookup;

import dtv.xst.dao.xom.IOrder;
import dtv.xst.xom.order.IOrderRetrieveRequest;

public class OrderRetrieveRequest implements IOrderRetrieveRequest {
  private final IOrder order_;
  private long storeId_;

  public OrderRetrieveRequest(IOrder order) { order_ = order; }
  public void setStoreId(long arg) { storeId_ = arg; }
  public long getStoreId() { return storeId_; }
  public IOrder getOrder() { return order_; }
}
