// Host stand-in: IPreFlightCheckResult, declared as the project's code uses it.
package dtv.pos.appmanagement.preflight.result;

public interface IPreFlightCheckResult {
  boolean isValid();
  boolean getMessage();
  Object getCheck();
}
