// Host stand-in: OrderMgr, declared as the project's code uses it.
package dtv.pos.order;

public class OrderMgr {
  public OrderMgr() {}
  private Object currentOrder_;
  public void clear() {}
  public Object getCurrentOrder() { return currentOrder_; }
}
