/*
 * Holds one shipment address record as a data-access object: five key fields (organization, retail
 * location, document id, document type code, shipment sequence), create and update stamps, and
 * address and telephone strings. Every setter assigns only after the inherited changed(...) check
 * reports a change, and the two date setters turn plain Date values into DtvDate. getObjectId and
 * setObjectId move the five key fields to and from a TMSShipmentAddressId. getValues and setValues
 * convert each non-null field to and from a string under a capitalised key through DaoUtils, using
 * the same SQL type in both directions, while toXmlString wraps the inherited field XML in a dao
 * element.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.TMSShipmentAddressId;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;

import java.sql.Types;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * DAO for type 'TMSShipmentAddress'.
 * 
 * Includes all domain fields and accessor methods.
 */
public class TMSShipmentAddressDAO extends AbstractDAOImpl {

	private static final long serialVersionUID = -1483849568L;
	private static final Logger logger_ = Logger.getLogger(TMSShipmentAddressDAO.class);
	/**
	 * The first five fields, organization through shipment sequence, form the identity that
	 * getObjectId copies into a TMSShipmentAddressId and that setObjectId reads back; the fields
	 * after them are plain data.
	 */
	private Long organizationId_;
	private String retailLocationId_;
	private String documentId_;
	private String documentTypeCode_;
	private Integer shipmentSequence_;
	/**
	 * Both date fields are held as DtvDate even though their accessors take and return
	 * java.util.Date; the setters convert on the way in, so the casts there cannot fail.
	 */
	private DtvDate createDate_;
	private String createUserId_;
	private DtvDate updateDate_;
	private String updateUserId_;
	/**
	 * The address lines, apartment, city, state, postal code, country and the four telephone
	 * strings are free-form, and this class makes no length or format checks on them.
	 */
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

	/** Creates a new instance of TMSShipmentAddressDAO. */
	public TMSShipmentAddressDAO() {
		// All fields start null, so until setters or setValues fill them, toString prints no
		// values, getValues adds no entries and getObjectId yields an id with null parts.
		super();
	}

	/* Accessor Methods for each field */

	/**
	 * Get value of field OrganizationId.
	 */
	public Long getOrganizationId() {
		return organizationId_;
	}

	/**
	 * Set value of field OrganizationId.
	 * 
	 * @param argOrganizationId
	 */
	public void setOrganizationId(Long argOrganizationId) {
		// The value is assigned only when the inherited changed(new, old, name) check returns
		// true, and otherwise the old value stays. The name passed is the lowercase field name,
		// unlike the capitalised keys that getValues and setValues use.
		if (changed(argOrganizationId, organizationId_, "organizationId")) {
			organizationId_ = argOrganizationId;
		}
	}

	/**
	 * Get value of field RetailLocationId.
	 */
	public String getRetailLocationId() {
		return retailLocationId_;
	}

	/**
	 * Set value of field RetailLocationId.
	 * 
	 * @param argRetailLocationId
	 */
	public void setRetailLocationId(String argRetailLocationId) {
		if (changed(argRetailLocationId, retailLocationId_, "retailLocationId")) {
			retailLocationId_ = argRetailLocationId;
		}
	}

	/**
	 * Get value of field DocumentId.
	 */
	public String getDocumentId() {
		return documentId_;
	}

	/**
	 * Set value of field DocumentId.
	 * 
	 * @param argDocumentId
	 */
	public void setDocumentId(String argDocumentId) {
		// This is a key part, and getObjectId rebuilds its id from the fields on every call rather
		// than caching one, so the next id reflects the new document id.
		if (changed(argDocumentId, documentId_, "documentId")) {
			documentId_ = argDocumentId;
		}
	}

	/**
	 * Get value of field DocumentTypeCode.
	 */
	public String getDocumentTypeCode() {
		return documentTypeCode_;
	}

