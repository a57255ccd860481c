// Host stand-in: reads and encodes the fields of the native items the engine prices.
package dtv.pricing2;

import java.math.BigDecimal;
import java.util.Collection;

public interface PricingItemAdapter<T> {
  Object getItemField(ItemField argName, T argItem);

  Object getItemField(ItemField argName, String argParameter, T argItem);

  Collection<String> getItemFieldParameters(ItemField argField, T argItem);

  boolean isPriceable(T argItem);

  BigDecimal revertPrice(long argPriceField);

  BigDecimal revertQuantity(long argQtyField);

  long translateItemField(ItemField argName, Object argField);

  long translateItemField(ItemField argName, String argParameter, Object argField);
}
