// Host stand-in: PrivilegeType, declared as the project's code uses it.
package dtv.pos.common;

import dtv.pos.tender.validation.AbstractSecuredTenderRule;

public class PrivilegeType {
  public PrivilegeType() {}
  public static AbstractSecuredTenderRule valueOf(String arg) { return null; }
}
