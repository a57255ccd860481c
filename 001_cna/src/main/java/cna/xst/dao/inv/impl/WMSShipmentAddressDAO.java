/*
 * Holds one shipment address record: five key values (organization, retail location, document id,
 * document type code, shipment sequence), creation and update stamps, four address lines,
 * apartment, city, state, postal code, country and four telephone numbers. Every setter calls the
 * inherited changed(...) first and assigns only when it returns true, so all writes pass through
 * base-class change handling. getObjectId and setObjectId move the five key values to and from a
 * WMSShipmentAddressId. getValues and setValues convert fields to and from a string map through
 * DaoUtils, each added on top of the superclass map, while toString and toXmlString render the
 * same state as text.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.WMSShipmentAddressId;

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
 * Builds on AbstractDAOImpl, whose changed, getValues, setValues, getFieldsAsXml and
 * getObjectStateString are called here; only the fields declared below are handled in this class.
 */
public class WMSShipmentAddressDAO extends AbstractDAOImpl {
    /**
     * Serializable version UID.
     */
    private static final long serialVersionUID = -180099331l;
    /**
     * The logger.
     */
    private static final Logger logger_ = Logger
        .getLogger(WMSShipmentAddressDAO.class);
    /**
     * This and the next four fields are the key values that getObjectId copies into a
     * WMSShipmentAddressId and that setObjectId reads back; the remaining fields are not part of
     * that id.
     */
    private Long organizationId_;
    private String retailLocationId_;
    private String documentId_;
    private String documentTypeCode_;
    /**
     * Boxed Integer, so null means unset; toString and getValues skip it rather than printing or
     * storing zero.
     */
    private Integer shipmentSequence_;
    /**
     * Kept as DtvDate even though the setter accepts any Date; setCreateDate converts plain Date
     * arguments before storing them here.
     */
    private DtvDate createDate_;
    private String createUserId_;
    /**
     * Same storage rule as createDate_: setUpdateDate converts any non-DtvDate argument, so this
     * field only ever holds a DtvDate or null.
     */
    private DtvDate updateDate_;
    private String updateUserId_;
    /**
     * The address, apartment, city, state, postal code, country and telephone fields are plain
     * strings with no conversion; null marks a value as unset throughout toString and getValues.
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

    /**
     * Retrieve the OrganizationId field.
     * 
     * @return the field value
     */
    public Long getOrganizationId() {
        return organizationId_;
    }

    /**
     * Set the OrganizationId field value.
     * 
     * @param argOrganizationId
     *            the field value
     */
    public void setOrganizationId(Long argOrganizationId) {
        // The new value is stored only when changed(...) returns true; the string argument is the
        // property name handed to the base class, and it matches the label toString prints for
        // this field.
        if (changed(argOrganizationId, organizationId_, "organizationId")) {
            organizationId_ = argOrganizationId;
        }
    }

    /**
     * Retrieve the RetailLocationId field.
     * 
     * @return the field value
     */
    public String getRetailLocationId() {
        return retailLocationId_;
    }

    /**
     * Set the RetailLocationId field value.
     * 
     * @param argRetailLocationId
     *            the field value
     */
    public void setRetailLocationId(String argRetailLocationId) {
        // Part of the object id; setObjectId calls this setter too, so loading an id goes through
        // the same changed(...) check as a direct call.
        if (changed(argRetailLocationId, retailLocationId_, "retailLocationId")) {
            retailLocationId_ = argRetailLocationId;
        }
    }

    /**
     * Retrieve the DocumentId field.
     * 
     * @return the field value
     */
    public String getDocumentId() {
        return documentId_;
    }

    /**
     * Set the DocumentId field value.
     * 
     * @param argDocumentId
     *            the field value
     */
    public void setDocumentId(String argDocumentId) {
        // Key field like the two above; the guard means a value is only written when changed(...)
        // accepts it, never unconditionally.
        if (changed(argDocumentId, documentId_, "documentId")) {
            documentId_ = argDocumentId;
        }
    }

    /**
     * Retrieve the DocumentTypeCode field.
     * 
     * @return the field value
     */
    public String getDocumentTypeCode() {
        return documentTypeCode_;
    }

