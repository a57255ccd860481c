// Host stand-in: SuggestedPayment, declared as the project's code uses it.
package dtv.pos.register.layaway.payment.schedule;

public class SuggestedPayment {
  public SuggestedPayment() {}
}
