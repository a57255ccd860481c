package cna.xst.dao.inv;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.util.Date;

/**
 * Data model for the delivery address of one shipment. Its key repeats the shipment's organization
 * id, retail location id, document id, type code and shipment sequence, and that match is what
 * ties the address to its shipment.
 */
public interface ITMSShipmentAddress extends IDataModel {

	/**
	 * Property change events, one per field. Listeners compare against these shared instances.
	 */
	public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
	public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
	public static final EventEnum SET_DOCUMENTID = new EventEnum("set documentId");
	public static final EventEnum SET_DOCUMENTTYPECODE = new EventEnum("set documentTypeCode");
	/**
	 * The shipment sequence must equal the owning shipment's sequence. For example, the second
	 * shipment on a document, sequence 2, needs an address with sequence 2.
	 */
	public static final EventEnum SET_SHIPMENTSEQUENCE = new EventEnum("set shipmentSequence");
	public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
	public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
	public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
	public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
	/**
	 * The address has four street lines and four telephone fields, and each is set on its own.
	 * Filling line 2 does not require line 1.
	 */
	public static final EventEnum SET_ADDRESS1 = new EventEnum("set address1");
	public static final EventEnum SET_ADDRESS2 = new EventEnum("set address2");
	public static final EventEnum SET_ADDRESS3 = new EventEnum("set address3");
	public static final EventEnum SET_ADDRESS4 = new EventEnum("set address4");
	public static final EventEnum SET_APARTMENT = new EventEnum("set apartment");
	public static final EventEnum SET_CITY = new EventEnum("set city");
	public static final EventEnum SET_STATE = new EventEnum("set state");
	public static final EventEnum SET_POSTALCODE = new EventEnum("set postalCode");
	public static final EventEnum SET_COUNTRY = new EventEnum("set country");
	public static final EventEnum SET_TELEPHONE1 = new EventEnum("set telephone1");
	public static final EventEnum SET_TELEPHONE2 = new EventEnum("set telephone2");
	public static final EventEnum SET_TELEPHONE3 = new EventEnum("set telephone3");
	public static final EventEnum SET_TELEPHONE4 = new EventEnum("set telephone4");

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
	 * Gets the value of the Address1 property.
	 *
	 */
	public String getAddress1();

	/**
	 * Sets the value of the Address1 property.
	 *
	 */
	public void setAddress1(String address1);

	/**
	 * Gets the value of the Address2 property.
	 *
	 */
	public String getAddress2();

	/**
	 * Sets the value of the Address2 property.
	 *
	 */
	public void setAddress2(String address2);

	/**
	 * Gets the value of the Address3 property.
	 *
	 */
	public String getAddress3();

	/**
	 * Sets the value of the Address3 property.
	 *
	 */
	public void setAddress3(String address3);

	/**
	 * Gets the value of the Address4 property.
	 *
	 */
	public String getAddress4();

	/**
	 * Sets the value of the Address4 property.
	 *
	 */
	public void setAddress4(String address4);

	/**
	 * Gets the value of the Apartment property.
	 *
	 */
	public String getApartment();

	/**
	 * Sets the value of the Apartment property.
	 *
	 */
	public void setApartment(String apartment);

	/**
	 * Gets the value of the City property.
	 *
	 */
	public String getCity();

	/**
	 * Sets the value of the City property.
	 *
	 */
	public void setCity(String city);

	/**
	 * Gets the value of the State property.
	 *
	 */
	public String getState();

	/**
	 * Sets the value of the State property.
	 *
	 */
	public void setState(String state);

	/**
	 * Gets the value of the PostalCode property.
	 *
	 */
	public String getPostalCode();

	/**
	 * Sets the value of the PostalCode property.
	 *
	 */
	public void setPostalCode(String postalCode);

	/**
	 * Gets the value of the Country property.
	 *
	 */
	public String getCountry();

	/**
	 * Sets the value of the Country property.
	 *
	 */
	public void setCountry(String country);

	/**
	 * Gets the value of the Telephone1 property.
	 *
	 */
	public String getTelephone1();

	/**
	 * Sets the value of the Telephone1 property.
	 *
	 */
	public void setTelephone1(String telephone1);

	/**
	 * Gets the value of the Telephone2 property.
	 *
	 */
	public String getTelephone2();

	/**
	 * Sets the value of the Telephone2 property.
	 *
	 */
	public void setTelephone2(String telephone2);

	/**
	 * Gets the value of the Telephone3 property.
	 *
	 */
	public String getTelephone3();

	/**
	 * Sets the value of the Telephone3 property.
	 *
	 */
	public void setTelephone3(String telephone3);

	/**
	 * Gets the value of the Telephone4 property.
	 *
	 */
	public String getTelephone4();

	/**
	 * Sets the value of the Telephone4 property.
	 *
	 */
	public void setTelephone4(String telephone4);

	/**
	 * Gets the value of the TMSShipmentAddressExt property.
	 *
	 */

	public IDataModel getTMSShipmentAddressExt();

	/**
	 * Sets the value of the TMSShipmentAddressExt property.
	 *
	 */
	public void setTMSShipmentAddressExt(IDataModel tmsshipmentaddressExt);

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
