// Host stand-in: XstApplication; annihilate ends the POS shell with the exit type.
package dtv.pos.iframework;

import dtv.pos.iframework.type.ExitType;

/** Host stand-in: the application; annihilate ends it with an exit type. */
public final class XstApplication {
  private XstApplication() {
  }

  /** Thrown to end the shell; carries the exit type. */
  public static final class ExitRequest extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final ExitType exitType_;

    ExitRequest(ExitType argExitType, String argMessage) {
      super(argMessage);
      exitType_ = argExitType;
    }

    public ExitType getExitType() {
      return exitType_;
    }
  }

  public static void annihilate(ExitType argExitType) {
    annihilate(argExitType, null);
  }

  public static void annihilate(ExitType argExitType, String argMessage) {
    throw new ExitRequest(argExitType, argMessage);
  }
}
