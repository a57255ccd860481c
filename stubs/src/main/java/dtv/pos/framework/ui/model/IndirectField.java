// Host stand-in: IndirectField, a field of a list edit model whose value is read from an object another field holds.
package dtv.pos.framework.ui.model;

import java.lang.reflect.Method;

import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.EditModelFieldMetadata;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IEditModelFieldMetadata;

/** The value is the holder field's object's bean property of the same key (e.g. "documentId" of the document). */
public class IndirectField<T> implements IEditModelField<T> {
  private final BasicEditModel model_;
  private final String holderKey_;
  private final String fieldKey_;
  private final Class<T> fieldType_;
  private boolean readOnly_;

  private IndirectField(BasicEditModel argModel, String argHolderKey, String argFieldKey, Class<T> argType) {
    model_ = argModel;
    holderKey_ = argHolderKey;
    fieldKey_ = argFieldKey;
    fieldType_ = argType;
  }

  public static <T> IndirectField<T> makeFieldDef(BasicEditModel argModel, IEditModelFieldMetadata<?> argHolder,
      String argFieldKey, Class<T> argType) {
    return new IndirectField<>(argModel, ((EditModelFieldMetadata<?>) argHolder).getFieldKey(), argFieldKey, argType);
  }

  @Override
  public Object getValue() {
    Object holder = model_.getValue(holderKey_);
    if (holder == null) {
      return null;
    }
    String getter = "get" + Character.toUpperCase(fieldKey_.charAt(0)) + fieldKey_.substring(1);
    try {
      Method m = holder.getClass().getMethod(getter);
      return m.invoke(holder);
    }
    catch (ReflectiveOperationException ex) {
      throw new IllegalStateException(ex);
    }
  }

  /** The value belongs to the held object; the field does not write it. */
  @Override
  public void setValue(Object argValue) {
  }

  @Override
  public void setReadOnly(boolean argReadOnly) {
    readOnly_ = argReadOnly;
  }

  @Override
  public boolean isReadOnly() {
    return readOnly_;
  }

  @Override
  public Class<?> getFieldType() {
    return fieldType_;
  }

  @Override
  public String getFieldKey() {
    return fieldKey_;
  }
}