	/**
	 * Set value of field DocumentTypeCode.
	 * 
	 * @param argDocumentTypeCode
	 */
	public void setDocumentTypeCode(String argDocumentTypeCode) {
		if (changed(argDocumentTypeCode, documentTypeCode_, "documentTypeCode")) {
			documentTypeCode_ = argDocumentTypeCode;
		}
	}

	/**
	 * Get value of field ShipmentSequence.
	 */
	public Integer getShipmentSequence() {
		return shipmentSequence_;
	}

	/**
	 * Set value of field ShipmentSequence.
	 * 
	 * @param argShipmentSequence
	 */
	public void setShipmentSequence(Integer argShipmentSequence) {
		// As the last of the five key parts it is copied into the id by getObjectId; a null value
		// is accepted and becomes a null part of that id.
		if (changed(argShipmentSequence, shipmentSequence_, "shipmentSequence")) {
			shipmentSequence_ = argShipmentSequence;
		}
	}

	/**
	 * Get value of field CreateDate.
	 */
	public Date getCreateDate() {
		// Returns the stored DtvDate instance itself, typed as Date; no copy is made here.
		return createDate_;
	}

	/**
	 * Set value of field CreateDate.
	 * 
	 * @param argCreateDate
	 */
	public void setCreateDate(Date argCreateDate) {
		// The guard sees the caller's object before any conversion, and the value is normalised
		// and stored only when the guard reports a change.
		if (changed(argCreateDate, createDate_, "createDate")) {
			// A plain java.util.Date is rebuilt as a DtvDate with the same millisecond time, so a
			// Date at 1000 ms becomes a DtvDate at 1000 ms. Null and existing DtvDate values pass
			// through unchanged, so the cast below cannot throw, and a DtvDate argument is stored
			// as that same instance.
			if (argCreateDate != null && !(argCreateDate instanceof DtvDate))
				argCreateDate = new DtvDate(argCreateDate.getTime());
			createDate_ = (DtvDate) argCreateDate;
		}
	}

	/**
	 * Get value of field CreateUserId.
	 */
	public String getCreateUserId() {
		return createUserId_;
	}

	/**
	 * Set value of field CreateUserId.
	 * 
	 * @param argCreateUserId
	 */
	public void setCreateUserId(String argCreateUserId) {
		if (changed(argCreateUserId, createUserId_, "createUserId")) {
			createUserId_ = argCreateUserId;
		}
	}

	/**
	 * Get value of field UpdateDate.
	 */
	public Date getUpdateDate() {
		return updateDate_;
	}

	/**
	 * Set value of field UpdateDate.
	 * 
	 * @param argUpdateDate
	 */
	public void setUpdateDate(Date argUpdateDate) {
		if (changed(argUpdateDate, updateDate_, "updateDate")) {
			// This uses the same normalisation as setCreateDate: a Date that is not a DtvDate is
			// rebuilt from getTime(), and null stays null.
			if (argUpdateDate != null && !(argUpdateDate instanceof DtvDate))
				argUpdateDate = new DtvDate(argUpdateDate.getTime());
			updateDate_ = (DtvDate) argUpdateDate;
		}
	}

	/**
	 * Get value of field UpdateUserId.
	 */
	public String getUpdateUserId() {
		return updateUserId_;
	}

	/**
	 * Set value of field UpdateUserId.
	 * 
	 * @param argUpdateUserId
	 */
	public void setUpdateUserId(String argUpdateUserId) {
		if (changed(argUpdateUserId, updateUserId_, "updateUserId")) {
			updateUserId_ = argUpdateUserId;
		}
	}

	/**
	 * Get value of field Address1.
	 */
	public String getAddress1() {
		return address1_;
	}

	/**
	 * Set value of field Address1.
	 * 
	 * @param argAddress1
	 */
	public void setAddress1(String argAddress1) {
		// The address and telephone setters all follow this guard-then-assign pattern and none of
		// them trims the value, so an empty string is stored as empty and, unlike null, is later
		// emitted by toString and getValues.
		if (changed(argAddress1, address1_, "address1")) {
			address1_ = argAddress1;
		}
	}

