// Host stand-in: LineItemType, declared as the project's code uses it.
package dtv.pos.register.type;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class LineItemType extends AbstractCodeEnum<LineItemType> {
  public static final LineItemType DEAL = new LineItemType("DEAL");
  public static final LineItemType ITEM = new LineItemType("ITEM");
  public static final LineItemType TENDER = new LineItemType("TENDER");
  protected LineItemType(String argName) {
    super(LineItemType.class, argName);
  }
  public static LineItemType valueOf(String arg) { return forName(LineItemType.class, arg); }
}
