// Host stand-in: PricingAdapter, declared as the project's code uses it.
package dtv.pricing2;

public class PricingAdapter<T1, T2, T3> {
  public PricingAdapter() {}
  public <T> T getItemAdapter() { return null; }
}