	/**
	 * Get value of field Address2.
	 */
	public String getAddress2() {
		return address2_;
	}

	/**
	 * Set value of field Address2.
	 * 
	 * @param argAddress2
	 */
	public void setAddress2(String argAddress2) {
		if (changed(argAddress2, address2_, "address2")) {
			address2_ = argAddress2;
		}
	}

	/**
	 * Get value of field Address3.
	 */
	public String getAddress3() {
		return address3_;
	}

	/**
	 * Set value of field Address3.
	 * 
	 * @param argAddress3
	 */
	public void setAddress3(String argAddress3) {
		if (changed(argAddress3, address3_, "address3")) {
			address3_ = argAddress3;
		}
	}

	/**
	 * Get value of field Address4.
	 */
	public String getAddress4() {
		return address4_;
	}

	/**
	 * Set value of field Address4.
	 * 
	 * @param argAddress4
	 */
	public void setAddress4(String argAddress4) {
		if (changed(argAddress4, address4_, "address4")) {
			address4_ = argAddress4;
		}
	}

	/**
	 * Get value of field Apartment.
	 */
	public String getApartment() {
		return apartment_;
	}

	/**
	 * Set value of field Apartment.
	 * 
	 * @param argApartment
	 */
	public void setApartment(String argApartment) {
		if (changed(argApartment, apartment_, "apartment")) {
			apartment_ = argApartment;
		}
	}

	/**
	 * Get value of field City.
	 */
	public String getCity() {
		return city_;
	}

	/**
	 * Set value of field City.
	 * 
	 * @param argCity
	 */
	public void setCity(String argCity) {
		if (changed(argCity, city_, "city")) {
			city_ = argCity;
		}
	}

	/**
	 * Get value of field State.
	 */
	public String getState() {
		return state_;
	}

	/**
	 * Set value of field State.
	 * 
	 * @param argState
	 */
	public void setState(String argState) {
		if (changed(argState, state_, "state")) {
			state_ = argState;
		}
	}

	/**
	 * Get value of field PostalCode.
	 */
	public String getPostalCode() {
		return postalCode_;
	}

	/**
	 * Set value of field PostalCode.
	 * 
	 * @param argPostalCode
	 */
	public void setPostalCode(String argPostalCode) {
		if (changed(argPostalCode, postalCode_, "postalCode")) {
			postalCode_ = argPostalCode;
		}
	}

	/**
	 * Get value of field Country.
	 */
	public String getCountry() {
		return country_;
	}

	/**
	 * Set value of field Country.
	 * 
	 * @param argCountry
	 */
	public void setCountry(String argCountry) {
		if (changed(argCountry, country_, "country")) {
			country_ = argCountry;
		}
	}

	/**
	 * Get value of field Telephone1.
	 */
	public String getTelephone1() {
		return telephone1_;
	}

	/**
	 * Set value of field Telephone1.
	 * 
	 * @param argTelephone1
	 */
	public void setTelephone1(String argTelephone1) {
		if (changed(argTelephone1, telephone1_, "telephone1")) {
			telephone1_ = argTelephone1;
		}
	}

	/**
	 * Get value of field Telephone2.
	 */
	public String getTelephone2() {
		return telephone2_;
	}

	/**
	 * Set value of field Telephone2.
	 * 
	 * @param argTelephone2
	 */
	public void setTelephone2(String argTelephone2) {
		if (changed(argTelephone2, telephone2_, "telephone2")) {
			telephone2_ = argTelephone2;
		}
	}

	/**
	 * Get value of field Telephone3.
	 */
	public String getTelephone3() {
		return telephone3_;
	}

	/**
	 * Set value of field Telephone3.
	 * 
	 * @param argTelephone3
	 */
	public void setTelephone3(String argTelephone3) {
		if (changed(argTelephone3, telephone3_, "telephone3")) {
			telephone3_ = argTelephone3;
		}
	}

