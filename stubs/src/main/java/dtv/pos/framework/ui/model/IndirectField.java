// Host stand-in: IndirectField, declared as the project's code uses it.
package dtv.pos.framework.ui.model;

import dtv.pos.framework.form.BasicListEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IEditModelFieldMetadata;

public class IndirectField<T> implements IEditModelField {
  public IndirectField() {}
  private boolean readOnly_;
  private Object value_;
  private Class fieldType_;
  private String fieldKey_;
  public static <T> IndirectField<T> makeFieldDef(BasicListEditModel basicListEditModel, IEditModelFieldMetadata editModelFieldMetadata, String arg, Class<T> arg2) { return null; }
  public void setReadOnly(boolean arg) { readOnly_ = arg; }
  public boolean isReadOnly() { return readOnly_; }
  public void setValue(Object arg) { value_ = arg; }
  public Object getValue() { return value_; }
  public Class getFieldType() { return fieldType_; }
  public String getFieldKey() { return fieldKey_; }
}
