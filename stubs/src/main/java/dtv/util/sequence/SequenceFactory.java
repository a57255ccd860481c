// Host stand-in: SequenceFactory, declared as the project's code uses it.
package dtv.util.sequence;

public class SequenceFactory {
  public SequenceFactory() {}
  private static final java.util.Map<String, Long> LAST = new java.util.HashMap<>();
  /** The next number of the named sequence (1, 2, ...). */
  public static synchronized long getNextLongValue(String arg) { return LAST.merge(arg, 1L, Long::sum); }
  public static long getNextLongValue(String arg, Object[] objects) { return 0; }
  public static String getNextStringValue(String arg) { return null; }
  public static String getNextStringValue(String arg, Object[] objects) { return null; }
}