    /**
     * Set the DocumentTypeCode field value.
     * 
     * @param argDocumentTypeCode
     *            the field value
     */
    public void setDocumentTypeCode(String argDocumentTypeCode) {
        // The property name is passed on its own line here but follows the same pattern: the field
        // name without its trailing underscore.
        if (changed(argDocumentTypeCode, documentTypeCode_,
            "documentTypeCode")) {
            documentTypeCode_ = argDocumentTypeCode;
        }
    }

    /**
     * Retrieve the ShipmentSequence field.
     * 
     * @return the field value
     */
    public Integer getShipmentSequence() {
        return shipmentSequence_;
    }

    /**
     * Set the ShipmentSequence field value.
     * 
     * @param argShipmentSequence
     *            the field value
     */
    public void setShipmentSequence(Integer argShipmentSequence) {
        // Last of the five key setters used by setObjectId; an Integer argument of null is passed
        // to changed(...) as is.
        if (changed(argShipmentSequence, shipmentSequence_, "shipmentSequence")) {
            shipmentSequence_ = argShipmentSequence;
        }
    }

    /**
     * Retrieve the CreateDate field.
     * 
     * @return the field value
     */
    public Date getCreateDate() {
        // Returns the stored DtvDate instance itself, typed as Date, so callers receive the same
        // object this DAO holds.
        return createDate_;
    }

    /**
     * Set the CreateDate field value.
     * 
     * @param argCreateDate
     *            the field value
     */
    public void setCreateDate(Date argCreateDate) {
        // changed(...) sees the caller's original argument, before any DtvDate conversion below,
        // so the comparison uses the unconverted object.
        if (changed(argCreateDate, createDate_, "createDate")) {
            // A plain Date is copied into a new DtvDate with the same millisecond time; for
            // example new Date(1000L) becomes new DtvDate(1000L). A null argument skips this and
            // clears the field.
            if (argCreateDate != null && !(argCreateDate instanceof DtvDate)) {
                argCreateDate = new DtvDate(argCreateDate.getTime());
            }
            // The cast cannot fail here because the argument is now either null or a DtvDate after
            // the step above.
            createDate_ = (DtvDate) argCreateDate;
        }
    }

    /**
     * Retrieve the CreateUserId field.
     * 
     * @return the field value
     */
    public String getCreateUserId() {
        return createUserId_;
    }

    /**
     * Set the CreateUserId field value.
     * 
     * @param argCreateUserId
     *            the field value
     */
    public void setCreateUserId(String argCreateUserId) {
        // Plain string assignment behind the same changed(...) guard; no trimming or validation
        // happens here.
        if (changed(argCreateUserId, createUserId_, "createUserId")) {
            createUserId_ = argCreateUserId;
        }
    }

    /**
     * Retrieve the UpdateDate field.
     * 
     * @return the field value
     */
    public Date getUpdateDate() {
        // As with getCreateDate, the stored DtvDate is returned directly under the Date type.
        return updateDate_;
    }

    /**
     * Set the UpdateDate field value.
     * 
     * @param argUpdateDate
     *            the field value
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, updateDate_, "updateDate")) {
            // Same conversion as setCreateDate: only a non-null value that is not already a
            // DtvDate is copied, keeping its getTime() value.
            if (argUpdateDate != null && !(argUpdateDate instanceof DtvDate)) {
                argUpdateDate = new DtvDate(argUpdateDate.getTime());
            }
            // Safe cast for the same reason as in setCreateDate; removing the conversion above
            // would let a plain Date reach this cast and throw ClassCastException.
            updateDate_ = (DtvDate) argUpdateDate;
        }
    }

    /**
     * Retrieve the UpdateUserId field.
     * 
     * @return the field value
     */
    public String getUpdateUserId() {
        return updateUserId_;
    }

    /**
     * Set the UpdateUserId field value.
     * 
     * @param argUpdateUserId
     *            the field value
     */
    public void setUpdateUserId(String argUpdateUserId) {
        // Last of the audit setters; like the others it stores the reference unchanged when
        // changed(...) accepts it.
        if (changed(argUpdateUserId, updateUserId_, "updateUserId")) {
            updateUserId_ = argUpdateUserId;
        }
    }

