// Host stand-in: LocaleManager, translations and the local currency.
package dtv.i18n;

import dtv.util.MutableString;
import java.util.Currency;

public class LocaleManager {
  public LocaleManager() {}
  private Currency localCurrency_;
  private static final LocaleManager INSTANCE = new LocaleManager();
  public static LocaleManager getInstance() { return INSTANCE; }
  public Currency getLocalCurrency() { return localCurrency_; }
  /** The translation of the key (from the settings, else the key). */
  public MutableString getRegisteredString(String arg) { return new MutableString(posshell.Settings.translation(arg)); }
  public String getLocale(OutputContextType outputContextType) { return null; }
  public void setLocalCurrency(Currency currency) { localCurrency_ = currency; }
}
