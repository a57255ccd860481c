// Host stand-in: a deal's item rule: items whose field holds one of the values (or any item), with quantity limits.
package dtv.pricing2;

import java.util.Arrays;

public class ItemMatch implements java.io.Serializable {
  public long _minQty;
  public long _maxQty;
  public long _minTotal;
  public long _actionArgQty;
  public boolean _consumable = true;
  private final ItemField field_;
  private final long[] values_;

  /** A rule on the field's encoded values; a null field accepts any item. Quantities are encoded. */
  public ItemMatch(ItemField argField, long[] argValues, long argMinQty, long argMaxQty, long argActionArgQty) {
    field_ = argField;
    values_ = argValues;
    _minQty = argMinQty;
    _maxQty = argMaxQty;
    _actionArgQty = argActionArgQty;
  }

  public boolean getAcceptsAnyItem() {
    return field_ == null;
  }

  public ItemField getField() {
    return field_;
  }

  public boolean testItem(Item<?> argItem) {
    if (field_ == null) {
      return true;
    }
    long v = argItem.fields[field_.ordinal()];
    return Arrays.stream(values_).anyMatch(x -> x == v);
  }

  public boolean intersects(ItemMatch argOther) {
    if (field_ == null || argOther.field_ == null) {
      return true;
    }
    return field_ == argOther.field_ && Arrays.stream(values_).anyMatch(x -> Arrays.stream(argOther.values_).anyMatch(y -> y == x));
  }
}
