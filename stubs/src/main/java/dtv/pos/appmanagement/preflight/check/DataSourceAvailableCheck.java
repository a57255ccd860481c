// Host stand-in: checks that the data sources answer; the handlers are told of a failure.
package dtv.pos.appmanagement.preflight.check;

import org.apache.log4j.Logger;

public class DataSourceAvailableCheck {
  /** The one data source here: the local database of the POS shell. */
  public static void validate(IFailureHandler[] argHandlers) {
    Statistics stats = new Statistics();
    try (java.sql.Connection c = java.sql.DriverManager.getConnection(posshell.Settings.get("data.url", "jdbc:h2:mem:check"))) {
      stats.available_++;
    }
    catch (java.sql.SQLException ex) {
      stats.failed_++;
      for (IFailureHandler h : argHandlers) {
        h.handleFailure(stats);
      }
    }
  }

  public static IFailureHandler defaultHandler() {
    return s -> Logger.getLogger(DataSourceAvailableCheck.class).error("data sources not available: " + s.failed_);
  }

  public static interface IFailureHandler {
    void handleFailure(Statistics argStats);
  }

  public static class Statistics {
    int available_;
    int failed_;
  }
}
