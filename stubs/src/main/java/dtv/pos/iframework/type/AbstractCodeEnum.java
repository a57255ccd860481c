// Host stand-in: base of the named constants ("code enums"); keeps every instance by class and name.
package dtv.pos.iframework.type;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractCodeEnum<T> {
  private static final Map<Class<?>, Map<String, Object>> VALUES = new LinkedHashMap<>();

  private final String name_;

  protected AbstractCodeEnum(Class<?> argType, String argName) {
    name_ = argName;
    VALUES.computeIfAbsent(argType, k -> new LinkedHashMap<>()).putIfAbsent(key(argName), this);
  }

  private static String key(String argName) {
    return argName == null ? null : argName.trim().toUpperCase();
  }

  /** The instance of that class with that name (any case), or null. */
  @SuppressWarnings("unchecked")
  public static <E> E forName(Class<E> argType, String argName) {
    init(argType);
    Map<String, Object> m = VALUES.get(argType);
    return m == null || argName == null ? null : (E) m.get(key(argName));
  }

  @SuppressWarnings("unchecked")
  public static <E> List<E> getInstances(Class<E> argType) {
    init(argType);
    Map<String, Object> m = VALUES.get(argType);
    return m == null ? new ArrayList<>() : new ArrayList<>((java.util.Collection<E>) m.values());
  }

  /** Runs the class's static initializer, which makes its constants. */
  private static void init(Class<?> argType) {
    try {
      Class.forName(argType.getName(), true, argType.getClassLoader());
    }
    catch (ClassNotFoundException ex) {
      throw new IllegalStateException(ex);
    }
  }

  public String getName() {
    return name_;
  }

  public String getDescription() {
    return name_;
  }

  /** True when the code names this constant (case ignored). */
  public boolean matches(String argCode) {
    return argCode != null && name_.equalsIgnoreCase(argCode.trim());
  }

  @Override
  public String toString() {
    return name_;
  }
}
