// Host stand-in: ObjectUtils, declared as the project's code uses it.
package dtv.util;

public class ObjectUtils {
  public ObjectUtils() {}

  /**
   * Calls a chain of methods ("getA.getB.setC"): each but the last without arguments on what the one before answered,
   * the last with the arguments given.
   */
  public static void invokeLastParameterizedMethodChain(String argChain, Object argTarget, Class[] argTypes, Object[] argArgs) {
    String[] names = argChain.split("\\.");
    Object target = argTarget;
    try {
      for (int i = 0; i < names.length - 1; i++) {
        target = target.getClass().getMethod(names[i]).invoke(target);
      }
      target.getClass().getMethod(names[names.length - 1], argTypes).invoke(target, argArgs);
    }
    catch (ReflectiveOperationException ex) {
      throw new IllegalArgumentException("cannot call " + argChain + " on " + argTarget, ex);
    }
  }
  public static Object getClassNameFromObject(Object arg) { return null; }
  public static boolean equivalent(Object arg, Object arg2) { return java.util.Objects.equals(arg, arg2); }
}
