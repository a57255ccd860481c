// Host stand-in: IJDBCTableAdapter, declared as the project's code uses it.
package dtv.data2.access.impl.jdbc;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface IJDBCTableAdapter {
  String getSelect();
  String getSelectWhere();
  String[] getInsert();
  Object[][] getInsertParameters();
  int[][] getInsertParameterTypes();
  String[] getUpdate();
  Object[][] getUpdateParameters();
  int[][] getUpdateParameterTypes();
  String[] getDelete();
  String getWhere();
  Object[] getWhereParameters();
  int[] getWhereParameterTypes();
  String getTableName();
  IFiller getFiller();
  boolean isExtensible();
  String getImplementingClass();
  IObjectId getObjectId();
  PreparedStatement writeObjectId(IObjectId id, PreparedStatement result) throws SQLException;
  IDataAccessObject loadDAO(IDataAccessObject impl);
  IDataAccessObject loadDefaultDAO();
  void fill(IJDBCTableAdapter other);
  void fill(IDataAccessObject impl);
}
