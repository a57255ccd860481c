// Host stand-in: DealBuilder, declared as the project's code uses it.
package dtv.pricing2;

import dtv.data2x.IDataServices;
import dtv.util.CompositeObject;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class DealBuilder<T1, T2> {
  public double _iterationCap;
  public boolean deferred;
  public DealBuilder() {}
  private LocalDateTime endDate_;
  private long generosityCap_;
  private int iterationCap_;
  private DealAction transAction_;
  private boolean deferred_;
  private boolean actionPriceOrderDescendant_;
  private boolean nonActionPriceOrderDescendant_;
  private boolean higherNonActionAmt_;
  private boolean excludePriceOverridenItems_;
  private boolean excludeDiscountedItems_;
  private boolean consumable_;
  public Object nativeDeal() { return null; }
  public <T> T getAdapter() { return null; }
  public LocalDateTime effectiveDate() { return null; }
  public LocalDateTime getEndDate() { return endDate_; }
  public Collection<CompositeObject.TwoPiece<LocalTime, LocalTime>> effectiveTimes() { return null; }
  public long getGenerosityCap() { return generosityCap_; }
  public <T> T getExclusions() { return null; }
  public Collection<DealAction> rawItemActions() { return null; }
  public Collection<ItemMatch> itemSet() { return null; }
  public int getIterationCap() { return iterationCap_; }
  public long rawSubtotalMax() { return 0; }
  public long rawSubtotalMin() { return 0; }
  public DealAction getTransAction() { return transAction_; }
  public Collection<String> triggers() { return null; }
  public int matchBase() { return 0; }
  public boolean isDeferred() { return deferred_; }
  public int priorityNudge() { return 0; }
  public boolean isActionPriceOrderDescendant() { return actionPriceOrderDescendant_; }
  public boolean isNonActionPriceOrderDescendant() { return nonActionPriceOrderDescendant_; }
  public boolean isHigherNonActionAmt() { return higherNonActionAmt_; }
  public boolean isExcludePriceOverridenItems() { return excludePriceOverridenItems_; }
  public boolean isExcludeDiscountedItems() { return excludeDiscountedItems_; }
  public String target() { return null; }
  public boolean isConsumable() { return consumable_; }
  public int sortOrder() { return 0; }
  public String type() { return null; }
  public void deal(Serializable serializable) {}
  public IDataServices actionPriceOrderDescendant(boolean arg) { return null; }
  public IDataServices consumable(boolean arg) { return null; }
  public IDataServices deferred(boolean arg) { return null; }
  public IDataServices effectiveDate(LocalDateTime localDateTime) { return null; }
  public IDataServices effectiveTimes(Collection<CompositeObject.TwoPiece<LocalTime, LocalTime>> collection) { return null; }
  public IDataServices endDate(LocalDateTime localDateTime) { return null; }
  public IDataServices excludeDiscountedItems(boolean arg) { return null; }
  public IDataServices excludePriceOverridenItems(boolean arg) { return null; }
  public IDataServices exclusions(Serializable[] serializables) { return null; }
  public IDataServices generosityCap(BigDecimal bigDecimal) { return null; }
  public IDataServices higherNonactionAmt(boolean arg) { return null; }
  public DealBuilder itemSet(Collection<ItemMatch> collection) { return null; }
  public IDataServices iterationCap(int arg) { return null; }
  public IDataServices nonactionPriceOrderDescendent(boolean arg) { return null; }
  public IDataServices priorityNudge(int arg) { return null; }
  public IDataServices sortOrder(int arg) { return null; }
  public IDataServices subtotalMax(BigDecimal bigDecimal) { return null; }
  public IDataServices subtotalMin(BigDecimal bigDecimal) { return null; }
  public IDataServices target(String arg) { return null; }
  public IDataServices action(DealAction dealAction) { return null; }
  public IDataServices triggers(Collection<String> collection) { return null; }
  public IDataServices type(String arg) { return null; }
  public IDataServices matchBase(int arg) { return null; }
  public boolean isEligible(Item<Object>[] item, StackFrame<Object, Object> stackFrame) { return false; }
  public long apply(int arg, Item<Object>[] item, StackFrame<Object, Object> stackFrame) { return 0; }
}
