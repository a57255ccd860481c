// Host stand-in: AccessLevel, declared as the project's code uses it.
package dtv.pos.iframework.visibilityrules;

public class AccessLevel {
  public static final IAccessLevel DENIED = null;
  public static final IAccessLevel GRANTED = null;
  public AccessLevel() {}
}
