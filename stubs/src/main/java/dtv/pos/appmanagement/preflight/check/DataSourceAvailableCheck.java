// Host stand-in: DataSourceAvailableCheck, declared as the project's code uses it.
package dtv.pos.appmanagement.preflight.check;

public class DataSourceAvailableCheck {
  public DataSourceAvailableCheck() {}
  public static DataSourceAvailableCheck.IFailureHandler defaultHandler() { return null; }
  public static void validate(DataSourceAvailableCheck.IFailureHandler[] failureHandlers) {}
  /** Host stand-in: IFailureHandler. */
  public static interface IFailureHandler {
    void handleFailure(DataSourceAvailableCheck.Statistics argStats);
  }
  /** Host stand-in: Statistics. */
  public static class Statistics {
    public Statistics() {}
  }
}