    /**
     * Retrieve the Address1 field.
     * 
     * @return the field value
     */
    public String getAddress1() {
        return address1_;
    }

    /**
     * Set the Address1 field value.
     * 
     * @param argAddress1
     *            the field value
     */
    public void setAddress1(String argAddress1) {
        // The four address line setters follow one pattern: guard with changed(...) under the
        // property name, then store the string as given.
        if (changed(argAddress1, address1_, "address1")) {
            address1_ = argAddress1;
        }
    }

    /**
     * Retrieve the Address2 field.
     * 
     * @return the field value
     */
    public String getAddress2() {
        return address2_;
    }

    /**
     * Set the Address2 field value.
     * 
     * @param argAddress2
     *            the field value
     */
    public void setAddress2(String argAddress2) {
        if (changed(argAddress2, address2_, "address2")) {
            address2_ = argAddress2;
        }
    }

    /**
     * Retrieve the Address3 field.
     * 
     * @return the field value
     */
    public String getAddress3() {
        return address3_;
    }

    /**
     * Set the Address3 field value.
     * 
     * @param argAddress3
     *            the field value
     */
    public void setAddress3(String argAddress3) {
        if (changed(argAddress3, address3_, "address3")) {
            address3_ = argAddress3;
        }
    }

    /**
     * Retrieve the Address4 field.
     * 
     * @return the field value
     */
    public String getAddress4() {
        return address4_;
    }

    /**
     * Set the Address4 field value.
     * 
     * @param argAddress4
     *            the field value
     */
    public void setAddress4(String argAddress4) {
        if (changed(argAddress4, address4_, "address4")) {
            address4_ = argAddress4;
        }
    }

    /**
     * Retrieve the Apartment field.
     * 
     * @return the field value
     */
    public String getApartment() {
        return apartment_;
    }

    /**
     * Set the Apartment field value.
     * 
     * @param argApartment
     *            the field value
     */
    public void setApartment(String argApartment) {
        // Apartment is a separate field from the address lines and is printed and mapped under its
        // own name.
        if (changed(argApartment, apartment_, "apartment")) {
            apartment_ = argApartment;
        }
    }

    /**
     * Retrieve the City field.
     * 
     * @return the field value
     */
    public String getCity() {
        return city_;
    }

    /**
     * Set the City field value.
     * 
     * @param argCity
     *            the field value
     */
    public void setCity(String argCity) {
        // City, state, postal code and country are independent strings; nothing here checks that
        // they agree with one another.
        if (changed(argCity, city_, "city")) {
            city_ = argCity;
        }
    }

    /**
     * Retrieve the State field.
     * 
     * @return the field value
     */
    public String getState() {
        return state_;
    }

    /**
     * Set the State field value.
     * 
     * @param argState
     *            the field value
     */
    public void setState(String argState) {
        if (changed(argState, state_, "state")) {
            state_ = argState;
        }
    }

    /**
     * Retrieve the PostalCode field.
     * 
     * @return the field value
     */
    public String getPostalCode() {
        return postalCode_;
    }

    /**
     * Set the PostalCode field value.
     * 
     * @param argPostalCode
     *            the field value
     */
    public void setPostalCode(String argPostalCode) {
        if (changed(argPostalCode, postalCode_, "postalCode")) {
            postalCode_ = argPostalCode;
        }
    }

    /**
     * Retrieve the Country field.
     * 
     * @return the field value
     */
    public String getCountry() {
        return country_;
    }

    /**
     * Set the Country field value.
     * 
     * @param argCountry
     *            the field value
     */
    public void setCountry(String argCountry) {
        if (changed(argCountry, country_, "country")) {
            country_ = argCountry;
        }
    }

    /**
     * Retrieve the Telephone1 field.
     * 
     * @return the field value
     */
    public String getTelephone1() {
        return telephone1_;
    }

