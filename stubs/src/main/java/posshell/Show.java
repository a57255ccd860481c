// POS shell: objects as text.
package posshell;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

/** An object as text: a data model with its properties, a bean with its getters, else its own text. */
public final class Show {
  private Show() {
  }

  public static String text(Object argObject) {
    if (argObject == null) {
      return "null";
    }
    if (ModelProxy.isModel(argObject)) {
      return argObject + " " + ModelProxy.props(argObject);
    }
    if (argObject.getClass().getName().startsWith("java.")) {
      return argObject.toString();
    }
    Map<String, Object> props = new TreeMap<>();
    for (Method m : argObject.getClass().getMethods()) {
      if (m.getParameterCount() == 0 && m.getName().startsWith("get") && m.getDeclaringClass() != Object.class
          && !m.getName().equals("getClass")) {
        try {
          Object v = m.invoke(argObject);
          if (v != null && !(v instanceof java.util.Collection && ((java.util.Collection<?>) v).isEmpty())) {
            props.put(m.getName().substring(3), v);
          }
        }
        catch (ReflectiveOperationException | RuntimeException ex) {
          // a getter that cannot answer is left out
        }
      }
    }
    return argObject.getClass().getSimpleName() + " " + props;
  }
}
