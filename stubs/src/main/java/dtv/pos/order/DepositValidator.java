// Host stand-in: DepositValidator, declared as the project's code uses it.
package dtv.pos.order;

public class DepositValidator implements IPaymentValidator {
  public DepositValidator() {}
}
