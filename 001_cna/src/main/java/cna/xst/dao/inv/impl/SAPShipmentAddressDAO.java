package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.SAPShipmentAddressId;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Persistent row for a shipment address. The identity is organization, retail location, document
 * id, document type code and shipment sequence. The remaining fields are audit data, address
 * lines, city, state, postal code, country and four telephone numbers.
 */
public class SAPShipmentAddressDAO extends AbstractDAOImpl {

	/**
	 * Part of the serialized form. Change it only when serialized instances must stop being
	 * compatible.
	 */
	private static final long serialVersionUID = 1984978136L;

   private static final Logger logger_ = Logger.getLogger(SAPShipmentAddressDAO.class);
	private Long organizationId_;
	private String retailLocationId_;
	private String documentId_;
	private String documentTypeCode_;
	private Integer shipmentSequence_;
	private DtvDate createDate_;
	private String createUserId_;
	private DtvDate updateDate_;
	private String updateUserId_;
	private String address1_;
	private String address2_;
	private String address3_;
	private String address4_;
	private String apartment_;
	private String city_;
	private String state_;
	private String postalCode_;
	private String country_;
	private String telephone1_;
	private String telephone2_;
	private String telephone3_;
	private String telephone4_;

	/**
	 * Get the organizationId value for this DAO.
	 * @return the value of organizationId_
	 */
	public Long getOrganizationId() {
		return organizationId_;
	}

	/**
	 * Set the organizationId value for this DAO.
	 * @param argOrganizationId is the new value to set for organizationId_
	 */
	public void setOrganizationId(Long argOrganizationId) {
		// Assignment happens only when changed() reports a difference under the given property
		// name. Every setter follows this rule, so direct field writes would bypass that tracking.
		if (changed(argOrganizationId, organizationId_, "organizationId")) {
			organizationId_ = argOrganizationId;
		}
	}

	/**
	 * Get the retailLocationId value for this DAO.
	 * @return the value of retailLocationId_
	 */
	public String getRetailLocationId() {
		return retailLocationId_;
	}

	/**
	 * Set the retailLocationId value for this DAO.
	 * @param argRetailLocationId is the new value to set for retailLocationId_
	 */
	public void setRetailLocationId(String argRetailLocationId) {
		if (changed(argRetailLocationId, retailLocationId_, "retailLocationId")) {
			retailLocationId_ = argRetailLocationId;
		}
	}

	/**
	 * Get the documentId value for this DAO.
	 * @return the value of documentId_
	 */
	public String getDocumentId() {
		return documentId_;
	}

	/**
	 * Set the documentId value for this DAO.
	 * @param argDocumentId is the new value to set for documentId_
	 */
	public void setDocumentId(String argDocumentId) {
		if (changed(argDocumentId, documentId_, "documentId")) {
			documentId_ = argDocumentId;
		}
	}

	/**
	 * Get the documentTypeCode value for this DAO.
	 * @return the value of documentTypeCode_
	 */
	public String getDocumentTypeCode() {
		return documentTypeCode_;
	}

	/**
	 * Set the documentTypeCode value for this DAO.
	 * @param argDocumentTypeCode is the new value to set for documentTypeCode_
	 */
	public void setDocumentTypeCode(String argDocumentTypeCode) {
		if (changed(argDocumentTypeCode, documentTypeCode_, "documentTypeCode")) {
			documentTypeCode_ = argDocumentTypeCode;
		}
	}

	/**
	 * Get the shipmentSequence value for this DAO.
	 * @return the value of shipmentSequence_
	 */
	public Integer getShipmentSequence() {
		return shipmentSequence_;
	}

	/**
	 * Set the shipmentSequence value for this DAO.
	 * @param argShipmentSequence is the new value to set for shipmentSequence_
	 */
	public void setShipmentSequence(Integer argShipmentSequence) {
		if (changed(argShipmentSequence, shipmentSequence_, "shipmentSequence")) {
			shipmentSequence_ = argShipmentSequence;
		}
	}

	/**
	 * Get the createDate value for this DAO.
	 * @return the value of createDate_
	 */
	public Date getCreateDate() {
		return createDate_;
	}

