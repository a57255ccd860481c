// Host stand-in: the engine's state for one deal position: line prices, used quantities, matches and this deal's changes.
package dtv.pricing2;

import java.util.Arrays;

public class StackFrame<I, D> {
  public long subtotal;
  public long deferredTotal;
  public long subtotalExclusive;
  /** What this frame's deal gave (negative), and its changes per line. */
  public long generosity;
  public long[] priceDelta;
  public long[] qtyDelta;
  /** Extended line amounts, and the quantities used up per line. */
  public long[] prices;
  public long[] consumed;
  public long[] applications;
  /** matched[item][matcher]; the per-matcher sets and totals of the last match. */
  public long[][] matched;
  public long[] matchItQty;
  public long[] matchTotals;
  public int[] iterations;
  public PricingDeal<D>[] deals;
  public PricingDeal<D> deal;
  public int dealIdx;
  public int dealCount;
  public int itemCount;
  public int maxMatches;
  public EligibilityMatrix eligibilityMatrix;

  private StackFrame() {
  }

  /** The frame of the deal at that position, laid over the first frame. */
  public StackFrame(StackFrame<I, D> argFirst, int argDealIdx) {
    dealIdx = argDealIdx;
    eligibilityMatrix = argFirst.eligibilityMatrix;
    sizeLike(argFirst);
    clone(argFirst);
    deal = deals[argDealIdx];
    generosity = 0;
    Arrays.fill(priceDelta, 0);
    Arrays.fill(qtyDelta, 0);
  }

  /** The frame before any deal: prices are unit price x quantity. */
  public static <I, D> StackFrame<I, D> createFirstFrame(PricingAdapter<?, D, ?> argAdapter, PricingDeal<D>[] argDeals,
      Item<I>[] argItems, long argQtyOne) {
    StackFrame<I, D> f = new StackFrame<>();
    f.dealCount = argDeals.length;
    f.itemCount = argItems.length;
    f.maxMatches = 1;
    for (PricingDeal<D> d : argDeals) {
      if (d != null && d._itemSet != null) {
        f.maxMatches = Math.max(f.maxMatches, d._itemSet.length);
      }
    }
    f.allocate();
    f.deals = argDeals.clone();
    for (int i = 0; i < f.itemCount; i++) {
      f.prices[i] = argItems[i].fields[ItemField.PRICE.ordinal()] * argItems[i].fields[ItemField.QUANTITY.ordinal()] / argQtyOne;
      f.subtotal += f.prices[i];
    }
    return f;
  }

  private void sizeLike(StackFrame<I, D> argOther) {
    dealCount = argOther.dealCount;
    itemCount = argOther.itemCount;
    maxMatches = argOther.maxMatches;
    allocate();
  }

  private void allocate() {
    prices = new long[itemCount];
    consumed = new long[itemCount];
    applications = new long[itemCount];
    priceDelta = new long[itemCount];
    qtyDelta = new long[itemCount];
    matched = new long[itemCount][maxMatches];
    matchItQty = new long[maxMatches];
    matchTotals = new long[maxMatches];
    iterations = new int[dealCount];
  }

  /** Takes over the other frame's state to build on; this frame's own changes start at nothing. */
  public void shadow(StackFrame<I, D> argOther) {
    clone(argOther);
    generosity = 0;
    Arrays.fill(priceDelta, 0);
    Arrays.fill(qtyDelta, 0);
  }

  /** Takes over all of the other frame's state (this frame keeps its deal position). */
  public void clone(StackFrame<I, D> argOther) {
    subtotal = argOther.subtotal;
    deferredTotal = argOther.deferredTotal;
    subtotalExclusive = argOther.subtotalExclusive;
    generosity = argOther.generosity;
    System.arraycopy(argOther.prices, 0, prices, 0, itemCount);
    System.arraycopy(argOther.consumed, 0, consumed, 0, itemCount);
    System.arraycopy(argOther.applications, 0, applications, 0, itemCount);
    System.arraycopy(argOther.priceDelta, 0, priceDelta, 0, itemCount);
    System.arraycopy(argOther.qtyDelta, 0, qtyDelta, 0, itemCount);
    for (int i = 0; i < itemCount; i++) {
      System.arraycopy(argOther.matched[i], 0, matched[i], 0, maxMatches);
    }
    System.arraycopy(argOther.matchItQty, 0, matchItQty, 0, maxMatches);
    System.arraycopy(argOther.matchTotals, 0, matchTotals, 0, maxMatches);
    System.arraycopy(argOther.iterations, 0, iterations, 0, dealCount);
    deals = argOther.deals.clone();
    deal = dealIdx < dealCount ? deals[dealIdx] : null;
  }
}
