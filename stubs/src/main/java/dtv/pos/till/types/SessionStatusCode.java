// Host stand-in: SessionStatusCode, declared as the project's code uses it.
package dtv.pos.till.types;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class SessionStatusCode extends AbstractCodeEnum<SessionStatusCode> {
  public static final SessionStatusCode ENDCOUNT = new SessionStatusCode("ENDCOUNT");
  public static final SessionStatusCode UNCOUNTED = new SessionStatusCode("UNCOUNTED");
  protected SessionStatusCode(String argName) {
    super(SessionStatusCode.class, argName);
  }
  public String name() { return getName(); }
}
