// Host stand-in: ICarton, declared as the project's code uses it.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;
import java.util.List;

public interface ICarton extends IDataModel {
  Object getTempCartonStatusCode();
  String getControlNumber();
  IInventoryDocument getParentDocument();
  List<IInventoryDocumentLineItem> getLineItems();
  void addInventoryDocumentLineItem(IInventoryDocumentLineItem inventoryDocumentLineItem);
  void setTempCartonStatusCode(String arg);
  String getCartonId();
  Object getCartonStatusCode();
  String getDocumentId();
  void setDocumentId(String arg);
  void setCartonId(String arg);
  void setControlNumber(String arg);
  void setCartonStatusCode(String arg);
  void setParentDocument(IInventoryDocument inventoryDocument);
}
