// Host stand-in: PreFlightCheckConfig, declared as the project's code uses it.
package dtv.pos.appmanagement.preflight.config;

import dtv.pos.appmanagement.preflight.check.IPreFlightCheck;

public class PreFlightCheckConfig {
  public PreFlightCheckConfig() {}
  private String checkName_;
  private IPreFlightCheck preFlightCheck_;
  public String getCheckName() { return checkName_; }
  public IPreFlightCheck getPreFlightCheck() { return preFlightCheck_; }
}
