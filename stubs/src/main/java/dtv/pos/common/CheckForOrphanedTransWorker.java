// Host stand-in: CheckForOrphanedTransWorker, declared as the project's code uses it.
package dtv.pos.common;

import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

public class CheckForOrphanedTransWorker {
  public CheckForOrphanedTransWorker() {}
  protected void handlePersist(IPosTransaction trans) {}
  protected void handleLocalTrans(IPosTransaction trans) throws Exception {}
  public void handleAwards(IRetailTransaction retailTransaction) {}
}
