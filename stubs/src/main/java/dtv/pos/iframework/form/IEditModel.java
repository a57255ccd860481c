// Host stand-in: the data behind a form: named fields with values.
package dtv.pos.iframework.form;

import java.util.List;

public interface IEditModel {
  List<IEditModelField<?>> getFields();

  Object getValue(String argFieldKey);

  void setValue(String argFieldKey, Object argValue);

  boolean isReadOnly(String argFieldKey);

  void commitChanges();
}
