// Host stand-in: OrderLineStatus, declared as the project's code uses it.
package dtv.xst.xom.impl.order;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class OrderLineStatus extends AbstractCodeEnum<OrderLineStatus> {
  public static final OrderLineStatus ACCEPTED = new OrderLineStatus("ACCEPTED");
  public static final OrderLineStatus CANCELLED = new OrderLineStatus("CANCELLED");
  public static final OrderLineStatus FULFILLED = new OrderLineStatus("FULFILLED");
  public static final OrderLineStatus IN_TRANSIT = new OrderLineStatus("IN_TRANSIT");
  public static final OrderLineStatus NEW = new OrderLineStatus("NEW");
  public static final OrderLineStatus PART_FULFILLED = new OrderLineStatus("PART_FULFILLED");
  public static final OrderLineStatus POLLED = new OrderLineStatus("POLLED");
  public static final OrderLineStatus PROCESSED = new OrderLineStatus("PROCESSED");
  public static final OrderLineStatus RECEIVED = new OrderLineStatus("RECEIVED");
  public static final OrderLineStatus REJECTED = new OrderLineStatus("REJECTED");
  public static final OrderLineStatus RESERVED = new OrderLineStatus("RESERVED");
  public static final OrderLineStatus UNFULFILLABLE = new OrderLineStatus("UNFULFILLABLE");
  public static final OrderLineStatus VERIFIED = new OrderLineStatus("VERIFIED");
  protected OrderLineStatus(String argName) {
    super(OrderLineStatus.class, argName);
  }
  private Object name_;
  public static OrderLineStatus forName(String arg) { return forName(OrderLineStatus.class, arg); }
}
