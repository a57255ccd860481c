// Host stand-in: AbstractObjectId.
package dtv.data2.access;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import dtv.data2.AbstractPersistenceDefaults;
import posshell.Values;

/**
 * Host stand-in: base of object ids. The project's ids define their own parts; for the host's ids the parts are
 * their fields in declared order followed by the organization id, and equality is by class and text form.
 */
public abstract class AbstractObjectId implements IObjectId {
  private static final long serialVersionUID = 1L;

  protected Long organizationId_;

  @Override
  public Long getOrganizationId() {
    return organizationId_;
  }

  @Override
  public void setOrganizationId(Long argOrganizationId) {
    organizationId_ = argOrganizationId;
  }

  @Override
  public String getDtxTypeName() {
    String n = getClass().getSimpleName();
    return n.endsWith("Id") ? n.substring(0, n.length() - 2) : n;
  }

  private List<Field> parts() {
    List<Field> l = new ArrayList<>();
    for (Field f : getClass().getDeclaredFields()) {
      if (!Modifier.isStatic(f.getModifiers())) {
        f.setAccessible(true);
        l.add(f);
      }
    }
    return l;
  }

  @Override
  public void setValue(String argValue) {
    String[] s = argValue.split("::");
    List<Field> parts = parts();
    try {
      for (int i = 0; i < parts.size() && i < s.length; i++) {
        parts.get(i).set(this, "null".equals(s[i]) ? null : Values.convert(s[i], parts.get(i).getType()));
      }
    }
    catch (IllegalAccessException ex) {
      throw new IllegalStateException(ex);
    }
    if (s.length > parts.size()) {
      organizationId_ = Long.valueOf(s[parts.size()]);
    }
  }

  @Override
  public boolean validate() {
    return true;
  }

  @Override
  public String toString() {
    if (organizationId_ == null) {
      organizationId_ = AbstractPersistenceDefaults.getInstance().getOrganizationId();
    }
    StringBuilder sb = new StringBuilder();
    try {
      for (Field f : parts()) {
        sb.append(f.get(this)).append("::");
      }
    }
    catch (IllegalAccessException ex) {
      throw new IllegalStateException(ex);
    }
    return sb.append(organizationId_).toString();
  }

  @Override
  public boolean equals(Object argOther) {
    return argOther != null && argOther.getClass() == getClass() && argOther.toString().equals(toString());
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }
}
