package dtv.pricing2;

import dtv.util.ArrayUtils;
import dtv.util.CollectionUtils;
import dtv.util.NumberUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Chooses the combination of deal applications that gives the lowest subtotal for a set of items.
 * Instances hold per-call state (_stack, _results), so one instance serves one calculation at a
 * time.
 */
public class Engine<I, D> {

  protected static final Logger _logger = Logger.getLogger(Engine.class);

  //
  // Constants
  //
  /**
   * Cached once so the hot paths don't have to ask the logger on every call.
   */
  protected static final boolean _isDebugEnabled = _logger.isDebugEnabled();

  /**
   * Shared zero-length result for null item input; being empty, it can be returned to every
   * caller.
   */
  protected static final Item<?>[] EMPTY_ARRAY = new Item[0];

  //
  // Configuration Variables
  //
  protected final PricingAdapter<I, D, ?> _adapter;

  /**
   * Internal representation of quantity one, used as the divisor when extending price by quantity.
   */
  protected final long _qtyOne;

  //
  // Class Members
  //

  /** State - Owned Deal Set */
  protected DealSpace<D> _dealSpace = null;

  /** Results storage */
  protected ResultStore<I, D> _results = null;

  /** Stack Storage */
  protected StackFrame<I, D>[] _stack = null;

  //
  // Constants - Class Specific
  //
  protected final ItemField FIELD_QUANTITY;
  protected final ItemField FIELD_PRICE;
  protected final int FIELD_QUANTITY_IDX;
  protected final int FIELD_PRICE_IDX;
  protected final int FIELD_ALLOW_DEAL_IDX;

  //
  // Config variables
  //
  protected boolean _useDealResorting;
  protected boolean _useAggressiveCollisionDetection;

  //
  // Methods
  //
  /**
   * Constructor - caches the item-field identifiers and their indices so they
   * don't have to be resolved again when reading fields from the items.
   *
   * @param argAdapter
   */
  public Engine(PricingAdapter<I, D, ?> argAdapter) {
    _adapter = argAdapter;

    // internal fields that change based on the adapters that are used
    FIELD_QUANTITY = ItemField.QUANTITY;
    FIELD_QUANTITY_IDX = FIELD_QUANTITY.ordinal();

    FIELD_PRICE = ItemField.PRICE;
    FIELD_PRICE_IDX = FIELD_PRICE.ordinal();

    FIELD_ALLOW_DEAL_IDX = ItemField.ALLOW_DEAL.ordinal();

    // _qtyOne is the adapter's internal form of quantity one. Dividing price times quantity by it
    // gives a line's extended amount.
    _qtyOne = argAdapter.getItemAdapter().translateItemField(FIELD_QUANTITY, BigDecimal.ONE);
  }

