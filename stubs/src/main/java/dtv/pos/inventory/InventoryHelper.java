// Host stand-in: InventoryHelper, declared as the project's code uses it.
package dtv.pos.inventory;

import dtv.pos.inventory.type.InvDocType;
import dtv.xst.dao.inv.ICarton;
import dtv.xst.dao.inv.IDocumentNote;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IInventoryDocumentLineSerial;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipmentLineItem;

public class InventoryHelper {
  public InventoryHelper() {}
  public IShipment lastShipment(IInventoryDocument inventoryDocument) { return null; }
  public IShipment addShipment(IInventoryDocument inventoryDocument) { return null; }
  public IDocumentNote addNote(IInventoryDocument inventoryDocument, String arg) { return null; }
  public InvDocType getInvDocType(Object arg, Object arg2) { return null; }
  public IShipment produceShipment(Object arg, IInventoryDocument inventoryDocument) { return null; }
  public IShipmentLineItem makeShipmentLineItem(IShipment shipment, IInventoryDocumentLineItem inventoryDocumentLineItem) { return null; }
  public IInventoryDocumentLineSerial makeLineItemSerial(String arg) { return null; }
  public boolean isEditableStatus(Object arg, Object arg2) { return false; }
  public ICarton makeCarton(IInventoryDocument inventoryDocument, String arg) { return null; }
  public InvDocType getShippingDocType(Object arg) { return null; }
  public ICarton makeCarton(IInventoryDocument inventoryDocument) { return null; }
  public IInventoryDocumentLineItem makeInventoryDocumentLineItem(Object arg) { return null; }
  public IInventoryDocument createInventoryDocument(InvDocType invDocType, String arg, long arg2) { return null; }
}
