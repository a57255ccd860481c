/*
 * Declares one shipment under an inventory document. It holds the document fields and an int
 * shipment sequence. It records expected and actual ship and delivery dates, a carrier, a tracking
 * number, a method, a label and a status code. The destination is given by name, a long party id
 * and a String retail location id. A single ISAPShipmentAddress hangs off each shipment through
 * getAddress and setAddress, with SET_ADDRESS as its event, and the shipment points back to its
 * parent document. Transaction calls bracket a group of edits.
 */
package cna.xst.dao.inv;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

public interface ISAPShipment extends IDataModel {

    /**
     * One event per scalar setter, plus SET_ADDRESS for the address object and the three
     * transaction events. The extension, parent and DAO setters have none.
     */
    public EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    public EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    public EventEnum SET_DOCUMENTID = new EventEnum("set documentId");
    public EventEnum SET_DOCUMENTTYPECODE = new EventEnum("set documentTypeCode");
    /**
     * ISAPShipmentAddress declares the same organization, location, document id, document type and
     * shipment sequence fields.
     */
    public EventEnum SET_SHIPMENTSEQUENCE = new EventEnum("set shipmentSequence");
    public EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    public EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    public EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    public EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    public EventEnum SET_EXPECTEDDELIVERYDATE = new EventEnum("set expectedDeliveryDate");
    public EventEnum SET_ACTUALDELIVERYDATE = new EventEnum("set actualDeliveryDate");
    public EventEnum SET_EXPECTEDSHIPDATE = new EventEnum("set expectedShipDate");
    public EventEnum SET_ACTUALSHIPDATE = new EventEnum("set actualShipDate");
    public EventEnum SET_DESTINATIONNAME = new EventEnum("set destinationName");
    public EventEnum SET_SHIPPINGCARRIER = new EventEnum("set shippingCarrier");
    public EventEnum SET_TRACKINGNUMBER = new EventEnum("set trackingNumber");
    public EventEnum SET_SHIPMENTSTATUSCODE = new EventEnum("set shipmentStatusCode");
    public EventEnum SET_DESTINATIONPARTYID = new EventEnum("set destinationPartyId");
    public EventEnum SET_DESTINATIONRETAILLOCATIONID = new EventEnum("set destinationRetailLocationId");
    public EventEnum SET_RECORDCREATIONTYPE = new EventEnum("set recordCreationType");
    public EventEnum SET_SHIPPINGMETHOD = new EventEnum("set shippingMethod");
    public EventEnum SET_SHIPPINGLABEL = new EventEnum("set shippingLabel");
    public EventEnum SET_ADDRESS = new EventEnum("set Address");
    public EventEnum START_TRANSACTION = new EventEnum("start transaction");
    public EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    public EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    /**
     * Only a setter is declared, so the DAO cannot be read back here.
     */
    public void setDAO(IDataAccessObject dao);

    public long getOrganizationId();
    public void setOrganizationId(long _organizationId);
    public String getRetailLocationId();
    public void setRetailLocationId(java.lang.String _retailLocationId);
    public String getDocumentId();
    public void setDocumentId(java.lang.String _documentId);
    public String getDocumentTypeCode();
    public void setDocumentTypeCode(java.lang.String _documentTypeCode);
    /**
     * The sequence is a primitive int, so it has no null state.
     */
    public int getShipmentSequence();
    public void setShipmentSequence(int _shipmentSequence);
    public java.util.Date getCreateDate();
    public void setCreateDate(java.util.Date _createDate);
    public String getCreateUserId();
    public void setCreateUserId(java.lang.String _createUserId);
    public java.util.Date getUpdateDate();
    public void setUpdateDate(java.util.Date _updateDate);
    public String getUpdateUserId();
    public void setUpdateUserId(java.lang.String _updateUserId);
    /**
     * Expected and actual dates are independent properties. A late delivery shows as an
     * actualDeliveryDate after expectedDeliveryDate.
     */
    public java.util.Date getExpectedDeliveryDate();
    public void setExpectedDeliveryDate(java.util.Date _expectedDeliveryDate);
    public java.util.Date getActualDeliveryDate();
    public void setActualDeliveryDate(java.util.Date _actualDeliveryDate);
    public java.util.Date getExpectedShipDate();
    public void setExpectedShipDate(java.util.Date _expectedShipDate);
    public java.util.Date getActualShipDate();
    public void setActualShipDate(java.util.Date _actualShipDate);
    public String getDestinationName();
    public void setDestinationName(java.lang.String _destinationName);
    public String getShippingCarrier();
    public void setShippingCarrier(java.lang.String _shippingCarrier);
    public String getTrackingNumber();
    public void setTrackingNumber(java.lang.String _trackingNumber);
    public String getShipmentStatusCode();
    public void setShipmentStatusCode(java.lang.String _shipmentStatusCode);
    /**
     * The party id is a long, while the destination retail location id below is a String.
     */
    public long getDestinationPartyId();
    public void setDestinationPartyId(long _destinationPartyId);
    public String getDestinationRetailLocationId();
    public void setDestinationRetailLocationId(java.lang.String _destinationRetailLocationId);
    public String getRecordCreationType();
    public void setRecordCreationType(java.lang.String _recordCreationType);
    public String getShippingMethod();
    public void setShippingMethod(java.lang.String _shippingMethod);
    public String getShippingLabel();
    public void setShippingLabel(java.lang.String _shippingLabel);
    /**
     * The extension is typed only as IDataModel and has no event constant.
     */
    public IDataModel getSAPShipmentExt();
    public void setSAPShipmentExt(IDataModel _extension);
    /**
     * Each shipment has one address. Unlike the document's child lists, there is no add or remove,
     * only replacement through setAddress.
     */
    public ISAPShipmentAddress getAddress();
    public void setAddress(ISAPShipmentAddress address);
    /**
     * The parent link is set apart from the document's addSAPShipment, so both sides are separate
     * calls.
     */
    public void setParentDocument(ISAPInventoryDocument document);
    public ISAPInventoryDocument getParentDocument();

    /**
     * Opens a group of edits that ends with either rollbackChanges or commitTransaction.
     */
    public void startTransaction();

    public void rollbackChanges();

    public void commitTransaction();
}
