// Host stand-in: OutputContextType, declared as the project's code uses it.
package dtv.i18n;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class OutputContextType extends AbstractCodeEnum<OutputContextType> {
  public static final OutputContextType DEFAULT = new OutputContextType("DEFAULT");
  public static final OutputContextType VIEW = new OutputContextType("VIEW");
  protected OutputContextType(String argName) {
    super(OutputContextType.class, argName);
  }
}
