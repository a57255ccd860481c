// POS shell: the one implementation of the host's data-model interfaces.
package posshell;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IObjectId;

/**
 * A host data model as a proxy over a map of properties: getX/isX read "X", setX writes it, addX/removeX change the
 * list that a List-returning getter of that element type holds (and hand the child its parent), getLineItems(Class)
 * filters the line items by type, and get/set...Property(name) keep named extra properties. The store can give a
 * method of an interface a computed answer (see {@link #define}). Each change is told to the installed {@link Events}
 * as "SET_X", "ADD_X" or "REMOVE_X" (X the property or list in capitals); a child added to a list has the model as
 * its owner.
 */
public final class ModelProxy implements InvocationHandler {
  /** Gives access to the map behind a proxy. */
  public interface Backed {
    Map<String, Object> props();

    Class<?> modelInterface();
  }

  /** A computed answer for one method of an interface. */
  public interface Behaviour {
    Object call(Object argProxy, Object[] argArgs);
  }

  /** Told of each change of a model. */
  public interface Events {
    void changed(Object argModel, String argEventName, Object argPayload);
  }

  private static final Map<String, Behaviour> BEHAVIOURS = new LinkedHashMap<>();
  private static Events events_;

  private final Class<?> iface_;
  private final Map<String, Object> props_ = new LinkedHashMap<>();
  private Object owner_;

  private ModelProxy(Class<?> argIface) {
    iface_ = argIface;
  }

  /** Makes a model of the interface with the id (may be null); the id's parts become properties. */
  @SuppressWarnings("unchecked")
  public static <T> T create(Class<T> argIface, IObjectId argId) {
    ModelProxy h = new ModelProxy(argIface);
    Object p = Proxy.newProxyInstance(argIface.getClassLoader(), new Class<?>[] {argIface, IDataModel.class, Backed.class}, h);
    if (argId != null) {
      h.props_.put("ObjectId", argId);
      Beans.copyProperties(argId, p);
    }
    return (T) p;
  }

  /** Defines the answer of the method (by interface simple name and method name, e.g. "IRetailTransaction.getAmountDue"). */
  public static void define(String argKey, Behaviour argBehaviour) {
    BEHAVIOURS.put(argKey, argBehaviour);
  }

  public static void setEvents(Events argEvents) {
    events_ = argEvents;
  }

  /** The model whose list holds this model, or null. */
  public static Object owner(Object argModel) {
    return isModel(argModel) ? ((ModelProxy) Proxy.getInvocationHandler(argModel)).owner_ : null;
  }

  private static void changed(Object argModel, String argEventName, Object argPayload) {
    if (events_ != null) {
      events_.changed(argModel, argEventName.toUpperCase(), argPayload);
    }
  }

  public static boolean isModel(Object argObject) {
    return argObject instanceof Backed;
  }

  public static Map<String, Object> props(Object argModel) {
    return ((Backed) argModel).props();
  }

