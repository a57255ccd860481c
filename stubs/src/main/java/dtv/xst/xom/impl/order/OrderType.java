// Host stand-in: OrderType, the order types: a delivery is shipped to the customer; a delayed pickup is sent from
// another store to this one, which receives it.
package dtv.xst.xom.impl.order;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class OrderType extends AbstractCodeEnum<OrderType> {
  public static final OrderType DELAYED_PICKUP = new OrderType("DELAYED_PICKUP", false, true);
  public static final OrderType STANDARD_DELIVERY = new OrderType("STANDARD_DELIVERY", true, false);
  public static final OrderType STANDARD_PICKUP = new OrderType("STANDARD_PICKUP", false, false);
  public static final OrderType THIRD_PARTY_PICKUP = new OrderType("THIRD_PARTY_PICKUP", false, false);
  private final boolean forDelivery_;
  private final boolean receivingNecessary_;

  protected OrderType(String argName, boolean argForDelivery, boolean argReceivingNecessary) {
    super(OrderType.class, argName);
    forDelivery_ = argForDelivery;
    receivingNecessary_ = argReceivingNecessary;
  }
  public static OrderType forName(Object arg) { return arg == null ? null : forName(OrderType.class, arg.toString()); }
  public boolean isReceivingNecessary() { return receivingNecessary_; }
  public boolean isForDelivery() { return forDelivery_; }
}
