// Host stand-in: holds the settings of a deal and makes deals of them; seeded from an existing deal by deal().
package dtv.pricing2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

import dtv.util.CompositeObject.TwoPiece;

public class DealBuilder<D, P extends PricingDeal<D>> {
  private D nativeDeal_;
  private PricingAdapter<?, D, ?> adapter_;
  private LocalDateTime effectiveDate_;
  private LocalDateTime endDate_;
  private Collection<TwoPiece<LocalTime, LocalTime>> effectiveTimes_;
  private long generosityCap_ = Long.MIN_VALUE;
  private Collection<D> exclusions_;
  private Collection<DealAction> itemActions_;
  private Collection<ItemMatch> itemSet_;
  private int iterationCap_ = 1;
  private long subtotalMin_ = Long.MIN_VALUE;
  private long subtotalMax_ = Long.MAX_VALUE;
  private DealAction transAction_;
  private Collection<String> triggers_;
  private int matchBase_;
  private boolean deferred_;
  private int priorityNudge_;
  private boolean actionPriceOrderDescendant_;
  private boolean nonActionPriceOrderDescendant_;
  private boolean higherNonActionAmt_;
  private boolean excludePriceOverridenItems_;
  private boolean excludeDiscountedItems_;
  private String target_;
  private boolean consumable_;
  private int sortOrder_;
  private String type_;

  /** Takes over every setting of the deal. */
  public DealBuilder<D, P> deal(PricingDeal<D> argDeal) {
    nativeDeal_ = argDeal._nativeDeal;
    adapter_ = argDeal._adapter;
    effectiveDate_ = argDeal._effectiveDate;
    endDate_ = argDeal._endDate;
    effectiveTimes_ = argDeal.effectiveTimes;
    generosityCap_ = argDeal.generosityCap;
    exclusions_ = new ArrayList<>();
    for (Object o : argDeal._exclusions == null ? new Object[0] : argDeal._exclusions) {
      exclusions_.add((D) o);
    }
    itemActions_ = argDeal._itemActions == null ? null : java.util.Arrays.asList(argDeal._itemActions);
    itemSet_ = argDeal._itemSet == null ? null : java.util.Arrays.asList(argDeal._itemSet);
    iterationCap_ = argDeal._iterationCap;
    subtotalMin_ = argDeal._subtotalMin;
    subtotalMax_ = argDeal._subtotalMax;
    transAction_ = argDeal._transactionAction;
    triggers_ = argDeal.triggers;
    matchBase_ = argDeal._matchBase;
    deferred_ = argDeal.deferred;
    priorityNudge_ = argDeal._priorityNudge;
    actionPriceOrderDescendant_ = argDeal.actionPriceOrderDescendent;
    nonActionPriceOrderDescendant_ = argDeal.nonactionPriceOrderDescendent;
    higherNonActionAmt_ = argDeal.higherNonactionAmt;
    excludePriceOverridenItems_ = argDeal.excludePriceOverride;
    excludeDiscountedItems_ = argDeal.excludeDiscounted;
    target_ = argDeal.target;
    consumable_ = argDeal._consumable;
    sortOrder_ = argDeal._sortOrder;
    type_ = argDeal._type;
    return this;
  }

  @SuppressWarnings("unchecked")
  public P create() {
    return (P) new PricingDeal<D>(this);
  }

  private long price(BigDecimal argAmount) {
    return adapter_.getItemAdapter().translateItemField(ItemField.PRICE, argAmount);
  }

