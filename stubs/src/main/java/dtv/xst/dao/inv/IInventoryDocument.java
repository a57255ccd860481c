// Host stand-in: IInventoryDocument, declared as the project's code uses it.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;
import dtv.xst.dao.com.IAddress;
import java.util.Date;
import java.util.List;

public interface IInventoryDocument extends IDataModel {
  EventEnum ADD_INVENTORYDOCUMENTLINEITEMS = new EventEnum("ADD_INVENTORYDOCUMENTLINEITEMS");
  EventEnum REMOVE_INVENTORYDOCUMENTLINEITEMS = new EventEnum("REMOVE_INVENTORYDOCUMENTLINEITEMS");
  void setOriginatorAddress(Object arg);
  IAddress getOriginatorAddress();
  List<IInventoryDocumentLineItem> getInventoryDocumentLineItems();
  String getDocumentId();
  void startTemp();
  Object getRetailLocationId();
  void setRetailLocationId(Long arg);
  void setPoReferenceNumber(String arg);
  String getDocumentTypeCode();
  <T> T getDocumentSubtypeCode();
  String getPoReferenceNumber();
  Object getTempStatusCode();
  Object getRecordCreationType();
  void setTempStatusCode(String arg);
  List<ICarton> getCartons();
  Date getCreateDateTime();
  String getDescription();
  String getStringProperty(String arg);
  List<IShipment> getShipments();
  void commitTemp();
  Object getStatusCode();
  void setStatusCode(String arg);
  void addInventoryDocumentLineItem(IInventoryDocumentLineItem inventoryDocumentLineItem);
  void addCarton(ICarton carton);
  void setOriginatorId(Object arg);
  void setOriginatorName(String arg);
  void setStringProperty(String arg, String arg2);
  void setDocumentId(String arg);
  void setDocumentTypeCode(String arg);
  void setDocumentSubtypeCode(String arg);
  void setRecordCreationType(String arg);
  void setDescription(String arg);
  void setCreateDateTime(Date arg);
  void addShipment(IShipment shipment);
  List<IDocumentNote> getDocumentNotes();
  void addDocumentNote(IDocumentNote documentNote);
}
