// Host stand-in: ScopeType, declared as the project's code uses it.
package dtv.pos.iframework.type;

public class ScopeType {
  public static final Object APPLICATION = null;
  public ScopeType() {}
}
