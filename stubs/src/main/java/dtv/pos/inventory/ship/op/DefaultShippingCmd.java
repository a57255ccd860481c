// Host stand-in: DefaultShippingCmd, declared as the project's code uses it.
package dtv.pos.inventory.ship.op;

import dtv.pos.inventory.op.IInventoryCmd;
import dtv.pos.register.DefaultCmd;
import dtv.xst.dao.inv.IInventoryDocument;

public class DefaultShippingCmd extends DefaultCmd implements IInventoryCmd {
  public DefaultShippingCmd() {}
  private IInventoryDocument invControlDoc_;
  public IInventoryDocument getInvControlDoc() { return invControlDoc_; }
  public void setInvControlDoc(IInventoryDocument inventoryDocument) { invControlDoc_ = inventoryDocument; }
}
