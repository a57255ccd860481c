// Host stand-in: the till count op of this kind; its behaviour is the project's AbstractPromptTillCountOp.
package dtv.pos.till.count;

import java.util.List;

import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.xst.dao.tnd.ITender;
import posshell.TillCounts;

public class PromptCashTransferCountOp extends AbstractPromptTillCountOp {
  private static final long serialVersionUID = 1L;

  @Override
  protected TillCountModel createTillCountModel() {
    return TillCounts.createModel(getTenderCountTransactionType());
  }

  @Override
  protected TenderControlTransTypeCode getTenderCountTransactionType() {
    return TenderControlTransTypeCode.CASH_TRANSFER;
  }

  @Override
  protected List<ITender> getTendersToCount() {
    return TillCounts.tendersToCount(getTenderCountTransactionType());
  }
}
