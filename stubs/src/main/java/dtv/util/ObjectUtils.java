// Host stand-in: ObjectUtils, declared as the project's code uses it.
package dtv.util;

import dtv.data2x.req.IQueryRequest;

public class ObjectUtils {
  public ObjectUtils() {}
  public static void invokeLastParameterizedMethodChain(String arg, IQueryRequest queryRequest, Class[] classs, Object[] objects) {}
  public static Object getClassNameFromObject(Object arg) { return null; }
  public static boolean equivalent(Object arg, Object arg2) { return java.util.Objects.equals(arg, arg2); }
}
