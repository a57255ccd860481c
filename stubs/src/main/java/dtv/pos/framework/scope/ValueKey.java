// Host stand-in: a typed key for a value kept in a scope.
package dtv.pos.framework.scope;

public class ValueKey<T> {
  private final Class<?> type_;
  private final String name_;

  public ValueKey(Class<?> argType, String argName) {
    type_ = argType;
    name_ = argName;
  }

  public Class<?> getType() {
    return type_;
  }

  public String getName() {
    return name_;
  }

  @Override
  public boolean equals(Object argOther) {
    return argOther instanceof ValueKey && name_.equals(((ValueKey<?>) argOther).name_);
  }

  @Override
  public int hashCode() {
    return name_.hashCode();
  }

  @Override
  public String toString() {
    return name_;
  }
}
