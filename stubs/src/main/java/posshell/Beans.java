// POS shell: bean property helpers for the stand-in store.
package posshell;

import java.lang.reflect.Method;

/** Copies bean properties between objects and links a child to its parent. */
public final class Beans {
  private Beans() {
  }

  /** Every getX of the source that the target has a setX for is copied (an object id's parts onto its model). */
  public static void copyProperties(Object argSource, Object argTarget) {
    for (Method g : argSource.getClass().getMethods()) {
      if (g.getParameterCount() != 0 || !g.getName().startsWith("get") || g.getDeclaringClass() == Object.class) {
        continue;
      }
      Method s = setter(argTarget, g.getName().substring(3), g.getReturnType());
      if (s == null) {
        continue;
      }
      try {
        Object v = g.invoke(argSource);
        if (v != null) {
          s.invoke(argTarget, Values.convert(v, s.getParameterTypes()[0]));
        }
      }
      catch (ReflectiveOperationException | RuntimeException ex) {
        // a part that does not fit the model's setter is left out
      }
    }
  }

  /** Hands the child its parent through a setParent... setter that takes the parent's type, when it has one. */
  public static void setParent(Object argChild, Object argParent) {
    for (Method m : argChild.getClass().getMethods()) {
      if (m.getName().startsWith("setParent") && m.getParameterCount() == 1
          && m.getParameterTypes()[0].isInstance(argParent)) {
        try {
          m.invoke(argChild, argParent);
        }
        catch (ReflectiveOperationException ex) {
          throw new IllegalStateException(ex);
        }
        return;
      }
    }
  }

  static Method setter(Object argTarget, String argProperty, Class<?> argType) {
    Method any = null;
    for (Method m : argTarget.getClass().getMethods()) {
      if (m.getName().equals("set" + argProperty) && m.getParameterCount() == 1) {
        if (m.getParameterTypes()[0].isAssignableFrom(argType)) {
          return m;
        }
        any = m;
      }
    }
    return any;
  }
}
