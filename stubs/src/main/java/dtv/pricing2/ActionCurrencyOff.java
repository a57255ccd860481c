// Host stand-in: ActionCurrencyOff, declared as the project's code uses it.
package dtv.pricing2;

public class ActionCurrencyOff {
  public ActionCurrencyOff() {}
}
