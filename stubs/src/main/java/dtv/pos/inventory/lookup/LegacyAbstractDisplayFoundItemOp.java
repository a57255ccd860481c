// Host stand-in: LegacyAbstractDisplayFoundItemOp, declared as the project's code uses it.
package dtv.pos.inventory.lookup;

import dtv.pos.framework.form.AbstractFormOp;
import dtv.pos.iframework.form.IEditModelCmd;

public class LegacyAbstractDisplayFoundItemOp extends AbstractFormOp {
  public LegacyAbstractDisplayFoundItemOp() {}
  protected Object createModel(IEditModelCmd editModelCmd) { return null; }
}
