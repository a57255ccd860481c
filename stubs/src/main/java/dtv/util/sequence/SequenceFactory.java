// Host stand-in: SequenceFactory, numbers handed out in order per sequence name.
package dtv.util.sequence;

import java.util.HashMap;
import java.util.Map;

/** Each named sequence counts up from 1 (or from the setting "sequence.<name>.start"). */
public class SequenceFactory {
  private static final Map<String, Long> LAST = new HashMap<>();

  public SequenceFactory() {}

  public static synchronized long getNextLongValue(String argName) {
    long next = LAST.containsKey(argName) ? LAST.get(argName) + 1
        : Long.parseLong(posshell.Settings.get("sequence." + argName + ".start", "1"));
    LAST.put(argName, next);
    return next;
  }

  public static long getNextLongValue(String arg, Object[] objects) { return getNextLongValue(arg); }
  public static String getNextStringValue(String arg) { return String.valueOf(getNextLongValue(arg)); }
  public static String getNextStringValue(String arg, Object[] objects) { return getNextStringValue(arg); }
}
