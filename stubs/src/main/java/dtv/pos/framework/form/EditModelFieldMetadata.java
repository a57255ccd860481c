// Host stand-in: EditModelFieldMetadata, the description of a field (its key and type).
package dtv.pos.framework.form;

import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelFieldMetadata;

public class EditModelFieldMetadata<T> implements IEditModelFieldMetadata<T> {
  private String fieldKey_;
  private Class<?> fieldType_;

  public EditModelFieldMetadata() {}
  public EditModelFieldMetadata(String arg, Class arg2, int arg3, ICardinality cardinality, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
    fieldKey_ = arg;
    fieldType_ = arg2;
  }
  public String getFieldKey() { return fieldKey_; }
  public Class<?> getFieldType() { return fieldType_; }
}