    /**
     * Set the Telephone1 field value.
     * 
     * @param argTelephone1
     *            the field value
     */
    public void setTelephone1(String argTelephone1) {
        // The four telephone setters repeat the address pattern; each has its own property name
        // and its own case in setValues.
        if (changed(argTelephone1, telephone1_, "telephone1")) {
            telephone1_ = argTelephone1;
        }
    }

    /**
     * Retrieve the Telephone2 field.
     * 
     * @return the field value
     */
    public String getTelephone2() {
        return telephone2_;
    }

    /**
     * Set the Telephone2 field value.
     * 
     * @param argTelephone2
     *            the field value
     */
    public void setTelephone2(String argTelephone2) {
        if (changed(argTelephone2, telephone2_, "telephone2")) {
            telephone2_ = argTelephone2;
        }
    }

    /**
     * Retrieve the Telephone3 field.
     * 
     * @return the field value
     */
    public String getTelephone3() {
        return telephone3_;
    }

    /**
     * Set the Telephone3 field value.
     * 
     * @param argTelephone3
     *            the field value
     */
    public void setTelephone3(String argTelephone3) {
        if (changed(argTelephone3, telephone3_, "telephone3")) {
            telephone3_ = argTelephone3;
        }
    }

    /**
     * Retrieve the Telephone4 field.
     * 
     * @return the field value
     */
    public String getTelephone4() {
        return telephone4_;
    }

    /**
     * Set the Telephone4 field value.
     * 
     * @param argTelephone4
     *            the field value
     */
    public void setTelephone4(String argTelephone4) {
        if (changed(argTelephone4, telephone4_, "telephone4")) {
            telephone4_ = argTelephone4;
        }
    }

