// Host stand-in: the named query INVENTORY_LOCATOR_CENTRAL (stores holding an item) over the stand-in store's stock.
package posshell.inventory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dtv.pos.common.LocationFactory;
import dtv.pos.register.ItemLocator;
import dtv.xst.dao.inv.IStockLedger;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.query.results.InventoryLocatorResult;
import posshell.QueryHandler;
import posshell.Store;

/**
 * A row per stock record (IStockLedger) with a positive count of the item argItemId (or of an item of the style
 * argStyleId) at the inventory location argInventoryLocationId and bucket argBucketId, at least argMinQuantity when
 * given, of a store whose coordinates lie in the box argMin/MaxLatitude and argMin/MaxLongitude when given.
 */
public class InventoryLocatorQuery implements QueryHandler {
  @Override
  public List<?> run(Map<String, Object> argParams, Class<?> argResultClass) {
    List<InventoryLocatorResult> rows = new ArrayList<>();
    for (IStockLedger s : Store.all(IStockLedger.class)) {
      IRetailLocation store = LocationFactory.getInstance().getStoreById(s.getRetailLocationId());
      if (!holdsItem(s, argParams) || !equal(argParams.get("argInventoryLocationId"), s.getInvLocationId())
          || !equal(argParams.get("argBucketId"), s.getBucketId()) || s.getUnitCount() == null
          || s.getUnitCount().signum() <= 0 || !atLeast(s.getUnitCount(), argParams.get("argMinQuantity"))
          || store == null || !inBox(store, argParams)) {
        continue;
      }
      InventoryLocatorResult r = new InventoryLocatorResult();
      r.setRetailLocationId(s.getRetailLocationId());
      r.setStoreName(String.valueOf(store.getStoreName()));
      r.setItemId(s.getItemId());
      r.setQuantity(s.getUnitCount());
      r.setLatitude(store.getLatitude());
      r.setLongitude(store.getLongitude());
      rows.add(r);
    }
    return rows;
  }

  private static boolean holdsItem(IStockLedger argStock, Map<String, Object> argParams) {
    if (argStock.getItemId() == null) {
      return false;
    }
    if (argStock.getItemId().equals(argParams.get("argItemId"))) {
      return true;
    }
    Object style = argParams.get("argStyleId");
    if (style == null) {
      return false;
    }
    IItem item = ItemLocator.getLocator().lookupItemRaw(argStock.getItemId());
    return item != null && style.equals(item.getParentItemId());
  }

  private static boolean equal(Object argParam, Object argValue) {
    return argParam == null || argParam.equals(argValue);
  }

  private static boolean atLeast(BigDecimal argCount, Object argMin) {
    return argMin == null || argCount.compareTo(new BigDecimal(argMin.toString())) >= 0;
  }

  private static boolean inBox(IRetailLocation argStore, Map<String, Object> argParams) {
    if (argParams.get("argMinLatitude") == null) {
      return true;
    }
    if (argStore.getLatitude() == null || argStore.getLongitude() == null) {
      return false;
    }
    double lat = argStore.getLatitude().doubleValue();
    double lon = argStore.getLongitude().doubleValue();
    return lat >= (Double) argParams.get("argMinLatitude") && lat <= (Double) argParams.get("argMaxLatitude")
        && lon >= (Double) argParams.get("argMinLongitude") && lon <= (Double) argParams.get("argMaxLongitude");
  }
}
