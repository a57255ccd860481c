// Host stand-in: the row data behind a data model.
package dtv.data2.access;

import java.util.Map;

public interface IDataAccessObject extends java.io.Serializable, IPersistable {
  IObjectId getObjectId();

  void setObjectId(IObjectId argId);

  void suppressStateChanges(boolean argSuppress);

  String getOriginDataSource();

  void setOriginDataSource(String argDataSource);

  Map<String, String> getValues();

  void setValues(Map<String, String> argValues);

  /** NEW until stored, CLEAN when stored and unchanged, MODIFIED after a change to a stored one. */
  String getObjectStateString();

  void setObjectState(String argState);
}
