/*
 * Holds one document record as 21 private fields and moves it between three forms: typed getters
 * and setters, a four-part identity object, and a map of strings keyed by capitalized field names.
 * Each setter assigns only when the inherited changed(new, old, name) check returns true, and the
 * six date setters first turn a plain Date into a DtvDate. getObjectId and setObjectId copy
 * documentId_, documentTypeCode_, organizationId_ and retailLocationId_ to and from a
 * WMSInventoryDocumentId. getValues encodes each non-null field with DaoUtils under a
 * java.sql.Types code, and setValues decodes a map with the same codes and passes each entry
 * through its setter, so map loading is change-checked too. toString and toXmlString build text
 * views from the same fields.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.WMSInventoryDocumentId;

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
 * This class is a Data Access Object representing the entity {@code WMSInventoryDocument}.
 *
 */
public class WMSInventoryDocumentDAO extends AbstractDAOImpl {

    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances unreadable by this class.
     */
    private static final long serialVersionUID = 1619395546L;

    private static final Logger logger_ = Logger.getLogger(WMSInventoryDocumentDAO.class);

    /**
     * This field and the next three are the only ones copied into the identity object by
     * getObjectId and read back by setObjectId; the other seventeen fields are plain data.
     */
    private String documentId_;
    private String documentTypeCode_;
    /**
     * The only numeric field, and the only one encoded with the BIGINT type code in getValues and
     * setValues.
     */
    private Long organizationId_;
    private String retailLocationId_;
    /**
     * All six date fields are typed DtvDate even though their accessors take and return
     * java.util.Date; the setters convert on the way in, so a stored date is always null or a
     * DtvDate.
     */
    private DtvDate createDate_;
    private String createUserId_;
    private DtvDate updateDate_;
    private String updateUserId_;
    private DtvDate completeDateTime_;
    private DtvDate createDateTime_;
    private String originatorId_;
    private String statusCode_;
    private String documentSubtypeCode_;
    private String originatorName_;
    private DtvDate lastActivityDate_;
    private String poReferenceNumber_;
    private String recordCreationType_;
    private String description_;
    private String controlNumber_;
    private String originatorAddressId_;
    private DtvDate submitDate_;

    /**
     * This method returns the document_id for this instance.
     *
     * @return String
     */
    public String getDocumentId() {
        return this.documentId_;
    }

    /**
     * This method sets the document_id for this instance.
     *
     * @param argDocumentId
     *            the document_id for this object.
     */
    public void setDocumentId(String argDocumentId) {
        // The third argument is the property name in camel case, the field name without its
        // trailing underscore; the field is written only when the inherited check reports a
        // change, so repeating the current value leaves it untouched.
        if (changed(argDocumentId, this.documentId_, "documentId")) {
            this.documentId_ = argDocumentId;
        }
    }

    /**
     * This method returns the document_type_code for this instance.
     *
     * @return String
     */
    public String getDocumentTypeCode() {
        return this.documentTypeCode_;
    }

    /**
     * This method sets the document_type_code for this instance.
     *
     * @param argDocumentTypeCode
     *            the document_type_code for this object.
     */
    public void setDocumentTypeCode(String argDocumentTypeCode) {
        // Same change-checked pattern; the type code is part of the identity, so a new value here
        // also changes what getObjectId returns afterwards.
        if (changed(argDocumentTypeCode, this.documentTypeCode_, "documentTypeCode")) {
            this.documentTypeCode_ = argDocumentTypeCode;
        }
    }

    /**
     * This method returns the organization_id for this instance.
     *
     * @return Long
     */
    public Long getOrganizationId() {
        return this.organizationId_;
    }

    /**
     * This method sets the organization_id for this instance.
     *
     * @param argOrganizationId
     *            the organization_id for this object.
     */
    public void setOrganizationId(Long argOrganizationId) {
        // The boxed Long may be null, which clears the field and drops it from getValues, toString
        // and the identity's organization part.
        if (changed(argOrganizationId, this.organizationId_, "organizationId")) {
            this.organizationId_ = argOrganizationId;
        }
    }

