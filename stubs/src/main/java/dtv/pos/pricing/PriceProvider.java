// Host stand-in: PriceProvider, item prices as the settings give them ("price.<item id>", "price.<item id>.regular").
package dtv.pos.pricing;

import java.math.BigDecimal;

import posshell.Settings;

public class PriceProvider {
  public PriceProvider() {}
  public static <T> T getPriceHistory(Object arg, int arg2) { return null; }
  public static Object getActualPrice(String argItemId) { return getActualPrice(argItemId, BigDecimal.ONE, new StringBuffer()); }

  /** The regular price of the item, else its price; null when it has none. */
  public static BigDecimal getRegularPrice(Object argItemId, BigDecimal argQuantity) {
    String p = Settings.get("price." + argItemId + ".regular", Settings.get("price." + argItemId));
    return p == null ? null : new BigDecimal(p.trim());
  }

  /** The price the item sells at, whatever the quantity; null when it has none. */
  public static BigDecimal getActualPrice(Object argItemId, BigDecimal argQuantity, StringBuffer argPriceType) {
    String p = Settings.get("price." + argItemId);
    return p == null ? null : new BigDecimal(p.trim());
  }
}
