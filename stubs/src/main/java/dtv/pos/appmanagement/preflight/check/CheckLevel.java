// Host stand-in: CheckLevel, how grave a failed pre-flight check is (named as log levels).
package dtv.pos.appmanagement.preflight.check;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class CheckLevel extends AbstractCodeEnum<CheckLevel> {
  public static final CheckLevel FATAL = new CheckLevel("FATAL");
  public static final CheckLevel ERROR = new CheckLevel("ERROR");
  public static final CheckLevel WARN = new CheckLevel("WARN");

  protected CheckLevel(String argName) {
    super(CheckLevel.class, argName);
  }
}
