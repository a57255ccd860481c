/*
 * Holds one inventory document record as a data object with twenty-one fields, each reached
 * through a getter and a setter, plus conversions to text, XML, a string map and an object id.
 * Every setter passes the new value, the current value and a property name to the inherited
 * changed method and assigns only when it returns true, so writes from setObjectId and setValues
 * pass through the same gate. Four fields (documentId, documentTypeCode, organizationId and
 * retailLocationId) form the key: getObjectId copies them into a TMSInventoryDocumentId and
 * setObjectId writes them back through the setters. getValues and setValues carry the non-null
 * fields through a map of strings, converting each with DaoUtils and a per-field type code that
 * both methods must agree on.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.TMSInventoryDocumentId;

import java.util.Map;
import java.util.Set;

/**
 * Data access object for the TMS inventory document entity.
 */

public class TMSInventoryDocumentDAO
extends dtv.data2.access.impl.AbstractDAOImpl
{

    //~ Static fields/initializers =============================================

    private static final long serialVersionUID = -1449099075L;
    /**
     * A single logger for the class, shared by all instances and assigned once in the static block
     * below when the class is initialized.
     */
    private static final org.apache.log4j.Logger logger_;
    static {
        logger_ = org.apache.log4j.Logger.getLogger(TMSInventoryDocumentDAO.class);
    }

    //~ Instance fields ========================================================

    private String documentId_;
    /**
     * Together with documentId_ above, organizationId_ and retailLocationId_, this field makes up
     * the four key values that getObjectId copies into the id object and setObjectId sets again.
     */
    private String documentTypeCode_;
    /**
     * The only numeric field, held as a boxed Long so it can be null; toString and getValues leave
     * it out while it is null.
     */
    private Long organizationId_;
    private String retailLocationId_;
    /**
     * Each of the six date fields is stored as a DtvDate even though its getter and setter use
     * java.util.Date; the setter converts on the way in, so the field never holds a plain
     * java.util.Date.
     */
    private dtv.util.DtvDate createDate_;
    private String createUserId_;
    private dtv.util.DtvDate updateDate_;
    private String updateUserId_;
    private dtv.util.DtvDate completeDateTime_;
    private dtv.util.DtvDate createDateTime_;
    private String originatorId_;
    private String statusCode_;
    private String documentSubtypeCode_;
    private String originatorName_;
    private dtv.util.DtvDate lastActivityDate_;
    private String poReferenceNumber_;
    private String recordCreationType_;
    private String description_;
    private String controlNumber_;
    private String originatorAddressId_;
    private dtv.util.DtvDate submitDate_;

    //~ Methods ================================================================

    public String getDocumentId() {
        return documentId_;
    }
    /**
     * Every setter follows this pattern: the argument, the value now held and the property name go
     * to the inherited changed method, and the field is overwritten only when that call returns
     * true. Code that writes a field directly instead of calling its setter bypasses changed.
     */
    public void setDocumentId(String argDocumentId) {
        if (changed(argDocumentId, documentId_, "documentId")) {
            documentId_ = argDocumentId;
        }
    }
    public String getDocumentTypeCode() {
        return documentTypeCode_;
    }
    public void setDocumentTypeCode(String argDocumentTypeCode) {
        if (changed(argDocumentTypeCode, documentTypeCode_, "documentTypeCode")) {
            documentTypeCode_ = argDocumentTypeCode;
        }
    }
    public Long getOrganizationId() {
        return organizationId_;
    }
    /**
     * Same gate as the string setters; a null Long is handed to changed like any other value,
     * which is how this key field would be cleared.
     */
    public void setOrganizationId(Long argOrganizationId) {
        if (changed(argOrganizationId, organizationId_, "organizationId")) {
            organizationId_ = argOrganizationId;
        }
    }
    public String getRetailLocationId() {
        return retailLocationId_;
    }
    public void setRetailLocationId(String argRetailLocationId) {
        if (changed(argRetailLocationId, retailLocationId_, "retailLocationId")) {
            retailLocationId_ = argRetailLocationId;
        }
    }
    /**
     * Returns the stored DtvDate object itself, typed as java.util.Date, not a copy made here.
     */
    public java.util.Date getCreateDate() {
        return createDate_;
    }
    /**
     * The changed check runs on the raw argument before any conversion, so the comparison sees the
     * caller's object rather than the wrapped one.
     */
    public void setCreateDate(java.util.Date argCreateDate) {
        if (changed(argCreateDate, createDate_, "createDate")) {
            // A non-null date that is not already a DtvDate is rebuilt from its millisecond value;
            // for example a java.util.Date whose getTime() is 1000 becomes new DtvDate(1000). A
            // DtvDate argument is kept as the same object and null skips this step.
            if (argCreateDate != null && !(argCreateDate instanceof dtv.util.DtvDate)) {
                argCreateDate = new dtv.util.DtvDate(argCreateDate.getTime());
            }
            // This cast holds because the value is now either null or a DtvDate; casting null
            // yields null, which clears the field.
            createDate_ = (dtv.util.DtvDate)argCreateDate;
        }
    }
    public String getCreateUserId() {
        return createUserId_;
    }
    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, createUserId_, "createUserId")) {
            createUserId_ = argCreateUserId;
        }
    }
    public java.util.Date getUpdateDate() {
        return updateDate_;
    }
    public void setUpdateDate(java.util.Date argUpdateDate) {
        if (changed(argUpdateDate, updateDate_, "updateDate")) {
            // Same conversion as in setCreateDate. When the argument is already a DtvDate, the
            // field holds the caller's own instance, so later changes made through that reference
            // show up here too.
            if (argUpdateDate != null && !(argUpdateDate instanceof dtv.util.DtvDate)) {
                argUpdateDate = new dtv.util.DtvDate(argUpdateDate.getTime());
            }
            updateDate_ = (dtv.util.DtvDate)argUpdateDate;
        }
    }
    public String getUpdateUserId() {
        return updateUserId_;
    }
    public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, updateUserId_, "updateUserId")) {
            updateUserId_ = argUpdateUserId;
        }
    }
    public java.util.Date getCompleteDateTime() {
        return completeDateTime_;
    }
    /**
     * Uses the same check-then-convert order as the other date setters; only the property name
     * passed to changed differs.
     */
    public void setCompleteDateTime(java.util.Date argCompleteDateTime) {
        if (changed(argCompleteDateTime, completeDateTime_, "completeDateTime")) {
            if (argCompleteDateTime != null && !(argCompleteDateTime instanceof dtv.util.DtvDate)) {
                argCompleteDateTime = new dtv.util.DtvDate(argCompleteDateTime.getTime());
            }
            completeDateTime_ = (dtv.util.DtvDate)argCompleteDateTime;
        }
    }
    public java.util.Date getCreateDateTime() {
        return createDateTime_;
    }
    public void setCreateDateTime(java.util.Date argCreateDateTime) {
        if (changed(argCreateDateTime, createDateTime_, "createDateTime")) {
            if (argCreateDateTime != null && !(argCreateDateTime instanceof dtv.util.DtvDate)) {
                argCreateDateTime = new dtv.util.DtvDate(argCreateDateTime.getTime());
            }
            createDateTime_ = (dtv.util.DtvDate)argCreateDateTime;
        }
    }
    public String getOriginatorId() {
        return originatorId_;
    }
    /**
     * Plain string setter; an empty string is a value like any other and is stored if changed
     * allows it, while null clears the field.
     */
    public void setOriginatorId(String argOriginatorId) {
        if (changed(argOriginatorId, originatorId_, "originatorId")) {
            originatorId_ = argOriginatorId;
        }
    }
    public String getStatusCode() {
        return statusCode_;
    }
    public void setStatusCode(String argStatusCode) {
        if (changed(argStatusCode, statusCode_, "statusCode")) {
            statusCode_ = argStatusCode;
        }
    }
    public String getDocumentSubtypeCode() {
        return documentSubtypeCode_;
    }
    public void setDocumentSubtypeCode(String argDocumentSubtypeCode) {
        if (changed(argDocumentSubtypeCode, documentSubtypeCode_, "documentSubtypeCode")) {
            documentSubtypeCode_ = argDocumentSubtypeCode;
        }
    }
    public String getOriginatorName() {
        return originatorName_;
    }
    public void setOriginatorName(String argOriginatorName) {
        if (changed(argOriginatorName, originatorName_, "originatorName")) {
            originatorName_ = argOriginatorName;
        }
    }
    public java.util.Date getLastActivityDate() {
        return lastActivityDate_;
    }
    /**
     * Like every date setter, this one accepts any java.util.Date subtype and stores a DtvDate
     * built from its milliseconds unless it already is one.
     */
    public void setLastActivityDate(java.util.Date argLastActivityDate) {
        if (changed(argLastActivityDate, lastActivityDate_, "lastActivityDate")) {
            if (argLastActivityDate != null && !(argLastActivityDate instanceof dtv.util.DtvDate)) {
                argLastActivityDate = new dtv.util.DtvDate(argLastActivityDate.getTime());
            }
            lastActivityDate_ = (dtv.util.DtvDate)argLastActivityDate;
        }
    }
    public String getPoReferenceNumber() {
        return poReferenceNumber_;
    }
    public void setPoReferenceNumber(String argPoReferenceNumber) {
        if (changed(argPoReferenceNumber, poReferenceNumber_, "poReferenceNumber")) {
            poReferenceNumber_ = argPoReferenceNumber;
        }
    }
    public String getRecordCreationType() {
        return recordCreationType_;
    }
    public void setRecordCreationType(String argRecordCreationType) {
        if (changed(argRecordCreationType, recordCreationType_, "recordCreationType")) {
            recordCreationType_ = argRecordCreationType;
        }
    }
    public String getDescription() {
        return description_;
    }
    public void setDescription(String argDescription) {
        if (changed(argDescription, description_, "description")) {
            description_ = argDescription;
        }
    }
    public String getControlNumber() {
        return controlNumber_;
    }
    public void setControlNumber(String argControlNumber) {
        if (changed(argControlNumber, controlNumber_, "controlNumber")) {
            controlNumber_ = argControlNumber;
        }
    }
    public String getOriginatorAddressId() {
        return originatorAddressId_;
    }
    public void setOriginatorAddressId(String argOriginatorAddressId) {
        if (changed(argOriginatorAddressId, originatorAddressId_, "originatorAddressId")) {
            originatorAddressId_ = argOriginatorAddressId;
        }
    }
    public java.util.Date getSubmitDate() {
        return submitDate_;
    }
    /**
     * Last of the six date setters, with the same null handling: null passes through unconverted
     * and is stored as null.
     */
    public void setSubmitDate(java.util.Date argSubmitDate) {
        if (changed(argSubmitDate, submitDate_, "submitDate")) {
            if (argSubmitDate != null && !(argSubmitDate instanceof dtv.util.DtvDate)) {
                argSubmitDate = new dtv.util.DtvDate(argSubmitDate.getTime());
            }
            submitDate_ = (dtv.util.DtvDate)argSubmitDate;
        }
    }
    /**
     * Builds a one-line description: the inherited toString, the key from getObjectId, then
     * name=value for each non-null field in declaration order, each followed by a space. For
     * example, with documentId A, statusCode B and every other field null, the text ends in
     * "Values: documentId=A statusCode=B ".
     */
    @Override
    public String toString() {
        // 512 is only the starting capacity; the builder grows if the appended text is longer.
        StringBuilder buf = new StringBuilder(512);
        // getObjectId creates a fresh id object for this call, and its own toString decides how
        // the Id part reads.
        buf.append(super.toString())
           .append(" Id: ")
           .append(getObjectId())
           .append(" Values: ");
        // Null fields are skipped entirely, so a name that does not appear means the field is
        // null, not empty.
        if (getDocumentId() != null) {
            buf.append("documentId")
               .append("=")
               .append(getDocumentId())
               .append(" ");
        }
        if (getDocumentTypeCode() != null) {
            buf.append("documentTypeCode")
               .append("=")
               .append(getDocumentTypeCode())
               .append(" ");
        }
        if (getOrganizationId() != null) {
            buf.append("organizationId")
               .append("=")
               .append(getOrganizationId())
               .append(" ");
        }
        if (getRetailLocationId() != null) {
            buf.append("retailLocationId")
               .append("=")
               .append(getRetailLocationId())
               .append(" ");
        }
        // Date values are appended through their own toString, so the printed format comes from
        // the date class and not from this method.
        if (getCreateDate() != null) {
            buf.append("createDate")
               .append("=")
               .append(getCreateDate())
               .append(" ");
        }
        if (getCreateUserId() != null) {
            buf.append("createUserId")
               .append("=")
               .append(getCreateUserId())
               .append(" ");
        }
        if (getUpdateDate() != null) {
            buf.append("updateDate")
               .append("=")
               .append(getUpdateDate())
               .append(" ");
        }
        if (getUpdateUserId() != null) {
            buf.append("updateUserId")
               .append("=")
               .append(getUpdateUserId())
               .append(" ");
        }
        if (getCompleteDateTime() != null) {
            buf.append("completeDateTime")
               .append("=")
               .append(getCompleteDateTime())
               .append(" ");
        }
        if (getCreateDateTime() != null) {
            buf.append("createDateTime")
               .append("=")
               .append(getCreateDateTime())
               .append(" ");
        }
        if (getOriginatorId() != null) {
            buf.append("originatorId")
               .append("=")
               .append(getOriginatorId())
               .append(" ");
        }
        if (getStatusCode() != null) {
            buf.append("statusCode")
               .append("=")
               .append(getStatusCode())
               .append(" ");
        }
        if (getDocumentSubtypeCode() != null) {
            buf.append("documentSubtypeCode")
               .append("=")
               .append(getDocumentSubtypeCode())
               .append(" ");
        }
        if (getOriginatorName() != null) {
            buf.append("originatorName")
               .append("=")
               .append(getOriginatorName())
               .append(" ");
        }
        if (getLastActivityDate() != null) {
            buf.append("lastActivityDate")
               .append("=")
               .append(getLastActivityDate())
               .append(" ");
        }
        if (getPoReferenceNumber() != null) {
            buf.append("poReferenceNumber")
               .append("=")
               .append(getPoReferenceNumber())
               .append(" ");
        }
        if (getRecordCreationType() != null) {
            buf.append("recordCreationType")
               .append("=")
               .append(getRecordCreationType())
               .append(" ");
        }
        if (getDescription() != null) {
            buf.append("description")
               .append("=")
               .append(getDescription())
               .append(" ");
        }
        if (getControlNumber() != null) {
            buf.append("controlNumber")
               .append("=")
               .append(getControlNumber())
               .append(" ");
        }
        if (getOriginatorAddressId() != null) {
            buf.append("originatorAddressId")
               .append("=")
               .append(getOriginatorAddressId())
               .append(" ");
        }
        // The last field checked; the trailing space after each pair means the result ends in a
        // space whenever any field is printed.
        if (getSubmitDate() != null) {
            buf.append("submitDate")
               .append("=")
               .append(getSubmitDate())
               .append(" ");
        }

        return buf.toString();
    }

    /**
     * Creates a new TMSInventoryDocumentId on every call and fills it from the four key getters.
     * Because it is a separate object, setting its fields afterwards does not alter this record;
     * setObjectId is the way back.
     */
    @Override
    public dtv.data2.access.IObjectId getObjectId() {
        TMSInventoryDocumentId id = new TMSInventoryDocumentId();
        id.setDocumentId(getDocumentId());
        id.setDocumentTypeCode(getDocumentTypeCode());
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        return id;
    }

    /**
     * Casts the argument to TMSInventoryDocumentId, so any other IObjectId implementation raises
     * ClassCastException and null raises NullPointerException before any key field is written.
     */
    @Override
    public void setObjectId(dtv.data2.access.IObjectId argObjectId) {
        // Each key part goes through its own setter, so key updates pass the changed gate just as
        // ordinary updates do, in the order documentId, documentTypeCode, organizationId,
        // retailLocationId.
        setDocumentId((String)((TMSInventoryDocumentId)argObjectId).getDocumentId());
        setDocumentTypeCode((String)((TMSInventoryDocumentId)argObjectId).getDocumentTypeCode());
        setOrganizationId((Long)((TMSInventoryDocumentId)argObjectId).getOrganizationId());
        setRetailLocationId((String)((TMSInventoryDocumentId)argObjectId).getRetailLocationId());
    }

    /**
     * Always returns null here, so callers get no implementing class name from this object.
     */
    @Override
    public String getImplementingClass() {
        return null;
    }

    /**
     * Wraps this record's field XML in one dao element whose name attribute is fixed and whose cmd
     * attribute is the object state string; what lies between the tags is whatever getFieldsAsXml
     * appends.
     */
    public String toXmlString() {
        // 1050 is only an initial capacity for the builder; longer output still fits because it
        // grows as needed.
        StringBuilder buf = new StringBuilder(1050);
        buf.append("<")
           .append("dao")
           .append(new StringBuilder(" name=\"TMSInventoryDocument\" cmd=\"")
               .append(getObjectStateString())
               .append("\">")
               .toString());
        // Appends into the same buffer in place, so it must run after the opening tag is written
        // and before the closing tag.
        getFieldsAsXml(buf);
        buf.append("</")
           .append("dao")
           .append(">");
        return buf.toString();
    }

    /**
     * Starts from the map returned by the superclass and adds one entry per non-null field, keyed
     * by the field name with its first letter capitalized.
     */
    @Override
    public Map<String,String> getValues() {
        Map<String,String> values = super.getValues();
        // Reads the fields directly rather than through the getters, so a subclass overriding a
        // getter does not change what goes into the map.
        if (documentId_ != null) {
            // The first argument is a per-field type code, which setValues passes again when
            // parsing: 12 for each string field, -5 for organizationId and 91 for each date field.
            // A new field must use the same code in both methods.
            values.put("DocumentId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, documentId_));
        }
        if (documentTypeCode_ != null) {
            values.put("DocumentTypeCode", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, documentTypeCode_));
        }
        // The one entry built with -5; it matches the case in setValues that casts the parsed
        // value to Long.
        if (organizationId_ != null) {
            values.put("OrganizationId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(-5, organizationId_));
        }
        if (retailLocationId_ != null) {
            values.put("RetailLocationId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, retailLocationId_));
        }
        // Date fields use code 91 here and in setValues, so the text written for a date is the
        // form that parsing expects back.
        if (createDate_ != null) {
            values.put("CreateDate", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(91, createDate_));
        }
        if (createUserId_ != null) {
            values.put("CreateUserId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, createUserId_));
        }
        if (updateDate_ != null) {
            values.put("UpdateDate", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(91, updateDate_));
        }
        if (updateUserId_ != null) {
            values.put("UpdateUserId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, updateUserId_));
        }
        if (completeDateTime_ != null) {
            values.put("CompleteDateTime", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(91, completeDateTime_));
        }
        if (createDateTime_ != null) {
            values.put("CreateDateTime", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(91, createDateTime_));
        }
        if (originatorId_ != null) {
            values.put("OriginatorId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, originatorId_));
        }
        if (statusCode_ != null) {
            values.put("StatusCode", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, statusCode_));
        }
        if (documentSubtypeCode_ != null) {
            values.put("DocumentSubtypeCode", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, documentSubtypeCode_));
        }
        if (originatorName_ != null) {
            values.put("OriginatorName", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, originatorName_));
        }
        if (lastActivityDate_ != null) {
            values.put("LastActivityDate", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(91, lastActivityDate_));
        }
        if (poReferenceNumber_ != null) {
            values.put("PoReferenceNumber", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, poReferenceNumber_));
        }
        if (recordCreationType_ != null) {
            values.put("RecordCreationType", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, recordCreationType_));
        }
        if (description_ != null) {
            values.put("Description", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, description_));
        }
        if (controlNumber_ != null) {
            values.put("ControlNumber", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, controlNumber_));
        }
        if (originatorAddressId_ != null) {
            values.put("OriginatorAddressId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, originatorAddressId_));
        }
        // The last field added; like every other field it adds no key while null.
        if (submitDate_ != null) {
            values.put("SubmitDate", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(91, submitDate_));
        }
        // Because null fields add no key, loading this map into another object with setValues
        // leaves that object's matching fields as they were instead of clearing them.
        return values;
    }

    /**
     * Runs the superclass's setValues first, then copies each recognized key into its field
     * through that field's setter, so the changed gate applies to every loaded value.
     */
    @Override
    public void setValues(Map<String,String> argValues) {
        super.setValues(argValues);
        // argValues must not be null, since keySet is called on it here.
        Set<String> fieldNames = argValues.keySet();
        for (String fieldName : fieldNames) 
        {
            // Keys are matched by String.hashCode alone, with no equals check afterwards; a key
            // whose hash matches no case falls through the switch and is ignored, because there is
            // no default branch.
            int name = fieldName.hashCode();
            switch (name) {
                // Each case has the same shape: parse the raw string with
                // getFieldValueForXmlString using the field's type code, cast the result to the
                // field's Java type, then call the setter.
                case 1178524598:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setDocumentId((String)value);
                    } catch (Exception ee) {
                        // Any failure from parsing, the cast or the setter is rethrown as
                        // DtxException carrying the raw value, this object's toString and the
                        // cause. The loop stops there, so fields set earlier keep their new values
                        // and later ones are not applied; which fields count as earlier depends on
                        // the map's iteration order.
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setDocumentId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1115337378:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setDocumentTypeCode((String)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setDocumentTypeCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                // Parsed with -5, the code getValues uses for organizationId, and cast to Long; a
                // result of any other type fails the cast and is reported the same way as a parse
                // error.
                case -1929035314:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
                        setOrganizationId((Long)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 931100979:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setRetailLocationId((String)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setRetailLocationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                // Date cases parse with 91 and pass the result to a setter that accepts any
                // java.util.Date and converts it to DtvDate itself.
                case -932773142:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
                        setCreateDate((java.util.Date)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setCreateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1756062338:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setCreateUserId((String)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setCreateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1697049655:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
                        setUpdateDate((java.util.Date)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -719967089:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setUpdateUserId((String)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setUpdateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                // A parse result that is not a java.util.Date fails this cast and is wrapped in
                // DtxException like the other failures in this loop.
                case 540721172:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
                        setCompleteDateTime((java.util.Date)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setCompleteDateTime() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1713325271:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
                        setCreateDateTime((java.util.Date)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setCreateDateTime() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -1984465961:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setOriginatorId((String)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setOriginatorId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -2053995233:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setStatusCode((String)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setStatusCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 52982348:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setDocumentSubtypeCode((String)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setDocumentSubtypeCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -106159545:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setOriginatorName((String)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setOriginatorName() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -129289933:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
                        setLastActivityDate((java.util.Date)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setLastActivityDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -196579755:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setPoReferenceNumber((String)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setPoReferenceNumber() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 596735434:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setRecordCreationType((String)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setRecordCreationType() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -56677412:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setDescription((String)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setDescription() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1540891366:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setControlNumber((String)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setControlNumber() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -1614330381:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setOriginatorAddressId((String)value);
                    } catch (Exception ee) {
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setOriginatorAddressId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                // The last case; after it the switch ends without a default, which is why
                // unmatched keys are passed over silently.
                case -83839994:
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
                        setSubmitDate((java.util.Date)value);
                    } catch (Exception ee) {
                        // Building this message calls this object's toString, so it shows the
                        // fields as they stand at the point of failure, including any already set
                        // earlier in the loop.
                        throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setSubmitDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
            }
        }
    }
}
