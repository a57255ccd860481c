// Host stand-in: CashPickupTotalResult, declared as the project's code uses it.
package dtv.xst.query.results;

public class CashPickupTotalResult {
  public CashPickupTotalResult() {}
  private Object totalPickupAmount_;
  public Object getTotalPickupAmount() { return totalPickupAmount_; }
}
