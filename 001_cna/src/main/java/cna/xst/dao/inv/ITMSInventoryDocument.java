package cna.xst.dao.inv;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

/**
 * Data model for an inventory document. It owns three child collections (line items, shipments and
 * cartons), and each child repeats the document's key fields: organization id, retail location id,
 * document id and type code.
 */
public interface ITMSInventoryDocument extends IDataModel {

	/**
	 * Property change events, one per settable field. Listeners compare against these shared
	 * instances, so they must not be recreated elsewhere.
	 */
	public static final EventEnum SET_DOCUMENTID = new EventEnum("set documentId");
	public static final EventEnum SET_DOCUMENTTYPECODE = new EventEnum("set documentTypeCode");
	public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
	public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
	public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
	public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
	public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
	public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
	/**
	 * The document has both create date and create date-time, and complete, submit and last
	 * activity dates. They are separate properties, and setting one never updates another.
	 */
	public static final EventEnum SET_COMPLETEDATETIME = new EventEnum("set completeDateTime");
	public static final EventEnum SET_CREATEDATETIME = new EventEnum("set createDateTime");
	public static final EventEnum SET_ORIGINATORID = new EventEnum("set originatorId");
	public static final EventEnum SET_STATUSCODE = new EventEnum("set statusCode");
	public static final EventEnum SET_DOCUMENTSUBTYPECODE = new EventEnum("set documentSubtypeCode");
	public static final EventEnum SET_ORIGINATORNAME = new EventEnum("set originatorName");
	public static final EventEnum SET_LASTACTIVITYDATE = new EventEnum("set lastActivityDate");
	public static final EventEnum SET_POREFERENCENUMBER = new EventEnum("set poReferenceNumber");
	public static final EventEnum SET_RECORDCREATIONTYPE = new EventEnum("set recordCreationType");
	public static final EventEnum SET_DESCRIPTION = new EventEnum("set description");
	public static final EventEnum SET_CONTROLNUMBER = new EventEnum("set controlNumber");
	public static final EventEnum SET_ORIGINATORADDRESSID = new EventEnum("set originatorAddressId");
	public static final EventEnum SET_SUBMITDATE = new EventEnum("set submitDate");
	/**
	 * Each child collection has add, remove and set events. Listeners must handle all three to
	 * track a collection, because a set replaces the list without add or remove events for each
	 * element.
	 */
	public static final EventEnum ADD_INVENTORYDOCUMENTLINEITEMS = new EventEnum("add InventoryDocumentLineItems");
	public static final EventEnum REMOVE_INVENTORYDOCUMENTLINEITEMS = new EventEnum("remove InventoryDocumentLineItems");
	public static final EventEnum SET_INVENTORYDOCUMENTLINEITEMS = new EventEnum("set InventoryDocumentLineItems");
	public static final EventEnum ADD_SHIPMENTS = new EventEnum("add Shipments");
	public static final EventEnum REMOVE_SHIPMENTS = new EventEnum("remove Shipments");
	public static final EventEnum SET_SHIPMENTS = new EventEnum("set Shipments");
	public static final EventEnum ADD_CARTONS = new EventEnum("add Cartons");
	public static final EventEnum REMOVE_CARTONS = new EventEnum("remove Cartons");
	public static final EventEnum SET_CARTONS = new EventEnum("set Cartons");

	/**
	 * Transaction events bracket a group of property changes so they can be committed or rolled
	 * back together.
	 */
	public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");
	public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
	public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

	/**
	 * This method is used to set the DAO for this model instance.
	 *
	 * @param dao
	 */
	public void setDAO(IDataAccessObject dao);

	/**
	 * Gets the value of the DocumentId property.
	 *
	 */
	public String getDocumentId();

	/**
	 * Sets the value of the DocumentId property.
	 *
	 */
	public void setDocumentId(String documentId);

	/**
	 * Gets the value of the DocumentTypeCode property.
	 *
	 */
	public String getDocumentTypeCode();

	/**
	 * Sets the value of the DocumentTypeCode property.
	 *
	 */
	public void setDocumentTypeCode(String documentTypeCode);

	/**
	 * Gets the value of the OrganizationId property.
	 *
	 */
	public long getOrganizationId();

	/**
	 * Sets the value of the OrganizationId property.
	 *
	 */
	public void setOrganizationId(long organizationId);

	/**
	 * Gets the value of the RetailLocationId property.
	 *
	 */
	public String getRetailLocationId();

	/**
	 * Sets the value of the RetailLocationId property.
	 *
	 */
	public void setRetailLocationId(String retailLocationId);

	/**
	 * Gets the value of the CreateDate property.
	 *
	 */
	public Date getCreateDate();

	/**
	 * Sets the value of the CreateDate property.
	 *
	 */
	public void setCreateDate(Date createDate);

	/**
	 * Gets the value of the CreateUserId property.
	 *
	 */
	public String getCreateUserId();

	/**
	 * Sets the value of the CreateUserId property.
	 *
	 */
	public void setCreateUserId(String createUserId);

	/**
	 * Gets the value of the UpdateDate property.
	 *
	 */
	public Date getUpdateDate();

	/**
	 * Sets the value of the UpdateDate property.
	 *
	 */
	public void setUpdateDate(Date updateDate);

	/**
	 * Gets the value of the UpdateUserId property.
	 *
	 */
	public String getUpdateUserId();

	/**
	 * Sets the value of the UpdateUserId property.
	 *
	 */
	public void setUpdateUserId(String updateUserId);

	/**
	 * Gets the value of the CompleteDateTime property.
	 *
	 */
	public Date getCompleteDateTime();

