// Host stand-in: PromptStoreBankEndCountOp, declared as the project's code uses it.
package dtv.pos.till.count;

import dtv.pos.framework.scope.ValueKey;
import dtv.xst.dao.tsn.ISession;

public class PromptStoreBankEndCountOp {
  public PromptStoreBankEndCountOp() {}
  private CountViewSummaryType countViewSummaryType_;
  private Object tenderCountTransactionType_;
  private Object tendersToCount_;
  public CountViewSummaryType getCountViewSummaryType() { return countViewSummaryType_; }
  public ISession getScopedValue(ValueKey<ISession> valueKey) { return null; }
  public Object getTenderCountTransactionType() { return tenderCountTransactionType_; }
  public Object getTendersToCount() { return tendersToCount_; }
}
