/*
 * Declares the contract for the root inventory document, which owns three child collections: line
 * items, shipments and cartons. Each collection has a getter returning a List, add and remove for
 * one element, and a setter that replaces the whole list, with ADD_, REMOVE_ and SET_ constants
 * named for it. The child interfaces point back through setParentDocument. Scalar header fields
 * follow the same getter, setter and SET_ constant pattern. The setDAO, extension model and
 * transaction calls match those on the carton, line item, shipment and address types.
 */
package cna.xst.dao.inv;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

public interface IWMSInventoryDocument extends IDataModel {

    // Setter enums
    EventEnum SET_DOCUMENTID = new EventEnum("set documentId");
    EventEnum SET_DOCUMENTTYPECODE = new EventEnum("set documentTypeCode");
    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    EventEnum SET_COMPLETEDATETIME = new EventEnum("set completeDateTime");
    EventEnum SET_CREATEDATETIME = new EventEnum("set createDateTime");
    EventEnum SET_ORIGINATORID = new EventEnum("set originatorId");
    EventEnum SET_STATUSCODE = new EventEnum("set statusCode");
    EventEnum SET_DOCUMENTSUBTYPECODE = new EventEnum("set documentSubtypeCode");
    EventEnum SET_ORIGINATORNAME = new EventEnum("set originatorName");
    EventEnum SET_LASTACTIVITYDATE = new EventEnum("set lastActivityDate");
    EventEnum SET_POREFERENCENUMBER = new EventEnum("set poReferenceNumber");
    EventEnum SET_RECORDCREATIONTYPE = new EventEnum("set recordCreationType");
    EventEnum SET_DESCRIPTION = new EventEnum("set description");
    EventEnum SET_CONTROLNUMBER = new EventEnum("set controlNumber");
    EventEnum SET_ORIGINATORADDRESSID = new EventEnum("set originatorAddressId");
    EventEnum SET_SUBMITDATE = new EventEnum("set submitDate");
    /**
     * The labels use the plural InventoryDocumentLineItems, while the single-item methods are
     * addWMSInventoryDocumentLineItem and removeWMSInventoryDocumentLineItem, so search for both
     * forms when tracing uses.
     */
    EventEnum ADD_INVENTORYDOCUMENTLINEITEMS = new EventEnum("add InventoryDocumentLineItems");
    EventEnum REMOVE_INVENTORYDOCUMENTLINEITEMS = new EventEnum("remove InventoryDocumentLineItems");
    EventEnum SET_INVENTORYDOCUMENTLINEITEMS = new EventEnum("set InventoryDocumentLineItems");


    // One-to-many relationship enums for Shipment and Cartons
    EventEnum ADD_SHIPMENTS = new EventEnum("add Shipments");
    EventEnum REMOVE_SHIPMENTS = new EventEnum("remove Shipments");
    EventEnum SET_SHIPMENTS = new EventEnum("set Shipments");

    EventEnum ADD_CARTONS = new EventEnum("add Cartons");
    EventEnum REMOVE_CARTONS = new EventEnum("remove Cartons");
    EventEnum SET_CARTONS = new EventEnum("set Cartons");
    
   
    // Transaction enums
    EventEnum START_TRANSACTION = new EventEnum("start transaction");
    EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    // Initialize the DAO
    public void setDAO(IDataAccessObject dao);

    // Basic document-level getters/setters
    public String getDocumentId();
    public void setDocumentId(String documentId);
    public String getDocumentTypeCode();
    public void setDocumentTypeCode(String documentTypeCode);
    /**
     * A long here while retailLocationId below is a String; the line item type also carries a
     * separate long lineItemRetailLocationId.
     */
    public long getOrganizationId();
    public void setOrganizationId(long organizationId);
    public String getRetailLocationId();
    public void setRetailLocationId(String retailLocationId);
    public Date getCreateDate();
    public void setCreateDate(Date createDate);
    public String getCreateUserId();
    public void setCreateUserId(String createUserId);
    public Date getUpdateDate();
    public void setUpdateDate(Date updateDate);
    public String getUpdateUserId();
    public void setUpdateUserId(String updateUserId);
    /**
     * completeDateTime and createDateTime sit beside createDate and updateDate, all typed Date;
     * the interface declares no relation between createDate and createDateTime.
     */
    public Date getCompleteDateTime();
    public void setCompleteDateTime(Date completeDateTime);
    public Date getCreateDateTime();
    public void setCreateDateTime(Date createDateTime);
    public String getOriginatorId(); 
    public void setOriginatorId(String originatorId);
    public String getStatusCode();
    public void setStatusCode(String statusCode);
    public String getDocumentSubtypeCode();
    public void setDocumentSubtypeCode(String documentSubtypeCode);
    public String getOriginatorName();
    public void setOriginatorName(String originatorName);
    public Date getLastActivityDate();
    public void setLastActivityDate(Date lastActivityDate);
    public String getPoReferenceNumber();
    public void setPoReferenceNumber(String poReferenceNumber);
    public String getRecordCreationType();
    public void setRecordCreationType(String recordCreationType);
    public String getDescription();
    public void setDescription(String description);
    public String getControlNumber();
    public void setControlNumber(String controlNumber);
    public String getOriginatorAddressId();
    public void setOriginatorAddressId(String originatorAddressId);
    public Date getSubmitDate();
    public void setSubmitDate(Date submitDate);

    // Extension model accessor
    public IDataModel getWMSInventoryDocumentExt();
    public void setWMSInventoryDocumentExt(IDataModel ext);

    // Line items relationship
    public List<IWMSInventoryDocumentLineItem> getInventoryDocumentLineItems();
    public void addWMSInventoryDocumentLineItem(IWMSInventoryDocumentLineItem lineItem);
    public void removeWMSInventoryDocumentLineItem(IWMSInventoryDocumentLineItem lineItem);
    /**
     * Replacing the whole list has its own SET_ constant. The interface does not say whether
     * children in the new list get their parent document set.
     */
    public void setInventoryDocumentLineItems(List<IWMSInventoryDocumentLineItem> lineItems);

    // Shipments relationship
    List<IWMSShipment> getShipments();
    /**
     * These shipment and carton methods omit the public modifier, which changes nothing because
     * interface methods are public anyway.
     */
    void addWMSShipment(IWMSShipment shipment);
    void removeWMSShipment(IWMSShipment shipment);
    void setShipments(List<IWMSShipment> shipments);

    // Cartons relationship
    List<IWMSCarton> getCartons();
    void addWMSCarton(IWMSCarton carton);
    void removeWMSCarton(IWMSCarton carton);
    void setCartons(List<IWMSCarton> cartons);

    
    
    // Transaction control methods
    public void startTransaction();
    public void rollbackChanges();
    public void commitTransaction();
}
