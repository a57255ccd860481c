/*
 * Declares the contract for a shipment attached to an inventory document: expected and actual ship
 * and delivery dates, carrier, tracking number, method, label, status and destination fields. Each
 * scalar property has a getter, a setter and a SET_ constant. Its single object-valued property,
 * an IWMSShipmentAddress, has getAddress and setAddress with SET_ADDRESS. The shipment sits in the
 * document's shipments list and points back through setParentDocument. It declares the same
 * organizationId, retailLocationId, documentId, documentTypeCode and shipmentSequence properties
 * as its address type.
 */
package cna.xst.dao.inv;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.util.Date;

public interface IWMSShipment extends IDataModel {

	EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
	EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
	EventEnum SET_DOCUMENTID = new EventEnum("set documentId");
	EventEnum SET_DOCUMENTTYPECODE = new EventEnum("set documentTypeCode");
	/**
	 * shipmentSequence is declared with the same name and int type on IWMSShipmentAddress.
	 */
	EventEnum SET_SHIPMENTSEQUENCE = new EventEnum("set shipmentSequence");
	EventEnum SET_CREATEDATE = new EventEnum("set createDate");
	EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
	EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
	EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
	EventEnum SET_EXPECTEDDELIVERYDATE = new EventEnum("set expectedDeliveryDate");
	EventEnum SET_ACTUALDELIVERYDATE = new EventEnum("set actualDeliveryDate");
	EventEnum SET_EXPECTEDSHIPDATE = new EventEnum("set expectedShipDate");
	EventEnum SET_ACTUALSHIPDATE = new EventEnum("set actualShipDate");
	EventEnum SET_DESTINATIONNAME = new EventEnum("set destinationName");
	EventEnum SET_SHIPPINGCARRIER = new EventEnum("set shippingCarrier");
	EventEnum SET_TRACKINGNUMBER = new EventEnum("set trackingNumber");
	EventEnum SET_SHIPMENTSTATUSCODE = new EventEnum("set shipmentStatusCode");
	EventEnum SET_DESTINATIONPARTYID = new EventEnum("set destinationPartyId");
	EventEnum SET_DESTINATIONRETAILLOCATIONID = new EventEnum("set destinationRetailLocationId");
	EventEnum SET_RECORDCREATIONTYPE = new EventEnum("set recordCreationType");
	EventEnum SET_SHIPPINGMETHOD = new EventEnum("set shippingMethod");
	EventEnum SET_SHIPPINGLABEL = new EventEnum("set shippingLabel");
	/**
	 * The label is "set Address" with a capital A, like the relationship labels on
	 * IWMSInventoryDocument, unlike the camel-case scalar labels above it.
	 */
	EventEnum SET_ADDRESS = new EventEnum("set Address");
    EventEnum START_TRANSACTION = new EventEnum("start transaction");
    EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    public void setDAO(IDataAccessObject dao);

    public long getOrganizationId();
    public void setOrganizationId(long organizationId);

    public String getRetailLocationId();
    public void setRetailLocationId(String retailLocationId);

    public String getDocumentId();
    public void setDocumentId(String documentId);

    public String getDocumentTypeCode();
    public void setDocumentTypeCode(String documentTypeCode);

    public int getShipmentSequence();
    public void setShipmentSequence(int shipmentSequence);

    public Date getCreateDate();
    public void setCreateDate(Date createDate);

    public String getCreateUserId();
    public void setCreateUserId(String createUserId);

    public Date getUpdateDate();
    public void setUpdateDate(Date updateDate);

    public String getUpdateUserId();
    public void setUpdateUserId(String updateUserId);

    /**
     * Four Date properties cover expected and actual delivery and shipping. The interface enforces
     * no order between them, so an actual date earlier than its expected date is not rejected by
     * anything declared here.
     */
    public Date getExpectedDeliveryDate();
    public void setExpectedDeliveryDate(Date expectedDeliveryDate);

    public Date getActualDeliveryDate();
    public void setActualDeliveryDate(Date actualDeliveryDate);

    public Date getExpectedShipDate();
    public void setExpectedShipDate(Date expectedShipDate);

    public Date getActualShipDate();
    public void setActualShipDate(Date actualShipDate);

    public String getDestinationName();
    public void setDestinationName(String destinationName);

    public String getShippingCarrier();
    public void setShippingCarrier(String shippingCarrier);

    public String getTrackingNumber();
    public void setTrackingNumber(String trackingNumber);

    public String getShipmentStatusCode();
    public void setShipmentStatusCode(String shipmentStatusCode);

    /**
     * A long, so it cannot be null, while destinationRetailLocationId beside it is a String.
     */
    public long getDestinationPartyId();
    public void setDestinationPartyId(long destinationPartyId);

    public String getDestinationRetailLocationId();
    public void setDestinationRetailLocationId(String destinationRetailLocationId);
    
    public String getRecordCreationType();
    public void setRecordCreationType(String recordCreationType);
    
    public String getShippingMethod();
    public void setShippingMethod(String shippingMethod);

    public String getShippingLabel();
    public void setShippingLabel(String shippingLabel);

    public IDataModel getWMSShipmentExt();
    public void setWMSShipmentExt(IDataModel ext);

    /**
     * Holds one address object rather than a list. The address type declares no link back to this
     * shipment, so navigation runs only from shipment to address.
     */
    public IWMSShipmentAddress getAddress();
    public void setAddress(IWMSShipmentAddress address);

    public void setParentDocument(IWMSInventoryDocument parentDocument);
    public IWMSInventoryDocument getParentDocument();

    /**
     * Transaction calls paired with START_TRANSACTION, ROLLBACK_TRANSACTION and COMMIT_TRANSACTION
     * above, as on the other types in this package.
     */
    public void startTransaction();
    public void rollbackChanges();
    public void commitTransaction();
}
