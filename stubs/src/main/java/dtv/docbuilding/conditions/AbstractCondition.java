// Host stand-in: AbstractCondition, a condition deciding whether a receipt document element prints.
package dtv.docbuilding.conditions;

public class AbstractCondition {
  public AbstractCondition() {}
  public boolean conditionMet(Object argSource) { return false; }
  public void setParameter(String argName, Object argValue) {}
}
