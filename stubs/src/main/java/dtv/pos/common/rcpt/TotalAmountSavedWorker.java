// Host stand-in: TotalAmountSavedWorker, declared as the project's code uses it.
package dtv.pos.common.rcpt;

import dtv.xst.dao.trl.IRetailTransaction;
import java.math.BigDecimal;

public class TotalAmountSavedWorker {
  public TotalAmountSavedWorker() {}
  public TotalAmountSavedWorker(IRetailTransaction retailTransaction) {}
  public BigDecimal call() { return null; }
}
