// Host stand-in: SQLExceptionScrubber, declared as the project's code uses it.
package dtv.data2;

import java.sql.SQLException;

public class SQLExceptionScrubber {
  public SQLExceptionScrubber() {}
  public static Object scrub(SQLException sQLException) { return null; }
}
