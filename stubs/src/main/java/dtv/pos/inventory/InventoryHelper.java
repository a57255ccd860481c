// Host stand-in: InventoryHelper, makes and finds the parts of inventory documents.
package dtv.pos.inventory;

import java.util.List;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.inventory.type.InvDocType;
import dtv.util.DateUtils;
import dtv.xst.dao.inv.CartonId;
import dtv.xst.dao.inv.DocumentNoteId;
import dtv.xst.dao.inv.ICarton;
import dtv.xst.dao.inv.IDocumentNote;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IInventoryDocumentLineSerial;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipmentLineItem;
import dtv.xst.dao.inv.InventoryDocumentId;
import dtv.xst.dao.inv.ShipmentId;
import posshell.Settings;

/**
 * Host stand-in. Document types come from the settings "docType.<type>.<subtype>=<description>" and
 * "docType.<type>.<subtype>.promptForPO=true"; a shipping document's shipment in process is its last one; OPEN and
 * IN_PROCESS documents may be changed.
 */
public class InventoryHelper {
  public InventoryHelper() {}

  /** The document's last shipment, or null. */
  public IShipment lastShipment(IInventoryDocument inventoryDocument) {
    List<IShipment> l = inventoryDocument == null ? null : inventoryDocument.getShipments();
    return l == null || l.isEmpty() ? null : l.get(l.size() - 1);
  }

  /** A new shipment of the document (next sequence), added to it. */
  public IShipment addShipment(IInventoryDocument inventoryDocument) {
    ShipmentId id = new ShipmentId();
    id.setDocumentId(inventoryDocument.getDocumentId());
    id.setShipmentSequence(inventoryDocument.getShipments().size() + 1);
    id.setRetailLocationId((long) ConfigurationMgr.getRetailLocationId());
    IShipment s = DataFactory.createObject(id, IShipment.class);
    s.setExpectedShipDate(DateUtils.getNewDate());
    inventoryDocument.addShipment(s);
    return s;
  }

  /** A new note of the document with the text (its note id next in the document's notes), added to it. */
  public IDocumentNote addNote(IInventoryDocument inventoryDocument, String arg) {
    DocumentNoteId id = new DocumentNoteId();
    id.setOrganizationId((long) ConfigurationMgr.getOrganizationId());
    id.setRetailLocationId(inventoryDocument.getRetailLocationId());
    id.setDocumentId(inventoryDocument.getDocumentId());
    id.setDocumentTypeCode(inventoryDocument.getDocumentTypeCode());
    id.setNoteId(inventoryDocument.getDocumentNotes().size() + 1);
    IDocumentNote note = DataFactory.createObject(id, IDocumentNote.class);
    note.setNote(arg);
    inventoryDocument.addDocumentNote(note);
    return note;
  }

  /** The configured type of the document type and subtype (an empty description when none is configured). */
  public InvDocType getInvDocType(Object arg, Object arg2) {
    String key = "docType." + arg + "." + arg2;
    return new InvDocType(Settings.get(key, ""), Boolean.parseBoolean(Settings.get(key + ".promptForPO")),
        String.valueOf(arg), String.valueOf(arg2));
  }

  /** The shipment in process: the last one, else a new one. */
  public IShipment produceShipment(Object arg, IInventoryDocument inventoryDocument) {
    IShipment s = lastShipment(inventoryDocument);
    return s != null ? s : addShipment(inventoryDocument);
  }

  /** A shipment line for the document line (not yet added to the shipment). */
  public IShipmentLineItem makeShipmentLineItem(IShipment shipment, IInventoryDocumentLineItem inventoryDocumentLineItem) {
    IShipmentLineItem l = DataFactory.createObject(IShipmentLineItem.class);
    l.setInventoryLineItem(inventoryDocumentLineItem);
    return l;
  }

  public IInventoryDocumentLineSerial makeLineItemSerial(String arg) {
    IInventoryDocumentLineSerial s = DataFactory.createObject(IInventoryDocumentLineSerial.class);
    s.setSerialNumber(arg);
    return s;
  }

  public boolean isEditableStatus(Object arg, Object arg2) {
    return "OPEN".equals(arg) || "IN_PROCESS".equals(arg);
  }

  /** A new open carton of the document with that id (not yet added to the document). */
  public ICarton makeCarton(IInventoryDocument inventoryDocument, String arg) {
    CartonId id = new CartonId();
    id.setDocumentId(inventoryDocument.getDocumentId());
    id.setCartonId(arg);
    id.setRetailLocationId((long) ConfigurationMgr.getRetailLocationId());
    ICarton c = DataFactory.createObject(id, ICarton.class);
    c.setCartonStatusCode("OPEN");
    c.setTempCartonStatusCode("OPEN");
    return c;
  }

  public InvDocType getShippingDocType(Object arg) {
    return getInvDocType("SHIPPING", arg);
  }

  /** A new open carton of the document, numbered after its cartons (not yet added to the document). */
  public ICarton makeCarton(IInventoryDocument inventoryDocument) {
    return makeCarton(inventoryDocument, String.valueOf(inventoryDocument.getCartons().size() + 1));
  }

  /** A new open document line for the item (not yet added to a document or carton). */
  public IInventoryDocumentLineItem makeInventoryDocumentLineItem(Object arg) {
    IInventoryDocumentLineItem l = DataFactory.createObject(IInventoryDocumentLineItem.class);
    l.setItemId((String) arg);
    l.setStatusCode("OPEN");
    return l;
  }

  /** A new open document of the type with that id at the location, made now by this store. */
  public IInventoryDocument createInventoryDocument(InvDocType invDocType, String arg, long arg2) {
    InventoryDocumentId id = new InventoryDocumentId();
    id.setDocumentId(arg);
    id.setRetailLocationId(arg2);
    id.setDocumentTypeCode(invDocType.getDocumentTypeCode());
    IInventoryDocument d = DataFactory.createObject(id, IInventoryDocument.class);
    d.setDocumentSubtypeCode(invDocType.getDocumentSubtypeCode());
    d.setDescription(invDocType.getDescription());
    d.setStatusCode("OPEN");
    d.setRecordCreationType("STORE");
    d.setCreateDateTime(DateUtils.getNewDate());
    return d;
  }
}
