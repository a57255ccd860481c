// Host stand-in: OrderLineQueryResult, declared as the project's code uses it.
package dtv.xst.xom.impl.order.lookup;

public class OrderLineQueryResult {
  public OrderLineQueryResult() {}
  private Object itemId_;
  private Object totalQuantity_;
  public Object getItemId() { return itemId_; }
  public Object getTotalQuantity() { return totalQuantity_; }
}
