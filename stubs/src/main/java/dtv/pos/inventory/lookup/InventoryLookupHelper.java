// Host stand-in: InventoryLookupHelper, declared as the project's code uses it.
package dtv.pos.inventory.lookup;

import java.util.Comparator;

public class InventoryLookupHelper {
  public InventoryLookupHelper() {}
  private Comparator<?> comparator_;
  public Comparator<?> getComparator() { return comparator_; }
}
