/*
 * Declares the header of an inventory document and the three child collections under it: line
 * items, shipments and cartons. The header holds string ids for the document and its type, a long
 * organization id, audit fields, status and subtype codes, and originator id, name and address id.
 * It also holds completion, creation, last-activity and submit dates, a PO reference, a
 * description and a control number. Children are read through List getters and changed through
 * per-item add and remove calls or a whole-list set, each with its own event label. The child
 * interfaces point back here through setParentDocument.
 */
package cna.xst.dao.inv;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.util.List;

public interface ISAPInventoryDocument extends IDataModel {

    /**
     * The constants run as one event per scalar setter, then an ADD, REMOVE and SET triple for
     * each child list, then the three transaction events.
     */
    public EventEnum SET_DOCUMENTID = new EventEnum("set documentId");
    public EventEnum SET_DOCUMENTTYPECODE = new EventEnum("set documentTypeCode");
    public EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    public EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    public EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    public EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    public EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    public EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    public EventEnum SET_COMPLETEDATETIME = new EventEnum("set completeDateTime");
    public EventEnum SET_CREATEDATETIME = new EventEnum("set createDateTime");
    public EventEnum SET_ORIGINATORID = new EventEnum("set originatorId");
    public EventEnum SET_STATUSCODE = new EventEnum("set statusCode");
    public EventEnum SET_DOCUMENTSUBTYPECODE = new EventEnum("set documentSubtypeCode");
    public EventEnum SET_ORIGINATORNAME = new EventEnum("set originatorName");
    public EventEnum SET_LASTACTIVITYDATE = new EventEnum("set lastActivityDate");
    public EventEnum SET_POREFERENCENUMBER = new EventEnum("set poReferenceNumber");
    public EventEnum SET_RECORDCREATIONTYPE = new EventEnum("set recordCreationType");
    public EventEnum SET_DESCRIPTION = new EventEnum("set description");
    public EventEnum SET_CONTROLNUMBER = new EventEnum("set controlNumber");
    public EventEnum SET_ORIGINATORADDRESSID = new EventEnum("set originatorAddressId");
    public EventEnum SET_SUBMITDATE = new EventEnum("set submitDate");
    /**
     * List event labels use the collection name, while the methods below use the single child
     * type. For example, ADD_INVENTORYDOCUMENTLINEITEMS goes with addSAPInventoryDocumentLineItem.
     */
    public EventEnum ADD_INVENTORYDOCUMENTLINEITEMS = new EventEnum("add InventoryDocumentLineItems");
    public EventEnum REMOVE_INVENTORYDOCUMENTLINEITEMS = new EventEnum("remove InventoryDocumentLineItems");
    public EventEnum SET_INVENTORYDOCUMENTLINEITEMS = new EventEnum("set InventoryDocumentLineItems");
    public EventEnum ADD_SHIPMENTS = new EventEnum("add Shipments");
    public EventEnum REMOVE_SHIPMENTS = new EventEnum("remove Shipments");
    public EventEnum SET_SHIPMENTS = new EventEnum("set Shipments");
    public EventEnum ADD_CARTONS = new EventEnum("add Cartons");
    public EventEnum REMOVE_CARTONS = new EventEnum("remove Cartons");
    public EventEnum SET_CARTONS = new EventEnum("set Cartons");
    public EventEnum START_TRANSACTION = new EventEnum("start transaction");
    public EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    public EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    /**
     * Only a setter is declared, so the DAO cannot be read back through this interface.
     */
    public void setDAO(IDataAccessObject dao);

    public String getDocumentId();
    public void setDocumentId(java.lang.String _documentId);
    public String getDocumentTypeCode();
    public void setDocumentTypeCode(java.lang.String _documentTypeCode);
    /**
     * A primitive long, so it has no null state, unlike the String ids.
     */
    public long getOrganizationId();
    public void setOrganizationId(long _organizationId);
    public String getRetailLocationId();
    public void setRetailLocationId(java.lang.String _retailLocationId);
    /**
     * createDate and createDateTime are two separate Date properties with separate events, and
     * nothing here ties one to the other.
     */
    public java.util.Date getCreateDate();
    public void setCreateDate(java.util.Date _createDate);
    public String getCreateUserId();
    public void setCreateUserId(java.lang.String _createUserId);
    public java.util.Date getUpdateDate();
    public void setUpdateDate(java.util.Date _updateDate);
    public String getUpdateUserId();
    public void setUpdateUserId(java.lang.String _updateUserId);
    public java.util.Date getCompleteDateTime();
    public void setCompleteDateTime(java.util.Date _completeDateTime);
    public java.util.Date getCreateDateTime();
    public void setCreateDateTime(java.util.Date _createDateTime);
    public String getOriginatorId();
    public void setOriginatorId(java.lang.String _originatorId);
    public String getStatusCode();
    public void setStatusCode(java.lang.String _statusCode);
    public String getDocumentSubtypeCode();
    public void setDocumentSubtypeCode(java.lang.String _documentSubtypeCode);
    public String getOriginatorName();
    public void setOriginatorName(java.lang.String _originatorName);
    /**
     * lastActivityDate is separate from updateDate, so each can be set without the other.
     */
    public java.util.Date getLastActivityDate();
    public void setLastActivityDate(java.util.Date _lastActivityDate);
    public String getPoReferenceNumber();
    public void setPoReferenceNumber(java.lang.String _poReferenceNumber);
    public String getRecordCreationType();
    public void setRecordCreationType(java.lang.String _recordCreationType);
    public String getDescription();
    public void setDescription(java.lang.String _description);
    public String getControlNumber();
    public void setControlNumber(java.lang.String _controlNumber);
    public String getOriginatorAddressId();
    public void setOriginatorAddressId(java.lang.String _originatorAddressId);
    public java.util.Date getSubmitDate();
    public void setSubmitDate(java.util.Date _submitDate);
    /**
     * The extension is typed only as IDataModel and has no event constant.
     */
    public IDataModel getSAPInventoryDocumentExt();
    public void setSAPInventoryDocumentExt(IDataModel _extension);
    /**
     * This interface does not fix whether the returned list is live or a copy, so code that edits
     * the result directly depends on the implementation.
     */
    public List<ISAPInventoryDocumentLineItem> getInventoryDocumentLineItems();
    public void addSAPInventoryDocumentLineItem(ISAPInventoryDocumentLineItem inventoryDocumentLineItem);
    public void removeSAPInventoryDocumentLineItem(ISAPInventoryDocumentLineItem inventoryDocumentLineItem);
    /**
     * Replaces the whole collection in one call, matching SET_INVENTORYDOCUMENTLINEITEMS, instead
     * of working item by item.
     */
    public void setInventoryDocumentLineItems(List<ISAPInventoryDocumentLineItem> inventoryDocumentLineItems);
    public List<ISAPShipment> getShipments();
    public void addSAPShipment(ISAPShipment shipment);
    public void removeSAPShipment(ISAPShipment shipment);
    /**
     * Shipments follow the same get, add, remove and set pattern as line items, each with its own
     * event.
     */
    public void setShipments(List<ISAPShipment> shipments);
    /**
     * Cartons and line items both carry a cartonId string, but these interfaces link them only
     * through that value, not through an object reference.
     */
    public List<ISAPCarton> getCartons();
    public void addSAPCarton(ISAPCarton carton);
    public void removeSAPCarton(ISAPCarton carton);
    public void setCartons(List<ISAPCarton> cartons);

    /**
     * Opens a group of edits that ends with either rollbackChanges or commitTransaction.
     */
    public void startTransaction();

    public void rollbackChanges();

    public void commitTransaction();
}
