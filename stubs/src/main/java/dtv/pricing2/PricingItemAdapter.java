// Host stand-in: PricingItemAdapter, declared as the project's code uses it.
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
  default long translateItemField(ItemField argName, Object argField) { return 0; }
  default long translateItemField(ItemField argName, String argParameter, Object argField) { return 0; }
  default long translateItemField(ItemField itemField, BigDecimal bigDecimal) { return 0; }
}
