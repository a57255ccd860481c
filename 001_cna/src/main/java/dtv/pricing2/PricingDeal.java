package dtv.pricing2;

import static dtv.util.CompositeObject.make;

import dtv.util.CompositeObject.TwoPiece;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

/**
 * A price deal evaluated by the pricing engine.
 * <p>
 * A deal runs in two stages: <i>qualification</i>, tested by
 * {@link #isEligible(Item[], StackFrame)}, which maps the available item
 * quantities to the match rules of the deal, and <i>application</i>, done by
 * {@link #apply(int, Item[], StackFrame)}, which applies the transaction action
 * and the item actions to the line prices and returns the generosity of the
 * deal.
 * <p>
 * Every setter returns an updated copy built by the deal builder.
 */
@SuppressWarnings("unchecked")
public class PricingDeal<D> implements Serializable {
  /** Catchall negative value used across the deal processing. */
  protected static final BigDecimal NEGATIVE_ONE = BigDecimal.ONE.negate();

  private static final long serialVersionUID = 1L;

  protected static <I> Item<I>[][] newItemMatrix(int argHeight, int argWidth) {
    return new Item[argHeight][argWidth];
  }

  /**
   * Function used to sum the long values of the specified array.
   *
   * @param argArray Array to sum.
   * @return The sum of the array.
   */
  protected static long sum(long[] argArray) {
    // The sum wraps silently on long overflow.
    long sum = 0;
    for (long e : argArray)
      sum += e;
    return sum;
  }

  /**
   * Function used to sum the long values of the specified array.
   *
   * @param argArray Array to sum.
   * @return The sum of the array.
   */
  protected static long sum(long[][] argArray) {
    long sum = 0;
    for (long[] e : argArray)
      sum += sum(e);
    return sum;
  }

  protected final D _nativeDeal;
  protected final PricingItemAdapter<?> _itemAdapter;
  /**
   * Being transient, this field is null after Java deserialization.
   */
  protected final transient PricingAdapter<?, D, ?> _adapter;
  /** Default is 0. */
  protected final int _priorityNudge;
  /** Trigger names of this deal. */
  protected final Collection<String> triggers;
  /** Time this deal goes into effect. */
  protected final LocalDateTime _effectiveDate;
  /** The end date of this deal. */
  protected final LocalDateTime _endDate;
  /** Whether this deal consumes the subtotal it was applied to. */
  protected final boolean _consumable;
  /** The times this deal is effective per day. */
  protected final Collection<TwoPiece<LocalTime, LocalTime>> effectiveTimes;
  /** Native deals excluded by this deal. */
  protected final Object[] _exclusions;
  protected final ItemMatch[] _itemSet;
  protected final int _matchBase;
  /** Minimum subtotal that allows execution. */
  protected final long _subtotalMin;
  /** Maximum subtotal that allows execution. */
  protected final long _subtotalMax;
  /** Actions, one per match item test. */
  protected final DealAction[] _itemActions;
  /** Action applied to the subtotal at the transaction level. */
  protected final DealAction _transactionAction;
  /**
   * For a given <i>application</i> call, this defines the maximum number of
   * times a price deal can be mapped to an applicable item.  Normally, this
   * would be 1.
   */
  protected final int _iterationCap;
  /**
   * Lower limit of the accumulated generosity; the deal gives nothing more once
   * this limit is reached.
   */
  protected final long generosityCap;
  /** Defines the Item target this deal will apply to. */
  protected final String target;
  /** Whether line price changes of the item actions are deferred. */
  protected final boolean deferred;
  /**
   * Requires the non-action lines to total at least as much as the action
   * lines.
   */
  protected final boolean higherNonactionAmt;
  /** Lines marked as price override are excluded from this deal. */
  protected final boolean excludePriceOverride;
  /** Lines marked as discounted are excluded from this deal. */
  protected final boolean excludeDiscounted;
  /** Whether action lines are ordered by descending price. */
  protected final boolean actionPriceOrderDescendent;
  /** Whether non-action lines are ordered by descending price. */
  protected final boolean nonactionPriceOrderDescendent;
  /** Quantity representing one unit. */
  protected final long qtyOne;

  /**
   * These ordinals index Item.fields, so reordering ItemField changes which field each index
   * reads.
   */
  protected final int QTY_IDX = ItemField.QUANTITY.ordinal();

  protected final int PRICE_IDX = ItemField.PRICE.ordinal();

  protected final int ALLOW_DEAL_IDX = ItemField.ALLOW_DEAL.ordinal();

  protected final int SALE_ITEM_TYPE_ONLY_IDX = ItemField.SALE_ITEM_TYPE_ONLY.ordinal();

  protected final int PRICE_OVERRIDE_IDX = ItemField.PRICE_OVERRIDE.ordinal();

  protected final int DISCOUNTED_IDX = ItemField.DISCOUNTED.ordinal();

  protected final DealBuilder<D, PricingDeal<D>> _dealBuilder = new DealBuilder<>();

  protected final int _sortOrder;

  protected String _type;


  public PricingDeal(DealBuilder<D, ?> argDealBuilder) {
    _nativeDeal = argDealBuilder.nativeDeal();
    _adapter = argDealBuilder.getAdapter();
    _itemAdapter = _adapter.getItemAdapter();
    // qtyOne is the adapter's encoding of quantity 1. All quantities here are in that scale, so
    // qty / qtyOne gives whole units.
    qtyOne = _itemAdapter.translateItemField(ItemField.QUANTITY, BigDecimal.ONE);

    _effectiveDate = argDealBuilder.effectiveDate();
    _endDate = argDealBuilder.getEndDate();
    effectiveTimes = argDealBuilder.effectiveTimes();
    generosityCap = argDealBuilder.getGenerosityCap();

    Collection<D> c_exclusions = argDealBuilder.getExclusions();
    _exclusions = c_exclusions != null ? c_exclusions.toArray() : null;

    Collection<DealAction> c_itemActions = argDealBuilder.rawItemActions();
    _itemActions =
        c_itemActions != null ? c_itemActions.toArray(new DealAction[c_itemActions.size()])
            : null;

    Collection<ItemMatch> c_itemSet = argDealBuilder.itemSet();
    _itemSet =
        c_itemSet != null ? c_itemSet.toArray(new ItemMatch[c_itemSet.size()]) : null;
    _iterationCap = argDealBuilder.getIterationCap();
    _subtotalMax = argDealBuilder.rawSubtotalMax();
    _subtotalMin = argDealBuilder.rawSubtotalMin();
    _transactionAction = argDealBuilder.getTransAction();
    triggers = argDealBuilder.triggers();
    _matchBase = argDealBuilder.matchBase();
    deferred = argDealBuilder.isDeferred();
    _priorityNudge = argDealBuilder.priorityNudge();
    actionPriceOrderDescendent = argDealBuilder.isActionPriceOrderDescendant();
    nonactionPriceOrderDescendent = argDealBuilder.isNonActionPriceOrderDescendant();
    higherNonactionAmt = argDealBuilder.isHigherNonActionAmt();
    excludePriceOverride = argDealBuilder.isExcludePriceOverridenItems();
    excludeDiscounted = argDealBuilder.isExcludeDiscountedItems();
    target = argDealBuilder.target();
    _consumable = argDealBuilder.isConsumable();
    _sortOrder = argDealBuilder.sortOrder();

    _type = argDealBuilder.type();

    _dealBuilder.deal(this);
  }

  /**
   * A deal with no rules or actions: the subtotal bounds span the whole long range, there is no
   * cap, and one iteration.
   */
  public PricingDeal(PricingAdapter<?, D, ?> argAdapter, D argNativeDeal) {
    _adapter = argAdapter;
    _itemAdapter = argAdapter.getItemAdapter();
    qtyOne = _itemAdapter.translateItemField(ItemField.QUANTITY, BigDecimal.ONE);

    _effectiveDate = null;
    _endDate = null;
    effectiveTimes = new ArrayList<>();
    triggers = null;
    _iterationCap = 1;
    generosityCap = Long.MIN_VALUE;
    _exclusions = null;
    _itemSet = null;
    _itemActions = null;
    _transactionAction = null;
    _subtotalMin = Long.MIN_VALUE;
    _subtotalMax = Long.MAX_VALUE;
    _matchBase = 0;
    deferred = false;
    actionPriceOrderDescendent = false;
    nonactionPriceOrderDescendent = false;
    higherNonactionAmt = false;
    excludePriceOverride = false;
    excludeDiscounted = false;
    _nativeDeal = argNativeDeal;
    _priorityNudge = 0;
    target = null;
    _consumable = false;
    _sortOrder = 0;

    _type = null;

    _dealBuilder.deal(this);
  }

