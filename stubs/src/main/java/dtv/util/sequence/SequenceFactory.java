// Host stand-in: SequenceFactory, numbered sequences by name (each counts up from 1 in the stand-in).
package dtv.util.sequence;

import java.util.HashMap;
import java.util.Map;

public class SequenceFactory {
  private static final Map<String, Long> LAST = new HashMap<>();

  public SequenceFactory() {}

  public static synchronized long getNextLongValue(String arg) {
    long next = LAST.getOrDefault(arg, 0L) + 1;
    LAST.put(arg, next);
    return next;
  }

  public static long getNextLongValue(String arg, Object[] objects) { return getNextLongValue(arg); }
  public static String getNextStringValue(String arg) { return String.valueOf(getNextLongValue(arg)); }
  public static String getNextStringValue(String arg, Object[] objects) { return getNextStringValue(arg); }
}