    /**
     * This method returns the retail_location_id for this instance.
     *
     * @return String
     */
    public String getRetailLocationId() {
        return this.retailLocationId_;
    }

    /**
     * This method sets the retail_location_id for this instance.
     *
     * @param argRetailLocationId
     *            the retail_location_id for this object.
     */
    public void setRetailLocationId(String argRetailLocationId) {
        if (changed(argRetailLocationId, this.retailLocationId_, "retailLocationId")) {
            // Stored as given, with no trimming or validation; this is the last of the four
            // identity fields.
            this.retailLocationId_ = argRetailLocationId;
        }
    }

    /**
     * This method returns the create_date for this instance.
     *
     * @return Date
     */
    public Date getCreateDate() {
        // Returns the stored DtvDate instance itself, so calling a mutator such as setTime on the
        // result changes this field directly, bypassing changed.
        return this.createDate_;
    }

    /**
     * This method sets the create_date for this instance.
     *
     * @param argCreateDate
     *            the create_date for this object.
     */
    public void setCreateDate(Date argCreateDate) {
        // changed receives the argument before any conversion, so the comparison is between the
        // caller's Date and the stored DtvDate.
        if (changed(argCreateDate, this.createDate_, "createDate")) {
            // A plain Date, or any Date subclass other than DtvDate, is rewrapped as a new DtvDate
            // holding the same millisecond value: a Date whose getTime() is 1000 is stored as new
            // DtvDate(1000). A DtvDate argument is stored as the very instance passed.
            if ((argCreateDate != null) && !(argCreateDate instanceof DtvDate)) {
                argCreateDate = new DtvDate(argCreateDate.getTime());
            }
            // Here the argument is either null or a DtvDate, so the cast cannot fail; null clears
            // the field.
            this.createDate_ = (DtvDate) argCreateDate;
        }
    }

    /**
     * This method returns the create_user_id for this instance.
     *
     * @return String
     */
    public String getCreateUserId() {
        return this.createUserId_;
    }

