// Host stand-in: StackFrame, declared as the project's code uses it.
package dtv.pricing2;

import java.io.Serializable;

public class StackFrame<T1, T2> {
  public long[] applications;
  public Object[] consumed;
  public DealBuilder deal;
  public int dealCount;
  public Object dealIdx;
  public Serializable[] deals;
  public Object deferredTotal;
  public EligibilityMatrix eligibilityMatrix;
  public int generosity;
  public int itemCount;
  public double[] iterations;
  public long[] matchItQty;
  public double[] matchTotals;
  public long[][] matched;
  public int maxMatches;
  public long[] priceDelta;
  public long[] prices;
  public Object[] qtyDelta;
  public long subtotal;
  public Object subtotalExclusive;
  public StackFrame() {}
  public StackFrame(StackFrame stackFrame, int arg) {}
  public void shadow(StackFrame stackFrame) {}
  public void clone(StackFrame<Object, Object> stackFrame) {}
  public static <T> T createFirstFrame(PricingAdapter<Object, Object, Object> pricingAdapter, Serializable[] serializables, Item<Object>[] item, long arg) { return null; }
}
