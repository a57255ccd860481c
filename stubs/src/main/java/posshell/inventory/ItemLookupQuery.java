// Host stand-in: the named query ITEM_LOOKUP (items by id and description) over the items the stand-in store holds.
package posshell.inventory;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import dtv.xst.dao.itm.IItem;
import dtv.xst.query.results.BasicItemQueryResult;
import posshell.QueryHandler;
import posshell.Store;

/**
 * An item matches when its id is argItemId (any case) and its description holds argDescription (any case), each when
 * given; any other criterion names data the stand-in does not hold, and no item matches it. Rows in item id order.
 */
public class ItemLookupQuery implements QueryHandler {
  @Override
  public List<?> run(Map<String, Object> argParams, Class<?> argResultClass) {
    List<BasicItemQueryResult> rows = new ArrayList<>();
    for (Map.Entry<String, Object> e : argParams.entrySet()) {
      if (!e.getKey().equals("argItemId") && !e.getKey().equals("argDescription") && e.getValue() != null) {
        return rows;
      }
    }
    Object id = argParams.get("argItemId");
    Object desc = argParams.get("argDescription");
    for (IItem item : Store.all(IItem.class)) {
      String itemId = item.getItemId();
      String d = item.getDescription() == null ? "" : item.getDescription();
      if ((id == null || id.toString().equalsIgnoreCase(itemId))
          && (desc == null || d.toLowerCase().contains(desc.toString().toLowerCase()))) {
        BasicItemQueryResult r = new BasicItemQueryResult();
        r.setItemId(itemId);
        r.setDescription(item.getDescription());
        rows.add(r);
      }
    }
    rows.sort(Comparator.comparing(BasicItemQueryResult::getItemId));
    return rows;
  }
}
