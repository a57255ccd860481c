// Host stand-in: IInventoryDocument, declared as the project's code uses it.
package dtv.xst.dao.inv;

import dtv.event.EventEnum;
import java.util.Date;

public interface IInventoryDocument {
  EventEnum ADD_INVENTORYDOCUMENTLINEITEMS = new EventEnum("ADD_INVENTORYDOCUMENTLINEITEMS");
  EventEnum REMOVE_INVENTORYDOCUMENTLINEITEMS = new EventEnum("REMOVE_INVENTORYDOCUMENTLINEITEMS");
  void setOriginatorAddress(Object arg);
  <T> T getInventoryDocumentLineItems();
  String getDocumentId();
  void startTemp();
  Object getRetailLocationId();
  void setPoReferenceNumber(String arg);
  Object getDocumentTypeCode();
  <T> T getDocumentSubtypeCode();
  String getPoReferenceNumber();
  Object getTempStatusCode();
  Object getRecordCreationType();
  void setTempStatusCode(String arg);
  <T> T getCartons();
  Date getCreateDateTime();
  String getDescription();
  String getStringProperty(String arg);
  Object getShipments();
  void commitTemp();
  Object getStatusCode();
  void setStatusCode(String arg);
  void addInventoryDocumentLineItem(IInventoryDocumentLineItem inventoryDocumentLineItem);
  void addCarton(ICarton carton);
  void setOriginatorId(Object arg);
  void setOriginatorName(String arg);
  void setStringProperty(String arg, String arg2);
}
