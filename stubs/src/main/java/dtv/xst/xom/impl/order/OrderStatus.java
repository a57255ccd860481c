// Host stand-in: OrderStatus, declared as the project's code uses it.
package dtv.xst.xom.impl.order;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class OrderStatus extends AbstractCodeEnum<OrderStatus> {
  public static final OrderStatus CANCELLED = new OrderStatus("CANCELLED");
  public static final OrderStatus COMPLETE = new OrderStatus("COMPLETE");
  public static final OrderStatus NEW = new OrderStatus("NEW");
  public static final OrderStatus OPEN = new OrderStatus("OPEN");
  public static final OrderStatus READY_FOR_PICK_UP = new OrderStatus("READY_FOR_PICK_UP");
  public static final OrderStatus READY_TO_SHIP = new OrderStatus("READY_TO_SHIP");
  public static final OrderStatus UNFULFILLABLE = new OrderStatus("UNFULFILLABLE");
  protected OrderStatus(String argName) {
    super(OrderStatus.class, argName);
  }
  private Object name_;
}