  /**
   * Depth-first search over deal indices. For each deal of the current group it tries zero
   * applications, then one more application per loop until the iteration cap or until the deal is
   * no longer eligible. Deals outside the group, or null in the frame, are skipped without
   * branching. The lowest subtotal found is kept in argResults, with deferred total breaking ties.
   */
  public void bruteForce(Item<I>[] items, int myIdx, StackFrame<I, D> previousFrame,
      boolean[] dealGroup, ResultStore<I, D> argResults, ResultStore<I, D> cummulative) {
    //
    //
    // Apply Cummulative deals
    //
    for (; myIdx < previousFrame.dealCount
        && (!dealGroup[myIdx] || previousFrame.deals[myIdx] == null); myIdx++) {

      // this next call does not care what the above is.  he might be flagged
      // as deferred applied deferred, or not deferred applied not deferred, depending
      // on the value of transactional.  He might be null or set to something else
      _stack[myIdx].shadow(previousFrame);
      // Later frames must shadow the frame that carries these replayed totals, not the caller's
      // original frame.
      previousFrame = _stack[myIdx];

      /*
       * This method adds the already applied values from the previous don't
       * overwrite the values that the application of the dealGroups change. We
       * are not calling bruteForce in this one either
       */
      if (!dealGroup[myIdx]) {
        // Amounts that earlier groups stored in argResults are replayed here without searching.
        // This applies only when the stored level is negative; a zero level adds nothing.
        if (argResults._dealAmountLevels[myIdx] < 0 || argResults._deferredAmounts[myIdx] < 0) {
          if (_isDebugEnabled) {
            _logger.debug(new StringBuilder().append("Blind-application: ").append(myIdx)
                .append('(').append(argResults._dealAmountLevels[myIdx]).append(')')
                .append(" deal: ").append(previousFrame.deals[myIdx]._nativeDeal.toString())
                .toString());
          }

          previousFrame.subtotal += argResults._dealAmountLevels[myIdx];
          previousFrame.deferredTotal += argResults._deferredAmounts[myIdx];
          for (int i = 0; i < previousFrame.itemCount; i++) {
            previousFrame.prices[i] += argResults._priceDeltas[myIdx][i];
            previousFrame.consumed[i] += argResults._qtyDeltas[myIdx][i];
          }
        }
      }
    }

    //
    // If we've reached the end of the Set, test the optimality of
    // the given solution.
    // If it's higher than the previous best solution, replace the
    // previous. Otherwise, leave it.
    //
    if (myIdx == previousFrame.dealCount) {
      if (_isDebugEnabled) {
        _logger.debug(new StringBuilder().append("Tried combination: ")
            .append(Arrays.toString(previousFrame.iterations)).append(" = ")
            .append(previousFrame.subtotal).append("/").append(previousFrame.deferredTotal)
            .append(" (best: ").append(argResults._bestDealAmount == Long.MAX_VALUE ? "MAX"
                : Long.toString(argResults._bestDealAmount)).append("/")
            .append(argResults._bestDeferredAmount).append(")").toString());
      }

      // Strict comparisons keep the first combination found on a tie. Because the zero-application
      // branch is always explored first, ties go to fewer applications of earlier deals.
      if (previousFrame.subtotal < argResults._bestDealAmount
          || (previousFrame.subtotal == argResults._bestDealAmount
              && previousFrame.deferredTotal < argResults._bestDeferredAmount)) {

        argResults._bestDealAmount = previousFrame.subtotal;
        argResults._bestDeferredAmount = previousFrame.deferredTotal;

        System.arraycopy(previousFrame.deals, 0, argResults._bestDealSet, 0,
            previousFrame.dealCount);
        System.arraycopy(previousFrame.iterations, 0, argResults._bestDealIterationCount, 0,
            previousFrame.dealCount);

        //
        // Deep-clone the necessary data from this solution to the result.
        //
        for (int d = 0; d < previousFrame.dealCount; d++) {
          // Only deals of the current group are written, so values stored for other groups stay
          // intact for the replay above.
          if (dealGroup[d]) {
            if (previousFrame.deals[d] != null && previousFrame.deals[d].deferred) {
              argResults._deferredAmounts[d] = _stack[d].generosity;
            } else {
              argResults._dealAmountLevels[d] = _stack[d].generosity;
            }

            for (int i = 0; i < previousFrame.itemCount; i++) {
              System.arraycopy(_stack[d].matched[i], 0, argResults._applicationLevels[d][i], 0,
                  previousFrame.maxMatches);
            }

            System.arraycopy(_stack[d].priceDelta, 0, argResults._priceDeltas[d], 0, items.length);
            System.arraycopy(_stack[d].qtyDelta, 0, argResults._qtyDeltas[d], 0, items.length);
          }
        }

        if (_isDebugEnabled) {
          _logger.debug("Optimal");
        }
      }

      return;
    }

    //
    // Start off being stingy.  The user can only shift upwards from here.
    //
    bruteForce(items, myIdx + 1, previousFrame, dealGroup, argResults, cummulative);

    //
    // Then try each further application of this deal in turn.
    //
    {
      StackFrame<I, D> s = _stack[myIdx];

      if (dealGroup[myIdx] && s.deal != null) {
        // s starts as a copy of the incoming state. Each pass of the loop applies the deal again
        // to the same frame, so the nth recursive call sees exactly n applications.
        s.shadow(previousFrame);

        // clear out history from last iteration
        // don't blow out older iterations, because we're incrementing them
        // during 'apply'
        Arrays.fill(s.iterations, myIdx, previousFrame.dealCount, 0);

        // A cap of 0 means the deal is never applied on this branch.
        while ((s.iterations[myIdx] < s.deal._iterationCap) && (s.deal.isEligible(items, s))) {
          long temp = s.deal.apply(myIdx, items, s);
          s.iterations[myIdx]++;
          // Deferred amounts go to deferredTotal, which only breaks ties between equal subtotals.
          if (s.deal.deferred) {
            s.deferredTotal += temp;
          } else {
            s.subtotal += temp;
          }

          if (_isDebugEnabled) {
            _logger.debug(new StringBuilder().append("s.iteration ").append(s.iterations[myIdx])
                .append(" iteration cap: ").append(s.deal._iterationCap).append(" myIdx: ")
                .append(myIdx).toString());
          }

          bruteForce(items, myIdx + 1, s, dealGroup, argResults, cummulative);
        }
      }
    }
  }

  /**
   * This is the method called by top-level applications. Engine users should
   * not call the Adapters directly or otherwise use internal state.
   *
   * In the case that this method is called more than once:
   * .... Items are RE-FILTERED
   * .... Deal-Collisions are RE-DETERMINED
   * .... EligibilityMatrix (optimizations) are RE-CALCULATED
   * .... Dealspace is NOT refiltered, user responsible
   *
   * @param items
   * @return
   */
  public Result<I, D> calculateDeals(Item<I>[] items) {
    // ###
    // Filter out items that are presented but are irrelevant
    // ###
    items = filterEligibleItems(items);

    // ###
    // Filter out deals that cannot plausibly apply to the presented items
    // ###
    List<PricingDeal<D>> dealSpace = _dealSpace.getDealSpace();
    // A fresh array is needed because the filters null entries in place.
    PricingDeal<D>[] workingDS = dealSpace.toArray(new PricingDeal[dealSpace.size()]);
    workingDS = filterEligibleDeals(workingDS, items);

    // ###
    // Grab (filtered) map of collisions, if "aggressive collision detection"
    // is disabled this map is directly from the Global Definition and cannot
    // be modified!
    // ###
    List<boolean[]> collisionMap = getFilteredCollisionMap(workingDS);

    // ###
    // Filter dead-deals references which have been nulled by the filter
    // calculation methods.
    // TECHNICAL NOTE: this will alter the size of the working-deal-set
    workingDS = (PricingDeal[]) ArrayUtils.removeNulls(workingDS);

    // ###
    // Remove items which cannot be applied in the presented deal-space
    // ###
    items = filterEligibleItems(items, workingDS);

    // ###
    // Generate a matrix of compatible deals and items
    // ###
    EligibilityMatrix eligibilityMatrix = new EligibilityMatrix(workingDS, items);

    // ###
    // The collision map is re-calculated
    //
    // NOTE: *only* when aggressive collision detection is specified!
    // ###
    if (_useAggressiveCollisionDetection) {
      collisionMap = recreateCollisionMap(workingDS, eligibilityMatrix);
    }

    Result<I, D> result = null;

    // With resorting on, calculateBestDeals runs once per rotation of the deal order, so cost
    // grows with the deal count.
    if (_useDealResorting) {
      //
      // Invoke the pass of deal layering.
      result = getDealReorderingResult(items, workingDS, collisionMap, eligibilityMatrix);
    } else {
      result = calculateBestDeals(items, workingDS, collisionMap, eligibilityMatrix);
    }

    return result;
  }