  /**
   * Constructor which initializes all fields of the deal directly.
   */
  protected PricingDeal(LocalDateTime argEffectiveDate, LocalDateTime argEndDate,
      LocalTime argStartTime, LocalTime argEndTime, Collection<String> argTriggers,
      int argIterationCap, long argGenerosityCap, Object[] argExclusions,
      ItemMatch[] argItemSet, DealAction[] argItemActions, DealAction argTransAction,
      long argSubtotalMin, long argSubtotalMax, int argMatchBase, D argNativeDeal,
      PricingAdapter<?, D, ?> argAdapter, boolean argDeferred, int argPriorityNudge,
      boolean argActionPriceOrderDescendent,
      boolean argNonactionPriceOrderDescendent, boolean argHigherNonactionAmt,
      boolean argExcludePriceOverride, boolean argExcludeDiscounted, String argTarget,
      boolean argConsumable, int argSortOrder) {
    _effectiveDate = argEffectiveDate;
    _endDate = argEndDate;
    effectiveTimes = new ArrayList<>(Collections.singleton(make(argStartTime, argEndTime)));
    _exclusions = argExclusions;
    generosityCap = argGenerosityCap;
    _itemActions = argItemActions;
    _itemSet = argItemSet;
    _iterationCap = argIterationCap;
    _subtotalMax = argSubtotalMax;
    _subtotalMin = argSubtotalMin;
    _transactionAction = argTransAction;
    triggers = argTriggers;
    _matchBase = argMatchBase;
    _nativeDeal = argNativeDeal;
    _adapter = argAdapter;
    _itemAdapter = argAdapter.getItemAdapter();
    deferred = argDeferred;
    qtyOne = _itemAdapter.translateItemField(ItemField.QUANTITY, BigDecimal.ONE);
    _priorityNudge = argPriorityNudge;
    actionPriceOrderDescendent = argActionPriceOrderDescendent;
    nonactionPriceOrderDescendent = argNonactionPriceOrderDescendent;
    higherNonactionAmt = argHigherNonactionAmt;
    excludePriceOverride = argExcludePriceOverride;
    excludeDiscounted = argExcludeDiscounted;
    target = argTarget;
    _consumable = argConsumable;
    _sortOrder = argSortOrder;
    _dealBuilder.deal(this);
  }

  /**
   * Adds a {@link LocalTime} range of valid times for this deal.
   */
  public void addEffectiveTimeRange(LocalTime argStartTime, LocalTime argEndTime) {
    // This changes the collection in place. With the field and adapter constructors it is a
    // mutable list.
    effectiveTimes.add(make(argStartTime, argEndTime));
  }

