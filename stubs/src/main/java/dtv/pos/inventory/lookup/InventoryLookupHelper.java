// Host stand-in: InventoryLookupHelper, the inventory locator's helper.
package dtv.pos.inventory.lookup;

import java.util.Comparator;

import dtv.xst.query.results.InventoryLocatorResult;

/** Host stand-in: the locator's rows in order of distance, the nearest first and rows with no distance last. */
public class InventoryLookupHelper {
  public Comparator<InventoryLocatorResult> getComparator() {
    return Comparator.comparing(InventoryLocatorResult::getDistance, Comparator.nullsLast(Comparator.naturalOrder()));
  }
}
