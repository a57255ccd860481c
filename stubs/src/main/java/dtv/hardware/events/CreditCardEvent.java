// Host stand-in: CreditCardEvent, declared as the project's code uses it.
package dtv.hardware.events;

public class CreditCardEvent {
  public CreditCardEvent() {}
}
