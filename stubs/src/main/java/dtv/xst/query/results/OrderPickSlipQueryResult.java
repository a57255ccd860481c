// Host stand-in: OrderPickSlipQueryResult, declared as the project's code uses it.
package dtv.xst.query.results;

public class OrderPickSlipQueryResult {
  public OrderPickSlipQueryResult() {}
}
