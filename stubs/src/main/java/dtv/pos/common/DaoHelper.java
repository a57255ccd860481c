// Host stand-in: DaoHelper, declared as the project's code uses it.
package dtv.pos.common;

import dtv.xst.dao.trl.IRetailTransaction;

public class DaoHelper {
  public DaoHelper() {}
  public static void fixRelationships(IRetailTransaction retailTransaction) {}
}
