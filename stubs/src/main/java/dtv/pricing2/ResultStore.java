// Host stand-in: ResultStore, declared as the project's code uses it.
package dtv.pricing2;

public class ResultStore<T1, T2> {
  public Object[][] _applicationLevels;
  public long _bestDealAmount;
  public int[] _bestDealIterationCount;
  public Object _bestDealSet;
  public Object _bestDeferredAmount;
  public int[] _dealAmountLevels;
  public int[] _deferredAmounts;
  public Object[][] _priceDeltas;
  public Object[][] _qtyDeltas;
  public ResultStore() {}
  public ResultStore(int arg, int arg2, int arg3) {}
  public void fillInfo(boolean[] booleans, ResultStore<Object, Object> resultStore) {}
}
