// Host stand-in: LegacyAbstractDisplayFoundItemOp, the older found-item form over the command's selected item.
package dtv.pos.inventory.lookup;

import dtv.pos.framework.form.AbstractFormOp;
import dtv.pos.framework.form.mapping.EditModelKey;
import dtv.pos.framework.form.mapping.EditModelMapper;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.register.ILookupItemCmd;

public class LegacyAbstractDisplayFoundItemOp extends AbstractFormOp<ItemResultsEditModel> {
  public LegacyAbstractDisplayFoundItemOp() {}

  @Override
  protected ItemResultsEditModel createModel(IEditModelCmd editModelCmd) {
    return EditModelMapper.getInstance().mapDao(EditModelKey.valueOf("FOUND_ITEM"),
        ((ILookupItemCmd) editModelCmd).getSelectedResult(), true);
  }
}
