// Host stand-in: DtvListHashMap, declared as the project's code uses it.
package dtv.util;

import dtv.xst.dao.xom.IOrderLine;

public class DtvListHashMap extends ListMap<String, IOrderLine> {
  public DtvListHashMap() {}
}
