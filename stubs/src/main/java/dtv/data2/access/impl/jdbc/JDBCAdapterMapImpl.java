// Host stand-in: JDBCAdapterMapImpl, declared as the project's code uses it.
package dtv.data2.access.impl.jdbc;

import dtv.data2.access.impl.IRelationshipAdapter;

public class JDBCAdapterMapImpl {
  public JDBCAdapterMapImpl() {}
  public IJDBCTableAdapter getTableAdapterImpl(String argIdentifier) { return null; }
  public IRelationshipAdapter getRelationshipAdapterImpl(Class argClass, String argIdentifier) { return null; }
}
