/*
 * Declares the contract for the postal and telephone details of one shipment, reached through
 * IWMSShipment.getAddress. It repeats the shipment's organizationId, retailLocationId, documentId,
 * documentTypeCode and shipmentSequence. Beside these are four address lines, apartment, city,
 * state, postal code, country and four telephone numbers, each with a getter, a setter and a SET_
 * constant. Unlike the other types in this package it has no setParentDocument. The only links
 * between an address and its shipment are the shipment's reference and the repeated identifier
 * values.
 */
package cna.xst.dao.inv;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.util.Date;

public interface IWMSShipmentAddress extends IDataModel {

	EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
	EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
	EventEnum SET_DOCUMENTID = new EventEnum("set documentId");
	EventEnum SET_DOCUMENTTYPECODE = new EventEnum("set documentTypeCode");
	/**
	 * Matches the int shipmentSequence on IWMSShipment. Keeping the two equal is left to callers,
	 * since nothing here links them.
	 */
	EventEnum SET_SHIPMENTSEQUENCE = new EventEnum("set shipmentSequence");
	EventEnum SET_CREATEDATE = new EventEnum("set createDate");
	EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
	EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
	EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
	/**
	 * Address lines are four separate String properties rather than a list, so a fifth line has no
	 * place in this model.
	 */
	EventEnum SET_ADDRESS1 = new EventEnum("set address1");
	EventEnum SET_ADDRESS2 = new EventEnum("set address2");
	EventEnum SET_ADDRESS3 = new EventEnum("set address3");
	EventEnum SET_ADDRESS4 = new EventEnum("set address4");
	EventEnum SET_APARTMENT = new EventEnum("set apartment");
	EventEnum SET_CITY = new EventEnum("set city");
	EventEnum SET_STATE = new EventEnum("set state");
	EventEnum SET_POSTALCODE = new EventEnum("set postalCode");
	EventEnum SET_COUNTRY = new EventEnum("set country");
	/**
	 * Telephones are four separate Strings with no label for each. State, postal code and country
	 * are also plain Strings, so the types check no format.
	 */
	EventEnum SET_TELEPHONE1 = new EventEnum("set telephone1");
	EventEnum SET_TELEPHONE2 = new EventEnum("set telephone2");
	EventEnum SET_TELEPHONE3 = new EventEnum("set telephone3");
	EventEnum SET_TELEPHONE4 = new EventEnum("set telephone4");
    EventEnum START_TRANSACTION = new EventEnum("start transaction");
    EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    public void setDAO(IDataAccessObject dao);

    /**
     * A long, so it cannot be null, unlike the String and Date properties below.
     */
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

    public String getAddress1();
    public void setAddress1(String address1);

    public String getAddress2();
    public void setAddress2(String address2);

    public String getAddress3();
    public void setAddress3(String address3);

    public String getAddress4();
    public void setAddress4(String address4);

    public String getApartment();
    public void setApartment(String apartment);

    public String getCity();
    public void setCity(String city);

    public String getState();
    public void setState(String state);

    public String getPostalCode();
    public void setPostalCode(String postalCode);

    public String getCountry();
    public void setCountry(String country);

    public String getTelephone1();
    public void setTelephone1(String telephone1);

    public String getTelephone2();
    public void setTelephone2(String telephone2);

    public String getTelephone3();
    public void setTelephone3(String telephone3);

    public String getTelephone4();
    public void setTelephone4(String telephone4);

    public IDataModel getWMSShipmentAddressExt();
    public void setWMSShipmentAddressExt(IDataModel ext);
	
	/**
	 * The same three transaction calls as the other types in this package, paired with
	 * START_TRANSACTION, ROLLBACK_TRANSACTION and COMMIT_TRANSACTION above.
	 */
	public void startTransaction();
    public void rollbackChanges();
    public void commitTransaction();
    

}
