// Host stand-in: JDBCDataSourceMgr, declared as the project's code uses it.
package dtv.data2.access.impl.jdbc;

import java.sql.Connection;

public class JDBCDataSourceMgr {
  public JDBCDataSourceMgr() {}
  public static JDBCDataSourceMgr getInstance() { return null; }
  public Connection getConnection(String arg) { return null; }
}
