// Host stand-in: ActionNewPrice, declared as the project's code uses it.
package dtv.pricing2;

public class ActionNewPrice {
  public ActionNewPrice() {}
}
