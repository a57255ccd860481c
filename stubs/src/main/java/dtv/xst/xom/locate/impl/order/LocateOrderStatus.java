// Host stand-in: the order-line statuses of the order broker, each with the line status it stands for here.
package dtv.xst.xom.locate.impl.order;

import dtv.xst.xom.impl.order.OrderLineStatus;

public enum LocateOrderStatus {
  new_order(OrderLineStatus.NEW),
  polled(OrderLineStatus.POLLED),
  accepted(OrderLineStatus.ACCEPTED),
  intransit(OrderLineStatus.IN_TRANSIT),
  processed(OrderLineStatus.PROCESSED),
  verified(OrderLineStatus.VERIFIED),
  received(OrderLineStatus.RECEIVED),
  picked(OrderLineStatus.RESERVED),
  fulfilled(OrderLineStatus.FULFILLED),
  partially_fulfilled(OrderLineStatus.PART_FULFILLED),
  canceled(OrderLineStatus.CANCELLED),
  unfulfillable(OrderLineStatus.UNFULFILLABLE),
  rejected(OrderLineStatus.REJECTED);

  private final OrderLineStatus xstoreValue_;

  LocateOrderStatus(OrderLineStatus argXstoreValue) {
    xstoreValue_ = argXstoreValue;
  }

  public OrderLineStatus getXstoreValue() {
    return xstoreValue_;
  }
}
