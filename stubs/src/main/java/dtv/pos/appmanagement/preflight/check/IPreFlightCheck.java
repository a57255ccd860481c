// Host stand-in: IPreFlightCheck, declared as the project's code uses it.
package dtv.pos.appmanagement.preflight.check;

import dtv.pos.appmanagement.preflight.result.IPreFlightCheckResult;

public interface IPreFlightCheck {
  String getFailureLoggerCategory();
  IPreFlightCheckResult runCheck();
  Object getLevel();
  boolean getName();
}
