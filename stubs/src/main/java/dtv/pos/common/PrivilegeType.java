// Host stand-in: PrivilegeType, a named privilege an employee may hold.
package dtv.pos.common;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class PrivilegeType extends AbstractCodeEnum<PrivilegeType> {
  protected PrivilegeType(String argName) {
    super(PrivilegeType.class, argName);
  }

  public static PrivilegeType valueOf(String argName) {
    PrivilegeType p = forName(PrivilegeType.class, argName);
    return p != null ? p : new PrivilegeType(argName);
  }

  /** The privilege's code. */
  public String getPrivilege() {
    return getName();
  }
}
