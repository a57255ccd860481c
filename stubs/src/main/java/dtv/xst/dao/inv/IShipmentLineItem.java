// Host stand-in: IShipmentLineItem, declared as the project's code uses it.
package dtv.xst.dao.inv;

import java.math.BigDecimal;

public interface IShipmentLineItem {
  BigDecimal getShipQuantity();
  void setShipQuantity(BigDecimal arg);
  IInventoryDocumentLineItem getInventoryLineItem();
  void setTempShipQuantity(BigDecimal bigDecimal);
  BigDecimal getTempShipQuantity();
  void setInventoryLineItem(IInventoryDocumentLineItem inventoryDocumentLineItem);
}
