// Host stand-in: AbstractRcptCopyRule, declared as the project's code uses it.
package dtv.hardware.rcptbuilding.copyrules;

public class AbstractRcptCopyRule {
  public AbstractRcptCopyRule() {}
  public void setParameter(String argName, Object argValue) {}
  protected boolean doesRuleApply(Object argSource) { return false; }
}
