// Host stand-in: EditModelMapper, makes the edit model of a data object by mapping key.
package dtv.pos.framework.form.mapping;

import dtv.pos.inventory.lookup.ItemResultsEditModel;
import dtv.xst.dao.itm.IItem;

/** Host stand-in: knows the mapping FOUND_ITEM (an item to the found-item screen's model). */
public class EditModelMapper implements IEditModelMapper {
  private static final EditModelMapper INSTANCE = new EditModelMapper();

  public EditModelMapper() {}

  public static IEditModelMapper getInstance() { return INSTANCE; }

  @Override
  public ItemResultsEditModel mapDao(EditModelKey argKey, IItem item, boolean argEditable) {
    if (!"FOUND_ITEM".equals(argKey.getName())) {
      throw new IllegalArgumentException("no edit model mapping " + argKey);
    }
    return new ItemResultsEditModel(item);
  }
}
