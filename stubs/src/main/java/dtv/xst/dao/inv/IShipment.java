// Host stand-in: IShipment, declared as the project's code uses it.
package dtv.xst.dao.inv;

import dtv.xst.dao.loc.IRetailLocation;
import java.util.Date;
import java.util.List;

public interface IShipment {
  List<IShipmentLineItem> getShipmentLineItems();
  Date getActualShipDate();
  IInventoryDocument getParentDocument();
  IShipmentAddress getAddress();
  String getDestinationName();
  String getDocumentId();
  String getTrackingNumber();
  void setDestinationRetailLocationId(long arg);
  void setTrackingNumber(Object arg);
  void setAddress(IShipmentAddress shipmentAddress);
  Object getShippingCarrier();
  Object getRetailLocationId();
  void setRetailLocationId(Long arg);
  Object getTempShipmentStatusCode();
  void setTempShipmentStatusCode(String arg);
  void addLineItems(IShipmentLineItem shipmentLineItem);
  Date getExpectedShipDate();
  IRetailLocation getDestinationRetailLocation();
  String getShippingMethod();
  void setShippingMethod(String arg);
  void setShippingCarrier(Object arg);
  void setDestinationName(String arg);
  void setDocumentId(String arg);
  void setShipmentSequence(int arg);
  void setExpectedShipDate(Date arg);
  void setParentDocument(IInventoryDocument inventoryDocument);
}
