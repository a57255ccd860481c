// Host stand-in: CommAssocsHelper, declared as the project's code uses it.
package dtv.pos.commission;

import dtv.xst.dao.trl.ICommissionModifier;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import java.util.List;

public class CommAssocsHelper {
  public CommAssocsHelper() {}
  public void addCommissionModifiers(ISaleReturnLineItem saleReturnLineItem, List<ICommissionModifier> list) {}
}
