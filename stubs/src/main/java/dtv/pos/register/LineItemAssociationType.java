// Host stand-in: LineItemAssociationType, declared as the project's code uses it.
package dtv.pos.register;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class LineItemAssociationType extends AbstractCodeEnum<LineItemAssociationType> {
  public static final LineItemAssociationType RESTOCKING_FEE = new LineItemAssociationType("RESTOCKING_FEE");
  protected LineItemAssociationType(String argName) {
    super(LineItemAssociationType.class, argName);
  }
  private Object name_;
}
