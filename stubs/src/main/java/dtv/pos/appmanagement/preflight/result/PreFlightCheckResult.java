// Host stand-in: PreFlightCheckResult, a passed or failed pre-flight check.
package dtv.pos.appmanagement.preflight.result;

import dtv.i18n.IFormattable;
import dtv.pos.appmanagement.preflight.check.IPreFlightCheck;

public class PreFlightCheckResult implements IPreFlightCheckResult {
  private final IPreFlightCheck check_;
  private final boolean valid_;
  private final IFormattable message_;

  protected PreFlightCheckResult(IPreFlightCheck argCheck, boolean argValid, IFormattable argMessage) {
    check_ = argCheck;
    valid_ = argValid;
    message_ = argMessage;
  }

  public static IPreFlightCheckResult getPassed(IPreFlightCheck argCheck) {
    return new PreFlightCheckResult(argCheck, true, null);
  }

  public static IPreFlightCheckResult getFailed(IPreFlightCheck argCheck, IFormattable argMessage) {
    return new PreFlightCheckResult(argCheck, false, argMessage);
  }

  @Override
  public boolean isValid() {
    return valid_;
  }

  @Override
  public IFormattable getMessage() {
    return message_;
  }

  @Override
  public IPreFlightCheck getCheck() {
    return check_;
  }

  @Override
  public String toString() {
    return check_.getName() + " " + (valid_ ? "passed" : "failed: " + message_);
  }
}
