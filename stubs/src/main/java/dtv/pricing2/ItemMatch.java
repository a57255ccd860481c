// Host stand-in: ItemMatch, declared as the project's code uses it.
package dtv.pricing2;

public class ItemMatch {
  public long _actionArgQty;
  public boolean _consumable;
  public int _maxQty;
  public int _minQty;
  public long _minTotal;
  public ItemMatch() {}
  private boolean acceptsAnyItem_;
  public boolean testItem(Item<Object> item) { return false; }
  public boolean intersects(ItemMatch itemMatch) { return false; }
  public boolean getAcceptsAnyItem() { return acceptsAnyItem_; }
}