  /**
   * Applies this deal to the current state of prices and returns the generosity
   * this deal brings.
   *
   * @param argMyIdx The index of the deal this call represents, used to modify
   *          the deal flow after actions.
   * @param argItems The array of Items this deal will attempt to apply to.
   * @param argStackFrame The current state of the Item prices.
   * @return The generosity of this deal.
   */
  public long apply(int argMyIdx, Item<?>[] argItems,
      StackFrame<?, D> argStackFrame) {
    long difference = 0L;
    final int itemSetCount = _itemSet != null ? _itemSet.length : 0;
    final boolean hasItemSets = itemSetCount > 0;

    final int actionCount = _itemActions != null ? _itemActions.length : 0;
    final boolean hasItemActions = actionCount > 0;

    final int itemCount = argItems != null ? argItems.length : 0;

    // / APPLY TRANSACTION LEVEL ACTIONS

    if (_transactionAction != null) {
      /* apply action to the subtotal (no individual associated items) */
      long tempSubtotal = argStackFrame.subtotal;

      // A consumable deal only sees the part of the subtotal that earlier consumable deals have
      // not already taken.
      if (_consumable) tempSubtotal -= argStackFrame.subtotalExclusive;

      /* remove excluded and unmatched items from subtotal */
      for (int itemIdx = 0; itemIdx < itemCount; itemIdx++) {
        /* if item is excluded, remove it */
        Item<?> item = argItems[itemIdx];
        final long itemPrice = argStackFrame.prices[itemIdx];
        // Excluded lines are taken out of the subtotal at their current line price.
        if (excludeCurrentItem(item, false))
            tempSubtotal -= itemPrice;
        else if (hasItemSets) {
          // A line that fails any matcher is removed only once; the break keeps it from being
          // subtracted again for each further failing matcher.
          for (ItemMatch match : _itemSet) {
            /* if item fails a match test, exclude it from the subtotal */
            if (!match.testItem(item)) {
              tempSubtotal -= itemPrice;
              break;
            }
          }
        }
      }

      /* both subtotal bounds negative: apply with a negative quantity */
      if ((_subtotalMax < 0) && (_subtotalMin < 0))
        difference = _transactionAction.apply(tempSubtotal, -1 * qtyOne, qtyOne, null,
            qtyOne);
      else
        difference =
            _transactionAction.apply(tempSubtotal, qtyOne, qtyOne, null, qtyOne);

      // Discounts are negative, so generosity falls as deals apply, and generosityCap is its lower
      // bound. With the adapter constructor the cap is Long.MIN_VALUE and never takes effect.
      argStackFrame.generosity += difference;

      if (argStackFrame.generosity < generosityCap) {
        difference -= argStackFrame.generosity - generosityCap;
        argStackFrame.generosity = generosityCap;
      }

      /*
       * Distribute the difference to the eligible items in proportion to their
       * prices; the last eligible item receives what is left.
       */
      long hold = difference;

      // When this deal is consumable, every line price goes into subtotalExclusive, eligible or
      // not, so later consumable deals see less subtotal.
      for (int itemIdx = 0; itemIdx < itemCount; itemIdx++) {
        /* if this deal acts as a consumable test */
        if (_consumable) argStackFrame.subtotalExclusive += argStackFrame.prices[itemIdx];

        // Only lines eligible for this deal index receive a share of the difference.
        if (argStackFrame.eligibilityMatrix.check(argMyIdx, itemIdx)) {
          if (!argStackFrame.deal.deferred) {
            /* check if deal should distribute or accumulate */
            if (!argStackFrame.eligibilityMatrix.hasAnyFollowingItemThatCanBeConsumedByDeal(
                argStackFrame.dealIdx, itemIdx)) {
              // A line with no later line this deal can consume takes everything still held. The
              // rounded shares of the earlier lines plus this remainder therefore always add up to
              // the full difference.
              argStackFrame.priceDelta[itemIdx] = hold;
              argStackFrame.prices[itemIdx] += argStackFrame.priceDelta[itemIdx];
              hold = 0;
            } else {
              // No share is computed when the adjusted subtotal is zero or negative, which also
              // keeps the division below from dividing by zero.
              long temp;
              /*
               * Safety mechanism for when nothing commits to deal transaction
               * and the final subtotal is 0.
               */
              if (tempSubtotal <= 0)
                temp = 0;
              else {
                // Shares are worked out in tenths so that the remainder can decide the rounding.
                // With price 100, difference -7 and tempSubtotal 1000, temp is -7; a remainder of
                // -7 moves it to -17, and dividing by 10 gives -1 instead of 0. Negative shares
                // with a remainder from -5 to -9 round away from zero, and all other shares
                // truncate toward zero.
                temp =
                    (10 * argStackFrame.prices[itemIdx]) * difference / tempSubtotal;
                long remainder = temp % 10;
                /* apply rounding logic */
                if (remainder <= -5) temp -= 10;
                temp /= 10;
              }

              argStackFrame.priceDelta[itemIdx] = temp;
              argStackFrame.prices[itemIdx] += argStackFrame.priceDelta[itemIdx];
              hold -= temp;
            }
          }
        }
      }
    }

    // / APPLY MATCH-ITEM ACTIONS
    long[] allItemsTotalPrice = new long[itemSetCount]; // total normal price of
                                                        // the matched rule
    /*
     * keep track of the quantity that all lines have amount off newprice (or
     * amount off) applied
     */
    if (hasItemSets) {
      long[] newPriceCount = new long[actionCount];
      boolean[] multipleQtyNewPrice = new boolean[actionCount];
      /* find out applicable actions for match sets */
      if (hasItemActions) {
        // The loop runs over the matchers but indexes _itemActions and the flag arrays sized by
        // the action count. There must be at least one action slot per matcher, or an
        // ArrayIndexOutOfBoundsException follows.
        for (int itemMatcherIdx = 0; itemMatcherIdx < itemSetCount; itemMatcherIdx++) {
          DealAction dealAction = _itemActions[itemMatcherIdx];
          ItemMatch itemMatcher = _itemSet[itemMatcherIdx];
          if (dealAction instanceof ActionNewPrice) {
            // A new price counts as a set price only when the action quantity is above one unit
            // and the matcher's quantity is fixed (min equal to max). Otherwise the flag stays
            // false.
            if ((itemMatcher._actionArgQty > qtyOne)
                && itemMatcher._maxQty > 0)
              /* new price for a fixed multiple quantity */
              if (itemMatcher._maxQty == itemMatcher._minQty)
                multipleQtyNewPrice[itemMatcherIdx] = true;
              else
                multipleQtyNewPrice[itemMatcherIdx] = false;
          } else if (dealAction instanceof ActionCurrencyOff) {
            // An amount off for any action quantity other than one unit is spread over the matched
            // lines in proportion to their base price.
            if (itemMatcher._actionArgQty != qtyOne)
              multipleQtyNewPrice[itemMatcherIdx] = true;
            else
              multipleQtyNewPrice[itemMatcherIdx] = false;
            if (multipleQtyNewPrice[itemMatcherIdx]) {
              // Only whole matched units count; the integer division drops any fractional matched
              // quantity.
              for (int itemSubIdx = 0; itemSubIdx < itemCount; itemSubIdx++)
                allItemsTotalPrice[itemMatcherIdx] +=
                    argItems[itemSubIdx].fields[PRICE_IDX]
                        * (argStackFrame.matched[itemSubIdx][itemMatcherIdx] / qtyOne);
            }
          }
        }
      }

      /*
       * keep track of the total discount that all lines have amount off newprice
       * (or amount off) applied
       */
      long[] appliedDiscounts = new long[itemSetCount];
      /*
       * keep track of the quantity that all lines have amount off newprice (or
       * amount off) applied
       */
      long[] appliedQty = new long[itemSetCount];

      /* find out actions can be applied to matched items */
      for (int itemIdx = 0; itemIdx < itemCount; itemIdx++) {
        Item<?> item = argItems[itemIdx];
        /* check if current item needs to be excluded */
        if (!excludeCurrentItem(item, false)) {
          long itemQty = item.fields[QTY_IDX];
          long itemPrice = item.fields[PRICE_IDX];
          for (int itemMatcherIdx = 0; itemMatcherIdx < itemSetCount; itemMatcherIdx++) {
            ItemMatch itemMatcher = _itemSet[itemMatcherIdx];

            /* if line still has quantity left and is matched */
            long itemMatchedQty = argStackFrame.matched[itemIdx][itemMatcherIdx];
            // Only whole matched units count here.
            long matchedSubtotal = itemPrice * (itemMatchedQty / qtyOne);
            // Only lines not yet fully applied and with a positive match for this matcher are
            // priced.
            if (argStackFrame.applications[itemIdx] < itemQty && itemMatchedQty > 0) {
              long temp = 0;
              if (hasItemActions) {
                DealAction act = _itemActions[itemMatcherIdx];

                if (act != null) {
                  // Once accumulated generosity has reached the cap, the matched quantity is
                  // cleared, so the line is neither priced nor counted as applied.
                  if (argStackFrame.generosity <= generosityCap) {
                    argStackFrame.matched[itemIdx][itemMatcherIdx] = 0;
                    itemMatchedQty = 0;
                  } else {
                    // An action quantity that reverts to -1 is replaced by the sum of all matched
                    // quantities, over every line and every matcher.
                    long actionArgQty = itemMatcher._actionArgQty;
                    /* an action quantity of -1 stands for all matched quantities */
                    if (_itemAdapter.revertQuantity(actionArgQty)
                        .compareTo(NEGATIVE_ONE) == 0)
                      actionArgQty = sum(argStackFrame.matched);
                    temp = act
                        .apply(itemPrice, itemMatchedQty, qtyOne, item, actionArgQty);
                    // For set prices and spread amounts off, the per-line results are adjusted
                    // across the lines of one set. An amount-off share is the action result scaled
                    // by this line's part of the matched total and by actionArgQty over
                    // itemMatchedQty. itemMatchedQty is always positive here, so only the total
                    // needs a zero check.
                    if (multipleQtyNewPrice[itemMatcherIdx]) {
                      if (act instanceof ActionNewPrice) {
                        long newPrice = ((ActionNewPrice) act).newPrice;
                        if (newPrice != 0) {
                          /*
                           * the line completing the action quantity receives the
                           * new price minus the total of the lines before it.
                           */
                          appliedDiscounts[itemMatcherIdx] +=
                              itemPrice * itemMatchedQty / qtyOne;
                          if (appliedQty[itemMatcherIdx] + itemMatchedQty >= actionArgQty)
                            temp = newPrice
                                - (appliedDiscounts[itemMatcherIdx] + difference);
                          appliedQty[itemMatcherIdx] += itemMatchedQty;
                        }
                      } else if (act instanceof ActionCurrencyOff) {
                        /* need to apportion based on price */
                        if (allItemsTotalPrice[itemMatcherIdx] != 0)
                          temp =
                              temp * matchedSubtotal * actionArgQty
                                  / (itemMatchedQty * allItemsTotalPrice[itemMatcherIdx]);
                        temp =
                            _itemAdapter.translateItemField(ItemField.PRICE,
                                _itemAdapter.revertPrice(temp));
                        // The line that completes the action quantity takes the amount off minus
                        // what the earlier lines received, so the shares of one set add up exactly
                        // to amountOff.
                        long adjustment =
                            ((ActionCurrencyOff) act).amountOff;
                        if (adjustment != 0) {
                          if (appliedQty[itemMatcherIdx] + itemMatchedQty >= actionArgQty)
                            temp = adjustment - appliedDiscounts[itemMatcherIdx];
                          else
                            appliedDiscounts[itemMatcherIdx] += temp;
                          appliedQty[itemMatcherIdx] += itemMatchedQty;
                        }
                      }
                    }
                    if (newPriceCount[itemMatcherIdx] + itemMatchedQty >= actionArgQty)
                      newPriceCount[itemMatcherIdx] += itemMatchedQty;
                  }
                  // a discount never exceeds the current line price
                  temp = -temp > argStackFrame.prices[itemIdx] ?
                      -argStackFrame.prices[itemIdx] : temp;
                }
              }
              /* do not go beyond the generosity cap */
              if (argStackFrame.generosity + temp < generosityCap) {
                // Before this point temp has been limited so the line price cannot drop below
                // zero: a price of 500 with temp -700 gives -500. This step then cuts temp so that
                // generosity lands exactly on the cap. priceDelta is written only in this capped
                // case.
                temp = generosityCap - argStackFrame.generosity;
                argStackFrame.priceDelta[itemIdx] = temp;
              }
              difference += temp;
              argStackFrame.generosity += temp;
              // A deferred deal still adds to difference and generosity and counts the applied
              // quantity, but leaves the line prices unchanged.
              if (!deferred)
                argStackFrame.prices[itemIdx] += temp;
            }
            /*
             * count the matched qty as applied whether or not an action changed
             * the price.
             */
            long usedQty = itemMatchedQty;
            argStackFrame.applications[itemIdx] += usedQty;
            // Matched quantity becomes consumed when the matcher is consumable or the line is now
            // free. Later deals then see it through the larger of consumed and applied.
            if (itemMatcher._consumable || argStackFrame.prices[itemIdx] == 0) {
              argStackFrame.consumed[itemIdx] += usedQty;
              argStackFrame.qtyDelta[itemIdx] += usedQty;
            }
          }
        }
      }
    }

    /*
     * Remove the deals excluded by this deal from the rest of the stack.
     */
    if (_exclusions != null) {
      final int tMatch = argStackFrame.deals.length;

      for (Object excludingDeal : _exclusions) {
        // Exclusion starts at this deal's own index, so deals earlier in the stack are never
        // removed. Deals match by identity of the native deal, and removed slots become null.
        for (int dealIdx = argMyIdx; dealIdx < tMatch; dealIdx++) {
          PricingDeal<D> deal = argStackFrame.deals[dealIdx];
          /*
           * only eliminate qualified deals that are supposed to be excluded.
           */
          if (deal != null) {
            if (deal._nativeDeal == excludingDeal)
              argStackFrame.deals[dealIdx] = null;
          }
        }
      }
      return difference;
    }

    return difference;
  }

