// Host stand-in: IPreFlightCheckResult, the outcome of a pre-flight check.
package dtv.pos.appmanagement.preflight.result;

import dtv.i18n.IFormattable;
import dtv.pos.appmanagement.preflight.check.IPreFlightCheck;

public interface IPreFlightCheckResult {
  boolean isValid();

  IFormattable getMessage();

  IPreFlightCheck getCheck();
}
