package cna.xst.dao.inv;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.util.Date;

/**
 * Data model for one shipment under an inventory document. A shipment is identified by the
 * document's key fields plus a shipment sequence, so two shipments on one document need different
 * sequence numbers.
 */
public interface ITMSShipment extends IDataModel {

	/**
	 * Property change events, one per field. The last one fires when the nested address model is
	 * replaced.
	 */
	public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
	public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
	public static final EventEnum SET_DOCUMENTID = new EventEnum("set documentId");
	public static final EventEnum SET_DOCUMENTTYPECODE = new EventEnum("set documentTypeCode");
	/**
	 * The shipment sequence links this shipment to its address, which carries the same sequence
	 * value.
	 */
	public static final EventEnum SET_SHIPMENTSEQUENCE = new EventEnum("set shipmentSequence");
	public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
	public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
	public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
	public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
	public static final EventEnum SET_EXPECTEDDELIVERYDATE = new EventEnum("set expectedDeliveryDate");
	public static final EventEnum SET_ACTUALDELIVERYDATE = new EventEnum("set actualDeliveryDate");
	public static final EventEnum SET_EXPECTEDSHIPDATE = new EventEnum("set expectedShipDate");
	public static final EventEnum SET_ACTUALSHIPDATE = new EventEnum("set actualShipDate");
	public static final EventEnum SET_DESTINATIONNAME = new EventEnum("set destinationName");
	public static final EventEnum SET_SHIPPINGCARRIER = new EventEnum("set shippingCarrier");
	public static final EventEnum SET_TRACKINGNUMBER = new EventEnum("set trackingNumber");
	public static final EventEnum SET_SHIPMENTSTATUSCODE = new EventEnum("set shipmentStatusCode");
	public static final EventEnum SET_DESTINATIONPARTYID = new EventEnum("set destinationPartyId");
	public static final EventEnum SET_DESTINATIONRETAILLOCATIONID = new EventEnum("set destinationRetailLocationId");
	public static final EventEnum SET_RECORDCREATIONTYPE = new EventEnum("set recordCreationType");
	public static final EventEnum SET_SHIPPINGMETHOD = new EventEnum("set shippingMethod");
	public static final EventEnum SET_SHIPPINGLABEL = new EventEnum("set shippingLabel");
	public static final EventEnum SET_ADDRESS = new EventEnum("set Address");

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
	 * Gets the value of the ShipmentSequence property.
	 *
	 */
	public int getShipmentSequence();

	/**
	 * Sets the value of the ShipmentSequence property.
	 *
	 */
	public void setShipmentSequence(int shipmentSequence);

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
	 * Gets the value of the ExpectedDeliveryDate property.
	 *
	 */
	public Date getExpectedDeliveryDate();

	/**
	 * Sets the value of the ExpectedDeliveryDate property.
	 *
	 */
	public void setExpectedDeliveryDate(Date expectedDeliveryDate);

	/**
	 * Gets the value of the ActualDeliveryDate property.
	 *
	 */
	public Date getActualDeliveryDate();

	/**
	 * Sets the value of the ActualDeliveryDate property.
	 *
	 */
	public void setActualDeliveryDate(Date actualDeliveryDate);

	/**
	 * Gets the value of the ExpectedShipDate property.
	 *
	 */
	public Date getExpectedShipDate();

	/**
	 * Sets the value of the ExpectedShipDate property.
	 *
	 */
	public void setExpectedShipDate(Date expectedShipDate);

	/**
	 * Gets the value of the ActualShipDate property.
	 *
	 */
	public Date getActualShipDate();

	/**
	 * Sets the value of the ActualShipDate property.
	 *
	 */
	public void setActualShipDate(Date actualShipDate);

	/**
	 * Gets the value of the DestinationName property.
	 *
	 */
	public String getDestinationName();

	/**
	 * Sets the value of the DestinationName property.
	 *
	 */
	public void setDestinationName(String destinationName);

	/**
	 * Gets the value of the ShippingCarrier property.
	 *
	 */
	public String getShippingCarrier();

	/**
	 * Sets the value of the ShippingCarrier property.
	 *
	 */
	public void setShippingCarrier(String shippingCarrier);

	/**
	 * Gets the value of the TrackingNumber property.
	 *
	 */
	public String getTrackingNumber();

	/**
	 * Sets the value of the TrackingNumber property.
	 *
	 */
	public void setTrackingNumber(String trackingNumber);

	/**
	 * Gets the value of the ShipmentStatusCode property.
	 *
	 */
	public String getShipmentStatusCode();

	/**
	 * Sets the value of the ShipmentStatusCode property.
	 *
	 */
	public void setShipmentStatusCode(String shipmentStatusCode);

	/**
	 * Gets the value of the DestinationPartyId property.
	 *
	 */
	public long getDestinationPartyId();

	/**
	 * Sets the value of the DestinationPartyId property.
	 *
	 */
	public void setDestinationPartyId(long destinationPartyId);

	/**
	 * Gets the value of the DestinationRetailLocationId property.
	 *
	 */
	public String getDestinationRetailLocationId();

	/**
	 * Sets the value of the DestinationRetailLocationId property.
	 *
	 */
	public void setDestinationRetailLocationId(String destinationRetailLocationId);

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
	 * Gets the value of the ShippingMethod property.
	 *
	 */
	public String getShippingMethod();

	/**
	 * Sets the value of the ShippingMethod property.
	 *
	 */
	public void setShippingMethod(String shippingMethod);

	/**
	 * Gets the value of the ShippingLabel property.
	 *
	 */
	public String getShippingLabel();

	/**
	 * Sets the value of the ShippingLabel property.
	 *
	 */
	public void setShippingLabel(String shippingLabel);

	/**
	 * Gets the value of the TMSShipmentExt property.
	 *
	 */

	public IDataModel getTMSShipmentExt();

	/**
	 * Sets the value of the TMSShipmentExt property.
	 *
	 */
	public void setTMSShipmentExt(IDataModel tmsshipmentExt);

	/**
	 * Gets the value of the Address property.
	 *
	 */

	public ITMSShipmentAddress getAddress();

	/**
	 * Sets the value of the Address property.
	 *
	 */
	public void setAddress(ITMSShipmentAddress address);

	/**
	 * The back-reference to the owning document. It is kept apart from the document's shipment
	 * list, so both sides must be set by the caller.
	 */
	public void setParentDocument(ITMSInventoryDocument parentDocument);
	public ITMSInventoryDocument getParentDocument();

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
