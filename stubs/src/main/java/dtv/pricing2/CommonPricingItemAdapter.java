// Host stand-in: the common encoding of item fields: prices in cents, quantities in thousandths, flags 0/1, text as ids.
package dtv.pricing2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommonPricingItemAdapter implements PricingItemAdapter<Object> {
  private static final Map<String, Long> TEXT_IDS = new ConcurrentHashMap<>();

  @Override
  public Object getItemField(ItemField argName, Object argItem) {
    return null;
  }

  @Override
  public Object getItemField(ItemField argName, String argParameter, Object argItem) {
    return null;
  }

  @Override
  public Collection<String> getItemFieldParameters(ItemField argField, Object argItem) {
    return null;
  }

  @Override
  public boolean isPriceable(Object argItem) {
    return false;
  }

  @Override
  public BigDecimal revertPrice(long argPriceField) {
    return BigDecimal.valueOf(argPriceField, 2);
  }

  @Override
  public BigDecimal revertQuantity(long argQtyField) {
    return BigDecimal.valueOf(argQtyField, 3);
  }

  @Override
  public long translateItemField(ItemField argName, Object argField) {
    return translateItemField(argName, null, argField);
  }

  @Override
  public long translateItemField(ItemField argName, String argParameter, Object argField) {
    if (argField == null) {
      return 0;
    }
    if (argName == ItemField.PRICE || argName == ItemField.QUANTITY) {
      return new BigDecimal(argField.toString()).movePointRight(argName == ItemField.PRICE ? 2 : 3)
          .setScale(0, RoundingMode.HALF_UP).longValueExact();
    }
    if (argField instanceof Boolean) {
      return ((Boolean) argField) ? 1 : 0;
    }
    if (argField instanceof Number) {
      return ((Number) argField).longValue();
    }
    return TEXT_IDS.computeIfAbsent(argField.toString(), k -> (long) TEXT_IDS.size() + 1);
  }
}
