// Host stand-in: IFiller, declared as the project's code uses it.
package dtv.data2.access.impl.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface IFiller {
  void fill(ResultSet result) throws SQLException;
}
