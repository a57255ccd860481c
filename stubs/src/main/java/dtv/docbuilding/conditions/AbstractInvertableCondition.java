// Host stand-in: AbstractInvertableCondition, a condition whose result the parameter "invert" turns around.
package dtv.docbuilding.conditions;

public class AbstractInvertableCondition extends AbstractCondition {
  private boolean invert_;

  public AbstractInvertableCondition() {}

  public boolean toBooleanParameter(Object argValue) {
    return argValue != null && Boolean.parseBoolean(argValue.toString().trim());
  }

  @Override
  public void setParameter(String argName, Object argValue) {
    if ("invert".equalsIgnoreCase(argName)) {
      invert_ = toBooleanParameter(argValue);
    }
  }

  @Override
  public boolean conditionMet(Object argSource) {
    return conditionMetImpl(argSource) != invert_;
  }

  protected boolean conditionMetImpl(Object argSource) { return false; }
}