    /**
     * Get a String representation of this DAO
     * 
     * @return the string
     */
    @Override
    public String toString() {
        // 512 is only a starting capacity; the builder grows if the printed values are longer.
        StringBuilder buf = new StringBuilder(512);
        // getObjectId builds a new WMSShipmentAddressId on every call, so each toString allocates
        // one, and its own toString supplies the Id part.
        buf.append(super.toString()).append(" Id: ")
            .append(getObjectId().toString()).append(" Values: ");
        // A null field is left out entirely rather than printed as null; each present field adds
        // "name=value " with a trailing space, for example organizationId 5 and city "Oslo" give
        // "organizationId=5 city=Oslo ".
        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=")
                .append(getOrganizationId().toString()).append(" ");
        }
        if (getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=")
                .append(getRetailLocationId().toString()).append(" ");
        }
        if (getDocumentId() != null) {
            buf.append("documentId").append("=")
                .append(getDocumentId().toString()).append(" ");
        }
        if (getDocumentTypeCode() != null) {
            buf.append("documentTypeCode").append("=")
                .append(getDocumentTypeCode().toString()).append(" ");
        }
        // toString() on the boxed Integer prints the sequence number in decimal, such as
        // "shipmentSequence=3 ".
        if (getShipmentSequence() != null) {
            buf.append("shipmentSequence").append("=")
                .append(getShipmentSequence().toString()).append(" ");
        }
        // Dates are printed through the stored DtvDate's own toString, so the format depends on
        // that class.
        if (getCreateDate() != null) {
            buf.append("createDate").append("=")
                .append(getCreateDate().toString()).append(" ");
        }
        if (getCreateUserId() != null) {
            buf.append("createUserId").append("=")
                .append(getCreateUserId().toString()).append(" ");
        }
        if (getUpdateDate() != null) {
            buf.append("updateDate").append("=")
                .append(getUpdateDate().toString()).append(" ");
        }
        if (getUpdateUserId() != null) {
            buf.append("updateUserId").append("=")
                .append(getUpdateUserId().toString()).append(" ");
        }
        // From here on every field is a String, so calling toString() on it returns the same text.
        if (getAddress1() != null) {
            buf.append("address1").append("=").append(getAddress1().toString())
                .append(" ");
        }
        if (getAddress2() != null) {
            buf.append("address2").append("=").append(getAddress2().toString())
                .append(" ");
        }
        if (getAddress3() != null) {
            buf.append("address3").append("=").append(getAddress3().toString())
                .append(" ");
        }
        if (getAddress4() != null) {
            buf.append("address4").append("=").append(getAddress4().toString())
                .append(" ");
        }
        if (getApartment() != null) {
            buf.append("apartment").append("=").append(
                getApartment().toString()).append(" ");
        }
        if (getCity() != null) {
            buf.append("city").append("=").append(getCity().toString())
                .append(" ");
        }
        if (getState() != null) {
            buf.append("state").append("=").append(getState().toString())
                .append(" ");
        }
        if (getPostalCode() != null) {
            buf.append("postalCode").append("=").append(
                getPostalCode().toString()).append(" ");
        }
        if (getCountry() != null) {
            buf.append("country").append("=").append(getCountry().toString())
                .append(" ");
        }
        if (getTelephone1() != null) {
            buf.append("telephone1").append("=").append(
                getTelephone1().toString()).append(" ");
        }
        if (getTelephone2() != null) {
            buf.append("telephone2").append("=").append(
                getTelephone2().toString()).append(" ");
        }
        if (getTelephone3() != null) {
            buf.append("telephone3").append("=").append(
                getTelephone3().toString()).append(" ");
        }
        if (getTelephone4() != null) {
            buf.append("telephone4").append("=").append(
                getTelephone4().toString()).append(" ");
        }
        // The result ends with a space whenever at least one field is non-null, and ends with
        // "Values: " when none are.
        return buf.toString();
    }

    /**
     * Gets an IObjectId representation of this object's id.
     * 
     * @return the object id
     */
    public IObjectId getObjectId() {
        // A new id object is returned on each call; setting values on it does not write back to
        // this DAO.
        WMSShipmentAddressId id = new WMSShipmentAddressId();
        // Only the five key fields are copied; address, telephone and audit fields play no part in
        // the id.
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setDocumentId(getDocumentId());
        id.setDocumentTypeCode(getDocumentTypeCode());
        id.setShipmentSequence(getShipmentSequence());
        return id;
    }

    /**
     * Sets this object's id fields using the id.
     * 
     * @param argObjectId
     *            the argument
     */
    public void setObjectId(IObjectId argObjectId) {
        // The argument is cast to WMSShipmentAddressId for each key value, so any other IObjectId
        // type throws ClassCastException and a null argument throws NullPointerException before
        // anything is set.
        setOrganizationId(((WMSShipmentAddressId) argObjectId)
            .getOrganizationId());
        // Each value goes through its public setter rather than the field, so changed(...) is
        // consulted for every key value.
        setRetailLocationId(((WMSShipmentAddressId) argObjectId)
            .getRetailLocationId());
        setDocumentId(((WMSShipmentAddressId) argObjectId).getDocumentId());
        setDocumentTypeCode(((WMSShipmentAddressId) argObjectId)
            .getDocumentTypeCode());
        // Fields outside the key are left untouched by setObjectId.
        setShipmentSequence(((WMSShipmentAddressId) argObjectId)
            .getShipmentSequence());
    }

    /**
     * Returns the implementing class name of this DAO object.
     * 
     * @return the class name
     */
    public String getImplementingClass() {
        return null;
    }

    /**
     * Returns the object as xml in the format, &lt;dao name="xxx"
     * cmd="yyy"...&lt;/dao&gt;
     * 
     * @return the xml-formatted string
     */
    public String toXmlString() {

        // 1100 is a starting capacity for the opening tag, the field body from getFieldsAsXml and
        // the closing tag.
        StringBuilder buf = new StringBuilder(1100);
        // Produces an opening tag of the form <dao name="WMSShipmentAddress" cmd="...">, where the
        // cmd text comes from the inherited getObjectStateString().
        buf.append("<").append("dao").append(
            new StringBuilder(" name=\"WMSShipmentAddress\" cmd=\"").append(
                getObjectStateString()).append("\">").toString());
        // The inherited getFieldsAsXml appends the field body into this same buffer, so it must
        // run after the opening tag and before the closing tag.
        getFieldsAsXml(buf);
        // Closes the element, so the result is a single dao element around the field body.
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    /**
     * Retrieves the field name-value pairs for this DAO.
     * 
     * @return the field values
     */
    @Override
    public Map<String, String> getValues() {
        // Starts from the map returned by super.getValues(), adds this class's entries to it and
        // returns that same map.
        Map<String, String> values = super.getValues();
        // A null field adds no key, so an unset value is shown by the key being absent, not by an
        // empty value.
        if (organizationId_ != null) {
            // Keys here are capitalised field names; the numeric argument is the type code passed
            // to DaoUtils for conversion, and -5 is the code this class pairs with its Long field.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(-5,
                organizationId_));
        }
        if (retailLocationId_ != null) {
            // Code 12 is used for every String field in this method and again in setValues when
            // those strings are read back.
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(12,
                retailLocationId_));
        }
        if (documentId_ != null) {
            values.put("DocumentId", DaoUtils.getXmlSafeFieldValue(12,
                documentId_));
        }
        if (documentTypeCode_ != null) {
            values.put("DocumentTypeCode", DaoUtils.getXmlSafeFieldValue(12,
                documentTypeCode_));
        }
        if (shipmentSequence_ != null) {
            // The Integer sequence uses code 4, and setValues decodes the shipment sequence with
            // the same code.
            values.put("ShipmentSequence", DaoUtils.getXmlSafeFieldValue(4,
                shipmentSequence_));
        }
        if (createDate_ != null) {
            // Both date fields use code 91 here, and setValues uses 91 when turning the text back
            // into a Date.
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(91,
                createDate_));
        }
        if (createUserId_ != null) {
            // From here on the remaining fields are all Strings and all take code 12; only the key
            // name differs between them.
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(12,
                createUserId_));
        }
        if (updateDate_ != null) {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(91,
                updateDate_));
        }
        if (updateUserId_ != null) {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(12,
                updateUserId_));
        }
        if (address1_ != null) {
            values.put("Address1", DaoUtils.getXmlSafeFieldValue(12, address1_));
        }
        if (address2_ != null) {
            values.put("Address2", DaoUtils.getXmlSafeFieldValue(12, address2_));
        }
        if (address3_ != null) {
            values.put("Address3", DaoUtils.getXmlSafeFieldValue(12, address3_));
        }
        if (address4_ != null) {
            values.put("Address4", DaoUtils.getXmlSafeFieldValue(12, address4_));
        }
        if (apartment_ != null) {
            values.put("Apartment", DaoUtils.getXmlSafeFieldValue(12,
                apartment_));
        }
        if (city_ != null) {
            values.put("City", DaoUtils.getXmlSafeFieldValue(12, city_));
        }
        if (state_ != null) {
            values.put("State", DaoUtils.getXmlSafeFieldValue(12, state_));
        }
        if (postalCode_ != null) {
            values.put("PostalCode", DaoUtils.getXmlSafeFieldValue(12,
                postalCode_));
        }
        if (country_ != null) {
            values
                .put("Country", DaoUtils.getXmlSafeFieldValue(12, country_));
        }
        if (telephone1_ != null) {
            values.put("Telephone1", DaoUtils.getXmlSafeFieldValue(12,
                telephone1_));
        }
        if (telephone2_ != null) {
            values.put("Telephone2", DaoUtils.getXmlSafeFieldValue(12,
                telephone2_));
        }
        if (telephone3_ != null) {
            values.put("Telephone3", DaoUtils.getXmlSafeFieldValue(12,
                telephone3_));
        }
        if (telephone4_ != null) {
            values.put("Telephone4", DaoUtils.getXmlSafeFieldValue(12,
                telephone4_));
        }
        // The returned map holds the superclass entries plus one entry for each non-null field of
        // this class.
        return values;
    }

    /**
     * Sets the field name-value pairs for this DAO.
     * 
     * @param argValues
     *            the values to set
     */
    @Override
    public void setValues(Map<String, String> argValues) {
        // The superclass applies its own entries first, then the loop below handles this class's
        // fields from the same map.
        super.setValues(argValues);
        // Only keys present in the map are visited, so a field with no key keeps its current value
        // rather than being cleared.
        Set<String> fieldNames = argValues.keySet();
        for (String fieldName : fieldNames) {
            // Keys are matched by String.hashCode() alone; a key whose hash equals no case is
            // skipped silently, since the switch has no default branch.
            switch (fieldName.hashCode()) {
                // Each case decodes the raw text with the type code for its field, casts the
                // result to the setter's parameter type and calls that setter.
                case 502900941:
                    try {
                        // getFieldValueForXmlString turns the map text back into a typed value
                        // according to the code, the reverse of getXmlSafeFieldValue in getValues.
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        setTelephone1((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setTelephone1() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    // Without each break, control would fall into the next case and call another
                    // setter with the same raw text.
                    break;
                case -1154070817:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        // Address lines use code 12 and a String cast, matching how getValues
                        // writes them.
                        setAddress3((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setAddress3() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case 931100979:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        // Key fields use their public setters here, so values from the map go
                        // through changed(...) just as they do in setObjectId.
                        setRetailLocationId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setRetailLocationId() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case 1115337378:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        setDocumentTypeCode((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setDocumentTypeCode() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case -719967089:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        // A thrown DtxException ends the loop, so keys handled earlier stay
                        // applied; which ones those are depends on the map's key iteration order.
                        setUpdateUserId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setUpdateUserId() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case 1178524598:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        setDocumentId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setDocumentId() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case -331450606:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        // The order of the cases does not matter; the switch jumps straight to the
                        // one whose constant equals the hash.
                        setApartment((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setApartment() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case -1929035314:
                    try {
                        // Decoded with -5, the code getValues uses for organizationId_; if the
                        // decoded object is not a Long, the cast throws ClassCastException, which
                        // is caught below and wrapped.
                        Object value = DaoUtils.getFieldValueForXmlString(-5,
                            argValues.get(fieldName));
                        setOrganizationId((Long) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setOrganizationId() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case 80204913:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        // State, country and postal code each decode with 12 and a String cast,
                        // like every other text field here.
                        setState((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setState() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case -1672482954:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        setCountry((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setCountry() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case -290349704:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        setPostalCode((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setPostalCode() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case -932773142:
                    try {
                        // Decoded with 91 and cast to Date; setCreateDate then turns any plain
                        // Date into a DtvDate before storing it.
                        Object value = DaoUtils.getFieldValueForXmlString(91,
                            argValues.get(fieldName));
                        setCreateDate((Date) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setCreateDate() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case 544364443:
                    try {
                        // Decoded with code 4 and cast to Integer, the pair getValues uses when it
                        // writes shipmentSequence_.
                        Object value = DaoUtils.getFieldValueForXmlString(4,
                            argValues.get(fieldName));
                        setShipmentSequence((Integer) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setShipmentSequence() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                // The telephone cases appear out of order across the switch; each still forwards
                // only to its own setter.
                case 502900944:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        setTelephone4((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setTelephone4() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case 2100619:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        setCity((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setCity() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case 502900942:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        setTelephone2((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setTelephone2() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case -1154070818:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        setAddress2((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setAddress2() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case 1756062338:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        // Audit user ids decode as plain strings; no check ties them to the date
                        // fields handled in other cases.
                        setCreateUserId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setCreateUserId() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case 1697049655:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(91,
                            argValues.get(fieldName));
                        // Same path as the create date case: code 91, a Date cast, then conversion
                        // inside setUpdateDate.
                        setUpdateDate((Date) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setUpdateDate() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case 502900943:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        setTelephone3((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setTelephone3() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case -1154070819:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        // If the same field arrives under two keys that share a hash, each is
                        // applied in iteration order and the last one processed wins.
                        setAddress1((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setAddress1() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    break;
                case -1154070816:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                            argValues.get(fieldName));
                        setAddress4((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                            new StringBuilder(
                                "An exception occurred while calling setAddress4() with ")
                                .append(argValues.get(fieldName)).append(
                                    " on: ").append(this).append(" ").append(
                                    ee.toString()).toString(), ee);
                    }
                    // After the last case the loop moves to the next key; the method returns
                    // normally only if every matched key decoded and was set without an exception.
                    break;
            }
        }
    }
}