  /**
   * Calculates the best application of the threshold (transaction-level) deals.
   *
   * @param items
   * @return
   */
  public Result<I, D> calculateThresholdDeals(Item<I>[] items) {

    // not sure this is necessary or we should perform it since this is a
    // filter method
    items = filterEligibleItems(items);

    List<PricingDeal<D>> dealSpace = _dealSpace.getDealSpace();
    PricingDeal<D>[] workingDS = dealSpace.toArray(new PricingDeal[dealSpace.size()]);

    workingDS = filterEligibleThresholdDeals(workingDS, items);

    // ###
    // Grab (filtered) map of collisions, if "aggressive collision detection"
    // is disabled this map is directly from the Global Definition and cannot
    // be modified!
    // ###
    List<boolean[]> collisionMap = getFilteredCollisionMap(workingDS);

    // ###
    // Filter dead-deals references which have been nulled by the filter
    // calculation methods.
    // TECHNICAL NOTE: this will alter the size of the working-deal-set
    workingDS = (PricingDeal[]) ArrayUtils.removeNulls(workingDS);

    EligibilityMatrix eligibilityMatrix = new EligibilityMatrix(workingDS, items);

    Result<I, D> result = calculateBestDeals(items, workingDS, collisionMap, eligibilityMatrix);

    return result;
  }

  /**
   * @param deal
   * @return true if the deal has no item actions
   */
  public boolean isNonActionDeal(PricingDeal<?> deal) {
    // Transactional deals don't need to do anything to items
    if (deal._itemActions != null && deal._itemActions.length != 0) {
      return false;
    }

    return true;
  }

  /**
   * @param argDeal
   * @return true if a transactional deal
   */
  public boolean isTransactionDeal(PricingDeal<D> argDeal) {
    if (argDeal.getTransAction() != null) {
      return true;
    }

    return false;
  }

  /**
   * Set the in-memory deal-space.
   *
   * @param space
   */
  public void setDealSpace(DealSpace<D> space) {
    _dealSpace = space;
  }

  /**
   * When set to true, the engine will determine the co-dependence of a deal
   * set.
   *
   * @param argFlag
   */
  public void setUseAggressiveCollisionDetection(boolean argFlag) {
    _useAggressiveCollisionDetection = argFlag;
  }

  /**
   * Set to true to allow re-sorting of deal to determine optimal order of
   * application.
   *
   * @param argFlag
   */
  public void setUseDealResorting(boolean argFlag) {
    _useDealResorting = argFlag;
  }

  //
  // True when no item line after itemIdx had its price changed by the deal.
  boolean isLastAwardItemLine(int itemIdx, int itemCount, long[] hold, StackFrame stackFrame) {
    for (int i = (itemIdx + 1); i < itemCount; i++) {
      long originalPrice = hold[i];
      long newPrice = stackFrame.prices[i];
      long discount = originalPrice - newPrice;

      if (discount != 0) {
        return false;
      }
    }

    return true;
  }

