// Host stand-in: LocaleManager, the register's locale, currency and registered texts.
package dtv.i18n;

import dtv.util.MutableString;
import java.util.Currency;
import java.util.Locale;

public class LocaleManager {
  public LocaleManager() {}
  private Currency localCurrency_;
  private static final LocaleManager INSTANCE = new LocaleManager();
  public static LocaleManager getInstance() { return INSTANCE; }
  public Currency getLocalCurrency() { return localCurrency_; }
  /** The registered text of the key: its translation (settings "text.<key>"), else the key. */
  public MutableString getRegisteredString(String arg) { return new MutableString(posshell.Settings.translation(arg)); }
  /** The register's locale (settings "locale", a language tag such as zh-CN), for every output context. */
  public Locale getLocale(OutputContextType argContext) {
    return Locale.forLanguageTag(posshell.Settings.get("locale", Locale.getDefault().toLanguageTag()));
  }
  public void setLocalCurrency(Currency currency) { localCurrency_ = currency; }
}
