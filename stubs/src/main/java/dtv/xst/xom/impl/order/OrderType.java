// Host stand-in: OrderType, declared as the project's code uses it.
package dtv.xst.xom.impl.order;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class OrderType extends AbstractCodeEnum<OrderType> {
  public static final OrderType DELAYED_PICKUP = new OrderType("DELAYED_PICKUP");
  public static final OrderType STANDARD_DELIVERY = new OrderType("STANDARD_DELIVERY");
  public static final OrderType STANDARD_PICKUP = new OrderType("STANDARD_PICKUP");
  public static final OrderType THIRD_PARTY_PICKUP = new OrderType("THIRD_PARTY_PICKUP");
  protected OrderType(String argName) {
    super(OrderType.class, argName);
  }
  private Object name_;
  private boolean receivingNecessary_;
  private boolean forDelivery_;
  public static OrderType forName(Object arg) { return null; }
  public boolean isReceivingNecessary() { return receivingNecessary_; }
  public boolean isForDelivery() { return forDelivery_; }
}
