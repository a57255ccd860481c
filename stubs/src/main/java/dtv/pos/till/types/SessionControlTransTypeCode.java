// Host stand-in: SessionControlTransTypeCode, declared as the project's code uses it.
package dtv.pos.till.types;

public class SessionControlTransTypeCode {
  public SessionControlTransTypeCode() {}
  public static Object forName(String arg) { return null; }
}
