// Host stand-in: a data model backed by a DAO (the project's own models).
package dtv.data2.access.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;

public interface IDataModelImpl extends IDataModel {
  IDataAccessObject getDAO();

  void setDAO(IDataAccessObject argDao);

  /** A field or relationship by name. */
  Object getValue(String argFieldId);

  void setValue(String argFieldId, Object argValue);
}
