// POS shell: Injector.
package posshell;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * POS shell: fills @Inject fields. A field of type T (or Provider<T>) gets the one instance of the class bound to T in
 * the settings ("bind.<type>=<class>"), else of T itself: its static getInstance() when it has one, else a new
 * instance, injected in turn. A field named like a bean of the settings ("bean.<field name>=<class>") gets that bean
 * (the host injects some workers by name).
 */
public final class Injector {
  private static final Map<Class<?>, Object> SINGLETONS = new HashMap<>();
  private static final Map<String, Object> BEANS = new HashMap<>();

  private Injector() {
  }

  public static void inject(Object argTarget) {
    for (Class<?> c = argTarget.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        if (!f.isAnnotationPresent(Inject.class) || Modifier.isStatic(f.getModifiers())) {
          continue;
        }
        f.setAccessible(true);
        try {
          if (f.get(argTarget) != null) {
            continue;
          }
          if (Settings.get("bean." + f.getName()) != null) {
            f.set(argTarget, bean(f.getName()));
          }
          else if (f.getType() == Provider.class) {
            Type arg = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            Class<?> t = (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
            f.set(argTarget, (Provider<Object>) () -> get(t));
          }
          else {
            f.set(argTarget, get(f.getType()));
          }
        }
        catch (IllegalAccessException ex) {
          throw new IllegalStateException(ex);
        }
      }
    }
  }

  /** The instance that serves the type. */
  @SuppressWarnings("unchecked")
  public static synchronized <T> T get(Class<T> argType) {
    Object o = SINGLETONS.get(argType);
    if (o == null) {
      o = create(bound(argType));
      SINGLETONS.put(argType, o);
    }
    return (T) o;
  }

  /** The bean of that name ("bean.<name>=<class>"), made once. */
  public static synchronized Object bean(String argName) {
    Object o = BEANS.get(argName);
    if (o == null) {
      o = Reflect.newInstance(Settings.get("bean." + argName));
      BEANS.put(argName, o);
    }
    return o;
  }

  /** Replaces the instance that serves the type (a test's own call, or the shell's). */
  public static synchronized void put(Class<?> argType, Object argInstance) {
    SINGLETONS.put(argType, argInstance);
  }

  public static synchronized void reset() {
    SINGLETONS.clear();
    BEANS.clear();
  }

  private static Class<?> bound(Class<?> argType) {
    String impl = Settings.get("bind." + argType.getName());
    if (impl == null) {
      return argType;
    }
    try {
      return Class.forName(impl.trim());
    }
    catch (ClassNotFoundException ex) {
      throw new IllegalStateException("bound class not found: " + impl, ex);
    }
  }

  private static Object create(Class<?> argClass) {
    try {
      try {
        Method m = argClass.getDeclaredMethod("getInstance");
        if (Modifier.isStatic(m.getModifiers()) && argClass.isAssignableFrom(m.getReturnType())) {
          m.setAccessible(true);
          return m.invoke(null);
        }
      }
      catch (NoSuchMethodException ex) {
        // no singleton accessor
      }
      java.lang.reflect.Constructor<?> ctor = argClass.getDeclaredConstructor();
      ctor.setAccessible(true);
      Object o = ctor.newInstance();
      inject(o);
      return o;
    }
    catch (ReflectiveOperationException ex) {
      throw new IllegalStateException("cannot make " + argClass.getName(), ex);
    }
  }
}
