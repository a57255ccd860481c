// Host stand-in: PersistenceStrategy, a source of ids, queries and saves besides the local store.
package dtv.xst.crm.relate.impl.cust;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IObjectId;
import dtv.data2.access.IPersistable;
import dtv.data2.access.transaction.TransactionToken;
import java.util.Map;

public class PersistenceStrategy {
  public PersistenceStrategy() {}
  public Object getObjectByQuery(String argKey, Map<String, Object> argParams) { return null; }
  public IDataModel getObjectById(IObjectId argId) { return null; }
  protected void makePersistentImpl(TransactionToken argTransToken, IPersistable argPersistable) {}

  /** Saves the object through this strategy. */
  public final void makePersistent(TransactionToken argTransToken, IPersistable argPersistable) {
    makePersistentImpl(argTransToken, argPersistable);
  }
}
