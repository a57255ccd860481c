// Host stand-in: ICarton, declared as the project's code uses it.
package dtv.xst.dao.inv;

import java.util.List;

public interface ICarton {
  Object getTempCartonStatusCode();
  String getControlNumber();
  IInventoryDocument getParentDocument();
  List<IInventoryDocumentLineItem> getLineItems();
  void addInventoryDocumentLineItem(IInventoryDocumentLineItem inventoryDocumentLineItem);
  void setTempCartonStatusCode(String arg);
  String getCartonId();
  Object getCartonStatusCode();
  Object getObjectId();
}
