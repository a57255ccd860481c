// Host stand-in: the till count op of this kind; its behaviour is the project's AbstractPromptTillCountOp.
package dtv.pos.till.count;

import java.util.List;

import dtv.pos.spring.ValueKeys;
import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.xst.dao.tnd.ITender;
import posshell.TillCounts;

/** Counts the tenders of the session in scope (CURRENT_SESSION); see {@link TillCounts}. */
public class PromptStoreBankCashDepositOp extends AbstractPromptTillCountOp {
  private static final long serialVersionUID = 1L;

  @Override
  protected TillCountModel createTillCountModel() {
    return TillCounts.createModel(getTenderCountTransactionType(), getScopedValue(ValueKeys.CURRENT_SESSION), getTendersToCount());
  }

  @Override
  protected TenderControlTransTypeCode getTenderCountTransactionType() {
    return TenderControlTransTypeCode.STORE_BANK_CASH_DEPOSIT;
  }

  @Override
  protected List<ITender> getTendersToCount() {
    return TillCounts.tendersToCount(getTenderCountTransactionType());
  }

  @Override
  public CountViewSummaryType getCountViewSummaryType() {
    return null;
  }
}
