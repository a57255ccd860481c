// Host stand-in: LocaleManager, declared as the project's code uses it.
package dtv.i18n;

import dtv.util.MutableString;
import java.util.Currency;

public class LocaleManager {
  public LocaleManager() {}
  private Currency localCurrency_;
  private static final LocaleManager INSTANCE = new LocaleManager();
  public static LocaleManager getInstance() { return INSTANCE; }
  public Currency getLocalCurrency() { return localCurrency_; }
  public MutableString getRegisteredString(String arg) { return null; }
  public String getLocale(OutputContextType outputContextType) { return null; }
  public void setLocalCurrency(Currency currency) { localCurrency_ = currency; }
}
