// Host stand-in: the deal calculator: prices the transaction's lines with the deal engine and writes each result.
package dtv.pos.pricing;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import dtv.pricing2.DealSpace;
import dtv.pricing2.Engine;
import dtv.pricing2.Item;
import dtv.pricing2.ItemField;
import dtv.pricing2.PricingAdapter;
import dtv.pricing2.PricingDeal;
import dtv.pricing2.Result;
import dtv.pricing2.ResultApplication;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.pricing.XSTPricingDescriptor;
import dtv.xst.pricing.XSTPricingItemAdapter;

/**
 * Host stand-in: the deals in force (defined from the shell), priced over the transaction's priceable lines through
 * the project's item adapter and engine; each deal application goes to the project's handleDealResult.
 */
public class DealCalculator extends AbstractDealCalculator {
  /** The fields read from each line; ITEM_PROPERTY needs a parameter, and no deal here tests the other two. */
  private static final EnumSet<ItemField> FIELDS =
      EnumSet.complementOf(EnumSet.of(ItemField.ITEM_PROPERTY, ItemField.LIMIT_DEAL_ELIGIBILITY, ItemField.EMPLOYEE));
  private static final DealCalculator INSTANCE = new DealCalculator();

  private final XSTPricingItemAdapter itemAdapter_ = new XSTPricingItemAdapter();
  private final PricingAdapter<IRetailTransactionLineItem, XSTPricingDescriptor, Object> adapter_ =
      new PricingAdapter<>(itemAdapter_);
  private final List<PricingDeal<XSTPricingDescriptor>> deals_ = new ArrayList<>();

  public static DealCalculator getInstance() {
    return INSTANCE;
  }

  public PricingAdapter<IRetailTransactionLineItem, XSTPricingDescriptor, Object> getAdapter() {
    return adapter_;
  }

  public List<PricingDeal<XSTPricingDescriptor>> getDeals() {
    return deals_;
  }

  /** Runs the engine over the transaction's priceable lines and writes every application onto the transaction. */
  @SuppressWarnings("unchecked")
  public Result<IRetailTransactionLineItem, XSTPricingDescriptor> calculate(IPosTransaction argTrans, boolean argResorting) {
    List<Item<IRetailTransactionLineItem>> items = new ArrayList<>();
    for (IRetailTransactionLineItem line : argTrans.getLineItems(IRetailTransactionLineItem.class)) {
      if (itemAdapter_.isPriceable(line)) {
        long[] fields = new long[ItemField.values().length];
        for (ItemField f : FIELDS) {
          fields[f.ordinal()] = itemAdapter_.translateItemField(f, itemAdapter_.getItemField(f, line));
        }
        items.add(new Item<>(line, fields));
      }
    }
    Engine<IRetailTransactionLineItem, XSTPricingDescriptor> engine = new Engine<>(adapter_);
    engine.setDealSpace(new DealSpace<>(new ArrayList<>(deals_)));
    engine.setUseDealResorting(argResorting);
    Result<IRetailTransactionLineItem, XSTPricingDescriptor> result = engine.calculateDeals(items.toArray(new Item[0]));
    if (result != null) {
      for (ResultApplication<IRetailTransactionLineItem, XSTPricingDescriptor> r : result.getDealResults()) {
        handleDealResult(r, argTrans);
      }
    }
    return result;
  }
}
