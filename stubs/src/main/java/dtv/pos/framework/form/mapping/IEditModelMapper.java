// Host stand-in: IEditModelMapper, declared as the project's code uses it.
package dtv.pos.framework.form.mapping;

import dtv.pos.inventory.lookup.ItemResultsEditModel;
import dtv.xst.dao.itm.IItem;

public interface IEditModelMapper {
  ItemResultsEditModel mapDao(EditModelKey argKey, IItem item, boolean argEditable);
}
