// Host stand-in: which items each deal (and each of its item rules) can take, by position.
package dtv.pricing2;

import java.util.stream.IntStream;

public class EligibilityMatrix {
  public int dealCount;
  public boolean[][] _perDealItem;
  public boolean[][][] _perDealMatcherItem;
  public int[][] _itemsPerDeal;
  public int[][] _dealsPerItem;

  public EligibilityMatrix(PricingDeal<?>[] argDeals, Item<?>[] argItems) {
    dealCount = argDeals.length;
    int items = argItems.length;
    _perDealItem = new boolean[dealCount][items];
    _perDealMatcherItem = new boolean[dealCount][][];
    for (int d = 0; d < dealCount; d++) {
      ItemMatch[] set = argDeals[d]._itemSet;
      _perDealMatcherItem[d] = new boolean[set == null ? 0 : set.length][items];
      for (int i = 0; i < items; i++) {
        _perDealItem[d][i] = set == null;
        for (int m = 0; set != null && m < set.length; m++) {
          _perDealMatcherItem[d][m][i] = set[m].testItem(argItems[i]);
          _perDealItem[d][i] |= _perDealMatcherItem[d][m][i];
        }
      }
    }
    _itemsPerDeal = new int[dealCount][];
    for (int d = 0; d < dealCount; d++) {
      int dd = d;
      _itemsPerDeal[d] = IntStream.range(0, items).filter(i -> _perDealItem[dd][i]).toArray();
    }
    _dealsPerItem = new int[items][];
    for (int i = 0; i < items; i++) {
      int ii = i;
      _dealsPerItem[i] = IntStream.range(0, dealCount).filter(d -> _perDealItem[d][ii]).toArray();
    }
  }

  public boolean check(int argDeal, int argItem) {
    return _perDealItem[argDeal][argItem];
  }

  public boolean check(int argDeal, int argMatcher, int argItem) {
    return _perDealMatcherItem[argDeal][argMatcher][argItem];
  }

  public boolean hasAnyFollowingItemThatCanBeConsumedByDeal(int argDeal, int argItem) {
    for (int i = argItem + 1; i < _perDealItem[argDeal].length; i++) {
      if (_perDealItem[argDeal][i]) {
        return true;
      }
    }
    return false;
  }
}
