// POS shell: makes instances of classes named in the settings.
package posshell;

/** Makes and injects instances of named classes. */
public final class Reflect {
  private Reflect() {
  }

  public static Object newInstance(String argClassName) {
    try {
      java.lang.reflect.Constructor<?> c = Class.forName(argClassName.trim()).getDeclaredConstructor();
      c.setAccessible(true);
      Object o = c.newInstance();
      Injector.inject(o);
      return o;
    }
    catch (ReflectiveOperationException ex) {
      throw new IllegalStateException("cannot make " + argClassName, ex);
    }
  }
}
