// Host stand-in: PickupPaymentValidator, declared as the project's code uses it.
package dtv.pos.order;

public class PickupPaymentValidator implements IPaymentValidator {
  public PickupPaymentValidator() {}
}
