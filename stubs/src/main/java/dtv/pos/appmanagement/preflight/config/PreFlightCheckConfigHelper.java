// Host stand-in: PreFlightCheckConfigHelper, declared as the project's code uses it.
package dtv.pos.appmanagement.preflight.config;

public class PreFlightCheckConfigHelper {
  public PreFlightCheckConfigHelper() {}
  private PreFlightCheckConfig[] allChecks_;
  public void initialize() {}
  public PreFlightCheckConfig[] getAllChecks() { return allChecks_; }
}
