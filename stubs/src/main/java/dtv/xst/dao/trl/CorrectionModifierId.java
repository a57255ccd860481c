// Host stand-in: CorrectionModifierId, declared as the project's code uses it.
package dtv.xst.dao.trl;

import dtv.data2.access.AbstractObjectId;

public class CorrectionModifierId extends AbstractObjectId {
  public CorrectionModifierId() {}
}
