// Host stand-in: ArrayUtils, declared as the project's code uses it.
package dtv.util;

import java.util.Arrays;
import java.util.Objects;

public class ArrayUtils {
  public ArrayUtils() {}

  /** A copy of the array (same element type) without its null entries. */
  @SuppressWarnings("unchecked")
  public static <T> T[] removeNulls(T[] argArray) {
    return Arrays.stream(argArray).filter(Objects::nonNull)
        .toArray(n -> (T[]) java.lang.reflect.Array.newInstance(argArray.getClass().getComponentType(), n));
  }
}
