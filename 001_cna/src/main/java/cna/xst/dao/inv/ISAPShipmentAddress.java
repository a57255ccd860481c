/*
 * Declares the delivery address attached to a shipment. It carries the same organization,
 * location, document id and type, and shipment sequence fields as ISAPShipment. It then holds four
 * address lines, an apartment, a city, a state, a postal code, a country and four telephone
 * numbers, all as Strings. Unlike the other children, it has no parent accessor; the shipment
 * holds it through setAddress. Each property has an event label, and transaction calls bracket a
 * group of edits.
 */
package cna.xst.dao.inv;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

public interface ISAPShipmentAddress extends IDataModel {

    /**
     * One event per scalar setter, followed by the three transaction events. The extension and DAO
     * setters have none.
     */
    public EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    public EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    public EventEnum SET_DOCUMENTID = new EventEnum("set documentId");
    public EventEnum SET_DOCUMENTTYPECODE = new EventEnum("set documentTypeCode");
    public EventEnum SET_SHIPMENTSEQUENCE = new EventEnum("set shipmentSequence");
    public EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    public EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    public EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    public EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    public EventEnum SET_ADDRESS1 = new EventEnum("set address1");
    public EventEnum SET_ADDRESS2 = new EventEnum("set address2");
    public EventEnum SET_ADDRESS3 = new EventEnum("set address3");
    public EventEnum SET_ADDRESS4 = new EventEnum("set address4");
    public EventEnum SET_APARTMENT = new EventEnum("set apartment");
    public EventEnum SET_CITY = new EventEnum("set city");
    public EventEnum SET_STATE = new EventEnum("set state");
    public EventEnum SET_POSTALCODE = new EventEnum("set postalCode");
    public EventEnum SET_COUNTRY = new EventEnum("set country");
    public EventEnum SET_TELEPHONE1 = new EventEnum("set telephone1");
    public EventEnum SET_TELEPHONE2 = new EventEnum("set telephone2");
    public EventEnum SET_TELEPHONE3 = new EventEnum("set telephone3");
    public EventEnum SET_TELEPHONE4 = new EventEnum("set telephone4");
    public EventEnum START_TRANSACTION = new EventEnum("start transaction");
    public EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    public EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    /**
     * Only a setter is declared, so the DAO cannot be read back here.
     */
    public void setDAO(IDataAccessObject dao);

    /**
     * A primitive long, so it has no null state, unlike the String fields.
     */
    public long getOrganizationId();
    public void setOrganizationId(long _organizationId);
    public String getRetailLocationId();
    public void setRetailLocationId(java.lang.String _retailLocationId);
    public String getDocumentId();
    public void setDocumentId(java.lang.String _documentId);
    public String getDocumentTypeCode();
    public void setDocumentTypeCode(java.lang.String _documentTypeCode);
    /**
     * A primitive int, matching the type of ISAPShipment.getShipmentSequence.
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
     * The four address lines are separate String properties with no structure beyond their number.
     */
    public String getAddress1();
    public void setAddress1(java.lang.String _address1);
    public String getAddress2();
    public void setAddress2(java.lang.String _address2);
    public String getAddress3();
    public void setAddress3(java.lang.String _address3);
    public String getAddress4();
    public void setAddress4(java.lang.String _address4);
    public String getApartment();
    public void setApartment(java.lang.String _apartment);
    public String getCity();
    public void setCity(java.lang.String _city);
    public String getState();
    public void setState(java.lang.String _state);
    /**
     * The postal code is a String, so leading zeros and letters are kept as given.
     */
    public String getPostalCode();
    public void setPostalCode(java.lang.String _postalCode);
    public String getCountry();
    public void setCountry(java.lang.String _country);
    /**
     * The four telephone slots are separate String properties, and this interface does not order
     * or validate them.
     */
    public String getTelephone1();
    public void setTelephone1(java.lang.String _telephone1);
    public String getTelephone2();
    public void setTelephone2(java.lang.String _telephone2);
    public String getTelephone3();
    public void setTelephone3(java.lang.String _telephone3);
    public String getTelephone4();
    public void setTelephone4(java.lang.String _telephone4);
    /**
     * The extension is typed only as IDataModel and has no event constant.
     */
    public IDataModel getSAPShipmentAddressExt();
    public void setSAPShipmentAddressExt(IDataModel _extension);

    /**
     * Opens a group of edits that ends with either rollbackChanges or commitTransaction.
     */
    public void startTransaction();

    public void rollbackChanges();

    public void commitTransaction();
}
