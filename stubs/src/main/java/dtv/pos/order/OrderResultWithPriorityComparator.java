// Host stand-in: OrderResultWithPriorityComparator, declared as the project's code uses it.
package dtv.pos.order;

public class OrderResultWithPriorityComparator {
  public OrderResultWithPriorityComparator() {}
}