  //
  // True when no item line after itemIdx consumed any quantity for the deal.
  boolean isLastConsumeItemLine(int itemIdx, int itemCount, long[] qtyArr) {
    for (int i = itemIdx + 1; i < itemCount; i++) {
      if (qtyArr[i] != 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the optimum result given the presented deals and items.
   *
   * The algorithm consists of 3 parts
   *
   * 1) is a kind of dynamic programming, execute immediate result but at the
   * expensive of accessing and populating multiple result tables (throws all of
   * the previous results into a big map but ensures that the important values
   * are on top.) 2) using what is in the tables so far, take exhaustive
   * approach to figure out how much each deal can apply 3) have to walk the
   * hierarchy again and build the result
   *
   * "Stackframe" -- ensures that results are in-memory --- shadow and are
   * maintained to support what the exhaustive approach comes up with eventually
   * stackframe results get copied to results storage
   *
   * @param argItems
   * @param argWorkingDealSpace
   * @param argCollisionMaps
   */
  protected Result<I, D> calculateBestDeals(Item<I>[] argItems,
      PricingDeal<D>[] argWorkingDealSpace, List<boolean[]> argCollisionMaps,
      EligibilityMatrix eligibilityMatrix) {

    PricingItemAdapter<I> iAdapt = _adapter.getItemAdapter();

    // "Global Bounds"
    int dealCount = argWorkingDealSpace.length;
    int itemCount = argItems.length;

    // First Frame!! horray
    StackFrame first = StackFrame
        .createFirstFrame(_adapter, argWorkingDealSpace, argItems, iAdapt.translateItemField(
            FIELD_QUANTITY, BigDecimal.ONE));
    first.eligibilityMatrix = eligibilityMatrix;

    // One frame per deal; each frame shadows the one before it in deal order.
    _stack = new StackFrame[dealCount];

    // Results Storage -- this is different than the Stack Level.
    _results = new ResultStore<I, D>(dealCount, itemCount, first.maxMatches);
    // bruteForce writes into tempStore; _results is passed as the cumulative store.
    ResultStore<I, D> tempStore = new ResultStore<I, D>(dealCount, itemCount, first.maxMatches);

    //
    // Initialize stack-frames.
    //
    for (int dealIdx = 0; dealIdx < dealCount; dealIdx++) {
      _stack[dealIdx] = new StackFrame(first, dealIdx);
    }

    //
    // Use the collision map.  The map is broken down into groups of
    // deals and each of those groups is applied independently and
    // subsequently aggregated
    //
    if (_isDebugEnabled) {
      _logger.debug(new StringBuilder().append("Brute forcing ").append(argCollisionMaps.size())
          .append(" groups").toString());
    }

    // Each group is searched on its own. tempStore persists across groups, so results chosen for
    // earlier groups are replayed by bruteForce while later groups are searched.
    for (boolean[] group : argCollisionMaps) {
      _results._bestDealAmount = first.subtotal;

      if (_isDebugEnabled) {
        _logger.debug(new StringBuilder("BEGIN new bruteForce: first.subtotal = ")
            .append(first.subtotal).append(" stackframe.bestDealAmount = ")
            .append(_results._bestDealAmount).append(" result.dealAmountLevel = ")
            .append(_results._dealAmountLevels.length == 0 ? "[none]"
                : _results._dealAmountLevels[0])
            .toString());
      }

      bruteForce(argItems, 0, first, group, tempStore, _results);

      _results.fillInfo(group, tempStore);
    }

    //
    // Create a list of all the result objects
    //
    Result_Impl<I, D> resultList = new Result_Impl<I, D>();

    // Second pass: the chosen iteration counts are replayed on the real frames to build line-level
    // causes from the actual price changes.
    StackFrame prev = first; // For shadowing purposes
    // hold keeps prices from before the current application and is refreshed after each one.
    // Differences against it therefore cover this single application only.
    long[] hold = new long[itemCount]; // holder for previous prices
    System.arraycopy(first.prices, 0, hold, 0, itemCount);

    //
    // For each deal, we need to determine whether or not it was applicable.
    // Must validate for:
    // .. match
    // .. iteration
    // .. AND max-process
    // Create the resulting LineCausations based on the planned
    // application.
    //
    for (int dealIdx = 0; dealIdx < dealCount; dealIdx++) {

      StackFrame<I, D> stackFrame = _stack[dealIdx];
      stackFrame.shadow(prev);

      // Recompute the frame subtotal from its current prices
      long sum = 0;
      for (long price : stackFrame.prices) {
        sum += price;
      }
      stackFrame.subtotal = sum;

      PricingDeal<D> deal = argWorkingDealSpace[dealIdx];

      for (int i = 0; i < _results._bestDealIterationCount[dealIdx]; i++) {
        // NOTE: reapplication, not simulation!
        if (!deal.isEligible(argItems, stackFrame) && _isDebugEnabled) {
          _logger.debug(new StringBuilder("Deal ").append(dealIdx + 1)
              .append(" not eligible after election!?").toString());
        }

        long temp = 0L;
        // The result of apply is negated, so a discount gives a positive temp. Only positive
        // applications produce a result entry.
        temp -= deal.apply(dealIdx, argItems, stackFrame);

        // Both start at the full amount and are drawn down separately. totalDealAmtReg goes down
        // by per-line price discounts; totalDealAmt goes down by per-line transaction shares.
        long totalDealAmt = temp;
        long totalDealAmtReg = temp;

        if (temp > 0) {

          long[] actQtyArr = new long[itemCount];
          long[] qtyArr = new long[itemCount];
          long[] subtotalArr = new long[dealCount];
          DealAction[] dActions = deal.getDealAction();

          //
          // Check to see if the current deal MATCHES the proper items to be applied.
          // Total up the quantities per item.
          //
          for (int itemIdx = 0; itemIdx < itemCount; itemIdx++) {
            for (int itemMatcherIdx = 0; itemMatcherIdx < first.maxMatches; itemMatcherIdx++) {
              qtyArr[itemIdx] += stackFrame.matched[itemIdx][itemMatcherIdx];

              //
              // Now do whatever it takes to get at info about the deal and the applied amounts
              // This line is prolly incorrect... need to get at real deal-info and amounts to
              // make this line
              // make a difference.
              //
              if (dActions != null && dActions.length > itemMatcherIdx
                  && dActions[itemMatcherIdx] != null) {
                actQtyArr[itemIdx] += stackFrame.matched[itemIdx][itemMatcherIdx];
              }
            }

            // subtotalArr[dealIdx] sums the pre-application prices of the lines this deal matched.
            // It is the divisor of the proportional split below.
            if (qtyArr[itemIdx] > 0) {
              subtotalArr[dealIdx] += hold[itemIdx];
            }
          }

          //
          // Allocate the adjustments based on how the deal applied. For example,
          // if the deal only applied once, then it was absorbed by one line... if
          // the deal applied by spiral, then it was spread in an equal manner
          // amongst the descendent item lines.
          //
          if (_isDebugEnabled) {
            _logger.debug("Tallying brokered deal.");
          }

          // NOTE: adapted values!
          ResultApplication_Impl<I, D> res = new ResultApplication_Impl<I, D>();
          res.setDeal(deal);
          long tWide = 0L;

          for (int itemIdx = 0; itemIdx < itemCount; itemIdx++) {
            if (itemIdx == (itemCount - 1)) {
              long lastLineRemainder = totalDealAmtReg;
            }

            //
            // Calculate the amount brokered to this line
            //
            long idif;
            // The last line whose price changed absorbs whatever remains, so brokered amounts add
            // up to temp exactly despite rounding. For example, with temp 100 and a first changed
            // line discounted 33, the last changed line gets 67. A line with no changed line after
            // it takes the whole remainder, even if its own price did not change.
            if (isLastAwardItemLine(itemIdx, itemCount, hold, stackFrame)) {
              idif = totalDealAmtReg;
            } else {
              long originalPrice = hold[itemIdx];
              long newPrice = stackFrame.prices[itemIdx];
              long discount = originalPrice - newPrice;

              idif = iAdapt.translateItemField(ItemField.PRICE, iAdapt.revertPrice(discount));
            }
            totalDealAmtReg -= idif;

            //
            // Calculate the transaction applied, if necessary.
            //
            long dealAmt = 0L;
            // For transaction deals, each line's transaction share equals its brokered amount.
            if (deal.getTransAction() != null) {
              dealAmt = idif;
              totalDealAmt -= dealAmt;
            } else if ((qtyArr[itemIdx] > 0) && (prev.subtotal != 0) && totalDealAmt != 0) {
              //
              // Calculate the transaction operation being performed
              //
              if (isLastConsumeItemLine(itemIdx, itemCount, qtyArr)) {
                dealAmt = totalDealAmt;
              } else {
                BigDecimal dividend = BigDecimal.valueOf(temp * hold[itemIdx]);
                BigDecimal divisor = BigDecimal.valueOf(subtotalArr[dealIdx]);
                dealAmt = dividend.divide(divisor, RoundingMode.HALF_UP).longValue();
                dealAmt = iAdapt.translateItemField(FIELD_PRICE, iAdapt.revertPrice(dealAmt));
              }
              totalDealAmt -= dealAmt;
            }

            //
            // Add the detection as a cause
            //
            if (qtyArr[itemIdx] > 0) {
              if (_isDebugEnabled) {
                _logger.debug("  - Adding item conglomerate");
              }
              res.addCause(argItems[itemIdx], iAdapt.revertQuantity(qtyArr[itemIdx]),
                  iAdapt.revertPrice(idif), iAdapt.revertQuantity(actQtyArr[itemIdx]),
                  iAdapt.revertPrice(dealAmt));
            } else if (idif > 0) {
              tWide += idif;
              res.addCause(argItems[itemIdx], BigDecimal.ZERO, iAdapt.revertPrice(idif),
                  iAdapt.revertQuantity(actQtyArr[itemIdx]), iAdapt.revertPrice(dealAmt));
            }
            stackFrame.subtotal -= idif;
          }

          res.setTransactionAmount(iAdapt.revertPrice(tWide));
          resultList.addResult(res);

        }

        System.arraycopy(stackFrame.prices, 0, hold, 0, itemCount);
      }

      prev = stackFrame;
    }

    //
    // Log the applications if necessary.
    //
    if (_logger.isInfoEnabled()) {
      Collection<ResultApplication<I, D>> dealResults = resultList.getDealResults();
      if (!CollectionUtils.isEmpty(dealResults)) {

        _logger.info(new StringBuilder().append("Number of deal applications: ")
            .append(dealResults.size()).toString());
        for (ResultApplication<I, D> dl : dealResults) {
          _logger.info(
              new StringBuilder().append("  * Deal '").append(dl.getDeal().getNativeDeal())
                  .append("' applied").toString());
          for (ResultAppPredication<I, D> treb : dl.getCauses()) {
            _logger.info(new StringBuilder().append("      - item: [(x")
                .append(treb.getQuantityMatched()).append(") $")
                .append(treb.getAmountBrokered()).append("] ").append(treb.getLineItem())
                .toString());
          }
          if (NumberUtils.isPositive(dl.getTransactionAmount())) {
            _logger.info(new StringBuilder().append("      @ transaction: ")
                .append(dl.getTransactionAmount()).toString());
          }
        }
      }
    }

    // remove the stack on the way out just in case the end user doesn't
    _stack = null;

    return resultList;
  }

