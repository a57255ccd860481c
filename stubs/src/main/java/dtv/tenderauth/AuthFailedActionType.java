// Host stand-in: AuthFailedActionType, declared as the project's code uses it.
package dtv.tenderauth;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class AuthFailedActionType extends AbstractCodeEnum<AuthFailedActionType> {
  public static final AuthFailedActionType AUTO_MANUAL = new AuthFailedActionType("AUTO_MANUAL");
  protected AuthFailedActionType(String argName) {
    super(AuthFailedActionType.class, argName);
  }
}
