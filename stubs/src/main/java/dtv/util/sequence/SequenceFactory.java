// Host stand-in: SequenceFactory, declared as the project's code uses it.
package dtv.util.sequence;

public class SequenceFactory {
  public SequenceFactory() {}
  public static long getNextLongValue(String arg) { return 0; }
  public static long getNextLongValue(String arg, Object[] objects) { return 0; }
  public static String getNextStringValue(String arg) { return null; }
  public static String getNextStringValue(String arg, Object[] objects) { return null; }
}
