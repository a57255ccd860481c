// Host stand-in: IWarrantyLineItem, declared as the project's code uses it.
package dtv.xst.dao.trl;

import java.util.List;

public interface IWarrantyLineItem {
  List<IWarrantyModifier> getWarrantyModifiers();
  void addWarrantyModifier(IWarrantyModifier warrantyModifier);
}
