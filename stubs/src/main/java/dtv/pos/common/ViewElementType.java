// Host stand-in: ViewElementType, declared as the project's code uses it.
package dtv.pos.common;

import dtv.pos.iframework.ui.IViewElementType;

public class ViewElementType {
  public ViewElementType() {}
  public static IViewElementType valueOf(String arg) { return null; }
}
