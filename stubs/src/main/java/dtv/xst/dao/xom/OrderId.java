// Host stand-in: OrderId, declared as the project's code uses it.
package dtv.xst.dao.xom;

import dtv.data2.access.AbstractObjectId;

public class OrderId extends AbstractObjectId {
  public OrderId() {}
  private String orderId_;
  public void setOrderId(String arg) { orderId_ = arg; }
}
