// Host stand-in: CheckForOrphanedTransWorker, the host's start-up worker that closes transactions left unfinished.
package dtv.pos.common;

import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

/** Host stand-in: every transaction still in the temporary storage is an orphan and goes to handleLocalTrans. */
public class CheckForOrphanedTransWorker implements java.util.concurrent.Callable<Integer> {
  public CheckForOrphanedTransWorker() {
    posshell.Injector.inject(this);
  }

  /** Handles the orphans; answers how many there were. */
  @Override
  public Integer call() throws Exception {
    int n = 0;
    for (IPosTransaction t : TransactionHelperImpl.getTempStorage()) {
      handleLocalTrans(t);
      n++;
    }
    return n;
  }

  protected void handlePersist(IPosTransaction trans) {}
  protected void handleLocalTrans(IPosTransaction trans) throws Exception {}
  /** No awards (loyalty points) in the stand-in. */
  public void handleAwards(IRetailTransaction retailTransaction) {}
}
