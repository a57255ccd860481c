// Host stand-in: SessionControlTransTypeCode, declared as the project's code uses it.
package dtv.pos.till.types;

import dtv.i18n.OutputContextType;
import dtv.pos.iframework.type.AbstractCodeEnum;

public class SessionControlTransTypeCode extends AbstractCodeEnum<SessionControlTransTypeCode> {
  protected SessionControlTransTypeCode(String argName) {
    super(SessionControlTransTypeCode.class, argName);
  }
  public static SessionControlTransTypeCode forName(String arg) { return forName(SessionControlTransTypeCode.class, arg); }
  public String toString(OutputContextType outputContextType) { return getName(); }
}
