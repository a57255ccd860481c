// Host stand-in: ILookupItemCmd, declared as the project's code uses it.
package dtv.pos.register;

import dtv.xst.dao.itm.IItem;

public interface ILookupItemCmd {
  IItem getSelectedResult();
  void setItem(IItem item);
}
