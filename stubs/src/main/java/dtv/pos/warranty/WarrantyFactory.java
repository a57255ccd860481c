// Host stand-in: WarrantyFactory, declared as the project's code uses it.
package dtv.pos.warranty;

import dtv.xst.dao.trl.IWarrantyModifier;

public class WarrantyFactory {
  public WarrantyFactory() {}
  public IWarrantyModifier createWarrantyModifier() { return null; }
}
