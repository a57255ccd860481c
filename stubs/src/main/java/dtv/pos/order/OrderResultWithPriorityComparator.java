// Host stand-in: OrderResultWithPriorityComparator, orders of a work list by priority (1 first), then by order id.
package dtv.pos.order;

import java.util.Comparator;

import dtv.xst.xom.order.IOrderQueryResult;

public class OrderResultWithPriorityComparator implements Comparator<IOrderQueryResult> {
  public OrderResultWithPriorityComparator() {}

  @Override
  public int compare(IOrderQueryResult argA, IOrderQueryResult argB) {
    int a = argA.getPriority() == null ? Integer.MAX_VALUE : argA.getPriority();
    int b = argB.getPriority() == null ? Integer.MAX_VALUE : argB.getPriority();
    return a != b ? Integer.compare(a, b) : String.valueOf(argA.getOrderId()).compareTo(String.valueOf(argB.getOrderId()));
  }
}
