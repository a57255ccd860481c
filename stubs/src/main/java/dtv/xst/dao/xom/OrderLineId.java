// Host stand-in: OrderLineId, the key of an order line (order id and line sequence).
package dtv.xst.dao.xom;

import dtv.data2.access.AbstractObjectId;

public class OrderLineId extends AbstractObjectId {
  public OrderLineId() {}
  private String orderId_;
  private int sequence_;
  public void setOrderId(String arg) { orderId_ = arg; }
  public String getOrderId() { return orderId_; }
  public void setSequence(int arg) { sequence_ = arg; }
  public int getSequence() { return sequence_; }
}
