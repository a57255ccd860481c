// Host stand-in: AbstractCalculator, declared as the project's code uses it.
package dtv.pos.pricing;

public class AbstractCalculator {
  public AbstractCalculator() {}
}
