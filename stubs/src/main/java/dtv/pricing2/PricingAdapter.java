// Host stand-in: ties the engine to one kind of native item (I) and native deal (D).
package dtv.pricing2;

public class PricingAdapter<I, D, X> {
  private final PricingItemAdapter<I> itemAdapter_;

  public PricingAdapter(PricingItemAdapter<I> argItemAdapter) {
    itemAdapter_ = argItemAdapter;
  }

  public PricingItemAdapter<I> getItemAdapter() {
    return itemAdapter_;
  }
}
