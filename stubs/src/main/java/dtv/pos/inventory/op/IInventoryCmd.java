// Host stand-in: IInventoryCmd, declared as the project's code uses it.
package dtv.pos.inventory.op;

import dtv.xst.dao.inv.IInventoryDocument;

public interface IInventoryCmd {
  void setInvControlDoc(IInventoryDocument inventoryDocument);
  IInventoryDocument getInvControlDoc();
}
