// Host stand-in: base of the DAOs: tracks whether the row is new, unchanged or modified.
package dtv.data2.access.impl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import dtv.data2.access.IDataAccessObject;

public abstract class AbstractDAOImpl implements IDataAccessObject {
  private static final long serialVersionUID = 1L;

  private String state_ = "NEW";
  private boolean suppress_;
  private String originDataSource_;

  /** True when the value differs from the current one; a change to a stored row marks it modified. */
  protected boolean changed(Object argNew, Object argOld, String argField) {
    if (Objects.equals(argNew, argOld)) {
      return false;
    }
    if (!suppress_ && "CLEAN".equals(state_)) {
      state_ = "MODIFIED";
    }
    return true;
  }

  @Override
  public void suppressStateChanges(boolean argSuppress) {
    suppress_ = argSuppress;
  }

  @Override
  public String getObjectStateString() {
    return state_;
  }

  @Override
  public void setObjectState(String argState) {
    state_ = argState;
  }

  @Override
  public String getOriginDataSource() {
    return originDataSource_;
  }

  @Override
  public void setOriginDataSource(String argDataSource) {
    originDataSource_ = argDataSource;
  }

  @Override
  public Map<String, String> getValues() {
    return new LinkedHashMap<>();
  }

  @Override
  public void setValues(Map<String, String> argValues) {
  }

  public String getImplementingClass() {
    return null;
  }

  /** Appends each field of the DAO as an XML element. */
  protected void getFieldsAsXml(StringBuilder argBuffer) {
    for (Field f : getClass().getDeclaredFields()) {
      if (Modifier.isStatic(f.getModifiers())) {
        continue;
      }
      f.setAccessible(true);
      try {
        Object v = f.get(this);
        if (v != null) {
          String n = f.getName().replaceAll("_$", "");
          argBuffer.append('<').append(n).append('>').append(v).append("</").append(n).append('>');
        }
      }
      catch (IllegalAccessException ex) {
        throw new IllegalStateException(ex);
      }
    }
  }
}
