// Host stand-in: OrderQueries, declared as the project's code uses it.
package dtv.pos.order;

public class OrderQueries {
  public OrderQueries() {}
}
