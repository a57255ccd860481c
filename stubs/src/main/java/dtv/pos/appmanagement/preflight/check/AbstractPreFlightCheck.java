// Host stand-in: AbstractPreFlightCheck, declared as the project's code uses it.
package dtv.pos.appmanagement.preflight.check;

import dtv.pos.appmanagement.preflight.result.IPreFlightCheckResult;

public class AbstractPreFlightCheck {
  public AbstractPreFlightCheck() {}
  private IPreFlightCheckResult failed_;
  public IPreFlightCheckResult runCheck() { return null; }
  public IPreFlightCheckResult getFailed() { return failed_; }
}
