// Host stand-in: XstDataActionType, declared as the project's code uses it.
package dtv.pos.framework.action.type;

public class XstDataActionType {
  public static final Object STANDARD = null;
  public XstDataActionType() {}
}
