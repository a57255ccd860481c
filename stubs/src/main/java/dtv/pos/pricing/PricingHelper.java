// Host stand-in: PricingHelper, declared as the project's code uses it.
package dtv.pos.pricing;

public class PricingHelper {
  public PricingHelper() {}
  public static boolean getExcludeVatFromNetSales() { return false; }
}