  //
  // Groups deals that are linked, directly or through other deals, by sharing
  // at least one qualifying item.
  protected List<List<PricingDeal<D>>> determineDealGroups(List<PricingDeal<D>> argWorkingDS,
      EligibilityMatrix argEligibilityMatrix) {
    List<List<PricingDeal<D>>> dealGroups = new ArrayList<List<PricingDeal<D>>>();
    List<PricingDeal<D>> remainingDeals = new ArrayList<PricingDeal<D>>(argWorkingDS);

    while (!remainingDeals.isEmpty()) {

      List<PricingDeal<D>> group = new ArrayList<PricingDeal<D>>();
      List<PricingDeal<D>> dependentDeals = new ArrayList<PricingDeal<D>>();

      PricingDeal<D> firstAvailable = remainingDeals.get(0);
      dependentDeals.add(firstAvailable);
      group.add(firstAvailable);

      while (!dependentDeals.isEmpty()) {
        List<PricingDeal<D>> newDependentDeals = new ArrayList<PricingDeal<D>>();

        for (PricingDeal<D> d : dependentDeals) {
          remainingDeals.remove(d);
          int dealIdx = argWorkingDS.indexOf(d);

          // Item and deal indices from the matrix must be positions in argWorkingDS, which is why
          // the matrix is built on the same compacted array.
          for (int qualifyingItem : argEligibilityMatrix._itemsPerDeal[dealIdx]) {
            for (int k : argEligibilityMatrix._dealsPerItem[qualifyingItem]) {
              PricingDeal<D> dependentDeal = argWorkingDS.get(k);
              if (!group.contains(dependentDeal)) {
                newDependentDeals.add(dependentDeal);
                group.add(dependentDeal);
              }
            }
          }
        }

        dependentDeals = newDependentDeals;
      }

      dealGroups.add(group);
    }

    return dealGroups;
  }

