// Host stand-in: a field of an edit model; its value lives in the model's getter and setter.
package dtv.pos.framework.form;

import java.util.List;

import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IValueWrapperFactory;

public class EditModelField<T> implements IEditModelField<T> {
  private final BasicEditModel model_;
  private final String key_;
  private final Class<?> type_;
  private boolean readOnly_;
  private List<?> choices_;

  public EditModelField(BasicEditModel argModel, String argKey, Class<?> argType) {
    model_ = argModel;
    key_ = argKey;
    type_ = argType;
  }

  public static <T> IEditModelField<T> makeFieldDef(BasicEditModel argModel, String argKey, Class<?> argType,
      int argFlags, ICardinality argCardinality) {
    return new EditModelField<>(argModel, argKey, argType);
  }

  public static <T> IEditModelField<T> makeFieldDef(BasicEditModel argModel, String argKey, Class<?> argType,
      int argFlags, Object argUnused, ICardinality argCardinality, List<?> argChoices, Object argUnused2,
      IValueWrapperFactory argWrapperFactory, Object argUnused3) {
    EditModelField<T> f = new EditModelField<>(argModel, argKey, argType);
    f.choices_ = argChoices;
    return f;
  }

  /** The values the field offers, or null when it takes any. */
  public List<?> getChoices() {
    return choices_;
  }

  @Override
  public String getFieldKey() {
    return key_;
  }

  @Override
  public Class<?> getFieldType() {
    return type_;
  }

  @Override
  public Object getValue() {
    return model_.getValue(key_);
  }

  @Override
  public void setValue(Object argValue) {
    model_.setValue(key_, argValue);
  }

  @Override
  public boolean isReadOnly() {
    return readOnly_;
  }

  @Override
  public void setReadOnly(boolean argReadOnly) {
    readOnly_ = argReadOnly;
  }
}
