// Host stand-in: the command of the host's receipt reprint menu (carries the id of the transaction to reprint).
package dtv.pos.register.reprint;

import dtv.pos.register.DefaultCmd;
import dtv.xst.dao.trn.PosTransactionId;

public class ReceiptReprintCmd extends DefaultCmd implements IReceiptReprintCmd {
  private PosTransactionId transactionId_;

  @Override
  public void setTransactionId(PosTransactionId argId) { transactionId_ = argId; }

  public PosTransactionId getTransactionId() { return transactionId_; }
}
