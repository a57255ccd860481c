// Host stand-in: DtvListHashMap, a ListMap over a linked hash map.
package dtv.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DtvListHashMap<K, V> implements ListMap<K, V> {
  private final Map<K, List<V>> map_ = new LinkedHashMap<>();

  public DtvListHashMap() {}
  public void put(K argKey, V argValue) { map_.computeIfAbsent(argKey, k -> new ArrayList<>()).add(argValue); }
  public Set<K> keySet() { return map_.keySet(); }
  public List<V> getList(K argKey) { return map_.get(argKey); }
}
