// Host stand-in: PreFlightCheckConfig, one configured pre-flight check.
package dtv.pos.appmanagement.preflight.config;

import dtv.pos.appmanagement.preflight.check.IPreFlightCheck;

public class PreFlightCheckConfig {
  private final String checkName_;
  private final IPreFlightCheck preFlightCheck_;

  public PreFlightCheckConfig(String argCheckName, IPreFlightCheck argCheck) {
    checkName_ = argCheckName;
    preFlightCheck_ = argCheck;
  }

  public String getCheckName() {
    return checkName_;
  }

  public IPreFlightCheck getPreFlightCheck() {
    return preFlightCheck_;
  }
}
