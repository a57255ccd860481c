// Host stand-in: ReturnType, declared as the project's code uses it.
package dtv.pos.register.returns;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class ReturnType extends AbstractCodeEnum<ReturnType> {
  public static final ReturnType BLIND = new ReturnType("BLIND");
  public static final ReturnType UNVERIFIED = new ReturnType("UNVERIFIED");
  public static final ReturnType VERIFIED = new ReturnType("VERIFIED");
  protected ReturnType(String argName) {
    super(ReturnType.class, argName);
  }
}
