// Host stand-in: JDBCDataSourceMgr, connections of the named data source (the local database of the POS shell).
package dtv.data2.access.impl.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

import posshell.ProjectDb;
import posshell.Settings;

public class JDBCDataSourceMgr {
  private static final JDBCDataSourceMgr INSTANCE = new JDBCDataSourceMgr();

  public JDBCDataSourceMgr() {}

  public static JDBCDataSourceMgr getInstance() { return INSTANCE; }

  /** A connection of the data source of that name; the only one is the local database (settings "data.source"). */
  public Connection getConnection(String arg) {
    if (!Settings.get("data.source", "Local").equals(arg)) {
      throw new IllegalArgumentException("no data source " + arg);
    }
    try {
      return ProjectDb.connection();
    }
    catch (SQLException ex) {
      throw new IllegalStateException(ex);
    }
  }
}