  /**
   * Returns whether this deal and the given deal conflict: both are consumable
   * and this one has a transaction action, one excludes the other, or their
   * item sets intersect.
   *
   * @param argRight The right side type to evaluate.
   * @return {@code true} if the two deals collide.
   */
  public boolean collides(PricingDeal<?> argRight) {
    // Only this deal's transaction action is checked here, so for two consumable deals
    // a.collides(b) can differ from b.collides(a).
    if (_consumable && argRight._consumable && _transactionAction != null)
      return true;
    // Exclusions are compared by reference to the native deal object, not by equals.
    if (_exclusions != null)
      for (Object ex : _exclusions)
        if (ex == argRight._nativeDeal)
          return true;
    if (argRight._exclusions != null)
      for (Object ex : argRight._exclusions)
        if (ex == _nativeDeal)
          return true;
    if (_itemSet != null && argRight._itemSet != null)
      for (ItemMatch iLeft : _itemSet)
        for (ItemMatch iRight : argRight._itemSet)
          if (iLeft.intersects(iRight))
            return true;

    return false;
  }

  /**
   * Determines if the current item should be excluded from all deal processing.
   * For evaluation, this is explicitly:
   * 
   * <pre>
       (argCheckReturn) ? 
       (argItem.fields[PRICE_IDX] < 0 ||
       (excludePriceOverride &amp;&amp; argItem.fields[PRICE_OVERRIDE_IDX] == 1) ||
       (excludeDiscounted &amp;&amp; argItem.fields[DISCOUNTED_IDX] == 1)) :
       ((excludePriceOverride &amp;&amp; argItem.fields[PRICE_OVERRIDE_IDX] == 1) ||
       (excludeDiscounted &amp;&amp; argItem.fields[DISCOUNTED_IDX] == 1))
   * </pre>
   * 
   * @param argItem The item to evaluate
   * @param argCheckReturn Whether to evaluate returns or not
   * @return true or false, where true means exclude.
   */
  public boolean excludeCurrentItem(Item<?> argItem,
      boolean argCheckReturn) {
    // Negative-price lines are excluded only when argCheckReturn is set, as isEligible does. apply
    // passes false, so such lines still take part there. The flags count only when they equal
    // exactly 1.
    if (argCheckReturn && argItem.fields[PRICE_IDX] < 0L) return true;
    if ((excludePriceOverride && argItem.fields[PRICE_OVERRIDE_IDX] == 1L)
        || (excludeDiscounted && argItem.fields[DISCOUNTED_IDX] == 1L))
      return true;
    return false;
  }

  /**
   * Returns the item actions of this deal.
   *
   * @return The item actions, one per match item test.
   */
  public DealAction[] getDealAction() {
    return _itemActions;
  }

  public LocalDateTime getEffectiveDate() {
    return _effectiveDate;
  }

  public Collection<? extends TwoPiece<LocalTime, LocalTime>> getEffectiveTimes() {
    if (effectiveTimes == null)
      return Collections.emptyList();
    // Returns the live collection, not a copy.
    return effectiveTimes;
  }

  public LocalDateTime getEndDate() {
    return _endDate;
  }

  public String getId() {
    return _nativeDeal.toString();
  }

  public int getIterationCap() {
    return _iterationCap;
  }

  public D getNativeDeal() {
    return _nativeDeal;
  }

  /**
   * Getter for the maximum subtotal for which this deal is valid.
   *
   * @return The value of {@link #_subtotalMax}.
   */
  public long getSubtotalMax() {
    return _subtotalMax;
  }

  /**
   * Getter for the minimum subtotal for which this deal is valid.
   *
   * @return The value of {@link #_subtotalMin}.
   */
  public long getSubtotalMin() {
    return _subtotalMin;
  }

  public String getTarget() {
    return target;
  }

  /**
   * Getter for the transaction action for this deal.
   *
   * @return The value of {@link #_transactionAction}.
   */
  public DealAction getTransAction() {
    return _transactionAction;
  }

  /**
   * Getter for the trigger details.
   *
   * @return {@link #triggers}, may be null.
   */
  public Collection<String> getTriggers() {
    return triggers;
  }

  public boolean isDeferred() {
    return deferred;
  }

  /**
   * Tests whether this deal qualifies for the given items and, if it has match
   * rules, records the matched quantities in the stack frame.
   *
   * @param argItems The items to evaluate.
   * @param argStackFrame The current state of the Item prices and matches.
   * @return {@code true} if the deal qualifies.
   */
  public <I> boolean isEligible(
      Item<I>[] argItems, StackFrame<I, D> argStackFrame) {
    /*
     * account subtotal for transactional action, without the part already
     * consumed by consumable deals.
     */
    long sSubtotal = argStackFrame.subtotal;

    // A consumable deal qualifies on the subtotal minus what consumable deals already took.
    // Qualification also needs that subtotal to be strictly positive and within both bounds, and
    // generosity strictly above the cap. A zero subtotal never qualifies, whatever the minimum.
    if (_consumable) {
      sSubtotal -= argStackFrame.subtotalExclusive;
    }

    /* check if current transaction meets minimum or maximum subtotal */
    boolean passed =
        (sSubtotal > 0)
            && (sSubtotal >= _subtotalMin)
            && (sSubtotal <= _subtotalMax)
            && (argStackFrame.generosity > this.generosityCap);

    /*
     * NOTE:
     * Array construction does not occur in the theoretical "Best Case" scenario
     * of the deal failing due to subtotal restrictions.
     */
    final int matcherCount = _itemSet != null ? _itemSet.length : 0;
    final boolean hasItemSets = matcherCount > 0;
    if (passed && hasItemSets) {

      final int itemCount = argItems.length;

      // The frame's per-matcher arrays are shared between deals, so only the first matcherCount
      // slots are reset before this deal writes to them.
      Arrays.fill(argStackFrame.matchItQty, 0, matcherCount, 0L);
      Arrays.fill(argStackFrame.matchTotals, 0, matcherCount, 0L);
      for (int k = 0; k < itemCount; k++)
        Arrays.fill(argStackFrame.matched[k], 0, matcherCount, 0L);

      ItemMatch[] actionRule = new ItemMatch[matcherCount];
      ItemMatch[] nonActionRule = new ItemMatch[matcherCount];

      for (int itemMatcherIdx = 0; itemMatcherIdx < matcherCount; itemMatcherIdx++) {
        /*
         * split the matchers into action and non-action rules.
         */
        ItemMatch itemMatcher = _itemSet[itemMatcherIdx];
        // A matcher is an action rule when a non-null action sits at the same index. This needs
        // _itemActions whenever there are item sets.
        if (_itemActions[itemMatcherIdx] != null) {
          actionRule[itemMatcherIdx] = itemMatcher;
          nonActionRule[itemMatcherIdx] = null;
        } else
          nonActionRule[itemMatcherIdx] = itemMatcher;
      }

      long[] availableItemQtys = new long[itemCount];
      /*
       * map all applicable items to this deal ensuring that for a deal to be
       * qualified properly, its processed items must not consume more than the
       * actual qty line.
       */
      for (int itemIdx = 0; itemIdx < itemCount; itemIdx++) {
        Item<?> item = argItems[itemIdx];
        if (!excludeCurrentItem(item, true)) {
          final long originalItemQty = item.fields[QTY_IDX];
          /*
           * make sure that line qty accounts whichever bigger, consumed or
           * applied qty
           */
          final long consumedQty = argStackFrame.consumed[itemIdx];
          final long appliedQty = argStackFrame.applications[itemIdx];
          // A line's used quantity is the larger of consumed and applied, not their sum.
          final long usedQty = consumedQty > appliedQty ?
              consumedQty : appliedQty;
          /*
           * evaluate how much of the true qty is still available to be mapped
           */

          boolean isTransactionDeal = isSurrogateTransactionDeal();

          // A deal whose single matcher accepts any item fails as soon as any non-excluded line
          // has been used by an earlier deal.
          if (isTransactionDeal && usedQty > 0) { return false; }

          // Excluded lines keep an available quantity of 0.
          availableItemQtys[itemIdx] = originalItemQty - usedQty;
        }
      }

      ItemMatch[] ruleMap = null;
      Item<I>[][] matchGroupItems = newItemMatrix(matcherCount, itemCount);
      long[] matchRuleAvailableQty = new long[matcherCount];

      long[][] itemAppliedAmounts = null;
      refreshAvailableQty(matcherCount, itemCount, argItems, matchGroupItems,
          matchRuleAvailableQty, argStackFrame);
      // This first pass works out, per line and action matcher, the quantity that must stay
      // reserved to reach each action matcher's minimum. The next refresh hides those
      // reservations, so the non-action rules matched next cannot take units the action rules
      // need.
      itemAppliedAmounts =
          getFutureMinRequiredQuantity(actionRule, matchRuleAvailableQty, argItems,
              matchGroupItems, availableItemQtys);

      // refreshAvailableQty adds into the arrays it is given, so each pass needs fresh zeroed
      // arrays. Reusing the old ones would count the available quantities twice.
      matchGroupItems = newItemMatrix(matcherCount, itemCount);
      matchRuleAvailableQty = new long[matcherCount];

      refreshAvailableQty(matcherCount, itemCount, argItems, matchGroupItems,
          matchRuleAvailableQty, argStackFrame, itemAppliedAmounts);

      ruleMap = nonActionRule;
      matchDealWithinMatchRule(ruleMap,
          matchRuleAvailableQty,
          matchGroupItems,
          availableItemQtys,
          argItems,
          argStackFrame,
          true,
          null,
          itemAppliedAmounts);

      matchGroupItems = newItemMatrix(matcherCount, itemCount);
      matchRuleAvailableQty = new long[matcherCount];

      refreshAvailableQty(matcherCount, itemCount, argItems, matchGroupItems,
          matchRuleAvailableQty, argStackFrame);

      ruleMap = actionRule;
      // With higherNonactionAmt set, the action-rule distribution is kept only if the non-action
      // totals matched are at least the action totals.
      if (higherNonactionAmt) matchDealWithinMatchRule(ruleMap,
          matchRuleAvailableQty,
          matchGroupItems,
          availableItemQtys,
          argItems,
          argStackFrame,
          true,
          nonActionRule,
          itemAppliedAmounts);
      else
        matchDealWithinMatchRule(ruleMap,
            matchRuleAvailableQty,
            matchGroupItems,
            availableItemQtys,
            argItems,
            argStackFrame,
            true,
            null,
            itemAppliedAmounts);

      // The deal qualifies only with at least one complete set across all matchers. matchSetTest
      // also trims surplus matches down to that set count.
      return (matchSetTest(argItems, argStackFrame) > 0) ? true : false;
    }
    return passed;
  }

