// Host stand-in: PreparedStatementTranslator, the statement text with its parameter values in place of the '?' marks.
package dtv.data2.access.impl.jdbc;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class PreparedStatementTranslator {
  public PreparedStatementTranslator() {}

  /** The statement with each '?' (outside quotes) replaced by the parameter of that position: text quoted, null as null. */
  public static String getPrettySql(String arg, Map<Object, Object> map) {
    Iterator<Object> values = (map == null ? new TreeMap<>() : new TreeMap<>(map)).values().iterator();
    StringBuilder sb = new StringBuilder();
    boolean quoted = false;
    for (char ch : arg.toCharArray()) {
      quoted ^= ch == '\'';
      if (ch != '?' || quoted || !values.hasNext()) {
        sb.append(ch);
        continue;
      }
      Object v = values.next();
      v = String.valueOf(v).startsWith("[SQL NULL") ? null : v; // how the pool notes a bound null
      sb.append(v == null || v instanceof Number ? String.valueOf(v) : "'" + v + "'");
    }
    return sb.toString();
  }
}
