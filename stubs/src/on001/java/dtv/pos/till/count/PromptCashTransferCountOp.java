// Host stand-in: the till count op of this kind; its behaviour is the project's AbstractPromptTillCountOp.
package dtv.pos.till.count;

import dtv.pos.till.types.TenderControlTransTypeCode;
import posshell.TillCountOp;

public class PromptCashTransferCountOp extends TillCountOp {
  private static final long serialVersionUID = 1L;

  @Override
  protected TenderControlTransTypeCode getTenderCountTransactionType() {
    return TenderControlTransTypeCode.CASH_TRANSFER;
  }
}
