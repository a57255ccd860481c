// Host stand-in: CashSuggestionHelper, declared as the project's code uses it.
package dtv.pos.tender.cashsuggestion;

import dtv.pos.framework.ui.config.PromptConfig;
import dtv.xst.dao.tnd.ITender;
import java.math.BigDecimal;

public class CashSuggestionHelper {
  public CashSuggestionHelper() {}
  public boolean isCashSuggestionButtonsEnabled(ITender tender) { return false; }
  public PromptConfig setupCashButtons(PromptConfig promptConfig, BigDecimal bigDecimal, ITender tender) { return null; }
}
