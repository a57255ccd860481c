// Host stand-in: OrderId, the key of an order.
package dtv.xst.dao.xom;

import dtv.data2.access.AbstractObjectId;

public class OrderId extends AbstractObjectId {
  public OrderId() {}
  private String orderId_;
  public void setOrderId(String arg) { orderId_ = arg; }
  public String getOrderId() { return orderId_; }
}