	/**
	 * Sets the value of the CompleteDateTime property.
	 *
	 */
	public void setCompleteDateTime(Date completeDateTime);

	/**
	 * Gets the value of the CreateDateTime property.
	 *
	 */
	public Date getCreateDateTime();

	/**
	 * Sets the value of the CreateDateTime property.
	 *
	 */
	public void setCreateDateTime(Date createDateTime);

	/**
	 * Gets the value of the OriginatorId property.
	 *
	 */
	public String getOriginatorId();

	/**
	 * Sets the value of the OriginatorId property.
	 *
	 */
	public void setOriginatorId(String originatorId);

	/**
	 * Gets the value of the StatusCode property.
	 *
	 */
	public String getStatusCode();

	/**
	 * Sets the value of the StatusCode property.
	 *
	 */
	public void setStatusCode(String statusCode);

	/**
	 * Gets the value of the DocumentSubtypeCode property.
	 *
	 */
	public String getDocumentSubtypeCode();

	/**
	 * Sets the value of the DocumentSubtypeCode property.
	 *
	 */
	public void setDocumentSubtypeCode(String documentSubtypeCode);

	/**
	 * Gets the value of the OriginatorName property.
	 *
	 */
	public String getOriginatorName();

	/**
	 * Sets the value of the OriginatorName property.
	 *
	 */
	public void setOriginatorName(String originatorName);

	/**
	 * Gets the value of the LastActivityDate property.
	 *
	 */
	public Date getLastActivityDate();

	/**
	 * Sets the value of the LastActivityDate property.
	 *
	 */
	public void setLastActivityDate(Date lastActivityDate);

	/**
	 * Gets the value of the PoReferenceNumber property.
	 *
	 */
	public String getPoReferenceNumber();

	/**
	 * Sets the value of the PoReferenceNumber property.
	 *
	 */
	public void setPoReferenceNumber(String poReferenceNumber);

	/**
	 * Gets the value of the RecordCreationType property.
	 *
	 */
	public String getRecordCreationType();

	/**
	 * Sets the value of the RecordCreationType property.
	 *
	 */
	public void setRecordCreationType(String recordCreationType);

	/**
	 * Gets the value of the Description property.
	 *
	 */
	public String getDescription();

	/**
	 * Sets the value of the Description property.
	 *
	 */
	public void setDescription(String description);

	/**
	 * Gets the value of the ControlNumber property.
	 *
	 */
	public String getControlNumber();

	/**
	 * Sets the value of the ControlNumber property.
	 *
	 */
	public void setControlNumber(String controlNumber);

	/**
	 * Gets the value of the OriginatorAddressId property.
	 *
	 */
	public String getOriginatorAddressId();

	/**
	 * Sets the value of the OriginatorAddressId property.
	 *
	 */
	public void setOriginatorAddressId(String originatorAddressId);

	/**
	 * Gets the value of the SubmitDate property.
	 *
	 */
	public Date getSubmitDate();

	/**
	 * Sets the value of the SubmitDate property.
	 *
	 */
	public void setSubmitDate(Date submitDate);

	/**
	 * Gets the value of the TMSInventoryDocumentExt property.
	 *
	 */

	public IDataModel getTMSInventoryDocumentExt();

	/**
	 * Sets the value of the TMSInventoryDocumentExt property.
	 *
	 */
	public void setTMSInventoryDocumentExt(IDataModel tmsinventorydocumentExt);

	/**
	 * Gets the value of the InventoryDocumentLineItems property.
	 *
	 */

	public List<ITMSInventoryDocumentLineItem> getInventoryDocumentLineItems();

	/**
	 * Adds a line item to InventoryDocumentLineItems.
	 *
	 */
	public void addTMSInventoryDocumentLineItem(ITMSInventoryDocumentLineItem inventoryDocumentLineItem);

	/**
	 * Removes a line item from InventoryDocumentLineItems.
	 *
	 */
	public void removeTMSInventoryDocumentLineItem(ITMSInventoryDocumentLineItem inventoryDocumentLineItem);

	/**
	 * Sets the value of the InventoryDocumentLineItems property.
	 *
	 */
	public void setInventoryDocumentLineItems(List<ITMSInventoryDocumentLineItem> inventoryDocumentLineItems);

	/**
	 * Gets the value of the Shipments property.
	 *
	 */

	public List<ITMSShipment> getShipments();

	/**
	 * Adds a shipment to Shipments.
	 *
	 */
	public void addTMSShipment(ITMSShipment shipment);

	/**
	 * Removes a shipment from Shipments.
	 *
	 */
	public void removeTMSShipment(ITMSShipment shipment);

	/**
	 * Sets the value of the Shipments property.
	 *
	 */
	public void setShipments(List<ITMSShipment> shipments);

	/**
	 * Gets the value of the Cartons property.
	 *
	 */

	public List<ITMSCarton> getCartons();

	/**
	 * Adds a carton to Cartons.
	 *
	 */
	public void addTMSCarton(ITMSCarton carton);

	/**
	 * Removes a carton from Cartons.
	 *
	 */
	public void removeTMSCarton(ITMSCarton carton);

	/**
	 * Sets the value of the Cartons property.
	 *
	 */
	public void setCartons(List<ITMSCarton> cartons);

	/**
	 * Method will start a transaction.
	 */
	@Override
	void startTransaction();

	/**
	 * Method will rollback a transaction.
	 */
	@Override
	void rollbackChanges();

	/**
	 * Method will commit a transaction.
	 */
	@Override
	void commitTransaction();
}
