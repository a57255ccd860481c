// Host stand-in: AbstractRcptCopyRule, a rule deciding whether an extra receipt copy prints.
package dtv.hardware.rcptbuilding.copyrules;

public class AbstractRcptCopyRule {
  public AbstractRcptCopyRule() {}
  public void setParameter(String argName, Object argValue) {}
  protected boolean doesRuleApply(Object argSource) { return false; }

  /** True when the copy prints for the source (the receipt builder asks this). */
  public boolean applies(Object argSource) {
    return doesRuleApply(argSource);
  }
}