  public boolean isExcludeDiscounted() {
    return excludeDiscounted;
  }

  public boolean isExcludePriceOverride() {
    return excludePriceOverride;
  }

  /**
   * Same collection as addEffectiveTimeRange: it is a mutable list after the field and adapter
   * constructors.
   */
  public void removeEffectiveTimes() {
    effectiveTimes.clear();
  }

  /**
   * Setter for the actionPriceOrderDescendant flag.
   *
   * @param argFlag {@code true} or {@code false}.
   * @return Updated copy.
   */
  public PricingDeal<D> setActionPriceOrderDescendant(boolean argFlag) {
    return _dealBuilder.actionPriceOrderDescendant(argFlag).create();
  }

  /**
   * Setter for the consuming state.
   *
   * @param argConsumable {@code true} or {@code false}.
   * @return Updated copy.
   */
  public PricingDeal<D> setConsumable(boolean argConsumable) {
    return _dealBuilder.consumable(argConsumable).create();
  }

  /**
   * Setter for the deferred flag.
   *
   * @param argDeferred {@code true} or {@code false}.
   * @return Updated copy.
   */
  public PricingDeal<D> setDeferred(boolean argDeferred) {
    return _dealBuilder.deferred(argDeferred).create();
  }

  /**
   * Setter for the effective date when this deal becomes valid.
   *
   * @param argEffectiveDate Date of the deal.
   * @return Updated copy.
   */
  public PricingDeal<D> setEffectiveDate(
      LocalDateTime argEffectiveDate) {
    return _dealBuilder.effectiveDate(argEffectiveDate).create();
  }

  /**
   * Setter for the daily effective time range.
   *
   * @param argEffectiveTimes Daily valid times.
   * @return Updated copy.
   */
  public PricingDeal<D> setEffectiveTimes(
      Collection<TwoPiece<LocalTime, LocalTime>> argEffectiveTimes) {
    return _dealBuilder.effectiveTimes(argEffectiveTimes).create();
  }

  /**
   * Setter for the end date of this deal.
   *
   * @param argEndDate The end date of this deal.
   * @return Updated copy.
   */
  public PricingDeal<D> setEndDate(LocalDateTime argEndDate) {
    return _dealBuilder.endDate(argEndDate).create();
  }

  /**
   * Setter for the end time of the deal trigger time range.
   *
   * @param argEndTime End time for which the deal is valid.
   * @return Updated copy.
   */
  public PricingDeal<D> setEndTime(LocalTime argEndTime) {
    Collection<TwoPiece<LocalTime, LocalTime>> newTimes = new ArrayList<>();
    LocalTime currentStartTime = null;
    // The existing start time is kept only when there is exactly one range; otherwise it becomes
    // null. The result replaces all ranges with a single one.
    if (effectiveTimes != null && !effectiveTimes.isEmpty() &&
        effectiveTimes.size() == 1)
      currentStartTime = effectiveTimes.iterator().next().a();
    newTimes.add(make(currentStartTime, argEndTime));
    return _dealBuilder.effectiveTimes(newTimes).create();
  }

  /**
   * Whether the discounted lines should be excluded from this deal.
   *
   * @return Updated copy
   */
  public PricingDeal<D> setExcludeDiscounted(boolean argFlag) {
    return _dealBuilder.excludeDiscountedItems(argFlag).create();
  }

  /**
   * Whether the price overriden lines should be excluded from this deal.
   *
   * @return Updated copy.
   */
  public PricingDeal<D> setExcludePriceOverride(boolean argFlag) {
    return _dealBuilder.excludePriceOverridenItems(argFlag).create();
  }

  /**
   * Setter for the deal exclusion collection.
   *
   * @param argExclusions The deals excluded by this deal.
   * @return Updated copy.
   */
  public PricingDeal<D> setExclusions(
      PricingDeal<D>... argExclusions) {
    return _dealBuilder.exclusions(argExclusions).create();
  }

  /**
   * Setter for the generosity cap, the lower limit of the accumulated
   * generosity.
   *
   * @param argGenerosityCap The maximum generosity amount the pricing engine
   *          may award.
   * @return Updated copy.
   */
  public PricingDeal<D> setGenerosityCap(BigDecimal argGenerosityCap) {
    return _dealBuilder.generosityCap(argGenerosityCap).create();
  }

  /**
   * Setter for the higher nonaction amount flag.
   *
   * @return Updated copy.
   */
  public PricingDeal<D> setHigherNonactionAmt(boolean argFlag) {
    return _dealBuilder.higherNonactionAmt(argFlag).create();
  }

  /**
   * Setter for the item actions to evaluate as part of application.
   *
   * @param argItemActions The actions to apply.
   * @return Updated copy.
   */
  public PricingDeal<D> setItemActions(DealAction... argItemActions) {

    return _dealBuilder.deal(this).itemActions(Arrays.asList(argItemActions)).create();
  }

  /**
   * Setter for the collection of item constraints.
   *
   * @param argItemSet The set of constraints to apply.
   * @return Updated copy.
   */
  public PricingDeal<D> setItemSet(ItemMatch... argItemSet) {
    int l_matchBase = 0;
    Collection<ItemMatch> itemSet;
    if (argItemSet != null) {
      itemSet = Arrays.<ItemMatch> asList(argItemSet);
      final int matcherCount = itemSet.size();
      // One bit is set per matcher, so three matchers give 0b111 = 7. Java keeps only the low five
      // bits of an int shift count, so a 33rd matcher sets bit 0 again.
      for (int i = 0; i < matcherCount; i++)
        l_matchBase |= 1 << i;
    } else itemSet = Collections.emptyList();
    return _dealBuilder.itemSet(itemSet).matchBase(l_matchBase).create();
  }

  /**
   * Setter for the iteration cap of this deal.
   *
   * @param argIterationCap The maximum number of times the associated Item can
   *          participate in this deal.
   * @return Updated copy.
   */
  public PricingDeal<D> setIterationCap(int argIterationCap) {
    return _dealBuilder.iterationCap(argIterationCap).create();
  }

  /**
   * Setter for the nonActionPriceOrderDescendant flag.
   *
   * @return Updated copy.
   */
  public PricingDeal<D> setNonactionPriceOrderDescendent(boolean argFlag) {
    return _dealBuilder.nonactionPriceOrderDescendent(argFlag).create();
  }

  /**
   * Setter for the match priority. The default value is 0.
   */
  public PricingDeal<D> setPriorityNudge(int argPriorityNudge) {
    return _dealBuilder.priorityNudge(argPriorityNudge).create();
  }

  public PricingDeal<D> setSortOrder(int argSortOrder) {
    return _dealBuilder.sortOrder(argSortOrder).create();
  }