  /**
   * Returns the eligible deals.
   *
   */
  protected PricingDeal<D>[] filterEligibleDeals(PricingDeal<D>[] deals, Item<?>[] items) {

    int dealCount = deals.length;
    int[] masks = new int[dealCount];
    long[][] matchCounts = new long[dealCount][];
    for (Item<?> item : items) {
      for (int dealIdx = 0; dealIdx < dealCount; dealIdx++) {
        PricingDeal<D> deal = deals[dealIdx];
        if (deal == null) {
          continue;
        }

        // Transaction deals with a nonzero subtotal maximum are threshold deals, handled by
        // calculateThresholdDeals, so they are dropped here.
        if (deal._subtotalMax != 0 && deal.getTransAction() != null) {
          deals[dealIdx] = null;
          continue;
        }

        if (deal._itemSet == null) {
          // const deal (subtotal -- no match)
          continue;
        }

        if (matchCounts[dealIdx] == null) {
          // initialize
          matchCounts[dealIdx] = new long[deal._itemSet.length];
        }

        int matcherIdx = 0;
        for (ItemMatch itemMatcher : deal._itemSet) {
          // Each matcher owns bit 1 << matcherIdx. Once set, the matcher stops counting. Java
          // masks the shift count to 5 bits, so matcher indices above 31 reuse low bits.
          if (((masks[dealIdx] & (1 << matcherIdx)) <= 0) && itemMatcher.testItem(item)) {
            matchCounts[dealIdx][matcherIdx] += item.fields[FIELD_QUANTITY_IDX];
            if (matchCounts[dealIdx][matcherIdx] >= itemMatcher._minQty) {
              masks[dealIdx] |= (1 << matcherIdx);
            }
          }

          matcherIdx++;
        }
      }
    }

    int dealIdx;
    for (dealIdx = 0; dealIdx < dealCount; dealIdx++) {
      PricingDeal<D> deal = deals[dealIdx];
      // A deal survives only if the set of matchers that reached _minQty, summed over all items,
      // equals _matchBase. A deal with no item set keeps mask 0 and so passes only when _matchBase
      // is 0.
      if (deal == null || deal._matchBase != masks[dealIdx]) {
        deals[dealIdx] = null;
      }
    }

    if (_isDebugEnabled) {
      StringBuilder b = new StringBuilder("Deal filtered [");
      for (dealIdx = 0; dealIdx < dealCount; dealIdx++) {
        if (dealIdx > 0) {
          b.append(", ");
        }

        b.append(deals[dealIdx] == null ? 'n' : 'y');
      }
      b.append(']');

      _logger.debug(b.toString());
      return deals;
    }

    return deals;
  }

  /**
   * Returns the eligible subset of <em>all</em> items.
   *
   * @param argItems an array of <code>Item</code>s
   * @return an array of eligible <code>Item</code>s
   */
  protected Item<I>[] filterEligibleItems(Item<I>[] argItems) {
    // A null input yields the shared empty array. Otherwise items that do not allow deals are
    // nulled in the caller's array before compaction.
    if (argItems == null) {
      return (Item<I>[]) EMPTY_ARRAY;
    }

    int max_i = argItems.length;
    for (int i = 0; i < max_i; i++) {
      Item<I> item = argItems[i];

      if (item.fields[FIELD_ALLOW_DEAL_IDX] == 0L) {
        argItems[i] = null;
      }
    }

    return (Item<I>[]) ArrayUtils.removeNulls(argItems);
  }

  /**
   * Hook to filter out items that, although they may be elgible, CANNOT be
   * applied to one or more deals. This implementation returns the items
   * unchanged.
   *
   * @param argItems
   * @param argDeals
   * @return
   */
  protected Item<I>[] filterEligibleItems(Item<I>[] argItems, PricingDeal<D>[] argDeals) {
    return argItems;
  }

