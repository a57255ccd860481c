// Host stand-in: AbstractInvertableCondition, declared as the project's code uses it.
package dtv.docbuilding.conditions;

public class AbstractInvertableCondition {
  public AbstractInvertableCondition() {}
  public boolean toBooleanParameter(Object arg) { return false; }
  public void setParameter(String arg, Object arg2) {}
}
