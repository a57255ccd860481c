// Host stand-in: IPreFlightCheck, a start-up check with its name, level and failure logger.
package dtv.pos.appmanagement.preflight.check;

import dtv.pos.appmanagement.preflight.result.IPreFlightCheckResult;

public interface IPreFlightCheck {
  String getName();

  CheckLevel getLevel();

  String getFailureLoggerCategory();

  IPreFlightCheckResult runCheck();
}
