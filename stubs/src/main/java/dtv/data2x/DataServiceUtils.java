// Host stand-in: DataServiceUtils, declared as the project's code uses it.
package dtv.data2x;

public class DataServiceUtils {
  public DataServiceUtils() {}
  public static String toSafeString(Object arg) { return arg == null ? null : String.valueOf(arg); }
}
