// Host stand-in: IReceiptReprintCmd, declared as the project's code uses it.
package dtv.pos.register.reprint;

import dtv.xst.dao.trn.PosTransactionId;

public interface IReceiptReprintCmd {
  void setTransactionId(PosTransactionId posTransactionId);
}