  /**
   * Setter for the start time of the deal trigger time range.
   *
   * @param argStartTime Start time for which the deal is valid.
   * @return Updated copy.
   */
  public PricingDeal<D> setStartTime(LocalTime argStartTime) {
    Collection<TwoPiece<LocalTime, LocalTime>> newTimes = new ArrayList<>();
    LocalTime currentEndTime = null;
    // The existing end time is kept only when there is exactly one range; otherwise it becomes
    // null. The result replaces all ranges with a single one.
    if (effectiveTimes != null && !effectiveTimes.isEmpty() &&
        effectiveTimes.size() == 1)
      currentEndTime = effectiveTimes.iterator().next().b();
    newTimes.add(make(argStartTime, currentEndTime));
    return _dealBuilder.effectiveTimes(newTimes).create();
  }

  /**
   * Setter for the max subtotal with which this deal can execute.
   *
   * @return Updated copy.
   */
  public PricingDeal<D> setSubtotalMax(BigDecimal argSubtotalMax) {
    return _dealBuilder.subtotalMax(argSubtotalMax).create();
  }

  /**
   * Setter for the min subtotal with which this deal can execute.
   *
   * @return Updated copy.
   */
  public PricingDeal<D> setSubtotalMin(BigDecimal argSubtotalMin) {
    return _dealBuilder.subtotalMin(argSubtotalMin).create();
  }

  /**
   * Setter for the target of this price deal.
   *
   * @param argTarget The value to set.
   * @return Updated copy.
   */
  public PricingDeal<D> setTarget(String argTarget) {
    return _dealBuilder.target(argTarget).create();
  }

  /**
   * Setter for the transaction action to evaluate as part of application.
   *
   * @param argTransAction The action to apply at the transaction level.
   * @return Updated copy.
   */
  public PricingDeal<D> setTransAction(DealAction argTransAction) {
    return _dealBuilder.action(argTransAction).create();
  }

  /**
   * Setter for trigger names.
   *
   * @param argTriggers Strings to trigger within a custom event handler.
   * @return Updated copy.
   */
  public PricingDeal<D> setTriggers(Collection<String> argTriggers) {
    return _dealBuilder.triggers(argTriggers).create();
  }

  /**
   * Setter for trigger names.
   *
   * @param argTriggers Strings to trigger within a custom event handler.
   * @return Updated copy.
   */
  public PricingDeal<D> setTriggers(String... argTriggers) {
    return setTriggers(Arrays.asList(argTriggers));
  }

  /**
   * Setter for the type classification of this deal.
   *
   * @param argType The type of this deal.
   * @return Updated copy.
   */
  public PricingDeal<D> setType(String argType) {
    return _dealBuilder.type(argType).create();
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    return _nativeDeal.toString();
  }

  /**
   * Implements the distribution of an item line to a matcher of this deal.
   *
   * @param argMatchRuleAppliedQty The quantities which are still to be applied
   * per matcher.
   * @param argStackFrame The state of consumption across all calculated lines.
   * @param argMatcherIdx The index of the matcher to apply to.
   * @param argItemIdx The index of the item matched.
   * @param argLineItemQtys The available quantity of each line.
   * @param argItems The items of all lines within this transaction.
   * @return {@code true} if the line counts towards the matcher, {@code false} otherwise.
   */
  protected boolean distributeDealCount(
      long[] argMatchRuleAppliedQty,
      StackFrame<?, D> argStackFrame,
      int argMatcherIdx,
      int argItemIdx,
      long[] argLineItemQtys,
      Item<?>[] argItems,
      long[][] argReservedQty,
      boolean argItemsDescending) {

    // Matchers with a minimum total fill by price rather than quantity. They take no more lines
    // once their matched total reaches the minimum.
    long minItemTotal = _itemSet[argMatcherIdx]._minTotal;
    boolean isMinItemTotalBasedDeal = minItemTotal > 0;

    if (isMinItemTotalBasedDeal && argStackFrame.matchTotals[argMatcherIdx] >= minItemTotal)
      return false;

    long lineItemQty = argLineItemQtys[argItemIdx];
    // The line's reservation for this matcher is released first, so only reservations for other
    // matchers reduce what the line can give.
    argReservedQty[argItemIdx][argMatcherIdx] = 0;
    long reservedQty = sum(argReservedQty[argItemIdx]);

    if (reservedQty > 0) lineItemQty -= reservedQty;

    long matchRuleAppliedQty = argMatchRuleAppliedQty[argMatcherIdx];

    // Takes the smaller of what the rule still needs and what the line has; for example, a rule
    // needing 2000 and a line with 5000 gives 2000.
    long matchQty =
        (matchRuleAppliedQty < lineItemQty)
            ? matchRuleAppliedQty
            : lineItemQty;

    // The unit price is the current line price divided by the whole units not yet applied: 900
    // over 3 units gives 300. With no units left the unit price is 0 instead of a division by
    // zero.
    long divide =
        (argItems[argItemIdx].fields[this.QTY_IDX] - argStackFrame.applications[argItemIdx])
            / this.qtyOne;

    long unitPrice = divide == 0 ? 0 : argStackFrame.prices[argItemIdx] / divide;

    long matchedUnitQty = matchQty / this.qtyOne;

    long totalPrice = unitPrice * matchedUnitQty;

    argLineItemQtys[argItemIdx] -= matchQty;
    argMatchRuleAppliedQty[argMatcherIdx] -= matchQty;
    argStackFrame.matchTotals[argMatcherIdx] += totalPrice;
    // This overwrites rather than adds, so a line matched twice for one matcher keeps only the
    // last quantity.
    argStackFrame.matched[argItemIdx][argMatcherIdx] = matchQty;

    if (isMinItemTotalBasedDeal) {
      if (argStackFrame.matchTotals[argMatcherIdx] >= minItemTotal) {
        // Once the minimum total is met, every line's reservation for this matcher is released.
        for (int i = 0; i < argReservedQty.length; i++) {
          argReservedQty[i][argMatcherIdx] = 0;
        }

        return true;
      } else return false;
    } else if (matchQty <= 0 && _itemSet[argMatcherIdx]._minQty != 0) { return false; }

    return true;
  }

  /**
   * Distributes the line items to each rule of the given rule map, starting
   * from the last line.
   *
   * @param argMatchRuleAppliedQty The current match applied
   * @param argStackFrame StackFrame
   * @param argLineItemQtys The qtys of all items today.
   * @param argItems The items in this transaction.
   * @param argMatchGroupItem The rule map of this ordered application.
   * @param argRuleMap The card map of this ordered application.
   */
  protected void distributeDealLines(
      long[] argMatchRuleAppliedQty,
      StackFrame<?, D> argStackFrame,
      long[] argLineItemQtys,
      Item<?>[] argItems,
      Item<?>[][] argMatchGroupItem,
      ItemMatch[] argRuleMap,
      long[][] argReservedQty) {

    final int ruleCount = argRuleMap.length;

    for (int ruleIdx = 0; ruleIdx < ruleCount; ruleIdx++)
      if (argRuleMap[ruleIdx] != null) {
        if (argItems != null) {
          final int itemCount = argItems.length;
          if (itemCount > 0) {
            boolean found = false;
            // Lines are tried from last to first, and the loop stops once the rule needs no more
            // quantity.
            for (int itemIdx = itemCount - 1; itemIdx >= 0; itemIdx--) {

              if (argMatchRuleAppliedQty[ruleIdx] == 0) break;
              if (argMatchGroupItem[ruleIdx][itemIdx] != null)
                if (this
                    .distributeDealCount(argMatchRuleAppliedQty, argStackFrame, ruleIdx,
                        itemIdx, argLineItemQtys, argItems, argReservedQty, true))
                  found = true;
            }
            // matchItQty grows by one unit per rule per call when any line contributed, so it
            // counts sets rather than quantities.
            if (found) argStackFrame.matchItQty[ruleIdx] += qtyOne;
          }
        }
      }
  }