    /**
     * This method sets the create_user_id for this instance.
     *
     * @param argCreateUserId
     *            the create_user_id for this object.
     */
    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, this.createUserId_, "createUserId")) {
            // The user id is stored as given; nothing in this class fills it in automatically.
            this.createUserId_ = argCreateUserId;
        }
    }

    /**
     * This method returns the update_date for this instance.
     *
     * @return Date
     */
    public Date getUpdateDate() {
        return this.updateDate_;
    }

    /**
     * This method sets the update_date for this instance.
     *
     * @param argUpdateDate
     *            the update_date for this object.
     */
    public void setUpdateDate(Date argUpdateDate) {
        // Same conversion as setCreateDate: the check runs first, then a non-DtvDate is rewrapped
        // with its millisecond value.
        if (changed(argUpdateDate, this.updateDate_, "updateDate")) {
            if ((argUpdateDate != null) && !(argUpdateDate instanceof DtvDate)) {
                argUpdateDate = new DtvDate(argUpdateDate.getTime());
            }
            // Null or DtvDate at this point, so the cast holds.
            this.updateDate_ = (DtvDate) argUpdateDate;
        }
    }

    /**
     * This method returns the update_user_id for this instance.
     *
     * @return String
     */
    public String getUpdateUserId() {
        return this.updateUserId_;
    }

    /**
     * This method sets the update_user_id for this instance.
     *
     * @param argUpdateUserId
     *            the update_user_id for this object.
     */
    public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, this.updateUserId_, "updateUserId")) {
            this.updateUserId_ = argUpdateUserId;
        }
    }


    /**
     * Returns the stored DtvDate typed as Date; callers needing DtvDate methods can cast the
     * result, since the setter never stores any other Date type.
     */
    public Date getCompleteDateTime() {
        return this.completeDateTime_;
    }


    public void setCompleteDateTime(Date argCompleteDate) {
        if (changed(argCompleteDate, this.completeDateTime_, "completeDateTime")) {
            // The change check has already seen the raw argument; only then is a plain Date copied
            // into a new DtvDate.
            if ((argCompleteDate != null) && !(argCompleteDate instanceof DtvDate)) {
                argCompleteDate = new DtvDate(argCompleteDate.getTime());
            }
            this.completeDateTime_ = (DtvDate) argCompleteDate;
        }
    }


    public Date getCreateDateTime() {
        return this.createDateTime_;
    }


    /**
     * Writes createDateTime_, a field separate from createDate_ written by setCreateDate; the two
     * are stored, printed and exported independently and nothing keeps them in step.
     */
    public void setCreateDateTime(Date argCreateDate) {
        if (changed(argCreateDate, this.createDateTime_, "createDateTime")) {
            if ((argCreateDate != null) && !(argCreateDate instanceof DtvDate)) {
                // Same rewrapping by millisecond value as the other date setters.
                argCreateDate = new DtvDate(argCreateDate.getTime());
            }
            this.createDateTime_ = (DtvDate) argCreateDate;
        }
    }


    public String getOriginatorId() {
        return this.originatorId_;
    }


    public void setOriginatorId(String argOriginatorId) {
        // Stored as given; originatorName_ and originatorAddressId_ are separate fields that this
        // setter does not touch.
        if (changed(argOriginatorId, this.originatorId_, "originatorId")) {
            this.originatorId_ = argOriginatorId;
        }
    }


    public String getStatusCode() {
        return this.statusCode_;
    }


    public void setStatusCode(String argStatusCode) {
        // Any string is accepted; this class holds no list of allowed status codes.
        if (changed(argStatusCode, this.statusCode_, "statusCode")) {
            this.statusCode_ = argStatusCode;
        }
    }


    public String getDocumentSubtypeCode() {
        return this.documentSubtypeCode_;
    }


    /**
     * Independent of documentTypeCode_; only the type code, not this subtype, goes into the
     * identity built by getObjectId.
     */
    public void setDocumentSubtypeCode(String argDocumentSubtypeCode) {
        if (changed(argDocumentSubtypeCode, this.documentSubtypeCode_, "documentSubtypeCode")) {
            this.documentSubtypeCode_ = argDocumentSubtypeCode;
        }
    }


    public String getOriginatorName() {
        return this.originatorName_;
    }


    public void setOriginatorName(String argOriginatorName) {
        // Stored as given with no length or content check.
        if (changed(argOriginatorName, this.originatorName_, "originatorName")) {
            this.originatorName_ = argOriginatorName;
        }
    }


    /**
     * Returns the stored instance, so the same direct-mutation caveat as getCreateDate applies.
     */
    public Date getLastActivityDate() {
        return this.lastActivityDate_;
    }


    public void setLastActivityDate(Date argLastActivityDate) {
        if (changed(argLastActivityDate, this.lastActivityDate_, "lastActivityDate")) {
            // A plain Date is copied into a new DtvDate with the same getTime() value; a DtvDate
            // is kept as the same instance.
            if ((argLastActivityDate != null) && !(argLastActivityDate instanceof DtvDate)) {
                argLastActivityDate = new DtvDate(argLastActivityDate.getTime());
            }
            this.lastActivityDate_ = (DtvDate) argLastActivityDate;
        }
    }


    public String getPoReferenceNumber() {
        return this.poReferenceNumber_;
    }


    public void setPoReferenceNumber(String argPoReferenceNumber) {
        // Not part of the identity, so changing it leaves getObjectId() unchanged.
        if (changed(argPoReferenceNumber, this.poReferenceNumber_, "poReferenceNumber")) {
            this.poReferenceNumber_ = argPoReferenceNumber;
        }
    }


    public String getRecordCreationType() {
        return this.recordCreationType_;
    }


    public void setRecordCreationType(String argRecordCreationType) {
        // Stored as given; no value is checked or defaulted here.
        if (changed(argRecordCreationType, this.recordCreationType_, "recordCreationType")) {
            this.recordCreationType_ = argRecordCreationType;
        }
    }


    public String getDescription() {
        return this.description_;
    }


    public void setDescription(String argDescription) {
        // Free text stored as given; getValues later passes it through DaoUtils for XML-safe
        // encoding rather than storing it encoded.
        if (changed(argDescription, this.description_, "description")) {
            this.description_ = argDescription;
        }
    }


    public String getControlNumber() {
        return this.controlNumber_;
    }


    public void setControlNumber(String argControlNumber) {
        // Not part of the identity; it is written under its own key in getValues.
        if (changed(argControlNumber, this.controlNumber_, "controlNumber")) {
            this.controlNumber_ = argControlNumber;
        }
    }


    public String getOriginatorAddressId() {
        return this.originatorAddressId_;
    }


    public void setOriginatorAddressId(String argOriginatorAddressId) {
        // Stored separately from originatorId_ and originatorName_; no code here keeps the three
        // consistent.
        if (changed(argOriginatorAddressId, this.originatorAddressId_, "originatorAddressId")) {
            this.originatorAddressId_ = argOriginatorAddressId;
        }
    }


    public Date getSubmitDate() {
        return this.submitDate_;
    }


    public void setSubmitDate(Date argSubmitDate) {
        if (changed(argSubmitDate, this.submitDate_, "submitDate")) {
            // Same sequence as the other date setters: change check on the raw argument, then
            // conversion to DtvDate.
            if ((argSubmitDate != null) && !(argSubmitDate instanceof DtvDate)) {
                argSubmitDate = new DtvDate(argSubmitDate.getTime());
            }
            this.submitDate_ = (DtvDate) argSubmitDate;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see dtv.data2.access.impl.AbstractDAOImpl#toString()
     */
    @Override
    public String toString() {
        // 512 is only the starting capacity; the builder grows as needed for long values.
        StringBuilder buf = new StringBuilder(512);
        // getObjectId() builds a fresh identity object on each call, and its own toString supplies
        // the text after "Id:".
        buf.append(super.toString()).append(" Id: ").append(this.getObjectId()).append(" Values: ");

        // Each field is written as name=value plus a trailing space, only when non-null, in
        // declaration order: with documentId D1 and statusCode OPEN and all else null, the part
        // after "Values: " is "documentId=D1 statusCode=OPEN ".
        if (this.getDocumentId() != null) {
            buf.append("documentId").append("=").append(this.getDocumentId()).append(" ");
        }

        if (this.getDocumentTypeCode() != null) {
            buf.append("documentTypeCode").append("=").append(this.getDocumentTypeCode()).append(" ");
        }

        if (this.getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(this.getOrganizationId()).append(" ");
        }

        if (this.getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=").append(this.getRetailLocationId()).append(" ");
        }

        // Dates are appended through their own toString, not through the DaoUtils formatting used
        // by getValues, so the two outputs can differ for the same date.
        if (this.getCreateDate() != null) {
            buf.append("createDate").append("=").append(this.getCreateDate()).append(" ");
        }

        if (this.getCreateUserId() != null) {
            buf.append("createUserId").append("=").append(this.getCreateUserId()).append(" ");
        }

        if (this.getUpdateDate() != null) {
            buf.append("updateDate").append("=").append(this.getUpdateDate()).append(" ");
        }

        if (this.getUpdateUserId() != null) {
            buf.append("updateUserId").append("=").append(this.getUpdateUserId()).append(" ");
        }

        // The date-time fields follow the same null-skipping rule as the earlier dates.
        if (this.getCompleteDateTime() != null) {
            buf.append("completeDateTime").append("=").append(this.getCompleteDateTime()).append(" ");
        }
        if (this.getCreateDateTime() != null) {
            buf.append("createDateTime").append("=").append(this.getCreateDateTime()).append(" ");
        }
        if (this.getOriginatorId() != null) {
            buf.append("originatorId").append("=").append(this.getOriginatorId()).append(" ");
        }
        if (this.getStatusCode() != null) {
            buf.append("statusCode").append("=").append(this.getStatusCode()).append(" ");
        }
        if (this.getDocumentSubtypeCode() != null) {
            buf.append("documentSubtypeCode").append("=").append(this.getDocumentSubtypeCode()).append(" ");
        }
        if (this.getOriginatorName() != null) {
            buf.append("originatorName").append("=").append(this.getOriginatorName()).append(" ");
        }
        if (this.getLastActivityDate() != null) {
            buf.append("lastActivityDate").append("=").append(this.getLastActivityDate()).append(" ");
        }
        if (this.getPoReferenceNumber() != null) {
            buf.append("poReferenceNumber").append("=").append(this.getPoReferenceNumber()).append(" ");
        }
        if (this.getRecordCreationType() != null) {
            buf.append("recordCreationType").append("=").append(this.getRecordCreationType()).append(" ");
        }
        if (this.getDescription() != null) {
            buf.append("description").append("=").append(this.getDescription()).append(" ");
        }
        if (this.getControlNumber() != null) {
            buf.append("controlNumber").append("=").append(this.getControlNumber()).append(" ");
        }
        if (this.getOriginatorAddressId() != null) {
            buf.append("originatorAddressId").append("=").append(this.getOriginatorAddressId()).append(" ");
        }
        if (this.getSubmitDate() != null) {
            buf.append("submitDate").append("=").append(this.getSubmitDate()).append(" ");
        }
        // An instance with every field null still yields the prefix ending in "Values: ".
        return buf.toString();
    }

    /**
     * The four key fields are copied at call time into a new WMSInventoryDocumentId; setter calls
     * made afterwards do not alter an id already returned, and null fields are passed through as
     * null.
     */
    public IObjectId getObjectId() {
        WMSInventoryDocumentId id = new WMSInventoryDocumentId();
        id.setDocumentId(this.getDocumentId());
        id.setDocumentTypeCode(this.getDocumentTypeCode());
        id.setOrganizationId(this.getOrganizationId());
        id.setRetailLocationId(this.getRetailLocationId());
        return id;
    }

    /**
     * The argument is cast to WMSInventoryDocumentId, so any other IObjectId type fails with a
     * ClassCastException and a null argument fails with a NullPointerException before any field is
     * set.
     */
    public void setObjectId(IObjectId argObjectId) {
        // Each key value goes through its change-checked setter, so parts equal to the current
        // ones leave their fields untouched, and the seventeen non-key fields are not affected.
        this.setDocumentId(((WMSInventoryDocumentId) argObjectId).getDocumentId());
        this.setDocumentTypeCode(((WMSInventoryDocumentId) argObjectId).getDocumentTypeCode());
        this.setOrganizationId(((WMSInventoryDocumentId) argObjectId).getOrganizationId());
        this.setRetailLocationId(((WMSInventoryDocumentId) argObjectId).getRetailLocationId());
    }

    public String getImplementingClass() {
        return null;
    }

    /**
     * The field markup from getFieldsAsXml is wrapped in one dao element named
     * WMSInventoryDocument, whose cmd attribute carries the current object state string.
     */
    public String toXmlString() {
        // 1050 is a starting capacity; the buffer grows if the field markup is longer.
        StringBuilder buf = new StringBuilder(1050);

        // The inner builder assembles the attribute text; with an object state string S the
        // opening tag reads <dao name="WMSInventoryDocument" cmd="S">.
        buf.append("<").append("dao").append(
            new StringBuilder(" name=\"WMSInventoryDocument\" cmd=\"").append(this.getObjectStateString()).append("\">").toString());
        // getFieldsAsXml appends into this same buffer, so it must run after the opening tag and
        // before the closing tag for its markup to nest inside the dao element.
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    /*
     * (non-Javadoc)
     *
     * @see dtv.data2.access.impl.AbstractDAOImpl#getValues()
     */
    @Override
    public Map<String, String> getValues() {
        // The map from the base class is extended in place; a put below would replace a base entry
        // that used the same key.
        Map<String, String> values = super.getValues();
        // Only non-null fields get an entry, so a null field has no key at all rather than an
        // empty value; feeding this map to setValues then leaves that field as it is.
        if (this.documentId_ != null) {
            // The java.sql.Types code picks the conversion: VARCHAR for the 14 string fields,
            // BIGINT for organizationId_ and DATE for the six date fields, and setValues decodes
            // each field with the same code.
            values.put("DocumentId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this.documentId_));
        }
        if (this.documentTypeCode_ != null) {
            values.put("DocumentTypeCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this.documentTypeCode_));
        }
        if (this.organizationId_ != null) {
            // The Long is handed to DaoUtils with the BIGINT code; setValues expects the decoded
            // value back as a Long.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, this.organizationId_));
        }
        if (this.retailLocationId_ != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this.retailLocationId_));
        }
        if (this.createDate_ != null) {
            // Date fields are encoded with the DATE code, which is also the code setValues uses to
            // read them back.
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, this.createDate_));
        }
        if (this.createUserId_ != null) {
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this.createUserId_));
        }
        if (this.updateDate_ != null) {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, this.updateDate_));
        }
        if (this.updateUserId_ != null) {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this.updateUserId_));
        }

        // The two date-time fields use the same DATE code as the plain date fields.
        if (this.completeDateTime_ != null) {
            values.put("CompleteDateTime", DaoUtils.getXmlSafeFieldValue(Types.DATE, this.completeDateTime_));
        }
        if (this.createDateTime_ != null) {
            values.put("CreateDateTime", DaoUtils.getXmlSafeFieldValue(Types.DATE, this.createDateTime_));
        }
        if (this.originatorId_ != null) {
            values.put("OriginatorId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this.originatorId_));
        }
        if (this.statusCode_ != null) {
            values.put("StatusCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this.statusCode_));
        }
        if (this.documentSubtypeCode_ != null) {
            values.put("DocumentSubtypeCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this.documentSubtypeCode_));
        }
        if (this.originatorName_ != null) {
            values.put("OriginatorName", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this.originatorName_));
        }
        // Written only when set; an unset last activity date leaves no LastActivityDate key.
        if (this.lastActivityDate_ != null) {
            values.put("LastActivityDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, this.lastActivityDate_));
        }
        if (this.poReferenceNumber_ != null) {
            values.put("PoReferenceNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this.poReferenceNumber_));
        }
        if (this.recordCreationType_ != null) {
            values.put("RecordCreationType", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this.recordCreationType_));
        }
        if (this.description_ != null) {
            values.put("Description", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this.description_));
        }
        if (this.controlNumber_ != null) {
            values.put("ControlNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this.controlNumber_));
        }
        if (this.originatorAddressId_ != null) {
            values.put("OriginatorAddressId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this.originatorAddressId_));
        }
        // Last entry added; the map order seen by callers depends on the map type returned by the
        // base class.
        if (this.submitDate_ != null) {
            values.put("SubmitDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, this.submitDate_));
        }
        // The returned map is the one obtained from super.getValues(), now holding this class's
        // entries as well.
        return values;
    }

    /*
     * (non-Javadoc)
     *
     * @see dtv.data2.access.impl.AbstractDAOImpl#setValues(Map)
     */
    @Override
    public void setValues(Map<String, String> argValues) {
        // The base class processes the map first; this method then handles only the keys it
        // recognises.
        super.setValues(argValues);
        // Keys are handled one at a time in key-set order; a failure on one key leaves fields set
        // from earlier keys in place, since nothing is rolled back.
        Set<String> fieldNames = argValues.keySet();

        for ( String fieldName : fieldNames ) {
            // Keys are dispatched on String.hashCode(); each case decodes the raw string with the
            // Types code that matches its setter and then calls that setter, so there is one case
            // per field, 21 in all.
            switch (fieldName.hashCode()) {
                case 1540891366:
                    try {
                        // Any exception from decoding, from the cast or from the setter is caught
                        // below and rethrown as a DtxException naming the setter, the raw value
                        // and this object, with the original as cause.
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setControlNumber((String) value);
                    } catch (Exception ee) {
                        // Building the message calls toString() on this object, so the text shows
                        // the fields already set by earlier keys.
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setControlNumber").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case -1929035314:
                    try {
                        // The BIGINT decoding must yield a Long; any other type fails the cast and
                        // lands in the catch below.
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        setOrganizationId((Long) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setOrganizationId").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case 1178524598:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        // An identity field: setting it here also changes what getObjectId returns
                        // afterwards.
                        setDocumentId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling ").append("setDocumentId").append(
                            "() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case 1115337378:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setDocumentTypeCode((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setDocumentTypeCode").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case 931100979:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setRetailLocationId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setRetailLocationId").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case 1756062338:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setCreateUserId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setCreateUserId").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case -932773142:
                    try {
                        // The decoded value is cast to Date and then handed to setCreateDate,
                        // which rewraps a non-DtvDate as a DtvDate.
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        setCreateDate((Date) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setCreateDate").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case -719967089:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setUpdateUserId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setUpdateUserId").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case 1697049655:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        // Decoded with DATE and converted by setUpdateDate in the same way as the
                        // create date.
                        setUpdateDate((Date) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setUpdateDate").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case 540721172:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        // Same DATE decoding; setCompleteDateTime then stores the result as a
                        // DtvDate.
                        setCompleteDateTime((Date) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setCompleteDateTime").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case 1713325271:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        // Feeds createDateTime_, not createDate_; the two come from separate keys.
                        setCreateDateTime((Date) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setCreateDateTime").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case -1984465961:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setOriginatorId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setOriginatorId").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case -2053995233:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setStatusCode((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setStatusCode").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case 52982348:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        // Only the subtype is set here; the type code comes from its own case.
                        setDocumentSubtypeCode((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling ").append(
                            "setDocumentSubtypeCode").append("() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(
                                " ").append(ee.toString()).toString(), ee);
                    }
                    break;

                case -106159545:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setOriginatorName((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setOriginatorName").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case -129289933:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        // Decoded with DATE; a result that is not a Date fails the cast and is
                        // wrapped like any other failure.
                        setLastActivityDate((Date) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling ").append(
                            "setLastActivityDate").append("() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(
                                " ").append(ee.toString()).toString(), ee);
                    }
                    break;

                case -196579755:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setPoReferenceNumber((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling ").append(
                            "setPoReferenceNumber").append("() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(
                                " ").append(ee.toString()).toString(), ee);
                    }
                    break;

                case 596735434:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        // String fields all follow this shape: VARCHAR decoding, a cast to String,
                        // then the change-checked setter.
                        setRecordCreationType((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling ").append(
                            "setRecordCreationType").append("() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(
                                " ").append(ee.toString()).toString(), ee);
                    }
                    break;

                case -56677412:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setDescription((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setDescription").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                case -1614330381:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        // The last string field in the switch; decoded and stored like the others.
                        setOriginatorAddressId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling ").append(
                            "setOriginatorAddressId").append("() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(
                                " ").append(ee.toString()).toString(), ee);
                    }
                    break;

                case -83839994:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        // The final date case; setSubmitDate rewraps the decoded value into a
                        // DtvDate if needed.
                        setSubmitDate((Date) value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder(
                            "An exception occurred while calling ").append("setSubmitDate").append("() with ").append(
                                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                    }
                    break;

                // A key whose hash matches no case is skipped without error, so extra entries in
                // the map raise no exception here.
                default:
                    break;
            }
        }
    }
}
