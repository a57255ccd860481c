// Host stand-in: TotalAmountSavedWorker, what the customer saved on the sale lines of a transaction.
package dtv.pos.common.rcpt;

import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import java.math.BigDecimal;

public class TotalAmountSavedWorker {
  private final IRetailTransaction trans_;

  public TotalAmountSavedWorker() {
    this(null);
  }

  public TotalAmountSavedWorker(IRetailTransaction argTrans) {
    trans_ = argTrans;
  }

  /** Over the non-void sale (not return) lines: regular price times quantity, less the extended amount paid. */
  public BigDecimal call() {
    BigDecimal saved = BigDecimal.ZERO;
    if (trans_ == null) {
      return saved;
    }
    for (ISaleReturnLineItem line : trans_.getLineItems(ISaleReturnLineItem.class)) {
      if (line.getVoid() || line.getReturn() || line.getRegularBasePrice() == null || line.getExtendedAmount() == null) {
        continue;
      }
      BigDecimal qty = line.getQuantity() == null ? BigDecimal.ONE : line.getQuantity();
      BigDecimal diff = line.getRegularBasePrice().multiply(qty).subtract(line.getExtendedAmount());
      if (diff.signum() > 0) {
        saved = saved.add(diff);
      }
    }
    return saved;
  }
}