  /**
   * looking forward, required quantities that are needed in future for minimum matching quantity
   *
   * @param argItemMatchers matchers of current going to be processed
   * @param argMatchRuleAvailableQty the available quantity for all actioned matchers
   * 		(all non-action lines have considered).
   * @param argItems all lines in the unit
   * @param argMatchGroupItem all matrix of lines map to the matchers
   * @param argLineItemQtys quantity of lines
   * @return matrix of future required quantity
   */
  protected <I> long[][] getFutureMinRequiredQuantity(ItemMatch[] argItemMatchers,
      long[] argMatchRuleAvailableQty, Item<I>[] argItems,
      Item<I>[][] argMatchGroupItem, long[] argLineItemQtys) {
    long[] futureMinAppliedQty = new long[_itemSet.length];

    final int itemCount = argItems.length;
    final int matcherCount = argItemMatchers.length;
    long[][] itemReservedQuantity = new long[itemCount][matcherCount];
    // This works on a copy, so a unit reserved for one matcher is not reserved again for another,
    // and the caller's quantities are left untouched.
    long[] temporaryItemQuantities = Arrays.copyOf(argLineItemQtys, argLineItemQtys.length);

    for (int m = 0; m < matcherCount; m++) {
      ItemMatch itemMatcher = argItemMatchers[m];
      // A minimum is reserved only for matchers whose available quantity can cover it; other
      // matchers reserve nothing.
      if (itemMatcher != null)
        if (itemMatcher._minQty <= argMatchRuleAvailableQty[m])
          futureMinAppliedQty[m] = itemMatcher._minQty;
    }

    for (int matcherIdx = 0; matcherIdx < matcherCount; matcherIdx++) {
      Item<I>[] matchedGroupItemsByMatcher = argMatchGroupItem[matcherIdx];
      for (int itemIdx = 0; itemIdx < itemCount; itemIdx++) {
        if (matchedGroupItemsByMatcher[itemIdx] != null) {
          // Reservation is greedy from the first line. With a minimum of 2 units and lines holding
          // 1 and 3, the first line reserves 1 and the second reserves 1.
          long appAmount = futureMinAppliedQty[matcherIdx] < temporaryItemQuantities[itemIdx] ?
              futureMinAppliedQty[matcherIdx] :
              temporaryItemQuantities[itemIdx];
          futureMinAppliedQty[matcherIdx] -= appAmount;
          temporaryItemQuantities[itemIdx] -= appAmount;
          itemReservedQuantity[itemIdx][matcherIdx] += appAmount;
        }
      }
    }

    return itemReservedQuantity;
  }

  /**
   * Calculates the smallest matched set count over all matchers.
   *
   * @param argMatchItQty
   */
  protected long getMaxDealEligibleSet(long[] argMatchItQty) {
    // 99999999 is the starting value of the minimum. For example, set counts 2, 3 and 1 give 1.
    long maxMatchSet = 99999999;

    final int matcherCount = _itemSet.length;

    for (int matcherIdx = 0; matcherIdx < matcherCount; matcherIdx++)
      maxMatchSet = (maxMatchSet < argMatchItQty[matcherIdx]) ? maxMatchSet
          : argMatchItQty[matcherIdx];

    return maxMatchSet;
  }

  /**
   * True only for exactly one matcher, where that matcher accepts any item.
   */
  protected boolean isSurrogateTransactionDeal() {
    if (_itemSet != null
        && _itemSet.length == 1
        && _itemSet[0].getAcceptsAnyItem()) return true;

    return false;
  }

  /**
   * Distributes the available line quantities to the rules of the given rule
   * map.  Without a supplied rule map the lines are distributed directly;
   * otherwise the distribution is only kept if the supplied rules total at least
   * as much as the given rules, retrying with fewer quantities in descending
   * order.
   *
   * @param argRuleMap
   */
  protected <I> void matchDealWithinMatchRule(
      ItemMatch[] argRuleMap,
      long[] argMatchRuleAvailableQty,
      Item<I>[][] argMatchGroupItem,
      long[] argLineItemQtys,
      Item<I>[] argItems,
      StackFrame<I, D> argStackFrame,
      boolean argOrderDescending,
      ItemMatch[] argSuppliedRuleMap,
      long[][] argReservedQty) {
    final int matcherCount = _itemSet.length;
    final boolean hasItems = argItems != null && argItems.length > 0;
    final int itemCount = hasItems ? argItems.length : 0;

    /* Matrix of all matched quantities for a given set */
    long[] matchRuleAppliedQty = new long[matcherCount];

    if (argRuleMap != null) {
      final int ruleCount = argRuleMap.length;
      if (ruleCount > 0) {
        for (int ruleIdx = 0; ruleIdx < ruleCount; ruleIdx++) {
          ItemMatch match = argRuleMap[ruleIdx];
          if (match != null) {
            long availableQty = argMatchRuleAvailableQty[ruleIdx];
            /* check minimum and maximum product quantity */

            if (availableQty >= match._minQty) {
              // A rule gets nothing unless its available quantity reaches _minQty, and never more
              // than _maxQty.
              matchRuleAppliedQty[ruleIdx] =
                  (availableQty < match._maxQty) ? availableQty : match._maxQty;
            }
          }
        }

        if (argSuppliedRuleMap == null) {
          /*
           * no rules to validate against: distribute the lines directly, then
           * return.
           */

          for (int ruleIdx = 0; ruleIdx < ruleCount; ruleIdx++)
            if (argRuleMap[ruleIdx] != null) {
              if (hasItems) {
                boolean found = false;
                if (!argOrderDescending) {
                  for (int itemIdx = 0; itemIdx < itemCount; itemIdx++) {

                    if (matchRuleAppliedQty[ruleIdx] == 0) break;
                    if (argMatchGroupItem[ruleIdx][itemIdx] != null)
                      if (distributeDealCount(matchRuleAppliedQty, argStackFrame,
                          ruleIdx, itemIdx, argLineItemQtys, argItems, argReservedQty,
                          !argOrderDescending)) found = true;
                  }
                } else {
                  for (int itemIdx = itemCount - 1; itemIdx >= 0; itemIdx--) {

                    if (matchRuleAppliedQty[ruleIdx] == 0) break;
                    if (argMatchGroupItem[ruleIdx][itemIdx] != null)
                      if (this
                          .distributeDealCount(matchRuleAppliedQty, argStackFrame,
                              ruleIdx, itemIdx, argLineItemQtys, argItems,
                              argReservedQty, argOrderDescending)) found = true;
                  }
                }

                if (found) argStackFrame.matchItQty[ruleIdx] += qtyOne;
              }
            }
          return;
        }

        /*
         * the distribution is tried on a copy of the frame and only kept if it
         * passes validation
         */

        StackFrame<I, D> sCopy =
            StackFrame.createFirstFrame(_adapter, argStackFrame.deals,
                argItems, qtyOne);

        // The distribution runs on a separate frame. argStackFrame changes only when validation
        // passes; otherwise it stays as it was.
        if (!argOrderDescending) {
          sCopy.shadow(argStackFrame);
          distributeDealLines(matchRuleAppliedQty, sCopy, argLineItemQtys, argItems,
              argMatchGroupItem, argRuleMap, argReservedQty);
          boolean validation =
              validateActionNNonactionAmount(sCopy, argRuleMap, argSuppliedRuleMap);
          if (validation) {
            argStackFrame.shadow(sCopy);
          }
          return;
        }
        // Each failed attempt removes one unit from one matching line and tries again. The number
        // of attempts is bounded by the number of lines, not by the total quantity.
        int lineItemCount = itemCount;
        long[] newLineItemQtys = Arrays.copyOf(argLineItemQtys, itemCount);
        long[] newMatchRuleAppliedQtys = Arrays.copyOf(matchRuleAppliedQty, ruleCount);
        while (lineItemCount > 0) {
          long[] testAppLineItemQtys = Arrays.copyOf(newLineItemQtys, itemCount);
          sCopy.clone(argStackFrame);
          distributeDealLines(newMatchRuleAppliedQtys, sCopy, testAppLineItemQtys,
              argItems, argMatchGroupItem, argRuleMap, argReservedQty);
          boolean validation =
              validateActionNNonactionAmount(sCopy, argRuleMap, argSuppliedRuleMap);
          if (validation) {
            argStackFrame.clone(sCopy);
            /* update quantity matrix for matchItQty caculation */
            System.arraycopy(newMatchRuleAppliedQtys, 0, matchRuleAppliedQty, 0, ruleCount);
            /* update The qtys of all items today. */
            System.arraycopy(newLineItemQtys, 0, argLineItemQtys, 0, itemCount);
            break;
          }
          lineItemCount--;
          newLineItemQtys =
              removeFirstActionQty(matchRuleAppliedQty, newLineItemQtys, argItems,
                  argMatchGroupItem, argRuleMap);
          System
              .arraycopy(matchRuleAppliedQty, 0, newMatchRuleAppliedQtys, 0, ruleCount);
        } // end of while

      }
    }

  }

