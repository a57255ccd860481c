// Host stand-in: an item the engine prices: its native line and its fields encoded as longs (see ItemField).
package dtv.pricing2;

public class Item<I> {
  public final long[] fields;
  private final I nativeItem_;

  public Item(I argNativeItem, long[] argFields) {
    nativeItem_ = argNativeItem;
    fields = argFields;
  }

  public I getNativeItem() {
    return nativeItem_;
  }
}
