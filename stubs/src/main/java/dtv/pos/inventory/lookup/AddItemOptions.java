// Host stand-in: AddItemOptions, declared as the project's code uses it.
package dtv.pos.inventory.lookup;

import dtv.pos.iframework.op.IOpChainKey;

public class AddItemOptions {
  public AddItemOptions() {}
  private IOpChainKey addItemChainKey_;
  private Object chainAction_;
  public IOpChainKey getAddItemChainKey() { return addItemChainKey_; }
  public Object getChainAction() { return chainAction_; }
}