  @Override
  public Object invoke(Object argProxy, Method argMethod, Object[] argArgs) throws Throwable {
    String n = argMethod.getName();
    int argc = argArgs == null ? 0 : argArgs.length;
    switch (n) {
      case "props":
        return props_;
      case "modelInterface":
        return iface_;
      case "hashCode":
        return System.identityHashCode(argProxy);
      case "equals":
        return argProxy == argArgs[0];
      case "toString":
        return iface_.getSimpleName() + props_.getOrDefault("ObjectId", "");
      case "getObjectId":
        return props_.get("ObjectId");
      case "startTransaction":
      case "commitTransaction":
      case "rollbackChanges":
        return null;
      default:
    }
    Behaviour b = behaviour(argMethod.getDeclaringClass(), n);
    if (b == null) {
      b = behaviour(iface_, n);
    }
    if (b != null) {
      return b.call(argProxy, argArgs == null ? new Object[0] : argArgs);
    }
    if (n.endsWith("Property") && argc >= 1 && argArgs[0] instanceof String) {
      String key = "prop:" + argArgs[0];
      if (n.startsWith("set") && argc == 2) {
        props_.put(key, argArgs[1]);
        return null;
      }
      if (n.startsWith("get")) {
        Object v = props_.get(key);
        return Values.convert(v == null && argc == 2 ? argArgs[1] : v, argMethod.getReturnType());
      }
    }
    if (n.equals("getLineItems") && argc == 1 && argArgs[0] instanceof Class) {
      List<Object> l = new ArrayList<>();
      for (Object line : list(argProxy, "RetailTransactionLineItems")) {
        if (((Class<?>) argArgs[0]).isInstance(line)) {
          l.add(line);
        }
      }
      return l;
    }
    if (n.startsWith("set") && argc == 1 && n.length() > 3) {
      props_.put(n.substring(3), argArgs[0]);
      changed(argProxy, "SET_" + n.substring(3), argArgs[0]);
      return null;
    }
    if ((n.startsWith("add") || n.startsWith("remove")) && argc == 1 && argArgs[0] != null) {
      String list = listFor(n.substring(n.startsWith("add") ? 3 : 6), argArgs[0].getClass());
      if (list != null) {
        if (n.startsWith("add")) {
          list(argProxy, list).add(argArgs[0]);
          Beans.setParent(argArgs[0], argProxy);
          if (isModel(argArgs[0])) {
            ((ModelProxy) Proxy.getInvocationHandler(argArgs[0])).owner_ = argProxy;
          }
        }
        else {
          list(argProxy, list).remove(argArgs[0]);
        }
        changed(argProxy, (n.startsWith("add") ? "ADD_" : "REMOVE_") + list, argArgs[0]);
        return n.startsWith("remove") ? Boolean.TRUE : null;
      }
    }
    if (argc == 0 && (n.startsWith("get") || n.startsWith("is"))) {
      String p = n.substring(n.startsWith("get") ? 3 : 2);
      Object v = props_.get(p);
      if (v == null && argMethod.isDefault()) {
        return invokeDefault(argProxy, argMethod, argArgs);
      }
      if (v == null && List.class.isAssignableFrom(argMethod.getReturnType())) {
        return list(argProxy, p);
      }
      if (v == null) {
        return Values.defaultFor(argMethod.getReturnType());
      }
      Class<?> r = argMethod.getReturnType();
      return r.isPrimitive() || (Number.class.isAssignableFrom(r) && !r.isInstance(v)) ? Values.convert(v, r) : v;
    }
    if (argMethod.isDefault()) {
      return invokeDefault(argProxy, argMethod, argArgs);
    }
    return Values.defaultFor(argMethod.getReturnType());
  }

  private static Object invokeDefault(Object argProxy, Method argMethod, Object[] argArgs) throws Throwable {
    return java.lang.invoke.MethodHandles.privateLookupIn(argMethod.getDeclaringClass(), java.lang.invoke.MethodHandles.lookup())
        .unreflectSpecial(argMethod, argMethod.getDeclaringClass()).bindTo(argProxy)
        .invokeWithArguments(argArgs == null ? new Object[0] : argArgs);
  }

  private static Behaviour behaviour(Class<?> argType, String argMethod) {
    Behaviour b = BEHAVIOURS.get(argType.getSimpleName() + "." + argMethod);
    if (b == null) {
      for (Class<?> s : argType.getInterfaces()) {
        b = behaviour(s, argMethod);
        if (b != null) {
          return b;
        }
      }
    }
    return b;
  }

  @SuppressWarnings("unchecked")
  private List<Object> list(Object argProxy, String argProp) {
    return (List<Object>) props_.computeIfAbsent(argProp, k -> new ArrayList<>());
  }

  /** The list property that an addX/removeX call changes: a List getter whose elements fit the child. */
  private String listFor(String argName, Class<?> argChildClass) {
    String best = null;
    for (Method m : iface_.getMethods()) {
      if (m.getParameterCount() != 0 || !m.getName().startsWith("get") || !List.class.isAssignableFrom(m.getReturnType())) {
        continue;
      }
      String p = m.getName().substring(3);
      Type t = m.getGenericReturnType();
      boolean fits = true;
      if (t instanceof ParameterizedType) {
        Type e = ((ParameterizedType) t).getActualTypeArguments()[0];
        fits = e instanceof Class && ((Class<?>) e).isAssignableFrom(argChildClass);
      }
      if (p.startsWith(argName) && fits) {
        return p;
      }
      if (fits && best == null && t instanceof ParameterizedType) {
        best = p;
      }
    }
    return best != null ? best : argName + "s";
  }
}
