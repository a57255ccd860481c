// Host stand-in: CashSuggestionHelper, the suggested cash amounts offered as buttons on the tender amount prompt.
package dtv.pos.tender.cashsuggestion;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.TreeSet;

import dtv.pos.framework.ui.config.PromptConfig;
import dtv.xst.dao.tnd.ITender;
import posshell.Settings;

/**
 * Buttons are on for the tenders of the settings "cashSuggestion.tenders" (ids, comma separated). They offer the
 * amount due and the amount due rounded up to each note of "cashSuggestion.denominations" (e.g. 10,50,100).
 */
public class CashSuggestionHelper {
  public boolean isCashSuggestionButtonsEnabled(ITender argTender) {
    return argTender != null && (',' + Settings.get("cashSuggestion.tenders", "").replace(" ", "") + ',').contains(',' + argTender.getTenderId() + ',');
  }

  public PromptConfig setupCashButtons(PromptConfig argConfig, BigDecimal argAmountDue, ITender argTender) {
    TreeSet<BigDecimal> amounts = new TreeSet<>();
    amounts.add(argAmountDue);
    for (String d : Settings.get("cashSuggestion.denominations", "").split("\\s*,\\s*")) {
      if (!d.isEmpty()) {
        BigDecimal note = new BigDecimal(d);
        amounts.add(argAmountDue.divide(note, 0, RoundingMode.CEILING).multiply(note).setScale(argAmountDue.scale()));
      }
    }
    for (BigDecimal a : amounts) {
      argConfig.getButtons().add(a.toPlainString());
    }
    return argConfig;
  }
}