	/**
	 * Set the createDate value for this DAO.
	 * @param argCreateDate is the new value to set for createDate_
	 */
	public void setCreateDate(Date argCreateDate) {
		// changed() is called with the raw argument before conversion, so a plain Date equal in
		// value to the current DtvDate is compared as given.
		if (changed(argCreateDate, createDate_, "createDate")) {
			// Any Date subclass is copied into a new DtvDate by its millisecond value, so the cast
			// below cannot fail and the caller's object is not held. Null is stored as null.
			if (argCreateDate != null && !(argCreateDate instanceof DtvDate)) {
				argCreateDate = new DtvDate(argCreateDate.getTime());
			}
			createDate_ = (DtvDate)argCreateDate;
		}
	}

	/**
	 * Get the createUserId value for this DAO.
	 * @return the value of createUserId_
	 */
	public String getCreateUserId() {
		return createUserId_;
	}

	/**
	 * Set the createUserId value for this DAO.
	 * @param argCreateUserId is the new value to set for createUserId_
	 */
	public void setCreateUserId(String argCreateUserId) {
		if (changed(argCreateUserId, createUserId_, "createUserId")) {
			createUserId_ = argCreateUserId;
		}
	}

	/**
	 * Get the updateDate value for this DAO.
	 * @return the value of updateDate_
	 */
	public Date getUpdateDate() {
		return updateDate_;
	}

	/**
	 * Set the updateDate value for this DAO.
	 * @param argUpdateDate is the new value to set for updateDate_
	 */
	public void setUpdateDate(Date argUpdateDate) {
		if (changed(argUpdateDate, updateDate_, "updateDate")) {
			// Same conversion as setCreateDate: non-DtvDate values are rewrapped so the field
			// stays a DtvDate.
			if (argUpdateDate != null && !(argUpdateDate instanceof DtvDate)) {
				argUpdateDate = new DtvDate(argUpdateDate.getTime());
			}
			updateDate_ = (DtvDate)argUpdateDate;
		}
	}

	/**
	 * Get the updateUserId value for this DAO.
	 * @return the value of updateUserId_
	 */
	public String getUpdateUserId() {
		return updateUserId_;
	}

	/**
	 * Set the updateUserId value for this DAO.
	 * @param argUpdateUserId is the new value to set for updateUserId_
	 */
	public void setUpdateUserId(String argUpdateUserId) {
		if (changed(argUpdateUserId, updateUserId_, "updateUserId")) {
			updateUserId_ = argUpdateUserId;
		}
	}

	/**
	 * Get the address1 value for this DAO.
	 * @return the value of address1_
	 */
	public String getAddress1() {
		return address1_;
	}

	/**
	 * Set the address1 value for this DAO.
	 * @param argAddress1 is the new value to set for address1_
	 */
	public void setAddress1(String argAddress1) {
		if (changed(argAddress1, address1_, "address1")) {
			address1_ = argAddress1;
		}
	}

	/**
	 * Get the address2 value for this DAO.
	 * @return the value of address2_
	 */
	public String getAddress2() {
		return address2_;
	}

	/**
	 * Set the address2 value for this DAO.
	 * @param argAddress2 is the new value to set for address2_
	 */
	public void setAddress2(String argAddress2) {
		if (changed(argAddress2, address2_, "address2")) {
			address2_ = argAddress2;
		}
	}

	/**
	 * Get the address3 value for this DAO.
	 * @return the value of address3_
	 */
	public String getAddress3() {
		return address3_;
	}

	/**
	 * Set the address3 value for this DAO.
	 * @param argAddress3 is the new value to set for address3_
	 */
	public void setAddress3(String argAddress3) {
		if (changed(argAddress3, address3_, "address3")) {
			address3_ = argAddress3;
		}
	}

	/**
	 * Get the address4 value for this DAO.
	 * @return the value of address4_
	 */
	public String getAddress4() {
		return address4_;
	}

	/**
	 * Set the address4 value for this DAO.
	 * @param argAddress4 is the new value to set for address4_
	 */
	public void setAddress4(String argAddress4) {
		if (changed(argAddress4, address4_, "address4")) {
			address4_ = argAddress4;
		}
	}

	/**
	 * Get the apartment value for this DAO.
	 * @return the value of apartment_
	 */
	public String getApartment() {
		return apartment_;
	}

	/**
	 * Set the apartment value for this DAO.
	 * @param argApartment is the new value to set for apartment_
	 */
	public void setApartment(String argApartment) {
		if (changed(argApartment, apartment_, "apartment")) {
			apartment_ = argApartment;
		}
	}