  //
  // Keeps only the transaction deals whose subtotal range and item matches
  // are met by the items.
  protected PricingDeal<D>[] filterEligibleThresholdDeals(PricingDeal<D>[] argDeals,
      Item<?>[] items) {

    long subtotal = 0l;

    int dealCount = argDeals.length;
    int[] masks = new int[dealCount];
    long[][] matchCounts = new long[dealCount][];
    for (Item<?> item : items) {
      long itemQty = item.fields[FIELD_QUANTITY_IDX];

      // only items that allow deals count toward the subtotal
      if (item.fields[FIELD_ALLOW_DEAL_IDX] != 0L) {
        // Each line adds price times quantity divided by the internal quantity unit, with integer
        // truncation per line. For example, with _qtyOne 1000, price 250 and quantity 2000 add
        // 500.
        subtotal += ((item.fields[ItemField.PRICE.ordinal()] * itemQty) / _qtyOne);
      }

      int max_dealIdx = argDeals.length;
      for (int dealIdx = 0; dealIdx < max_dealIdx; dealIdx++) {
        PricingDeal<D> deal = argDeals[dealIdx];
        if (deal == null) {
          continue;
        }

        if (deal._subtotalMax == 0 || deal.getTransAction() == null) {
          // only transaction deals with a subtotal maximum are threshold deals
          argDeals[dealIdx] = null;
          continue;
        }

        if (deal._itemSet == null) {
          // const deal (subtotal -- no match)
          continue;
        }

        if (matchCounts[dealIdx] == null) {
          // initialize
          matchCounts[dealIdx] = new long[deal._itemSet.length];
        }

        int matcherIdx = 0;
        for (ItemMatch match : deal._itemSet) {
          // skip matchers that are already satisfied
          if (((masks[dealIdx] & (1 << matcherIdx)) <= 0) && match.testItem(item)) {
            matchCounts[dealIdx][matcherIdx] += itemQty;
            if (matchCounts[dealIdx][matcherIdx] >= match._minQty) {
              masks[dealIdx] |= (1 << matcherIdx);
            }
          }

          matcherIdx++;
        }
      }
    }

    for (int dealIdx = 0; dealIdx < dealCount; dealIdx++) {
      PricingDeal<D> deal = argDeals[dealIdx];
      // Both subtotal bounds are inclusive.
      boolean pass =
          deal != null && subtotal >= deal._subtotalMin && subtotal <= deal._subtotalMax
              && deal._matchBase == masks[dealIdx];

      if (!pass) {
        argDeals[dealIdx] = null;
      }
    }

    if (_isDebugEnabled) {
      StringBuilder b = new StringBuilder("Deal filtered [");
      for (int dealIdx = 0; dealIdx < dealCount; dealIdx++) {
        if (dealIdx > 0) {
          b.append(", ");
        }

        b.append(argDeals[dealIdx] == null ? 'n' : 'y');
      }
      b.append(']');

      _logger.debug(b.toString());
      return argDeals;
    }

    return argDeals;
  }

  /**
   * Calculate the best deal result using the strategy of attempting each
   * rotation of the deal set.
   *
   * @param argItems
   * @param argWorkingDS
   * @param argCollisionMap
   * @param eligibilityMatrix
   * @return
   */
  protected Result<I, D> getDealReorderingResult(Item<I>[] argItems,
      PricingDeal<D>[] argWorkingDS, List<boolean[]> argCollisionMap,
      EligibilityMatrix eligibilityMatrix) {
    // Every rotation of the deal order is tried, one position per pass, and the first result with
    // the largest discount brokered is kept. With no deals the result is null, which
    // calculateDeals returns as is.
    int totalIterationCount = argWorkingDS.length;

    //
    // Shortcut: when there are no deals present return null
    //
    if (totalIterationCount == 0) {
      return null;
    }

    if (_isDebugEnabled) {
      _logger.debug(new StringBuilder().append("Running [").append(argWorkingDS.length)
          .append("] versions of deal sort").toString());
    }

    // Run initial deal sort
    Result<I, D> bestResult = calculateBestDeals(argItems, argWorkingDS, argCollisionMap,
        eligibilityMatrix);

    if (_isDebugEnabled) {
      _logger.debug("**************************");
      _logger.debug(new StringBuilder().append("Deal Resort Iteration [1/")
          .append(totalIterationCount).append("] result --> totalBrokered [")
          .append(bestResult.getTotalDiscountBrokered()).append("]").toString());
      _logger.debug("**************************");
    }

    if (totalIterationCount == 1) {
      return bestResult;
    }

    // Now, come up with other candidates
    for (int resortInteration = 2; resortInteration <= totalIterationCount; resortInteration++) {
      int shiftedElementCount = shiftByN(argWorkingDS, 1);
      shiftByN(argCollisionMap, shiftedElementCount);
      shiftByN(eligibilityMatrix, shiftedElementCount);

      Result<I, D> newResult = calculateBestDeals(argItems, argWorkingDS, argCollisionMap,
          eligibilityMatrix);

      if (_isDebugEnabled) {
        _logger.debug("**************************");
        _logger.debug(new StringBuilder().append("Deal Resort Iteration [")
            .append(resortInteration).append("/").append(totalIterationCount)
            .append("] result --> totalBrokered [")
            .append(newResult.getTotalDiscountBrokered()).append("]").toString());
        _logger.debug("**************************");
      }

      if (newResult.getTotalDiscountBrokered()
          .compareTo(bestResult.getTotalDiscountBrokered()) == 1) {
        bestResult = newResult;
      }
    }

    // Reset arrays
    shiftByN(argCollisionMap, shiftByN(argWorkingDS, 1));

    return bestResult;
  }

