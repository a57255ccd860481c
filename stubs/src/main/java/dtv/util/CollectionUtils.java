// Host stand-in: CollectionUtils, declared as the project's code uses it.
package dtv.util;

import java.util.Collection;

public class CollectionUtils {
  public CollectionUtils() {}
  public static boolean isEmpty(Collection<?> argCollection) { return argCollection == null || argCollection.isEmpty(); }
}