  public D nativeDeal() { return nativeDeal_; }
  public PricingAdapter<?, D, ?> getAdapter() { return adapter_; }
  public LocalDateTime effectiveDate() { return effectiveDate_; }
  public LocalDateTime getEndDate() { return endDate_; }
  public Collection<TwoPiece<LocalTime, LocalTime>> effectiveTimes() { return effectiveTimes_; }
  public long getGenerosityCap() { return generosityCap_; }
  public Collection<D> getExclusions() { return exclusions_; }
  public Collection<DealAction> rawItemActions() { return itemActions_; }
  public Collection<ItemMatch> itemSet() { return itemSet_; }
  public int getIterationCap() { return iterationCap_; }
  public long rawSubtotalMax() { return subtotalMax_; }
  public long rawSubtotalMin() { return subtotalMin_; }
  public DealAction getTransAction() { return transAction_; }
  public Collection<String> triggers() { return triggers_; }
  public int matchBase() { return matchBase_; }
  public boolean isDeferred() { return deferred_; }
  public int priorityNudge() { return priorityNudge_; }
  public boolean isActionPriceOrderDescendant() { return actionPriceOrderDescendant_; }
  public boolean isNonActionPriceOrderDescendant() { return nonActionPriceOrderDescendant_; }
  public boolean isHigherNonActionAmt() { return higherNonActionAmt_; }
  public boolean isExcludePriceOverridenItems() { return excludePriceOverridenItems_; }
  public boolean isExcludeDiscountedItems() { return excludeDiscountedItems_; }
  public String target() { return target_; }
  public boolean isConsumable() { return consumable_; }
  public int sortOrder() { return sortOrder_; }
  public String type() { return type_; }

  public DealBuilder<D, P> actionPriceOrderDescendant(boolean argFlag) { actionPriceOrderDescendant_ = argFlag; return this; }
  public DealBuilder<D, P> nonactionPriceOrderDescendent(boolean argFlag) { nonActionPriceOrderDescendant_ = argFlag; return this; }
  public DealBuilder<D, P> consumable(boolean argFlag) { consumable_ = argFlag; return this; }
  public DealBuilder<D, P> deferred(boolean argFlag) { deferred_ = argFlag; return this; }
  public DealBuilder<D, P> effectiveDate(LocalDateTime argDate) { effectiveDate_ = argDate; return this; }
  public DealBuilder<D, P> endDate(LocalDateTime argDate) { endDate_ = argDate; return this; }
  public DealBuilder<D, P> effectiveTimes(Collection<TwoPiece<LocalTime, LocalTime>> argTimes) { effectiveTimes_ = argTimes; return this; }
  public DealBuilder<D, P> excludeDiscountedItems(boolean argFlag) { excludeDiscountedItems_ = argFlag; return this; }
  public DealBuilder<D, P> excludePriceOverridenItems(boolean argFlag) { excludePriceOverridenItems_ = argFlag; return this; }
  public DealBuilder<D, P> higherNonactionAmt(boolean argFlag) { higherNonActionAmt_ = argFlag; return this; }
  public DealBuilder<D, P> itemActions(Collection<DealAction> argActions) { itemActions_ = argActions; return this; }
  public DealBuilder<D, P> itemSet(Collection<ItemMatch> argItemSet) { itemSet_ = argItemSet; return this; }
  public DealBuilder<D, P> matchBase(int argMatchBase) { matchBase_ = argMatchBase; return this; }
  public DealBuilder<D, P> iterationCap(int argCap) { iterationCap_ = argCap; return this; }
  public DealBuilder<D, P> priorityNudge(int argNudge) { priorityNudge_ = argNudge; return this; }
  public DealBuilder<D, P> sortOrder(int argOrder) { sortOrder_ = argOrder; return this; }
  public DealBuilder<D, P> target(String argTarget) { target_ = argTarget; return this; }
  public DealBuilder<D, P> action(DealAction argAction) { transAction_ = argAction; return this; }
  public DealBuilder<D, P> triggers(Collection<String> argTriggers) { triggers_ = argTriggers; return this; }
  public DealBuilder<D, P> type(String argType) { type_ = argType; return this; }
  /** The cap is the most the deal may give, kept as the lowest (negative) change. */
  public DealBuilder<D, P> generosityCap(BigDecimal argCap) { generosityCap_ = -Math.abs(price(argCap)); return this; }
  public DealBuilder<D, P> subtotalMin(BigDecimal argMin) { subtotalMin_ = price(argMin); return this; }
  public DealBuilder<D, P> subtotalMax(BigDecimal argMax) { subtotalMax_ = price(argMax); return this; }

  @SafeVarargs
  public final DealBuilder<D, P> exclusions(PricingDeal<D>... argDeals) {
    exclusions_ = new ArrayList<>();
    for (PricingDeal<D> d : argDeals) {
      exclusions_.add(d.getNativeDeal());
    }
    return this;
  }
}
