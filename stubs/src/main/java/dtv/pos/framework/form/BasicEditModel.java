// Host stand-in: BasicEditModel.
package dtv.pos.framework.form;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import posshell.Values;

/**
 * Host stand-in: an edit model with a title and named fields. A field's value is read and written through the
 * model's bean getter and setter ("pairingCode" through getPairingCode/setPairingCode), or kept in a map when the
 * model has no setter for it (a value kept so is the one the field shows).
 */
public class BasicEditModel implements IEditModel {
  protected static final FormattableFactory FF = FormattableFactory.getInstance();

  private final IFormattable title_;
  private final List<IEditModelField<?>> fields_ = new ArrayList<>();
  private final Map<String, Object> values_ = new HashMap<>();

  public BasicEditModel(IFormattable argTitle, IFormattable argDescription) {
    title_ = argTitle;
  }

  public BasicEditModel() {
    this(null, null);
  }

  public IFormattable getTitle() {
    return title_;
  }

  public void addField(IEditModelField<?> argField) {
    fields_.add(argField);
  }

  public void addField(String argKey, Class<?> argType) {
    fields_.add(new EditModelField<>(this, argKey, argType));
  }

  public void addField(String argKey, Class<?> argType, int argFlags) {
    addField(argKey, argType);
  }

  public IEditModelField<?> getFieldDef(String argKey) {
    for (IEditModelField<?> f : fields_) {
      if (f.getFieldKey().equals(argKey)) {
        return f;
      }
    }
    return null;
  }

  public void initializeFieldState() {
  }

  @Override
  public void commitChanges() {
  }

  @Override
  public List<IEditModelField<?>> getFields() {
    return fields_;
  }

  @Override
  public Object getValue(String argKey) {
    Method m = accessor(argKey, true);
    if (m == null || values_.containsKey(argKey)) {
      return values_.get(argKey);
    }
    try {
      return m.invoke(this);
    }
    catch (ReflectiveOperationException ex) {
      throw new IllegalStateException(ex);
    }
  }

  @Override
  public void setValue(String argKey, Object argValue) {
    Method m = accessor(argKey, false);
    if (m == null) {
      values_.put(argKey, argValue);
      return;
    }
    try {
      m.invoke(this, Values.convert(argValue, m.getParameterTypes()[0]));
    }
    catch (ReflectiveOperationException ex) {
      throw new IllegalStateException(ex);
    }
  }

  @Override
  public boolean isReadOnly(String argKey) {
    IEditModelField<?> f = getFieldDef(argKey);
    return f != null && f.isReadOnly();
  }

  private Method accessor(String argKey, boolean argGetter) {
    String cap = Character.toUpperCase(argKey.charAt(0)) + argKey.substring(1);
    for (Method m : getClass().getMethods()) {
      if (argGetter && m.getParameterCount() == 0 && (m.getName().equals("get" + cap) || m.getName().equals("is" + cap))) {
        return m;
      }
      if (!argGetter && m.getParameterCount() == 1 && m.getName().equals("set" + cap)) {
        return m;
      }
    }
    return null;
  }
}
