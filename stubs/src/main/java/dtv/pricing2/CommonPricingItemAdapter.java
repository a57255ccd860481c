// Host stand-in: CommonPricingItemAdapter, declared as the project's code uses it.
package dtv.pricing2;

public class CommonPricingItemAdapter {
  public CommonPricingItemAdapter() {}
}
