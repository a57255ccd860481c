// Host stand-in: IAuthorizableTenderLineItem, declared as the project's code uses it.
package dtv.xst.dao.ttr;

import dtv.xst.dao.trl.IAuthorizableLineItem;
import dtv.xst.dao.trn.IPosTransaction;

public interface IAuthorizableTenderLineItem extends ITenderLineItem, IAuthorizableLineItem {
  IPosTransaction getParentTransaction();
}
