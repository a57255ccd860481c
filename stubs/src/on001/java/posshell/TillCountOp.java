// POS shell: what the host's till count ops share, over the project's AbstractPromptTillCountOp.
package posshell;

import java.util.List;

import dtv.pos.spring.ValueKeys;
import dtv.pos.till.count.AbstractPromptTillCountOp;
import dtv.pos.till.count.CountViewSummaryType;
import dtv.pos.till.count.TillCountModel;
import dtv.xst.dao.tnd.ITender;

/** Counts the tenders of the session in scope (CURRENT_SESSION) for the op's count type; see {@link TillCounts}. */
public abstract class TillCountOp extends AbstractPromptTillCountOp {
  private static final long serialVersionUID = 1L;

  @Override
  protected TillCountModel createTillCountModel() {
    return TillCounts.createModel(getTenderCountTransactionType(), getScopedValue(ValueKeys.CURRENT_SESSION), getTendersToCount());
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
