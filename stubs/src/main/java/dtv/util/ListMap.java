// Host stand-in: ListMap, declared as the project's code uses it.
package dtv.util;

import dtv.xst.dao.xom.IOrderLine;
import java.util.List;

public class ListMap<T1, T2> {
  public ListMap() {}
  public void put(String arg, Object arg2) {}
  public List<String> keySet() { return null; }
  public List<IOrderLine> getList(String arg) { return null; }
}
