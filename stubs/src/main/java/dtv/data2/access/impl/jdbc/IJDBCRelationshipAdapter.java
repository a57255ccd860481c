// Host stand-in: IJDBCRelationshipAdapter, declared as the project's code uses it.
package dtv.data2.access.impl.jdbc;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.IRelationshipAdapter;
import java.util.List;

public interface IJDBCRelationshipAdapter extends IRelationshipAdapter {
  String getSelect();
  void setParent(IDataAccessObject argDAO);
  boolean isOrgHierarchyJoinRequired();
  List getParameterList();
  IObjectId getChildObjectId();
}
