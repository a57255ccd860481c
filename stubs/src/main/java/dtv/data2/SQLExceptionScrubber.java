// Host stand-in: SQLExceptionScrubber, declared as the project's code uses it (answers the exception as it is).
package dtv.data2;

import java.sql.SQLException;

public class SQLExceptionScrubber {
  public SQLExceptionScrubber() {}
  public static SQLException scrub(SQLException sQLException) { return sQLException; }
}
