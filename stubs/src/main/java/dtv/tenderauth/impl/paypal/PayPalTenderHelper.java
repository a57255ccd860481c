// Host stand-in: PayPalTenderHelper, declared as the project's code uses it.
package dtv.tenderauth.impl.paypal;

public class PayPalTenderHelper {
  public static final Object PAYPAL_EARLY_CHECKIN = null;
  public PayPalTenderHelper() {}
}
