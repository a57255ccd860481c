// Host stand-in: RetailPriceModifierId, declared as the project's code uses it.
package dtv.xst.dao.trl;

import dtv.data2.access.AbstractObjectId;

public class RetailPriceModifierId extends AbstractObjectId {
  public RetailPriceModifierId() {}
}