	/**
	 * Get the city value for this DAO.
	 * @return the value of city_
	 */
	public String getCity() {
		return city_;
	}

	/**
	 * Set the city value for this DAO.
	 * @param argCity is the new value to set for city_
	 */
	public void setCity(String argCity) {
		if (changed(argCity, city_, "city")) {
			city_ = argCity;
		}
	}

	/**
	 * Get the state value for this DAO.
	 * @return the value of state_
	 */
	public String getState() {
		return state_;
	}

	/**
	 * Set the state value for this DAO.
	 * @param argState is the new value to set for state_
	 */
	public void setState(String argState) {
		if (changed(argState, state_, "state")) {
			state_ = argState;
		}
	}

	/**
	 * Get the postalCode value for this DAO.
	 * @return the value of postalCode_
	 */
	public String getPostalCode() {
		return postalCode_;
	}

	/**
	 * Set the postalCode value for this DAO.
	 * @param argPostalCode is the new value to set for postalCode_
	 */
	public void setPostalCode(String argPostalCode) {
		if (changed(argPostalCode, postalCode_, "postalCode")) {
			postalCode_ = argPostalCode;
		}
	}

	/**
	 * Get the country value for this DAO.
	 * @return the value of country_
	 */
	public String getCountry() {
		return country_;
	}

	/**
	 * Set the country value for this DAO.
	 * @param argCountry is the new value to set for country_
	 */
	public void setCountry(String argCountry) {
		if (changed(argCountry, country_, "country")) {
			country_ = argCountry;
		}
	}

	/**
	 * Get the telephone1 value for this DAO.
	 * @return the value of telephone1_
	 */
	public String getTelephone1() {
		return telephone1_;
	}

	/**
	 * Set the telephone1 value for this DAO.
	 * @param argTelephone1 is the new value to set for telephone1_
	 */
	public void setTelephone1(String argTelephone1) {
		if (changed(argTelephone1, telephone1_, "telephone1")) {
			telephone1_ = argTelephone1;
		}
	}

	/**
	 * Get the telephone2 value for this DAO.
	 * @return the value of telephone2_
	 */
	public String getTelephone2() {
		return telephone2_;
	}

	/**
	 * Set the telephone2 value for this DAO.
	 * @param argTelephone2 is the new value to set for telephone2_
	 */
	public void setTelephone2(String argTelephone2) {
		if (changed(argTelephone2, telephone2_, "telephone2")) {
			telephone2_ = argTelephone2;
		}
	}

	/**
	 * Get the telephone3 value for this DAO.
	 * @return the value of telephone3_
	 */
	public String getTelephone3() {
		return telephone3_;
	}

	/**
	 * Set the telephone3 value for this DAO.
	 * @param argTelephone3 is the new value to set for telephone3_
	 */
	public void setTelephone3(String argTelephone3) {
		if (changed(argTelephone3, telephone3_, "telephone3")) {
			telephone3_ = argTelephone3;
		}
	}

	/**
	 * Get the telephone4 value for this DAO.
	 * @return the value of telephone4_
	 */
	public String getTelephone4() {
		return telephone4_;
	}

