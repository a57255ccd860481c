// Host stand-in: AcceptedOrderQueryResult, declared as the project's code uses it.
package dtv.xst.xom.impl.order.lookup;

public class AcceptedOrderQueryResult {
  public AcceptedOrderQueryResult() {}
}