	/**
	 * Get value of field Telephone4.
	 */
	public String getTelephone4() {
		return telephone4_;
	}

	/**
	 * Set value of field Telephone4.
	 * 
	 * @param argTelephone4
	 */
	public void setTelephone4(String argTelephone4) {
		// Telephone4 is the last data field, and it is also the last value toString appends, since
		// toString follows the declaration order of the fields.
		if (changed(argTelephone4, telephone4_, "telephone4")) {
			telephone4_ = argTelephone4;
		}
	}

	/* Serialization Methods */

	/**
	 * Return a string description of this DAO. Useful for debugging.
	 */
	@Override
	public String toString() {
		// The capacity of 512 is only a starting size; the builder grows if the populated fields
		// need more room.
		StringBuilder buf = new StringBuilder(512);
		// getObjectId() builds a fresh TMSShipmentAddressId here, so the printed id reflects the
		// current key fields, and its text comes from that class's own toString.
		buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
		// Only non-null fields are printed, each as name=value followed by a space. For example,
		// with organizationId 5, city set to an empty string and every other field null, the tail
		// reads "organizationId=5 city= ".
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
			// Dates are printed through the stored DtvDate's own toString, not in a format chosen
			// here.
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
		// The result ends with a space when any field is set, and ends with "Values: " when none
		// is.
		return buf.toString();
	}

	/**
	 * Return the object id instance for this DAO.
	 */
	public IObjectId getObjectId() {
		// A new id object is made on each call and copies only the five key values, so a caller
		// can keep or change it without touching this DAO; null key fields become null id parts
		// rather than an error.
		TMSShipmentAddressId id = new TMSShipmentAddressId();
		id.setOrganizationId(getOrganizationId());
		id.setRetailLocationId(getRetailLocationId());
		id.setDocumentId(getDocumentId());
		id.setDocumentTypeCode(getDocumentTypeCode());
		id.setShipmentSequence(getShipmentSequence());
		return id;
	}

	/**
	 * Sets the dao's id field values from argObjectId argument.
	 */
	public void setObjectId(IObjectId argObjectId) {
		// The argument must be a TMSShipmentAddressId: any other IObjectId type fails with
		// ClassCastException, and null fails with NullPointerException at the first getter. Either
		// failure happens on this first line, before any field is touched. Each part goes through
		// its setter, so the changed(...) guard runs for all five key fields.
		setOrganizationId(((TMSShipmentAddressId) argObjectId).getOrganizationId());
		setRetailLocationId(((TMSShipmentAddressId) argObjectId).getRetailLocationId());
		setDocumentId(((TMSShipmentAddressId) argObjectId).getDocumentId());
		setDocumentTypeCode(((TMSShipmentAddressId) argObjectId).getDocumentTypeCode());
		setShipmentSequence(((TMSShipmentAddressId) argObjectId).getShipmentSequence());
	}

	/**
	 * Return the class name of the implementing class; this DAO has none.
	 */
	public String getImplementingClass() {
		return null;
	}

	/**
	 * Return the DAO's fields as an XML string.
	 */
	public String toXmlString() {
		// The capacity of 1100 only sizes the builder at the start; it grows as needed.
		StringBuilder buf = new StringBuilder(1100);
		// The opening element carries the fixed type name TMSShipmentAddress and, as cmd, the
		// inherited object state string; for a state string X this gives <dao
		// name="TMSShipmentAddress" cmd="X">.
		buf.append("<").append("dao")
				.append(new StringBuilder(" name=\"TMSShipmentAddress\" cmd=\"").append(getObjectStateString())
						.append("\">").toString());
		// The inherited getFieldsAsXml writes the field content between the opening and closing
		// tags; this method adds only the wrapper element around it.
		getFieldsAsXml(buf);
		buf.append("</").append("dao").append(">");
		return buf.toString();
	}

