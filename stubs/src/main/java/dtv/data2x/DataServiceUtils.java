// Host stand-in: DataServiceUtils, declared as the project's code uses it.
package dtv.data2x;

public class DataServiceUtils {
  public DataServiceUtils() {}
  public static Object toSafeString(boolean arg) { return null; }
}
