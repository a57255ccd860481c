// Host stand-in: one field of an edit model, read and written through the model's bean accessors.
package dtv.pos.iframework.form;

public interface IEditModelField<T> {
  String getFieldKey();

  Class<?> getFieldType();

  Object getValue();

  void setValue(Object argValue);

  boolean isReadOnly();

  void setReadOnly(boolean argReadOnly);
}
