// Host stand-in: IValueWrapperFactory, declared as the project's code uses it.
package dtv.pos.iframework.form;

import dtv.xst.daocommon.ITenderSelection;

public interface IValueWrapperFactory {
  Object wrapValue(ITenderSelection tenderSelection);
}
