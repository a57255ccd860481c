// Host stand-in: ShippingFeeApplicabilityHelper, declared as the project's code uses it.
package dtv.pos.shippingfee;

public class ShippingFeeApplicabilityHelper {
  public ShippingFeeApplicabilityHelper() {}
  public static boolean isShippingFee(Object arg) { return false; }
}
