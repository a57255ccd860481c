// Host stand-in: PreparedStatementTranslator, declared as the project's code uses it.
package dtv.data2.access.impl.jdbc;

import java.util.Map;

public class PreparedStatementTranslator {
  public PreparedStatementTranslator() {}
  public static String getPrettySql(String arg, Map<Object, Object> map) { return null; }
}