	/**
	 * Return a map of the field names and field values.
	 */
	@Override
	public Map<String, String> getValues() {
		// The method starts from the base class map and adds to it in place, so entries put there
		// by the base class are kept, and any entry with the same key as a field below would be
		// replaced.
		Map<String, String> values = super.getValues();
		// Null fields are left out rather than stored as null, so applying the result with
		// setValues leaves those fields as they were on the receiving DAO instead of clearing
		// them.
		if (organizationId_ != null) {
			// Each value is converted with the SQL type that setValues uses for the same key:
			// BIGINT for the organization id, INTEGER for the shipment sequence, DATE for the two
			// dates and VARCHAR for every string. Each key is therefore read back with the type it
			// was written with.
			values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, organizationId_));
		}
		if (retailLocationId_ != null) {
			values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, retailLocationId_));
		}
		if (documentId_ != null) {
			values.put("DocumentId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, documentId_));
		}
		if (documentTypeCode_ != null) {
			values.put("DocumentTypeCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, documentTypeCode_));
		}
		if (shipmentSequence_ != null) {
			values.put("ShipmentSequence", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, shipmentSequence_));
		}
		if (createDate_ != null) {
			// The dates are written with Types.DATE, and DaoUtils decides how much of the
			// DtvDate's time the string keeps.
			values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, createDate_));
		}
		if (createUserId_ != null) {
			values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, createUserId_));
		}
		if (updateDate_ != null) {
			values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, updateDate_));
		}
		if (updateUserId_ != null) {
			values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, updateUserId_));
		}
		if (address1_ != null) {
			values.put("Address1", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, address1_));
		}
		if (address2_ != null) {
			values.put("Address2", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, address2_));
		}
		if (address3_ != null) {
			values.put("Address3", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, address3_));
		}
		if (address4_ != null) {
			values.put("Address4", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, address4_));
		}
		if (apartment_ != null) {
			values.put("Apartment", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, apartment_));
		}
		if (city_ != null) {
			values.put("City", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, city_));
		}
		if (state_ != null) {
			values.put("State", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, state_));
		}
		if (postalCode_ != null) {
			values.put("PostalCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, postalCode_));
		}
		if (country_ != null) {
			values.put("Country", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, country_));
		}
		if (telephone1_ != null) {
			values.put("Telephone1", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, telephone1_));
		}
		if (telephone2_ != null) {
			values.put("Telephone2", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, telephone2_));
		}
		if (telephone3_ != null) {
			values.put("Telephone3", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, telephone3_));
		}
		if (telephone4_ != null) {
			values.put("Telephone4", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, telephone4_));
		}
		// The map returned is the same one obtained from super.getValues(), now holding the added
		// entries.
		return values;
	}

	/**
	 * Set the DAO's field values from a map of field names and field values.
	 */
	@Override
	public void setValues(Map<String, String> argValues) {
		// Base-class values are applied first, and then each key of argValues is matched below;
		// keys that no case recognises are skipped without error.
		super.setValues(argValues);
		Set<String> fieldNames = argValues.keySet();
		// Keys are handled in the iteration order of the caller's map. The setters here do not
		// depend on one another, so that order does not change the final field values.
		for (String fieldName : fieldNames) {
			// Each key is first sorted into a case by fieldName.hashCode() and then confirmed with
			// equals. Because each break sits inside its if, a key whose hash matches a case but
			// whose text differs falls through to the cases below, where the other equals tests
			// decide.
			switch (fieldName.hashCode()) {
			case -1929035314:
				// A key that is present with a null or unparsable value is passed to DaoUtils as
				// it is, and whatever DaoUtils returns or throws decides the outcome.
				if (fieldName.equals("OrganizationId")) {
					try {
						// The value is read as BIGINT to match what getValues writes, and the cast
						// to Long relies on DaoUtils returning a Long for that type.
						Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
						setOrganizationId(((Long) value));
					} catch (Exception ee) {
						// Any failure, whether from the conversion, the cast or the setter, is
						// rethrown as a DtxException that carries the raw string, this DAO's
						// toString with the fields set so far, and the original exception as its
						// cause. The first failing key stops the loop, so keys handled earlier
						// stay applied.
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setOrganizationId() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					// This leaves the switch once the key is handled, and the loop moves on to the
					// next key.
					break;
				}
			case 1697049655:
				if (fieldName.equals("UpdateDate")) {
					try {
						// The value is parsed as DATE and cast to Date, and setUpdateDate then
						// rebuilds it as a DtvDate if DaoUtils returned a plain Date.
						Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
						setUpdateDate(((Date) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setUpdateDate() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case 502900944:
				if (fieldName.equals("Telephone4")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setTelephone4(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setTelephone4() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case 544364443:
				if (fieldName.equals("ShipmentSequence")) {
					try {
						// The value is read as INTEGER, the same type getValues writes for
						// ShipmentSequence, and then cast to Integer.
						Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
						setShipmentSequence(((Integer) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setShipmentSequence() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case -331450606:
				if (fieldName.equals("Apartment")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setApartment(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setApartment() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case -719967089:
				if (fieldName.equals("UpdateUserId")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setUpdateUserId(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setUpdateUserId() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case 1178524598:
				if (fieldName.equals("DocumentId")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						// DocumentId is a key part, so after this call the id built by getObjectId
						// changes as well.
						setDocumentId(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setDocumentId() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case -932773142:
				if (fieldName.equals("CreateDate")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
						// This follows the same path as UpdateDate: the value is parsed as DATE
						// and setCreateDate normalises it to a DtvDate.
						setCreateDate(((Date) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setCreateDate() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case -1672482954:
				if (fieldName.equals("Country")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setCountry(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setCountry() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case 502900942:
				if (fieldName.equals("Telephone2")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setTelephone2(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setTelephone2() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case -1154070817:
				// Keys are matched exactly, including case, so a key such as "address3" never
				// equals "Address3" and is skipped.
				if (fieldName.equals("Address3")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setAddress3(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setAddress3() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case -290349704:
				if (fieldName.equals("PostalCode")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setPostalCode(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setPostalCode() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case 931100979:
				if (fieldName.equals("RetailLocationId")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setRetailLocationId(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setRetailLocationId() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case 502900943:
				if (fieldName.equals("Telephone3")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setTelephone3(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setTelephone3() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case -1154070819:
				if (fieldName.equals("Address1")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setAddress1(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setAddress1() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case 2100619:
				if (fieldName.equals("City")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setCity(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setCity() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case 80204913:
				if (fieldName.equals("State")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setState(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setState() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case 1115337378:
				// This key part is read as VARCHAR like the other string fields, and the string is
				// stored as returned, with no case folding here.
				if (fieldName.equals("DocumentTypeCode")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setDocumentTypeCode(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setDocumentTypeCode() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case -1154070816:
				if (fieldName.equals("Address4")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setAddress4(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setAddress4() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case 1756062338:
				if (fieldName.equals("CreateUserId")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setCreateUserId(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setCreateUserId() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case 502900941:
				// Each telephone key maps to its own setter, and nothing links them, so any subset
				// of the four may be supplied.
				if (fieldName.equals("Telephone1")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setTelephone1(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setTelephone1() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			case -1154070818:
				// This is the last case: a key that falls through to here and fails this equals
				// test leaves the switch without any assignment.
				if (fieldName.equals("Address2")) {
					try {
						Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
						setAddress2(((String) value));
					} catch (Exception ee) {
						throw new DtxException(
								new StringBuilder("An exception occurred while calling setAddress2() with ")
										.append(argValues.get(fieldName)).append(" on: ").append(this).append(" ")
										.append(ee.toString()).toString(),
								ee);
					}
					break;
				}
			}
		}
	}

}
