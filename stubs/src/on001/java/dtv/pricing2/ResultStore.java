// Host stand-in: the best combination found so far: its totals, the applications per deal and each deal's changes.
package dtv.pricing2;

public class ResultStore<I, D> {
  public long _bestDealAmount = Long.MAX_VALUE;
  public long _bestDeferredAmount = Long.MAX_VALUE;
  public PricingDeal<D>[] _bestDealSet;
  public int[] _bestDealIterationCount;
  public long[] _dealAmountLevels;
  public long[] _deferredAmounts;
  public long[][][] _applicationLevels;
  public long[][] _priceDeltas;
  public long[][] _qtyDeltas;

  @SuppressWarnings("unchecked")
  public ResultStore(int argDealCount, int argItemCount, int argMaxMatches) {
    _bestDealSet = new PricingDeal[argDealCount];
    _bestDealIterationCount = new int[argDealCount];
    _dealAmountLevels = new long[argDealCount];
    _deferredAmounts = new long[argDealCount];
    _applicationLevels = new long[argDealCount][argItemCount][argMaxMatches];
    _priceDeltas = new long[argDealCount][argItemCount];
    _qtyDeltas = new long[argDealCount][argItemCount];
  }

  /** Takes over what the other store holds for the deals of the group. */
  public void fillInfo(boolean[] argGroup, ResultStore<I, D> argFrom) {
    for (int d = 0; d < argGroup.length; d++) {
      if (argGroup[d]) {
        _bestDealSet[d] = argFrom._bestDealSet[d];
        _bestDealIterationCount[d] = argFrom._bestDealIterationCount[d];
        _dealAmountLevels[d] = argFrom._dealAmountLevels[d];
        _deferredAmounts[d] = argFrom._deferredAmounts[d];
        _applicationLevels[d] = argFrom._applicationLevels[d];
        _priceDeltas[d] = argFrom._priceDeltas[d];
        _qtyDeltas[d] = argFrom._qtyDeltas[d];
      }
    }
  }
}
