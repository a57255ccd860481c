// Host stand-in: XstApplication, declared as the project's code uses it.
package dtv.pos.iframework;

import dtv.pos.iframework.type.ExitType;

public class XstApplication {
  public XstApplication() {}
  public static void annihilate(ExitType exitType, String arg) {}
  public static void annihilate(ExitType exitType) {}
}
