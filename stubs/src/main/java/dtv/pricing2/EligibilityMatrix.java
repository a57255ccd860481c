// Host stand-in: EligibilityMatrix, declared as the project's code uses it.
package dtv.pricing2;

import java.io.Serializable;

public class EligibilityMatrix {
  public int[][] _dealsPerItem;
  public int[][] _itemsPerDeal;
  public boolean[][] _perDealItem;
  public boolean[][][] _perDealMatcherItem;
  public int dealCount;
  public EligibilityMatrix() {}
  public EligibilityMatrix(Serializable[] serializables, Item<Object>[] item) {}
  public boolean check(Object arg, int arg2) { return false; }
  public boolean hasAnyFollowingItemThatCanBeConsumedByDeal(Object arg, int arg2) { return false; }
  public boolean check(Object arg, int arg2, int arg3) { return false; }
}
