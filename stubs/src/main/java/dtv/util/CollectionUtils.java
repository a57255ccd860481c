// Host stand-in: CollectionUtils, declared as the project's code uses it.
package dtv.util;

import dtv.pricing2.ResultApplication;
import java.util.Collection;

public class CollectionUtils {
  public CollectionUtils() {}
  public static boolean isEmpty(Collection<ResultApplication<Object, Object>> collection) { return false; }
}
