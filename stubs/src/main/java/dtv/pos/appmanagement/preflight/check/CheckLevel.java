// Host stand-in: CheckLevel, declared as the project's code uses it.
package dtv.pos.appmanagement.preflight.check;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class CheckLevel extends AbstractCodeEnum<CheckLevel> {
  public static final CheckLevel FATAL = new CheckLevel("FATAL");
  protected CheckLevel(String argName) {
    super(CheckLevel.class, argName);
  }
}
