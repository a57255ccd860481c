// Host stand-in: ArrayUtils, declared as the project's code uses it.
package dtv.util;

import java.io.Serializable;

public class ArrayUtils {
  public ArrayUtils() {}
  public static Serializable[] removeNulls(Object arg) { return null; }
}
