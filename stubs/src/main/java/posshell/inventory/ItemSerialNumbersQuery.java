// Host stand-in: the named query ITEM_SERIAL_NUMBERS (an item's serial numbers at a store) over the stand-in store.
package posshell.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dtv.xst.dao.inv.ISerializedStockLedger;
import posshell.QueryHandler;
import posshell.Store;

/** The serialized stock records of item argItemId at store argRetailLocationId. */
public class ItemSerialNumbersQuery implements QueryHandler {
  @Override
  public List<?> run(Map<String, Object> argParams, Class<?> argResultClass) {
    List<ISerializedStockLedger> rows = new ArrayList<>();
    for (ISerializedStockLedger s : Store.all(ISerializedStockLedger.class)) {
      if (String.valueOf(argParams.get("argItemId")).equals(s.getItemId())
          && String.valueOf(argParams.get("argRetailLocationId")).equals(String.valueOf(s.getRetailLocationId()))) {
        rows.add(s);
      }
    }
    return rows;
  }
}
