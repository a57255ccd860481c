// Host stand-in: Result, declared as the project's code uses it.
package dtv.pricing2;

public class Result<T1, T2> {
  public Result() {}
  private boolean totalDiscountBrokered_;
  public boolean getTotalDiscountBrokered() { return totalDiscountBrokered_; }
}
