// Host stand-in: ListMap, a map that keeps a list of values under each key (in the order the keys came).
package dtv.util;

import java.util.List;
import java.util.Set;

public interface ListMap<K, V> {
  void put(K argKey, V argValue);
  Set<K> keySet();
  List<V> getList(K argKey);
}