  protected long
      matchSetTest(Item<?>[] argItems, StackFrame<?, D> argStackFrame) {
    long maxMatchSet = getMaxDealEligibleSet(argStackFrame.matchItQty);
    long[] matchedQtyByMatcher = argStackFrame.matchItQty;
    long[][] matchedQtyByItemAndMatcher = argStackFrame.matched;
    final int matcherCount = _itemSet.length;

    for (int matcherIdx = 0; matcherIdx < matcherCount; matcherIdx++)
      if (matchedQtyByMatcher[matcherIdx] > maxMatchSet) {
        // Matchers with more sets than the smallest count give up the surplus, taken from the last
        // lines first, so every matcher ends with the same number of sets.
        long diff = matchedQtyByMatcher[matcherIdx] - maxMatchSet;
        matchedQtyByMatcher[matcherIdx] -= diff;
        for (int itemIdx = argItems.length - 1; itemIdx >= 0; itemIdx--) {
          if (diff <= 0) break;
          if (matchedQtyByItemAndMatcher[itemIdx][matcherIdx] < diff) {
            diff -= matchedQtyByItemAndMatcher[itemIdx][matcherIdx];
            matchedQtyByItemAndMatcher[itemIdx][matcherIdx] = 0;
          } else {
            matchedQtyByItemAndMatcher[itemIdx][matcherIdx] -= diff;
            diff = 0;
          }
        }
      }
    return maxMatchSet;
  }

  /**
   * This method gather the available item qty for each group of the given matcher.
   *
   * @param argMatcherCount the total number of matchers the deal has: <br>S1[?},
   *          S2{?}, S3{?},.....
   * @param argItemCount the total number of item the unit has.
   *          <br>X{?},
   *          Y{?},...
   * @param argItems the line items
   *
   * @param argMatchGroupItems the matrix of the grouped tested result for each line:
   * <pre>
   *           S0, S1, S2
   *       	X: x,  x, x
   *          Y: y,  y, y
   *          Z: z,  z, z
   * </pre>
   *
   * @param argMatchRuleAvailableQty the matrix of the available quantity for each
   *          match.
   * @param argStackFrame StackFrame the current state of a frame of the sequence of
   *          a deals going to run against the given lines.
   */
  protected <I> void refreshAvailableQty(int argMatcherCount, int argItemCount,
      Item<I>[] argItems, Item<I>[][] argMatchGroupItems,
      long[] argMatchRuleAvailableQty, StackFrame<I, D> argStackFrame) {
    refreshAvailableQty(argMatcherCount, argItemCount, argItems, argMatchGroupItems,
        argMatchRuleAvailableQty, argStackFrame, null);
  }

  /**
   * This method gather the available item qty for each group of the given matcher.
   *
   * @param argMatcherCount the total number of matchers the deal has: <br>S1[?},
   *          S2{?}, S3{?},.....
   * @param argItemCount the total number of item the unit has.
   *          <br>X{?},
   *          Y{?},...
   * @param argItems the line items
   *
   * @param argMatchGroupItems the matrix of the grouped tested result for each line:
   * <pre>
   *           S0, S1, S2
   *       	X: x,  x, x
   *          Y: y,  y, y
   *          Z: z,  z, z
   * </pre>
   *
   * @param argMatchRuleAvailableQty the matrix of the available quantity for each
   *          match.
   * @param argStackFrame StackFrame the current state of a frame of the sequence of
   *          a deals going to run against the given lines.
   * @param argReservedQty the line items that have reserved quantities
   * which are unacessible. i.e. the quantity is reserved for other matchers.
   */
  protected <I> void refreshAvailableQty(int argMatcherCount, int argItemCount,
      Item<I>[] argItems, Item<I>[][] argMatchGroupItems,
      long[] argMatchRuleAvailableQty, StackFrame<I, D> argStackFrame,
      long[][] argReservedQty) {
    long[] totalItemMatch = new long[argItemCount];
    final boolean hasItemActions = _itemActions != null;
    // This is the quantity already matched on each line, summed over all matchers.
    for (int i = 0; i < argItemCount; i++)
      totalItemMatch[i] += sum(argStackFrame.matched[i]);

    for (int itemIdx = 0; itemIdx < argItemCount; itemIdx++) {
      Item<I> item = argItems[itemIdx];
      final long itemQty = item.fields[QTY_IDX];
      // A line must be eligible for the deal as a whole and, separately, for each matcher.
      if (argStackFrame.eligibilityMatrix.check(argStackFrame.dealIdx, itemIdx)) {
        for (int itemMatcherIdx = 0; itemMatcherIdx < argMatcherCount; itemMatcherIdx++) {
          if (argStackFrame.eligibilityMatrix.check(argStackFrame.dealIdx, itemMatcherIdx, itemIdx)) {

            // Only reservations for the other matchers count here; the line's own reservation for
            // this matcher stays available to it.
            long reservedQty =
                argReservedQty == null ?
                    0 :
                    sum(argReservedQty[itemIdx]) - argReservedQty[itemIdx][itemMatcherIdx];

            // A line whose whole quantity is reserved for other matchers is left out of this
            // matcher's group entirely.
            if (argReservedQty == null || reservedQty - itemQty != 0) {
              argMatchGroupItems[itemMatcherIdx][itemIdx] = item;
              final long consumedQty = argStackFrame.consumed[itemIdx];
              final long appliedQty = argStackFrame.applications[itemIdx];
              final long usedQty = consumedQty > appliedQty ? consumedQty : appliedQty;
              // Available quantity is the line quantity, minus the larger of consumed and applied,
              // minus what any matcher already matched on the line, minus reservations for other
              // matchers. For example, qty 5, applied 1, matched 2 and reserved 1 leave 1.
              argMatchRuleAvailableQty[itemMatcherIdx] +=
                  (itemQty - usedQty - totalItemMatch[itemIdx])
                      - reservedQty;
            }
          }
        }
      }
    }

  }

  /**
   * This method will decrement one quantity of the line for processing again.
   *
   * @param argMatchRuleAppliedQty the current match applied
   * @param argLineItemQtys the qtys of all items today.
   * @param argItems the items in this transaction.
   * @param argMatchGroupItem the rule map of this ordered application.
   * @param argRuleMap the card map of this ordered application.
   * @return adjusted qtys for all items today.
   */
  protected long[] removeFirstActionQty(long[] argMatchRuleAppliedQty,
      long[] argLineItemQtys, Item<?>[] argItems, Item<?>[][] argMatchGroupItem,
      ItemMatch[] argRuleMap) {

    boolean found = false;

    final boolean hasItems = argItems != null && argItems.length > 0;
    long[] newLineItemQtys = Arrays.copyOf(argLineItemQtys, argLineItemQtys.length);
    final int ruleCount = argRuleMap.length;

    // Each call removes a single unit: from the last grouped line that still has quantity, in the
    // first rule with applied quantity. It returns a copy.
    for (int ruleIdx = 0; ruleIdx < ruleCount; ruleIdx++) {
      if (found) break;
      if (argRuleMap[ruleIdx] != null) {
        if (hasItems) {
          for (int itemIdx = argItems.length - 1; itemIdx >= 0; itemIdx--) {
            if (argMatchRuleAppliedQty[ruleIdx] == 0) break;
            if (argMatchGroupItem[ruleIdx][itemIdx] != null) {
              if (newLineItemQtys[itemIdx] != 0) {
                newLineItemQtys[itemIdx] -= qtyOne;
                found = true;
                break;
              }
            }
          }
        }
      }
    }

    return newLineItemQtys;
  }

  protected boolean validateActionNNonactionAmount(StackFrame<?, D> argS,
      ItemMatch[] argRuleMap, ItemMatch[] argSuppliedRuleMap) {

    boolean result = true;
    if (argSuppliedRuleMap != null && argRuleMap != null) {
      final int suppliedRuleCount = argSuppliedRuleMap.length;
      final int ruleCount = argRuleMap.length;
      if (suppliedRuleCount > 0 && ruleCount > 0) {
        long nonActionTotal = 0;
        for (int actionMatcher = 0; actionMatcher < suppliedRuleCount; actionMatcher++) {
          if (argSuppliedRuleMap[actionMatcher] != null) {
            nonActionTotal += argS.matchTotals[actionMatcher];
          }
        }

        long actionTotal = 0;
        for (int nonActionMatcher = 0; nonActionMatcher < ruleCount; nonActionMatcher++) {
          if (argRuleMap[nonActionMatcher] != null) {
            actionTotal += argS.matchTotals[nonActionMatcher];
          }
        }

        // Passes when the supplied rules' matched total is at least the rule map's total. With
        // either map null or empty it always passes.
        if (nonActionTotal < actionTotal) result = false;
      }
    }

    return result;
  }

}
