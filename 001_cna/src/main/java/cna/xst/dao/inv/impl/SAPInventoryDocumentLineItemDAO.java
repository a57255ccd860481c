/*
 * Holds one inventory document line as a record of 33 nullable fields. Five of them (document id,
 * document type code, line number, organization id and retail location id) form its identity,
 * which getObjectId and setObjectId move in and out of a SAPInventoryDocumentLineItemId. Every
 * setter hands the new value, the current value and the field name to the inherited changed check,
 * and stores the value only when that check returns true, so writes from setObjectId and setValues
 * pass the same gate. getValues and setValues convert between the fields and a string map keyed by
 * capitalized field names, using one JDBC type per field. toString and toXmlString render the
 * non-null state.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.SAPInventoryDocumentLineItemId;

import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;

import java.util.Map;
import java.util.Set;

/**
 * Represents the implementation of SAPInventoryDocumentLineItem.
 */
public class SAPInventoryDocumentLineItemDAO
    extends dtv.data2.access.impl.AbstractDAOImpl {

    /**
     * Serialization version of this class; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1546359612L;
    private static final org.apache.log4j.Logger logger_ =
        org.apache.log4j.Logger.getLogger(SAPInventoryDocumentLineItemDAO.class);


    /**
     * The fields down to retailLocationId_ are the key parts that getObjectId copies out and
     * setObjectId copies back; the others are plain values. All start null, and a null field is
     * left out of both toString and getValues.
     */
    private String documentId_;
    private String documentTypeCode_;
    private java.lang.Integer inventoryDocumentLineNumber_;
    private java.lang.Long organizationId_;
    private String retailLocationId_;
    /**
     * Date fields are typed DtvDate even though their getters and setters use java.util.Date. The
     * setters convert any other Date first, so the casts there cannot fail.
     */
    private dtv.util.DtvDate createDate_;
    private String createUserId_;
    private dtv.util.DtvDate updateDate_;
    private String updateUserId_;
    private String inventoryItemId_;
    private dtv.util.DtvDate lineItemBusinessDate_;
    /**
     * The lineItem* values are stored independently of each other; nothing in this class checks
     * that they are set together or agree with one another.
     */
    private java.lang.Long lineItemRetailLocationId_;
    private java.lang.Integer lineItemRetailTransactionLineItemSequence_;
    private java.lang.Long lineItemTransactionSequence_;
    private String lineItemTypeCode_;
    private java.lang.Long lineItemWorkstationId_;
    private String statusCode_;
    private String serialNumber_;
    /**
     * Counts, costs, retail and shipping weight are BigDecimal and map to java.sql.Types.DECIMAL
     * in getValues and setValues; no scale or rounding is applied anywhere in this class.
     */
    private java.math.BigDecimal unitCount_;
    private java.math.BigDecimal unitCost_;
    private java.math.BigDecimal expectedCount_;
    private java.math.BigDecimal postedCount_;
    private java.math.BigDecimal postedCost_;
    private String recordCreationType_;
    private String enteredItemDescription_;
    private String enteredItemId_;
    private String cartonId_;
    private java.math.BigDecimal retail_;
    private String modelNumber_;
    private String originalBucketId_;
    private String originalLocationId_;
    private String controlNumber_;
    private java.math.BigDecimal shippingWeight_;


    /**
     * getObjectId reads this getter, so whatever is returned here is what the id carries.
     */
    public String getDocumentId() {

        return documentId_;
    }

    /**
     * The field is written only when the inherited changed check returns true for the new value,
     * the current value and the name "documentId"; otherwise the old value stays. Because this is
     * a key part, a new value also changes the id built by the next getObjectId call.
     */
    public void setDocumentId(String argDocumentId) {

        // The name string passed here is the field's own name; keep it in step with the field if
        // the field is renamed.
        if(changed(argDocumentId, documentId_, "documentId")) {
            documentId_ = argDocumentId;
        }
    }

    public String getDocumentTypeCode() {

        return documentTypeCode_;
    }

    /**
     * Second key part. setObjectId and the DocumentTypeCode case of setValues both arrive here, so
     * their writes pass the same changed gate.
     */
    public void setDocumentTypeCode(String argDocumentTypeCode) {

        if(changed(argDocumentTypeCode, documentTypeCode_, "documentTypeCode")) {
            documentTypeCode_ = argDocumentTypeCode;
        }
    }

    /**
     * Returns the boxed value, which may be null; a caller that unboxes it to int gets a
     * NullPointerException when no line number is set.
     */
    public java.lang.Integer getInventoryDocumentLineNumber() {

        return inventoryDocumentLineNumber_;
    }

    /**
     * Third key part. As an Integer it can hold null, which no int value can express; setValues
     * fills it from a value converted as java.sql.Types.INTEGER.
     */
    public void setInventoryDocumentLineNumber(java.lang.Integer argInventoryDocumentLineNumber) {

        if(changed(argInventoryDocumentLineNumber, inventoryDocumentLineNumber_, "inventoryDocumentLineNumber")) {
            inventoryDocumentLineNumber_ = argInventoryDocumentLineNumber;
        }
    }

    /**
     * Boxed Long that is null until set, with the same unboxing caution as the line number.
     */
    public java.lang.Long getOrganizationId() {

        return organizationId_;
    }

    /**
     * Fourth key part. setValues casts the BIGINT conversion result to Long before calling this,
     * so a converter result of any other class fails inside that case's try and is rethrown as
     * DtxException.
     */
    public void setOrganizationId(java.lang.Long argOrganizationId) {

        if(changed(argOrganizationId, organizationId_, "organizationId")) {
            organizationId_ = argOrganizationId;
        }
    }

    public String getRetailLocationId() {

        return retailLocationId_;
    }

    /**
     * Last key part. It is a String and round-trips as VARCHAR, while lineItemRetailLocationId_ is
     * a Long that round-trips as BIGINT; converting is needed when copying a value from one to the
     * other.
     */
    public void setRetailLocationId(String argRetailLocationId) {

        if(changed(argRetailLocationId, retailLocationId_, "retailLocationId")) {
            retailLocationId_ = argRetailLocationId;
        }
    }

    /**
     * Declared as java.util.Date but returns the stored DtvDate object itself, not a copy.
     */
    public java.util.Date getCreateDate() {

        return createDate_;
    }

    /**
     * The changed check runs on the caller's object before any conversion. When it passes, a
     * non-null Date that is not already a DtvDate is rebuilt as a new DtvDate, a DtvDate is stored
     * as the same object and null is stored as null. Example: a java.sql.Timestamp argument is
     * stored as a DtvDate built from its getTime().
     */
    public void setCreateDate(java.util.Date argCreateDate) {

        if(changed(argCreateDate, createDate_, "createDate")) {
            // Only the millisecond value from getTime() goes into the new DtvDate; the argument's
            // own subclass is not kept.
            if(argCreateDate != null && !(argCreateDate instanceof dtv.util.DtvDate)){
                argCreateDate = new dtv.util.DtvDate(argCreateDate.getTime());
            }
            // The cast cannot fail here, because the argument is now null or a DtvDate.
            createDate_ = (dtv.util.DtvDate)argCreateDate;
        }
    }

    public String getCreateUserId() {

        return createUserId_;
    }

    /**
     * Plain String field: the changed gate is the only check in this class, so empty strings and
     * strings of any length are stored as given.
     */
    public void setCreateUserId(String argCreateUserId) {

        if(changed(argCreateUserId, createUserId_, "createUserId")) {
            createUserId_ = argCreateUserId;
        }
    }

    public java.util.Date getUpdateDate() {

        return updateDate_;
    }

    /**
     * Same steps as setCreateDate: the check uses the raw argument, then non-DtvDate values are
     * wrapped, so updateDate_ only ever holds a DtvDate or null.
     */
    public void setUpdateDate(java.util.Date argUpdateDate) {

        if(changed(argUpdateDate, updateDate_, "updateDate")) {
            if(argUpdateDate != null && !(argUpdateDate instanceof dtv.util.DtvDate)){
                argUpdateDate = new dtv.util.DtvDate(argUpdateDate.getTime());
            }
            updateDate_ = (dtv.util.DtvDate)argUpdateDate;
        }
    }

    public String getUpdateUserId() {

        return updateUserId_;
    }

    /**
     * Stored independently of updateDate_; setting one does not set or touch the other.
     */
    public void setUpdateUserId(String argUpdateUserId) {

        if(changed(argUpdateUserId, updateUserId_, "updateUserId")) {
            updateUserId_ = argUpdateUserId;
        }
    }

    public String getInventoryItemId() {

        return inventoryItemId_;
    }

    /**
     * Not part of the identity: two records with the same five key values but different inventory
     * item ids give ids carrying the same values from getObjectId.
     */
    public void setInventoryItemId(String argInventoryItemId) {

        if(changed(argInventoryItemId, inventoryItemId_, "inventoryItemId")) {
            inventoryItemId_ = argInventoryItemId;
        }
    }

    public java.util.Date getLineItemBusinessDate() {

        return lineItemBusinessDate_;
    }

    /**
     * Third date field, handled like the create and update dates; setValues converts it as
     * java.sql.Types.DATE and casts to java.util.Date before this setter wraps it.
     */
    public void setLineItemBusinessDate(java.util.Date argLineItemBusinessDate) {

        if(changed(argLineItemBusinessDate, lineItemBusinessDate_, "lineItemBusinessDate")) {
            if(argLineItemBusinessDate != null && !(argLineItemBusinessDate instanceof dtv.util.DtvDate)){
                argLineItemBusinessDate = new dtv.util.DtvDate(argLineItemBusinessDate.getTime());
            }
            lineItemBusinessDate_ = (dtv.util.DtvDate)argLineItemBusinessDate;
        }
    }

    public java.lang.Long getLineItemRetailLocationId() {

        return lineItemRetailLocationId_;
    }

    /**
     * A Long, unlike the String retailLocationId_; setValues fills it from a BIGINT conversion.
     */
    public void setLineItemRetailLocationId(java.lang.Long argLineItemRetailLocationId) {

        if(changed(argLineItemRetailLocationId, lineItemRetailLocationId_, "lineItemRetailLocationId")) {
            lineItemRetailLocationId_ = argLineItemRetailLocationId;
        }
    }

    public java.lang.Integer getLineItemRetailTransactionLineItemSequence() {

        return lineItemRetailTransactionLineItemSequence_;
    }

    /**
     * Boxed Integer, round-tripped as java.sql.Types.INTEGER; null means unset and is not written
     * by getValues.
     */
    public void setLineItemRetailTransactionLineItemSequence(java.lang.Integer argLineItemRetailTransactionLineItemSequence) {

        if(changed(argLineItemRetailTransactionLineItemSequence, lineItemRetailTransactionLineItemSequence_, "lineItemRetailTransactionLineItemSequence")) {
            lineItemRetailTransactionLineItemSequence_ = argLineItemRetailTransactionLineItemSequence;
        }
    }

    public java.lang.Long getLineItemTransactionSequence() {

        return lineItemTransactionSequence_;
    }

    /**
     * Boxed Long, round-tripped as BIGINT, so values beyond the int range are kept.
     */
    public void setLineItemTransactionSequence(java.lang.Long argLineItemTransactionSequence) {

        if(changed(argLineItemTransactionSequence, lineItemTransactionSequence_, "lineItemTransactionSequence")) {
            lineItemTransactionSequence_ = argLineItemTransactionSequence;
        }
    }

    public String getLineItemTypeCode() {

        return lineItemTypeCode_;
    }

    /**
     * String code round-tripped as VARCHAR; no set of allowed codes is checked here.
     */
    public void setLineItemTypeCode(String argLineItemTypeCode) {

        if(changed(argLineItemTypeCode, lineItemTypeCode_, "lineItemTypeCode")) {
            lineItemTypeCode_ = argLineItemTypeCode;
        }
    }

    public java.lang.Long getLineItemWorkstationId() {

        return lineItemWorkstationId_;
    }

    /**
     * Boxed Long round-tripped as BIGINT, like the other numeric lineItem ids.
     */
    public void setLineItemWorkstationId(java.lang.Long argLineItemWorkstationId) {

        if(changed(argLineItemWorkstationId, lineItemWorkstationId_, "lineItemWorkstationId")) {
            lineItemWorkstationId_ = argLineItemWorkstationId;
        }
    }

    public String getStatusCode() {

        return statusCode_;
    }

    /**
     * Any string is accepted; no list of allowed status codes is enforced in this class.
     */
    public void setStatusCode(String argStatusCode) {

        if(changed(argStatusCode, statusCode_, "statusCode")) {
            statusCode_ = argStatusCode;
        }
    }

    public String getSerialNumber() {

        return serialNumber_;
    }

    /**
     * Not a key part, so two lines may carry the same serial number as far as this class is
     * concerned.
     */
    public void setSerialNumber(String argSerialNumber) {

        if(changed(argSerialNumber, serialNumber_, "serialNumber")) {
            serialNumber_ = argSerialNumber;
        }
    }

    /**
     * Returns the BigDecimal as stored, with its scale; for example 2.50 is returned as 2.50, not
     * 2.5.
     */
    public java.math.BigDecimal getUnitCount() {

        return unitCount_;
    }

    /**
     * The value keeps the scale it arrives with. BigDecimal.equals treats 2.50 and 2.5 as
     * different, so whether such a pair counts as a change depends on how the inherited changed
     * check compares values.
     */
    public void setUnitCount(java.math.BigDecimal argUnitCount) {

        if(changed(argUnitCount, unitCount_, "unitCount")) {
            unitCount_ = argUnitCount;
        }
    }

    public java.math.BigDecimal getUnitCost() {

        return unitCost_;
    }

    /**
     * Stored as given; no rounding to a currency scale happens here.
     */
    public void setUnitCost(java.math.BigDecimal argUnitCost) {

        if(changed(argUnitCost, unitCost_, "unitCost")) {
            unitCost_ = argUnitCost;
        }
    }

    public java.math.BigDecimal getExpectedCount() {

        return expectedCount_;
    }

    /**
     * No relation among expected, posted and unit counts or costs is computed or checked; each one
     * is set on its own.
     */
    public void setExpectedCount(java.math.BigDecimal argExpectedCount) {

        if(changed(argExpectedCount, expectedCount_, "expectedCount")) {
            expectedCount_ = argExpectedCount;
        }
    }

    public java.math.BigDecimal getPostedCount() {

        return postedCount_;
    }

    /**
     * Negative and zero values are stored as given; no range check is made in this class.
     */
    public void setPostedCount(java.math.BigDecimal argPostedCount) {

        if(changed(argPostedCount, postedCount_, "postedCount")) {
            postedCount_ = argPostedCount;
        }
    }

    public java.math.BigDecimal getPostedCost() {

        return postedCost_;
    }

    /**
     * Independent of unitCost_ and postedCount_; nothing here derives one from the others.
     */
    public void setPostedCost(java.math.BigDecimal argPostedCost) {

        if(changed(argPostedCost, postedCost_, "postedCost")) {
            postedCost_ = argPostedCost;
        }
    }

    public String getRecordCreationType() {

        return recordCreationType_;
    }

    /**
     * Free-form String round-tripped as VARCHAR.
     */
    public void setRecordCreationType(String argRecordCreationType) {

        if(changed(argRecordCreationType, recordCreationType_, "recordCreationType")) {
            recordCreationType_ = argRecordCreationType;
        }
    }

    public String getEnteredItemDescription() {

        return enteredItemDescription_;
    }

    /**
     * Stored without trimming or length limits in this class.
     */
    public void setEnteredItemDescription(String argEnteredItemDescription) {

        if(changed(argEnteredItemDescription, enteredItemDescription_, "enteredItemDescription")) {
            enteredItemDescription_ = argEnteredItemDescription;
        }
    }

    public String getEnteredItemId() {

        return enteredItemId_;
    }

    /**
     * Separate from inventoryItemId_; setting one does not change the other.
     */
    public void setEnteredItemId(String argEnteredItemId) {

        if(changed(argEnteredItemId, enteredItemId_, "enteredItemId")) {
            enteredItemId_ = argEnteredItemId;
        }
    }

    public String getCartonId() {

        return cartonId_;
    }

    /**
     * Plain String with no link to any other field here.
     */
    public void setCartonId(String argCartonId) {

        if(changed(argCartonId, cartonId_, "cartonId")) {
            cartonId_ = argCartonId;
        }
    }

    public java.math.BigDecimal getRetail() {

        return retail_;
    }

    /**
     * BigDecimal round-tripped as DECIMAL, like the count and cost fields.
     */
    public void setRetail(java.math.BigDecimal argRetail) {

        if(changed(argRetail, retail_, "retail")) {
            retail_ = argRetail;
        }
    }

    public String getModelNumber() {

        return modelNumber_;
    }

    /**
     * Plain String, written only through the changed gate.
     */
    public void setModelNumber(String argModelNumber) {

        if(changed(argModelNumber, modelNumber_, "modelNumber")) {
            modelNumber_ = argModelNumber;
        }
    }

    public String getOriginalBucketId() {

        return originalBucketId_;
    }

    /**
     * Plain String; not checked against originalLocationId_ or any key part.
     */
    public void setOriginalBucketId(String argOriginalBucketId) {

        if(changed(argOriginalBucketId, originalBucketId_, "originalBucketId")) {
            originalBucketId_ = argOriginalBucketId;
        }
    }

    public String getOriginalLocationId() {

        return originalLocationId_;
    }

    /**
     * Unrelated to retailLocationId_ as far as this class goes; the two are stored separately.
     */
    public void setOriginalLocationId(String argOriginalLocationId) {

        if(changed(argOriginalLocationId, originalLocationId_, "originalLocationId")) {
            originalLocationId_ = argOriginalLocationId;
        }
    }

    public String getControlNumber() {

        return controlNumber_;
    }

    /**
     * Plain String, round-tripped as VARCHAR.
     */
    public void setControlNumber(String argControlNumber) {

        if(changed(argControlNumber, controlNumber_, "controlNumber")) {
            controlNumber_ = argControlNumber;
        }
    }

    public java.math.BigDecimal getShippingWeight() {

        return shippingWeight_;
    }

    /**
     * Last field, and the last entry toString and getValues write when it is non-null.
     */
    public void setShippingWeight(java.math.BigDecimal argShippingWeight) {

        if(changed(argShippingWeight, shippingWeight_, "shippingWeight")) {
            shippingWeight_ = argShippingWeight;
        }
    }


    /**
     * Builds a one-line debug string: the inherited toString, the id from getObjectId, then
     * name=value for every non-null field in declaration order, each followed by a space. Example:
     * with only documentId "D1" and unitCount 3 set, the tail reads "Values: documentId=D1
     * unitCount=3 ". A missing name means the field is null, never empty.
     */
    @Override
    public String toString() {

        // Only the starting capacity; the StringBuilder grows past 512 characters as needed.
        final int bufferSize = 512;
        StringBuilder buf = new StringBuilder(bufferSize);
        // getObjectId builds a new id object on every call, so each toString allocates one, and
        // the id prints through that id class's own toString.
        buf.append(super.toString()).append(" Id: ").append(getObjectId())
            .append(" Values: ");
        // Each block calls the getter twice, once for the null test and once for the value; the
        // field labels are literals, so a renamed field needs its label changed here too.
        if (getDocumentId() != null) {
            buf.append("documentId").append("=").append(getDocumentId())
                .append(" ");
        }
        if (getDocumentTypeCode() != null) {
            buf.append("documentTypeCode").append("=").append(getDocumentTypeCode())
                .append(" ");
        }
        if (getInventoryDocumentLineNumber() != null) {
            buf.append("inventoryDocumentLineNumber").append("=").append(getInventoryDocumentLineNumber())
                .append(" ");
        }
        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(getOrganizationId())
                .append(" ");
        }
        if (getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=").append(getRetailLocationId())
                .append(" ");
        }
        // Dates print through the stored DtvDate object's own toString, since the getter returns
        // that object.
        if (getCreateDate() != null) {
            buf.append("createDate").append("=").append(getCreateDate())
                .append(" ");
        }
        if (getCreateUserId() != null) {
            buf.append("createUserId").append("=").append(getCreateUserId())
                .append(" ");
        }
        if (getUpdateDate() != null) {
            buf.append("updateDate").append("=").append(getUpdateDate())
                .append(" ");
        }
        if (getUpdateUserId() != null) {
            buf.append("updateUserId").append("=").append(getUpdateUserId())
                .append(" ");
        }
        if (getInventoryItemId() != null) {
            buf.append("inventoryItemId").append("=").append(getInventoryItemId())
                .append(" ");
        }
        if (getLineItemBusinessDate() != null) {
            buf.append("lineItemBusinessDate").append("=").append(getLineItemBusinessDate())
                .append(" ");
        }
        if (getLineItemRetailLocationId() != null) {
            buf.append("lineItemRetailLocationId").append("=").append(getLineItemRetailLocationId())
                .append(" ");
        }
        if (getLineItemRetailTransactionLineItemSequence() != null) {
            buf.append("lineItemRetailTransactionLineItemSequence").append("=").append(getLineItemRetailTransactionLineItemSequence())
                .append(" ");
        }
        if (getLineItemTransactionSequence() != null) {
            buf.append("lineItemTransactionSequence").append("=").append(getLineItemTransactionSequence())
                .append(" ");
        }
        if (getLineItemTypeCode() != null) {
            buf.append("lineItemTypeCode").append("=").append(getLineItemTypeCode())
                .append(" ");
        }
        if (getLineItemWorkstationId() != null) {
            buf.append("lineItemWorkstationId").append("=").append(getLineItemWorkstationId())
                .append(" ");
        }
        if (getStatusCode() != null) {
            buf.append("statusCode").append("=").append(getStatusCode())
                .append(" ");
        }
        if (getSerialNumber() != null) {
            buf.append("serialNumber").append("=").append(getSerialNumber())
                .append(" ");
        }
        // BigDecimal values print with BigDecimal.toString, which keeps trailing zeros and may use
        // exponent notation, for example 1E+3.
        if (getUnitCount() != null) {
            buf.append("unitCount").append("=").append(getUnitCount())
                .append(" ");
        }
        if (getUnitCost() != null) {
            buf.append("unitCost").append("=").append(getUnitCost())
                .append(" ");
        }
        if (getExpectedCount() != null) {
            buf.append("expectedCount").append("=").append(getExpectedCount())
                .append(" ");
        }
        if (getPostedCount() != null) {
            buf.append("postedCount").append("=").append(getPostedCount())
                .append(" ");
        }
        if (getPostedCost() != null) {
            buf.append("postedCost").append("=").append(getPostedCost())
                .append(" ");
        }
        if (getRecordCreationType() != null) {
            buf.append("recordCreationType").append("=").append(getRecordCreationType())
                .append(" ");
        }
        if (getEnteredItemDescription() != null) {
            buf.append("enteredItemDescription").append("=").append(getEnteredItemDescription())
                .append(" ");
        }
        if (getEnteredItemId() != null) {
            buf.append("enteredItemId").append("=").append(getEnteredItemId())
                .append(" ");
        }
        if (getCartonId() != null) {
            buf.append("cartonId").append("=").append(getCartonId())
                .append(" ");
        }
        if (getRetail() != null) {
            buf.append("retail").append("=").append(getRetail())
                .append(" ");
        }
        if (getModelNumber() != null) {
            buf.append("modelNumber").append("=").append(getModelNumber())
                .append(" ");
        }
        if (getOriginalBucketId() != null) {
            buf.append("originalBucketId").append("=").append(getOriginalBucketId())
                .append(" ");
        }
        if (getOriginalLocationId() != null) {
            buf.append("originalLocationId").append("=").append(getOriginalLocationId())
                .append(" ");
        }
        if (getControlNumber() != null) {
            buf.append("controlNumber").append("=").append(getControlNumber())
                .append(" ");
        }
        if (getShippingWeight() != null) {
            buf.append("shippingWeight").append("=").append(getShippingWeight())
                .append(" ");
        }
        return buf.toString();
    }

    /**
     * Returns a new SAPInventoryDocumentLineItemId on each call, filled from the five key getters.
     * A later change to this record does not reach an id already returned, and a change to the
     * returned id does not reach this record. Null key parts are copied as null; nothing checks
     * them first.
     */
    public IObjectId getObjectId() {

        SAPInventoryDocumentLineItemId id = new SAPInventoryDocumentLineItemId();
        id.setDocumentId(getDocumentId());
        id.setDocumentTypeCode(getDocumentTypeCode());
        id.setInventoryDocumentLineNumber(getInventoryDocumentLineNumber());
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        return id;
    }

    /**
     * Copies the five key parts from the given id through the normal setters, so each one passes
     * the changed gate. Any IObjectId other than a SAPInventoryDocumentLineItemId makes the first
     * cast throw ClassCastException before any field changes, and null throws NullPointerException
     * on the first getter call.
     */
    public void setObjectId(IObjectId argObjectId) {

        // Each line casts the same object again, so the five reads all come from one id.
        setDocumentId(((SAPInventoryDocumentLineItemId)argObjectId).getDocumentId());
        setDocumentTypeCode(((SAPInventoryDocumentLineItemId)argObjectId).getDocumentTypeCode());
        setInventoryDocumentLineNumber(((SAPInventoryDocumentLineItemId)argObjectId).getInventoryDocumentLineNumber());
        setOrganizationId(((SAPInventoryDocumentLineItemId)argObjectId).getOrganizationId());
        setRetailLocationId(((SAPInventoryDocumentLineItemId)argObjectId).getRetailLocationId());
    }

    /**
     * Always returns null, so callers get no class name from this DAO and must handle null.
     */
    public String getImplementingClass() {

        return null;
    }

    /**
     * The output has the form <dao name="SAPInventoryDocumentLineItem" cmd="…">, followed by
     * whatever getFieldsAsXml appends, followed by </dao>, where cmd holds the inherited
     * getObjectStateString value.
     */
    public String toXmlString() {

        // Larger starting capacity than toString, because the field XML goes into the same buffer;
        // it still grows when needed.
        final int bufferSize = 1650;
        StringBuilder buf = new StringBuilder(bufferSize);
        // The inner StringBuilder assembles the name and cmd attributes and is then appended as
        // one string, giving the same text as appending the pieces directly.
        buf.append("<").append("dao").append(
            new StringBuilder(" name=\"SAPInventoryDocumentLineItem\" cmd=\"").append(getObjectStateString()).append("\">").toString());
        // getFieldsAsXml writes into buf in place, so it must run after the opening tag and before
        // the closing tag.
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    /**
     * Adds one entry per non-null field to the inherited map, keyed by the field name with a
     * capital first letter, for example documentId_ under "DocumentId". Each value goes through
     * DaoUtils.getXmlSafeFieldValue with the field's JDBC type: VARCHAR for strings, INTEGER for
     * Integer, BIGINT for Long, DATE for dates and DECIMAL for BigDecimal. A null field gets no
     * key.
     */
    @Override
    public Map<String, String> getValues() {

        // The inherited map is filled in place; its own entries are kept, and put replaces any
        // entry that already has the same key.
        Map<String, String> values = super.getValues();
        if (this.documentId_ != null) {
            // Keys written here must match the keys setValues switches on; otherwise a value
            // written by one side is dropped by the other.
            values.put("DocumentId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.documentId_));
        }
        if (this.documentTypeCode_ != null) {
            values.put("DocumentTypeCode", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.documentTypeCode_));
        }
        if (this.inventoryDocumentLineNumber_ != null) {
            values.put("InventoryDocumentLineNumber", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.INTEGER, this.inventoryDocumentLineNumber_));
        }
        if (this.organizationId_ != null) {
            values.put("OrganizationId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, this.organizationId_));
        }
        if (this.retailLocationId_ != null) {
            values.put("RetailLocationId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.retailLocationId_));
        }
        if (this.createDate_ != null) {
            // Dates are written as java.sql.Types.DATE, the same type setValues reads them back
            // with; each field uses the same type on both sides.
            values.put("CreateDate", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.DATE, this.createDate_));
        }
        if (this.createUserId_ != null) {
            values.put("CreateUserId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.createUserId_));
        }
        if (this.updateDate_ != null) {
            values.put("UpdateDate", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.DATE, this.updateDate_));
        }
        if (this.updateUserId_ != null) {
            values.put("UpdateUserId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.updateUserId_));
        }
        if (this.inventoryItemId_ != null) {
            values.put("InventoryItemId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.inventoryItemId_));
        }
        if (this.lineItemBusinessDate_ != null) {
            values.put("LineItemBusinessDate", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.DATE, this.lineItemBusinessDate_));
        }
        if (this.lineItemRetailLocationId_ != null) {
            values.put("LineItemRetailLocationId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, this.lineItemRetailLocationId_));
        }
        if (this.lineItemRetailTransactionLineItemSequence_ != null) {
            values.put("LineItemRetailTransactionLineItemSequence", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.INTEGER, this.lineItemRetailTransactionLineItemSequence_));
        }
        if (this.lineItemTransactionSequence_ != null) {
            values.put("LineItemTransactionSequence", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, this.lineItemTransactionSequence_));
        }
        if (this.lineItemTypeCode_ != null) {
            values.put("LineItemTypeCode", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.lineItemTypeCode_));
        }
        if (this.lineItemWorkstationId_ != null) {
            values.put("LineItemWorkstationId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, this.lineItemWorkstationId_));
        }
        if (this.statusCode_ != null) {
            values.put("StatusCode", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.statusCode_));
        }
        if (this.serialNumber_ != null) {
            values.put("SerialNumber", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.serialNumber_));
        }
        if (this.unitCount_ != null) {
            // BigDecimal fields use DECIMAL here and in setValues, so the string form is read back
            // as a BigDecimal.
            values.put("UnitCount", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.DECIMAL, this.unitCount_));
        }
        if (this.unitCost_ != null) {
            values.put("UnitCost", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.DECIMAL, this.unitCost_));
        }
        if (this.expectedCount_ != null) {
            values.put("ExpectedCount", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.DECIMAL, this.expectedCount_));
        }
        if (this.postedCount_ != null) {
            values.put("PostedCount", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.DECIMAL, this.postedCount_));
        }
        if (this.postedCost_ != null) {
            values.put("PostedCost", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.DECIMAL, this.postedCost_));
        }
        if (this.recordCreationType_ != null) {
            values.put("RecordCreationType", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.recordCreationType_));
        }
        if (this.enteredItemDescription_ != null) {
            values.put("EnteredItemDescription", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.enteredItemDescription_));
        }
        if (this.enteredItemId_ != null) {
            values.put("EnteredItemId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.enteredItemId_));
        }
        if (this.cartonId_ != null) {
            values.put("CartonId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.cartonId_));
        }
        if (this.retail_ != null) {
            values.put("Retail", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.DECIMAL, this.retail_));
        }
        if (this.modelNumber_ != null) {
            values.put("ModelNumber", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.modelNumber_));
        }
        if (this.originalBucketId_ != null) {
            values.put("OriginalBucketId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.originalBucketId_));
        }
        if (this.originalLocationId_ != null) {
            values.put("OriginalLocationId", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.originalLocationId_));
        }
        if (this.controlNumber_ != null) {
            values.put("ControlNumber", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, this.controlNumber_));
        }
        if (this.shippingWeight_ != null) {
            values.put("ShippingWeight", dtv.data2.access.DaoUtils.getXmlSafeFieldValue(java.sql.Types.DECIMAL, this.shippingWeight_));
        }
        // Returns the same map object the superclass handed back, now holding this class's entries
        // as well.
        return values;
    }

    /**
     * Applies a string map, such as one from getValues, to this record. The inherited setValues
     * runs first; then each key is matched by its String.hashCode against one case per field, and
     * keys without a case fall through the switch and are ignored. A recognized value is converted
     * by DaoUtils.getFieldValueForXmlString with that field's JDBC type, cast to the setter's type
     * and passed to the setter, so the changed gate applies. Keys are visited in key-set order.
     */
    @Override
    public void setValues(Map<String, String> argValues) {

        // Runs before the field loop, so if the inherited call throws, no field of this class has
        // been touched.
        super.setValues(argValues);

        // argValues must be non-null, as keySet is called on it directly.
        Set<String> fieldNames = argValues.keySet();
        for (String fieldName : fieldNames) {
            // Dispatch is by hash value alone, so each case constant must equal String.hashCode of
            // the key that getValues writes, and a renamed key needs its constant recomputed. A
            // failure in one case stops the loop and leaves the fields already set in place.
            switch(fieldName.hashCode()) {
                // The try covers both the conversion and the cast: a string the converter cannot
                // parse, or a result of the wrong class, ends up in the catch.
                case 1178524598: // DocumentId
                    try {
                        // The value is read from the map again here rather than kept from the
                        // loop; an entry whose value is null goes to the converter as null.
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setDocumentId((String)value);
                    } catch (Exception ee) {
                        // The DtxException carries the raw string, this record's toString and the
                        // cause's text, and keeps the cause itself. Building the message calls
                        // toString, so it lists the fields set so far.
                        throw new DtxException(new StringBuilder("An exception occurred while calling setDocumentId() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    // Without this break, control would fall into the next case and try to apply
                    // the same string to the next field.
                    break;
                case 1115337378: // DocumentTypeCode
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setDocumentTypeCode((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setDocumentTypeCode() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                // Cast to Integer: if the INTEGER conversion returns another numeric class, the
                // ClassCastException is caught and rethrown as DtxException.
                case 295081524: // InventoryDocumentLineNumber
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.INTEGER, argValues.get(fieldName));
                        setInventoryDocumentLineNumber((java.lang.Integer)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setInventoryDocumentLineNumber() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                // BIGINT results are cast to Long, the type of organizationId_.
                case -1929035314: // OrganizationId
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.BIGINT, argValues.get(fieldName));
                        setOrganizationId((java.lang.Long)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setOrganizationId() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case 931100979: // RetailLocationId
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setRetailLocationId((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setRetailLocationId() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                // DATE results are cast to java.util.Date, then setCreateDate wraps any
                // non-DtvDate result, so any Date subclass from the converter is stored as a
                // DtvDate.
                case -932773142: // CreateDate
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.DATE, argValues.get(fieldName));
                        setCreateDate((java.util.Date)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setCreateDate() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case 1756062338: // CreateUserId
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCreateUserId((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setCreateUserId() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case 1697049655: // UpdateDate
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.DATE, argValues.get(fieldName));
                        setUpdateDate((java.util.Date)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setUpdateDate() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case -719967089: // UpdateUserId
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setUpdateUserId((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setUpdateUserId() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case 1640846314: // InventoryItemId
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setInventoryItemId((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setInventoryItemId() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                // Same DATE path as CreateDate and UpdateDate, ending in setLineItemBusinessDate.
                case -23409035: // LineItemBusinessDate
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.DATE, argValues.get(fieldName));
                        setLineItemBusinessDate((java.util.Date)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setLineItemBusinessDate() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case 1616442490: // LineItemRetailLocationId
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.BIGINT, argValues.get(fieldName));
                        setLineItemRetailLocationId((java.lang.Long)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setLineItemRetailLocationId() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                // INTEGER case, like InventoryDocumentLineNumber, but not a key part.
                case 1229286780: // LineItemRetailTransactionLineItemSequence
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.INTEGER, argValues.get(fieldName));
                        setLineItemRetailTransactionLineItemSequence((java.lang.Integer)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setLineItemRetailTransactionLineItemSequence() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case -376003592: // LineItemTransactionSequence
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.BIGINT, argValues.get(fieldName));
                        setLineItemTransactionSequence((java.lang.Long)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setLineItemTransactionSequence() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                // VARCHAR values are cast to String; a key present with a null value passes null
                // through to the setter.
                case 3381934: // LineItemTypeCode
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setLineItemTypeCode((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setLineItemTypeCode() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case -769721481: // LineItemWorkstationId
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.BIGINT, argValues.get(fieldName));
                        setLineItemWorkstationId((java.lang.Long)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setLineItemWorkstationId() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case -2053995233: // StatusCode
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setStatusCode((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setStatusCode() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case 248107645: // SerialNumber
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setSerialNumber((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setSerialNumber() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                // DECIMAL results are cast to BigDecimal; the first of the six BigDecimal cases,
                // all following this pattern.
                case 1505688011: // UnitCount
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.DECIMAL, argValues.get(fieldName));
                        setUnitCount((java.math.BigDecimal)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setUnitCount() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case -228524143: // UnitCost
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.DECIMAL, argValues.get(fieldName));
                        setUnitCost((java.math.BigDecimal)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setUnitCost() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case 1601944855: // ExpectedCount
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.DECIMAL, argValues.get(fieldName));
                        setExpectedCount((java.math.BigDecimal)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setExpectedCount() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case -1384875280: // PostedCount
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.DECIMAL, argValues.get(fieldName));
                        setPostedCount((java.math.BigDecimal)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setPostedCount() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case -183220788: // PostedCost
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.DECIMAL, argValues.get(fieldName));
                        setPostedCost((java.math.BigDecimal)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setPostedCost() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case 596735434: // RecordCreationType
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setRecordCreationType((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setRecordCreationType() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case -1823653742: // EnteredItemDescription
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setEnteredItemDescription((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setEnteredItemDescription() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case -1616662587: // EnteredItemId
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setEnteredItemId((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setEnteredItemId() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case 71985818: // CartonId
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCartonId((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setCartonId() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                // Retail also uses DECIMAL, and is cast to BigDecimal like the counts and costs.
                case -1850548957: // Retail
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.DECIMAL, argValues.get(fieldName));
                        setRetail((java.math.BigDecimal)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setRetail() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case 2014488498: // ModelNumber
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setModelNumber((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setModelNumber() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case 495342006: // OriginalBucketId
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setOriginalBucketId((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setOriginalBucketId() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case -292724607: // OriginalLocationId
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setOriginalLocationId((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setOriginalLocationId() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                case 1540891366: // ControlNumber
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setControlNumber((String)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setControlNumber() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    break;
                // Last case; there is no default branch, which is what makes unknown keys a no-op.
                case -1579524634: // ShippingWeight
                    try {
                        Object value = dtv.data2.access.DaoUtils.getFieldValueForXmlString( java.sql.Types.DECIMAL, argValues.get(fieldName));
                        setShippingWeight((java.math.BigDecimal)value);
                    } catch (Exception ee) {
                        throw new DtxException(new StringBuilder("An exception occurred while calling setShippingWeight() with ").append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                    }
                    // Ends the final case; nothing follows in the switch, so the loop moves
                    // straight to the next key.
                    break;
            }
        }
    }
}
