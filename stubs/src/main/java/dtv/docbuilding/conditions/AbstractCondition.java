// Host stand-in: AbstractCondition, declared as the project's code uses it.
package dtv.docbuilding.conditions;

public class AbstractCondition {
  public AbstractCondition() {}
}
