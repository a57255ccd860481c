// Host stand-in: ExitType, declared as the project's code uses it.
package dtv.pos.iframework.type;

public class ExitType extends AbstractCodeEnum<ExitType> {
  public static final ExitType NORMAL = new ExitType("NORMAL");
  public static final ExitType RESTART_XSTORE = new ExitType("RESTART_XSTORE");
  public static final ExitType UNABLE_TO_START = new ExitType("UNABLE_TO_START");
  protected ExitType(String argName) {
    super(ExitType.class, argName);
  }
}
