// Host stand-in: LocaleManager, declared as the project's code uses it.
package dtv.i18n;

import dtv.util.MutableString;
import java.util.Currency;

public class LocaleManager {
  public LocaleManager() {}
  private Currency localCurrency_;
  public static LocaleManager getInstance() { return null; }
  public MutableString getRegisteredString(String arg) { return null; }
  public String getLocale(OutputContextType outputContextType) { return null; }
  public void setLocalCurrency(Currency currency) { localCurrency_ = currency; }
}
