// Host stand-in: ValueHelper, declared as the project's code uses it.
package dtv.xst.crm.relate.impl.cust;

import dtv.xst.dao.crm.IParty;

public class ValueHelper {
  public ValueHelper() {}
  public static ValueHelper getInstance() { return null; }
  public String getRelateCustomerId(IParty party) { return null; }
}