	/**
	 * Set the telephone4 value for this DAO.
	 * @param argTelephone4 is the new value to set for telephone4_
	 */
	public void setTelephone4(String argTelephone4) {
		if (changed(argTelephone4, telephone4_, "telephone4")) {
			telephone4_ = argTelephone4;
		}
	}

	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder(512);
		// The object id is always printed. After that, only non-null fields are listed, each as
		// name=value followed by a space.
		buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
		if (getOrganizationId() != null) {
			buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
		}
		if (getRetailLocationId() != null) {
			buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" ");
		}
		if (getDocumentId() != null) {
			buf.append("documentId").append("=").append(getDocumentId()).append(" ");
		}
		if (getDocumentTypeCode() != null) {
			buf.append("documentTypeCode").append("=").append(getDocumentTypeCode()).append(" ");
		}
		if (getShipmentSequence() != null) {
			buf.append("shipmentSequence").append("=").append(getShipmentSequence()).append(" ");
		}
		if (getCreateDate() != null) {
			buf.append("createDate").append("=").append(getCreateDate()).append(" ");
		}
		if (getCreateUserId() != null) {
			buf.append("createUserId").append("=").append(getCreateUserId()).append(" ");
		}
		if (getUpdateDate() != null) {
			buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
		}
		if (getUpdateUserId() != null) {
			buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" ");
		}
		if (getAddress1() != null) {
			buf.append("address1").append("=").append(getAddress1()).append(" ");
		}
		if (getAddress2() != null) {
			buf.append("address2").append("=").append(getAddress2()).append(" ");
		}
		if (getAddress3() != null) {
			buf.append("address3").append("=").append(getAddress3()).append(" ");
		}
		if (getAddress4() != null) {
			buf.append("address4").append("=").append(getAddress4()).append(" ");
		}
		if (getApartment() != null) {
			buf.append("apartment").append("=").append(getApartment()).append(" ");
		}
		if (getCity() != null) {
			buf.append("city").append("=").append(getCity()).append(" ");
		}
		if (getState() != null) {
			buf.append("state").append("=").append(getState()).append(" ");
		}
		if (getPostalCode() != null) {
			buf.append("postalCode").append("=").append(getPostalCode()).append(" ");
		}
		if (getCountry() != null) {
			buf.append("country").append("=").append(getCountry()).append(" ");
		}
		if (getTelephone1() != null) {
			buf.append("telephone1").append("=").append(getTelephone1()).append(" ");
		}
		if (getTelephone2() != null) {
			buf.append("telephone2").append("=").append(getTelephone2()).append(" ");
		}
		if (getTelephone3() != null) {
			buf.append("telephone3").append("=").append(getTelephone3()).append(" ");
		}
		if (getTelephone4() != null) {
			buf.append("telephone4").append("=").append(getTelephone4()).append(" ");
		}

		return buf.toString();
	}

	/**
	 * A new id object is built on each call from the five key fields, so changing any of them
	 * changes the identity this DAO reports.
	 */
	public IObjectId getObjectId() {
		SAPShipmentAddressId id = new SAPShipmentAddressId();
		id.setOrganizationId(getOrganizationId());
		id.setRetailLocationId(getRetailLocationId());
		id.setDocumentId(getDocumentId());
		id.setDocumentTypeCode(getDocumentTypeCode());
		id.setShipmentSequence(getShipmentSequence());

		return id;
	}

	/**
	 * The argument must be a SAPShipmentAddressId or the cast throws ClassCastException. A null
	 * argument throws NullPointerException. Each key field goes through its setter, so change
	 * tracking applies.
	 */
	public void setObjectId(IObjectId argObjectId) {
		setOrganizationId(((SAPShipmentAddressId)argObjectId).getOrganizationId());
		setRetailLocationId(((SAPShipmentAddressId)argObjectId).getRetailLocationId());
		setDocumentId(((SAPShipmentAddressId)argObjectId).getDocumentId());
		setDocumentTypeCode(((SAPShipmentAddressId)argObjectId).getDocumentTypeCode());
		setShipmentSequence(((SAPShipmentAddressId)argObjectId).getShipmentSequence());

	}

	/**
	 * Returns null for this DAO. Callers must handle a missing implementing class.
	 */
	public String getImplementingClass() {
		return null;
	}

   /**
	 * Return this object as an XML DAO message.
	 * @return this object as an XML DAO message.
	 */
	public String toXmlString() {
		// The cmd attribute carries the current object state string, and the field body is written
		// by getFieldsAsXml().
		StringBuilder buf = new StringBuilder(1100);
		buf.append("<").append("dao");
		buf.append(new StringBuilder(" name=\"SAPShipmentAddress\" cmd=\"").append(getObjectStateString()).append("\">").toString());
		getFieldsAsXml(buf);
		buf.append("</").append("dao").append(">");
		return buf.toString();
	}

	@Override
	public Map<String, String> getValues() {
		// Entries are added to the superclass map, so the keys here must not clash with names the
		// superclass uses. Null fields get no entry, so setValues() leaves them unchanged rather
		// than clearing them.
		Map<String, String> values = super.getValues();

		if (organizationId_ != null) {
			// The java.sql.Types code picks the string form, and setValues() must parse with the
			// same code for the value to round-trip.
			values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, organizationId_));
		}
		if (retailLocationId_ != null) {
			values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, retailLocationId_));
		}
		if (documentId_ != null) {
			values.put("DocumentId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, documentId_));
		}
		if (documentTypeCode_ != null) {
			values.put("DocumentTypeCode", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, documentTypeCode_));
		}
		if (shipmentSequence_ != null) {
			values.put("ShipmentSequence", DaoUtils.getXmlSafeFieldValue(java.sql.Types.INTEGER, shipmentSequence_));
		}
		if (createDate_ != null) {
			// Dates are written as DATE, so only what that form keeps survives a round trip
			// through setValues().
			values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(java.sql.Types.DATE, createDate_));
		}
		if (createUserId_ != null) {
			values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, createUserId_));
		}
		if (updateDate_ != null) {
			values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(java.sql.Types.DATE, updateDate_));
		}
		if (updateUserId_ != null) {
			values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, updateUserId_));
		}
		if (address1_ != null) {
			values.put("Address1", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, address1_));
		}
		if (address2_ != null) {
			values.put("Address2", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, address2_));
		}
		if (address3_ != null) {
			values.put("Address3", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, address3_));
		}
		if (address4_ != null) {
			values.put("Address4", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, address4_));
		}
		if (apartment_ != null) {
			values.put("Apartment", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, apartment_));
		}
		if (city_ != null) {
			values.put("City", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, city_));
		}
		if (state_ != null) {
			values.put("State", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, state_));
		}
		if (postalCode_ != null) {
			values.put("PostalCode", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, postalCode_));
		}
		if (country_ != null) {
			values.put("Country", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, country_));
		}
		if (telephone1_ != null) {
			values.put("Telephone1", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, telephone1_));
		}
		if (telephone2_ != null) {
			values.put("Telephone2", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, telephone2_));
		}
		if (telephone3_ != null) {
			values.put("Telephone3", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, telephone3_));
		}
		if (telephone4_ != null) {
			values.put("Telephone4", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, telephone4_));
		}

		return values;
	}

	@Override
	public void setValues(Map<String, String> argValues) {
		// The superclass reads its own entries first; this loop then applies this DAO's fields
		// from the same map.
		super.setValues(argValues);
		Set<String> fieldNames = argValues.keySet();
		for (String fieldName : fieldNames) {
			// Dispatch is on String.hashCode() of each key, so every case constant must equal the
			// hash of the key getValues() writes for that field. Renaming a key without
			// recomputing its constant sends it silently to default. No equals() check follows, so
			// any other key with the same hash would also land in that case.
			switch (fieldName.hashCode()) {
				case -1929035314:
					try {
						// A parse failure or a wrong result type both surface as a DtxException
						// carrying the raw string and this object's toString().
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, argValues.get(fieldName));
						setOrganizationId((Long)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setOrganizationId() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case 931100979:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setRetailLocationId((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setRetailLocationId() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case 1178524598:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setDocumentId((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setDocumentId() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case 1115337378:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setDocumentTypeCode((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setDocumentTypeCode() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case 544364443:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.INTEGER, argValues.get(fieldName));
						setShipmentSequence((Integer)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setShipmentSequence() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case -932773142:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.DATE, argValues.get(fieldName));
						setCreateDate((Date)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setCreateDate() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case 1756062338:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setCreateUserId((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setCreateUserId() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case 1697049655:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.DATE, argValues.get(fieldName));
						setUpdateDate((Date)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setUpdateDate() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case -719967089:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setUpdateUserId((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setUpdateUserId() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case -1154070819:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setAddress1((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setAddress1() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case -1154070818:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setAddress2((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setAddress2() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case -1154070817:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setAddress3((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setAddress3() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case -1154070816:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setAddress4((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setAddress4() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case -331450606:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setApartment((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setApartment() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case 2100619:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setCity((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setCity() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case 80204913:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setState((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setState() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case -290349704:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setPostalCode((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setPostalCode() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case -1672482954:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setCountry((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setCountry() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case 502900941:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setTelephone1((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setTelephone1() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case 502900942:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setTelephone2((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setTelephone2() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case 502900943:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setTelephone3((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setTelephone3() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				case 502900944:
					try {
						Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
						setTelephone4((String)value);
					} catch (Exception ee) {
						throw new DtxException("An exception occurred while calling setTelephone4() with "
							+ String.valueOf(argValues.get(fieldName)) + " on: " + this + " " + ee.toString(), ee);
					}
					break;

				// Keys with no matching case, including those handled only by super.setValues(),
				// are ignored rather than rejected.
				default:
					break;
			}
		}
	}
}