  /**
   * Returns the global collision map narrowed to the non-null deals of the
   * given deal set.
   */
  protected List<boolean[]> getFilteredCollisionMap(PricingDeal<D>[] argDealSet) {

    // The result keeps one array per global group, in the same order, even when a group has no
    // surviving deal.
    List<boolean[]> globalMap = _dealSpace.getCollisionMap();

    List<boolean[]> filteredCollisionMap = new ArrayList<boolean[]>(globalMap.size());

    List<Integer> lookupList = new ArrayList<Integer>();
    int dealCount = argDealSet.length;

    // *accounts* for any user filtering that may have occurred
    for (int dealIdx = 0; dealIdx < dealCount; dealIdx++) {
      if (argDealSet[dealIdx] == null) {
        continue;
      }

      lookupList.add(dealIdx);
    }

    int finalSize = lookupList.size();

    // step 1 - initialize fields / arrays
    for (int arrayIdx = 0; arrayIdx < globalMap.size(); arrayIdx++) {
      filteredCollisionMap.add(new boolean[finalSize]);
    }

    // step 2 - DO the work
    for (int currentPosition = 0; currentPosition < lookupList.size(); currentPosition++) {
      int dealIdx = lookupList.get(currentPosition);

      // don't need to check nullbility -- if not in list, then not eligible
      for (int currentGroup = 0; currentGroup < filteredCollisionMap.size(); currentGroup++) {
        // Columns are taken in order of the non-null deals. For example, with four deals where
        // deal 1 is null, columns 0, 1 and 2 come from global columns 0, 2 and 3.
        filteredCollisionMap.get(currentGroup)[currentPosition] =
            globalMap.get(currentGroup)[dealIdx];
      }
    }

    return filteredCollisionMap;
  }

  // Builds one collision array per group of co-dependent deals.
  protected List<boolean[]> recreateCollisionMap(PricingDeal<D>[] argWorkingDS,
      EligibilityMatrix argEligibilityMatrix) {

    List<PricingDeal<D>> dealList = Arrays.asList(argWorkingDS);

    List<List<PricingDeal<D>>> dealGroups =
        determineDealGroups(dealList, argEligibilityMatrix);
    List<boolean[]> collisionMap = new ArrayList<boolean[]>();

    for (List<PricingDeal<D>> dealGroup : dealGroups) {
      boolean[] collisions = new boolean[argWorkingDS.length];
      for (PricingDeal<D> d : dealGroup) {
        // indexOf marks the first equal deal's position.
        collisions[dealList.indexOf(d)] = true;
      }

      collisionMap.add(collisions);
    }

    return collisionMap;
  }

  /**
   * Re-order a given <em>EligibilityMatrix</em> by the number of positions
   * represented by argument N.
   *
   * @param argMatrix
   * @param argN
   */
  protected void shiftByN(EligibilityMatrix argMatrix, int argN) {

    // Rotates rows left by argN. This needs dealCount of at least 1, and argN no larger than
    // dealCount; otherwise arraycopy throws.
    int length = argMatrix.dealCount;

    if (argN == 1) {
      // Optimize for single element shift
      boolean[] dealItem = argMatrix._perDealItem[0];
      boolean[][] dealMatcherItem = argMatrix._perDealMatcherItem[0];

      System.arraycopy(argMatrix._perDealItem, 1, argMatrix._perDealItem, 0, length - 1);

      System.arraycopy(argMatrix._perDealMatcherItem, 1, argMatrix._perDealMatcherItem, 0,
          length - 1);

      argMatrix._perDealItem[length - 1] = dealItem;
      argMatrix._perDealMatcherItem[length - 1] = dealMatcherItem;
    } else {
      // shift N elements in one write operation
      boolean[][] tempDealItem = new boolean[argN][];
      boolean[][][] tempDealMatcherItem = new boolean[argN][][];

      // copy elements to be sifted into temp area
      System.arraycopy(argMatrix._perDealItem, 0, tempDealItem, 0, argN);

      System.arraycopy(argMatrix._perDealMatcherItem, 0, tempDealMatcherItem, 0, argN);

      // copy remaining elements to left
      System.arraycopy(argMatrix._perDealItem, argN, argMatrix._perDealItem, 0, (length - argN));

      System.arraycopy(argMatrix._perDealMatcherItem, argN, argMatrix._perDealMatcherItem, 0,
          (length - argN));

      System.arraycopy(tempDealItem, 0, argMatrix._perDealItem, (length - argN), argN);

      System.arraycopy(tempDealMatcherItem, 0, argMatrix._perDealMatcherItem, (length - argN), argN);
    }
  }

  //
  // Rotates each group's deal columns left by argN, in step with the deal array.
  protected void shiftByN(List<boolean[]> argCollection, int argN) {
    for (boolean[] group : argCollection) {
      boolean[] rotated = group.clone();
      for (int i = 0; i < group.length; i++) {
        group[i] = rotated[(i + argN) % group.length];
      }
    }
  }

  /**
   * Re-order a given <tt>PricingDeal</tt> array by the number of positions
   * represented by <code>argN</code>.
   *
   * @return the number of shifted elements
   */
  protected int shiftByN(PricingDeal<D>[] argArray, int argN) {
    // argN must not exceed the array length, or arraycopy throws. A length of 0 with argN 1 also
    // throws.
    if (argN < 1) {
      // do nothing
      return 0;
    }

    int length = argArray.length;

    // The returned count is argN unchanged; callers use it to rotate matching structures by the
    // same amount.
    int actuallyShifted = argN;

    if (argN == 1) {
      // Optimize for single element swap
      PricingDeal<D> temp = argArray[0];

      System.arraycopy(argArray, 1, argArray, 0, length - 1);

      argArray[length - 1] = temp;
    } else {
      // shift N elements in one write operation
      Object[] temp = new Object[argN];

      // copy elements to be sifted into temp area
      System.arraycopy(argArray, 0, temp, 0, argN);

      // copy remaining elements to left
      System.arraycopy(argArray, argN, argArray, 0, length - argN);

      System.arraycopy(temp, 0, argArray, length - argN, argN);
    }

    return actuallyShifted;
  }
}
