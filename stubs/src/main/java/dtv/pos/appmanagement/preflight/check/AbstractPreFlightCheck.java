// Host stand-in: AbstractPreFlightCheck, the base of start-up checks, set up from the pre-flight check configuration.
package dtv.pos.appmanagement.preflight.check;

import dtv.i18n.FormattableFactory;
import dtv.pos.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.appmanagement.preflight.result.PreFlightCheckResult;

/** Host stand-in: a check with the name, level and failure message its configuration gives. */
public abstract class AbstractPreFlightCheck implements IPreFlightCheck {
  private String name_;
  private CheckLevel level_ = CheckLevel.FATAL;
  private String failureMessageKey_;

  @Override
  public String getName() {
    return name_;
  }

  public void setName(String argName) {
    name_ = argName;
  }

  @Override
  public CheckLevel getLevel() {
    return level_;
  }

  public void setLevel(CheckLevel argLevel) {
    level_ = argLevel;
  }

  public void setFailureMessage(String argMessageKey) {
    failureMessageKey_ = argMessageKey;
  }

  @Override
  public String getFailureLoggerCategory() {
    return "PREFLIGHT." + name_;
  }

  /** The failed result with the configured message. */
  public IPreFlightCheckResult getFailed() {
    return PreFlightCheckResult.getFailed(this,
        FormattableFactory.getInstance().getTranslatable(failureMessageKey_ == null ? "_pfcFailed" : failureMessageKey_));
  }
}
