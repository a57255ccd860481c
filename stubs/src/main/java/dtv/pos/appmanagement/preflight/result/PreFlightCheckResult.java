// Host stand-in: PreFlightCheckResult, declared as the project's code uses it.
package dtv.pos.appmanagement.preflight.result;

import dtv.i18n.IFormattable;
import dtv.pos.appmanagement.preflight.check.AbstractPreFlightCheck;
import dtv.pos.appmanagement.preflight.check.IPreFlightCheck;

public class PreFlightCheckResult {
  public PreFlightCheckResult() {}
  public static IPreFlightCheckResult getPassed(AbstractPreFlightCheck abstractPreFlightCheck) { return null; }
  public static IPreFlightCheckResult getFailed(IPreFlightCheck preFlightCheck, IFormattable formattable) { return null; }
}
