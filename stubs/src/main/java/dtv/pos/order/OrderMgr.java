// Host stand-in: OrderMgr, the customer order being worked on in the sale.
package dtv.pos.order;

public class OrderMgr {
  public OrderMgr() {}
  private Object currentOrder_;
  /** Forgets the current order. */
  public void clear() { currentOrder_ = null; }
  public Object getCurrentOrder() { return currentOrder_; }
}
