/*
 * Holds one inventory document line item as a persistence data object, with one private field per
 * column and a getter and setter for each. Every setter writes its field only when the
 * changed(...) call, given the new value, the old value and the property name, returns true. Five
 * fields (document id, document type code, line number, organization id, retail location id) form
 * the composite key: getObjectId packs them into a fresh WMSInventoryDocumentLineItemId, and
 * setObjectId unpacks one through the setters. getValues and setValues move the same fields
 * through a map of strings keyed by capitalized names, encoded and decoded by DaoUtils with a
 * java.sql.Types code per field, so the two methods must stay in step. toString and toXmlString
 * render the non-null state as text and as a dao XML element.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.WMSInventoryDocumentLineItemId;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Besides its own fields, the class relies on the AbstractDAOImpl base for changed(...),
 * getObjectStateString(), getFieldsAsXml(...) and the base map handling in getValues and
 * setValues. Any new column needs a field, a getter, a setter using the same changed(...) pattern,
 * a toString branch, a getValues entry and a matching setValues case, or it will silently drop out
 * of one of these paths.
 */
public class WMSInventoryDocumentLineItemDAO extends AbstractDAOImpl {

    private static final long serialVersionUID = -725060831L;

    private static final Logger logger_ = Logger.getLogger(WMSInventoryDocumentLineItemDAO.class);

    /**
     * First of the five key fields: getObjectId copies documentId_, documentTypeCode_,
     * inventoryDocumentLineNumber_, organizationId_ and retailLocationId_ into the id, so changing
     * any of them changes the identity this object reports.
     */
    private String documentId_;

    private String documentTypeCode_;

    /**
     * Key field stored as a boxed Integer, so null means unset; getValues encodes it as
     * Types.INTEGER and setValues casts the decoded value back to Integer.
     */
    private Integer inventoryDocumentLineNumber_;

    /**
     * Key field stored as a boxed Long; its map form uses Types.BIGINT in both getValues and
     * setValues.
     */
    private Long organizationId_;

    private String retailLocationId_;

    /**
     * Date fields are declared as DtvDate, while their getters and setters expose java.util.Date;
     * the setters convert any other Date into a DtvDate so these fields only ever hold a DtvDate
     * or null.
     */
    private DtvDate createDate_;

    private String createUserId_;

    private DtvDate updateDate_;

    private String updateUserId_;

    private String inventoryItemId_;

    private DtvDate lineItemBusinessDate_;

    /**
     * The lineItem* fields are not part of the key; the three Long ones (this,
     * lineItemTransactionSequence_, lineItemWorkstationId_) map to Types.BIGINT and the Integer
     * sequence maps to Types.INTEGER.
     */
    private Long lineItemRetailLocationId_;

    private Integer lineItemRetailTransactionLineItemSequence_;

    private Long lineItemTransactionSequence_;

    private String lineItemTypeCode_;

    private Long lineItemWorkstationId_;

    private String statusCode_;

    private String serialNumber_;

    /**
     * Every BigDecimal field (counts, costs, retail, shipping weight) is kept exactly as passed
     * in, with no scale or rounding applied here, and is encoded as Types.DECIMAL in the value
     * map.
     */
    private BigDecimal unitCount_;

    private BigDecimal unitCost_;

    private BigDecimal expectedCount_;

    private BigDecimal postedCount_;

    private BigDecimal postedCost_;

    private String recordCreationType_;

    private String enteredItemDescription_;

    private String enteredItemId_;

    private String cartonId_;

    private BigDecimal retail_;

    private String modelNumber_;

    private String originalBucketId_;

    private String originalLocationId_;

    private String controlNumber_;

    private BigDecimal shippingWeight_;

    /**
     * Returns the documentId value for this object
     * 
     * @return String
     */
    public String getDocumentId() {
        // Returns the stored reference; null means the key part was never set or was cleared.
        return documentId_;
    }

    /**
     * Sets the documentId value for this object
     * 
     * @param argDocumentId
     */
    public void setDocumentId(String argDocumentId) {
        // The field is assigned only when changed(...) reports a difference between the argument
        // and the current value; when it does not, the field is left as it is. Because this is a
        // key field, a successful change alters the id that getObjectId builds next.
        if (changed(argDocumentId, documentId_, "documentId")) {
            documentId_ = argDocumentId;
        }
    }

    /**
     * Returns the documentTypeCode value for this object
     * 
     * @return String
     */
    public String getDocumentTypeCode() {
        return documentTypeCode_;
    }

    /**
     * Sets the documentTypeCode value for this object
     * 
     * @param argDocumentTypeCode
     */
    public void setDocumentTypeCode(String argDocumentTypeCode) {
        // Key field; same guarded write as the other setters, and setObjectId routes through here,
        // so an id with an equal value leaves the field untouched.
        if (changed(argDocumentTypeCode, documentTypeCode_, "documentTypeCode")) {
            documentTypeCode_ = argDocumentTypeCode;
        }
    }

    /**
     * Returns the inventoryDocumentLineNumber value for this object
     * 
     * @return Integer
     */
    public Integer getInventoryDocumentLineNumber() {
        return inventoryDocumentLineNumber_;
    }

    /**
     * Sets the inventoryDocumentLineNumber value for this object
     * 
     * @param argInventoryDocumentLineNumber
     */
    public void setInventoryDocumentLineNumber(Integer argInventoryDocumentLineNumber) {
        // Key field holding the line position within the document; a null argument is passed to
        // changed(...) like any other value, so clearing the key part depends on that call
        // returning true.
        if (changed(argInventoryDocumentLineNumber, inventoryDocumentLineNumber_, "inventoryDocumentLineNumber")) {
            inventoryDocumentLineNumber_ = argInventoryDocumentLineNumber;
        }
    }

    /**
     * Returns the organizationId value for this object
     * 
     * @return Long
     */
    public Long getOrganizationId() {
        return organizationId_;
    }

    /**
     * Sets the organizationId value for this object
     * 
     * @param argOrganizationId
     */
    public void setOrganizationId(Long argOrganizationId) {
        // Key field; the Long value is stored as given, with no range check, so any Long,
        // including zero or a negative, is accepted.
        if (changed(argOrganizationId, organizationId_, "organizationId")) {
            organizationId_ = argOrganizationId;
        }
    }

    /**
     * Returns the retailLocationId value for this object
     * 
     * @return String
     */
    public String getRetailLocationId() {
        return retailLocationId_;
    }

    /**
     * Sets the retailLocationId value for this object
     * 
     * @param argRetailLocationId
     */
    public void setRetailLocationId(String argRetailLocationId) {
        // Last key field; unlike lineItemRetailLocationId_, which is a Long, this location id is
        // held as a String, and getValues encodes it as VARCHAR.
        if (changed(argRetailLocationId, retailLocationId_, "retailLocationId")) {
            retailLocationId_ = argRetailLocationId;
        }
    }

    /**
     * Returns the createDate value for this object
     * 
     * @return Date
     */
    public Date getCreateDate() {
        return createDate_;
    }

    /**
     * Sets the createDate value for this object
     * 
     * @param argCreateDate
     */
    public void setCreateDate(Date argCreateDate) {
        // The change check runs on the raw argument, before any conversion, so it compares the
        // caller's Date against the stored DtvDate.
        if (changed(argCreateDate, createDate_, "createDate")) {
            // A plain java.util.Date, or any subclass other than DtvDate, is rebuilt as a DtvDate
            // from its millisecond value; null and values that are already DtvDate skip this step.
            if (argCreateDate != null && !(argCreateDate instanceof DtvDate)) {
                // Only getTime() is carried over, so the millisecond instant is kept; for example,
                // a Date at 1500000000000 ms becomes a DtvDate at 1500000000000 ms.
                argCreateDate = new DtvDate(argCreateDate.getTime());
            }
            // The cast cannot fail here: the argument is now either null or a DtvDate, because of
            // the conversion just above.
            createDate_ = (DtvDate)argCreateDate;
        }
    }

    /**
     * Returns the createUserId value for this object
     * 
     * @return String
     */
    public String getCreateUserId() {
        // Returns the stored user id string unchanged; null when it was never set or the map
        // carried no CreateUserId key.
        return createUserId_;
    }

    /**
     * Sets the createUserId value for this object
     * 
     * @param argCreateUserId
     */
    public void setCreateUserId(String argCreateUserId) {
        // Plain guarded write; the string is stored as given, with no trimming or length check in
        // this class.
        if (changed(argCreateUserId, createUserId_, "createUserId")) {
            createUserId_ = argCreateUserId;
        }
    }

    /**
     * Returns the updateDate value for this object
     * 
     * @return Date
     */
    public Date getUpdateDate() {
        return updateDate_;
    }

    /**
     * Sets the updateDate value for this object
     * 
     * @param argUpdateDate
     */
    public void setUpdateDate(Date argUpdateDate) {
        // Same conversion as setCreateDate: the change check sees the original argument, and the
        // stored value is always a DtvDate or null.
        if (changed(argUpdateDate, updateDate_, "updateDate")) {
            if (argUpdateDate != null && !(argUpdateDate instanceof DtvDate)) {
                // Rebuilds a non-DtvDate Date from its millisecond count so the field type stays
                // DtvDate.
                argUpdateDate = new DtvDate(argUpdateDate.getTime());
            }
            // Safe cast for the same reason as in setCreateDate: null or DtvDate are the only
            // values that reach this line.
            updateDate_ = (DtvDate)argUpdateDate;
        }
    }

    /**
     * Returns the updateUserId value for this object
     * 
     * @return String
     */
    public String getUpdateUserId() {
        return updateUserId_;
    }

    /**
     * Sets the updateUserId value for this object
     * 
     * @param argUpdateUserId
     */
    public void setUpdateUserId(String argUpdateUserId) {
        // Guarded write of the updating user id; no other field is touched, so create and update
        // audit values are set independently.
        if (changed(argUpdateUserId, updateUserId_, "updateUserId")) {
            updateUserId_ = argUpdateUserId;
        }
    }

    /**
     * Returns the inventoryItemId value for this object
     * 
     * @return String
     */
    public String getInventoryItemId() {
        return inventoryItemId_;
    }

    /**
     * Sets the inventoryItemId value for this object
     * 
     * @param argInventoryItemId
     */
    public void setInventoryItemId(String argInventoryItemId) {
        // Stores the item id string as given; it is not part of the key, so changing it leaves
        // getObjectId's result unaffected.
        if (changed(argInventoryItemId, inventoryItemId_, "inventoryItemId")) {
            inventoryItemId_ = argInventoryItemId;
        }
    }

    /**
     * Returns the lineItemBusinessDate value for this object
     * 
     * @return Date
     */
    public Date getLineItemBusinessDate() {
        // Returns the DtvDate field typed as Date; callers that need DtvDate methods must cast.
        return lineItemBusinessDate_;
    }

    /**
     * Sets the lineItemBusinessDate value for this object
     * 
     * @param argLineItemBusinessDate
     */
    public void setLineItemBusinessDate(Date argLineItemBusinessDate) {
        // Third date setter with the same normalize-then-store pattern; the change check again
        // compares the unconverted argument with the stored value.
        if (changed(argLineItemBusinessDate, lineItemBusinessDate_, "lineItemBusinessDate")) {
            if (argLineItemBusinessDate != null && !(argLineItemBusinessDate instanceof DtvDate)) {
                // Converts via the millisecond value only, keeping the instant.
                argLineItemBusinessDate = new DtvDate(argLineItemBusinessDate.getTime());
            }
            // Holds only null or a DtvDate after the conversion, so the cast is sound.
            lineItemBusinessDate_ = (DtvDate)argLineItemBusinessDate;
        }
    }

    /**
     * Returns the lineItemRetailLocationId value for this object
     * 
     * @return Long
     */
    public Long getLineItemRetailLocationId() {
        return lineItemRetailLocationId_;
    }

    /**
     * Sets the lineItemRetailLocationId value for this object
     * 
     * @param argLineItemRetailLocationId
     */
    public void setLineItemRetailLocationId(Long argLineItemRetailLocationId) {
        // Stores a Long location id for the line item, separate from the String retailLocationId_
        // key field; the two are never copied into each other here.
        if (changed(argLineItemRetailLocationId, lineItemRetailLocationId_, "lineItemRetailLocationId")) {
            lineItemRetailLocationId_ = argLineItemRetailLocationId;
        }
    }

    /**
     * Returns the lineItemRetailTransactionLineItemSequence value for this object
     * 
     * @return Integer
     */
    public Integer getLineItemRetailTransactionLineItemSequence() {
        return lineItemRetailTransactionLineItemSequence_;
    }

    /**
     * Sets the lineItemRetailTransactionLineItemSequence value for this object
     * 
     * @param argLineItemRetailTransactionLineItemSequence
     */
    public void setLineItemRetailTransactionLineItemSequence(Integer argLineItemRetailTransactionLineItemSequence) {
        // Guarded write of the Integer sequence; the argument, the current value and the property
        // name are passed in that order, as in every other setter.
        if (changed(argLineItemRetailTransactionLineItemSequence, lineItemRetailTransactionLineItemSequence_,
                "lineItemRetailTransactionLineItemSequence")) {
            lineItemRetailTransactionLineItemSequence_ = argLineItemRetailTransactionLineItemSequence;
        }
    }

    /**
     * Returns the lineItemTransactionSequence value for this object
     * 
     * @return Long
     */
    public Long getLineItemTransactionSequence() {
        return lineItemTransactionSequence_;
    }

    /**
     * Sets the lineItemTransactionSequence value for this object
     * 
     * @param argLineItemTransactionSequence
     */
    public void setLineItemTransactionSequence(Long argLineItemTransactionSequence) {
        // Long sequence value stored as given, with no range or sign check.
        if (changed(argLineItemTransactionSequence, lineItemTransactionSequence_, "lineItemTransactionSequence")) {
            lineItemTransactionSequence_ = argLineItemTransactionSequence;
        }
    }

    /**
     * Returns the lineItemTypeCode value for this object
     * 
     * @return String
     */
    public String getLineItemTypeCode() {
        return lineItemTypeCode_;
    }

    /**
     * Sets the lineItemTypeCode value for this object
     * 
     * @param argLineItemTypeCode
     */
    public void setLineItemTypeCode(String argLineItemTypeCode) {
        // Stores the type code string as given; this class does not check it against any set of
        // allowed codes.
        if (changed(argLineItemTypeCode, lineItemTypeCode_, "lineItemTypeCode")) {
            lineItemTypeCode_ = argLineItemTypeCode;
        }
    }

    /**
     * Returns the lineItemWorkstationId value for this object
     * 
     * @return Long
     */
    public Long getLineItemWorkstationId() {
        return lineItemWorkstationId_;
    }

    /**
     * Sets the lineItemWorkstationId value for this object
     * 
     * @param argLineItemWorkstationId
     */
    public void setLineItemWorkstationId(Long argLineItemWorkstationId) {
        // Long workstation id stored as given through the usual changed(...) guard.
        if (changed(argLineItemWorkstationId, lineItemWorkstationId_, "lineItemWorkstationId")) {
            lineItemWorkstationId_ = argLineItemWorkstationId;
        }
    }

    /**
     * Returns the statusCode value for this object
     * 
     * @return String
     */
    public String getStatusCode() {
        return statusCode_;
    }

    /**
     * Sets the statusCode value for this object
     * 
     * @param argStatusCode
     */
    public void setStatusCode(String argStatusCode) {
        // Status code is stored verbatim; this class applies no state transition rules to it.
        if (changed(argStatusCode, statusCode_, "statusCode")) {
            statusCode_ = argStatusCode;
        }
    }

    /**
     * Returns the serialNumber value for this object
     * 
     * @return String
     */
    public String getSerialNumber() {
        return serialNumber_;
    }

    /**
     * Sets the serialNumber value for this object
     * 
     * @param argSerialNumber
     */
    public void setSerialNumber(String argSerialNumber) {
        // Guarded write of the serial number string with no format check here.
        if (changed(argSerialNumber, serialNumber_, "serialNumber")) {
            serialNumber_ = argSerialNumber;
        }
    }

    /**
     * Returns the unitCount value for this object
     * 
     * @return BigDecimal
     */
    public BigDecimal getUnitCount() {
        return unitCount_;
    }

    /**
     * Sets the unitCount value for this object
     * 
     * @param argUnitCount
     */
    public void setUnitCount(BigDecimal argUnitCount) {
        // The BigDecimal is stored as given; the change decision is left entirely to changed(...),
        // so whether 1 and 1.00 count as different depends on that call.
        if (changed(argUnitCount, unitCount_, "unitCount")) {
            unitCount_ = argUnitCount;
        }
    }

    /**
     * Returns the unitCost value for this object
     * 
     * @return BigDecimal
     */
    public BigDecimal getUnitCost() {
        return unitCost_;
    }

    /**
     * Sets the unitCost value for this object
     * 
     * @param argUnitCost
     */
    public void setUnitCost(BigDecimal argUnitCost) {
        // Unit cost stored as given; the class does no arithmetic between cost and count fields.
        if (changed(argUnitCost, unitCost_, "unitCost")) {
            unitCost_ = argUnitCost;
        }
    }

    /**
     * Returns the expectedCount value for this object
     * 
     * @return BigDecimal
     */
    public BigDecimal getExpectedCount() {
        return expectedCount_;
    }

    /**
     * Sets the expectedCount value for this object
     * 
     * @param argExpectedCount
     */
    public void setExpectedCount(BigDecimal argExpectedCount) {
        // Expected count stored as given through the same guard.
        if (changed(argExpectedCount, expectedCount_, "expectedCount")) {
            expectedCount_ = argExpectedCount;
        }
    }

    /**
     * Returns the postedCount value for this object
     * 
     * @return BigDecimal
     */
    public BigDecimal getPostedCount() {
        return postedCount_;
    }

    /**
     * Sets the postedCount value for this object
     * 
     * @param argPostedCount
     */
    public void setPostedCount(BigDecimal argPostedCount) {
        // Posted count stored as given; it has no link to expectedCount_ or unitCount_ in this
        // class.
        if (changed(argPostedCount, postedCount_, "postedCount")) {
            postedCount_ = argPostedCount;
        }
    }

    /**
     * Returns the postedCost value for this object
     * 
     * @return BigDecimal
     */
    public BigDecimal getPostedCost() {
        return postedCost_;
    }

    /**
     * Sets the postedCost value for this object
     * 
     * @param argPostedCost
     */
    public void setPostedCost(BigDecimal argPostedCost) {
        // Posted cost stored as given; nothing here derives it from unitCost_ and postedCount_.
        if (changed(argPostedCost, postedCost_, "postedCost")) {
            postedCost_ = argPostedCost;
        }
    }

    /**
     * Returns the recordCreationType value for this object
     * 
     * @return String
     */
    public String getRecordCreationType() {
        return recordCreationType_;
    }

    /**
     * Sets the recordCreationType value for this object
     * 
     * @param argRecordCreationType
     */
    public void setRecordCreationType(String argRecordCreationType) {
        // Record creation type stored verbatim as a string.
        if (changed(argRecordCreationType, recordCreationType_, "recordCreationType")) {
            recordCreationType_ = argRecordCreationType;
        }
    }

    /**
     * Returns the enteredItemDescription value for this object
     * 
     * @return String
     */
    public String getEnteredItemDescription() {
        return enteredItemDescription_;
    }

    /**
     * Sets the enteredItemDescription value for this object
     * 
     * @param argEnteredItemDescription
     */
    public void setEnteredItemDescription(String argEnteredItemDescription) {
        // Stores the description text as given; getValues later passes it through DaoUtils for
        // XML-safe encoding, while toString prints it raw.
        if (changed(argEnteredItemDescription, enteredItemDescription_, "enteredItemDescription")) {
            enteredItemDescription_ = argEnteredItemDescription;
        }
    }

    /**
     * Returns the enteredItemId value for this object
     * 
     * @return String
     */
    public String getEnteredItemId() {
        return enteredItemId_;
    }

    /**
     * Sets the enteredItemId value for this object
     * 
     * @param argEnteredItemId
     */
    public void setEnteredItemId(String argEnteredItemId) {
        // Entered item id is kept apart from inventoryItemId_; neither setter updates the other.
        if (changed(argEnteredItemId, enteredItemId_, "enteredItemId")) {
            enteredItemId_ = argEnteredItemId;
        }
    }

    /**
     * Returns the cartonId value for this object
     * 
     * @return String
     */
    public String getCartonId() {
        return cartonId_;
    }

    /**
     * Sets the cartonId value for this object
     * 
     * @param argCartonId
     */
    public void setCartonId(String argCartonId) {
        // Carton id stored as a plain string through the usual guard.
        if (changed(argCartonId, cartonId_, "cartonId")) {
            cartonId_ = argCartonId;
        }
    }

    /**
     * Returns the retail value for this object
     * 
     * @return BigDecimal
     */
    public BigDecimal getRetail() {
        return retail_;
    }

    /**
     * Sets the retail value for this object
     * 
     * @param argRetail
     */
    public void setRetail(BigDecimal argRetail) {
        // Retail amount stored as given as a BigDecimal.
        if (changed(argRetail, retail_, "retail")) {
            retail_ = argRetail;
        }
    }

    /**
     * Returns the modelNumber value for this object
     * 
     * @return String
     */
    public String getModelNumber() {
        return modelNumber_;
    }

    /**
     * Sets the modelNumber value for this object
     * 
     * @param argModelNumber
     */
    public void setModelNumber(String argModelNumber) {
        // Model number stored verbatim.
        if (changed(argModelNumber, modelNumber_, "modelNumber")) {
            modelNumber_ = argModelNumber;
        }
    }

    /**
     * Returns the originalBucketId value for this object
     * 
     * @return String
     */
    public String getOriginalBucketId() {
        return originalBucketId_;
    }

    /**
     * Sets the originalBucketId value for this object
     * 
     * @param argOriginalBucketId
     */
    public void setOriginalBucketId(String argOriginalBucketId) {
        // Original bucket id stored verbatim.
        if (changed(argOriginalBucketId, originalBucketId_, "originalBucketId")) {
            originalBucketId_ = argOriginalBucketId;
        }
    }

    /**
     * Returns the originalLocationId value for this object
     * 
     * @return String
     */
    public String getOriginalLocationId() {
        return originalLocationId_;
    }

    /**
     * Sets the originalLocationId value for this object
     * 
     * @param argOriginalLocationId
     */
    public void setOriginalLocationId(String argOriginalLocationId) {
        // Original location id stored as a String, with no link to the key's retailLocationId_.
        if (changed(argOriginalLocationId, originalLocationId_, "originalLocationId")) {
            originalLocationId_ = argOriginalLocationId;
        }
    }

    /**
     * Returns the controlNumber value for this object
     * 
     * @return String
     */
    public String getControlNumber() {
        return controlNumber_;
    }

    /**
     * Sets the controlNumber value for this object
     * 
     * @param argControlNumber
     */
    public void setControlNumber(String argControlNumber) {
        // Control number stored verbatim.
        if (changed(argControlNumber, controlNumber_, "controlNumber")) {
            controlNumber_ = argControlNumber;
        }
    }

    /**
     * Returns the shippingWeight value for this object
     * 
     * @return BigDecimal
     */
    public BigDecimal getShippingWeight() {
        return shippingWeight_;
    }

    /**
     * Sets the shippingWeight value for this object
     * 
     * @param argShippingWeight
     */
    public void setShippingWeight(BigDecimal argShippingWeight) {
        // Shipping weight stored as given as a BigDecimal; this is also the last case in setValues
        // and the last branch in toString and getValues.
        if (changed(argShippingWeight, shippingWeight_, "shippingWeight")) {
            shippingWeight_ = argShippingWeight;
        }
    }

    /**
     * Return this object in string representation containing field names and
     * values.
     * 
     * @return String
     */
    @Override
    public String toString() {
        // The 512 initial capacity only sizes the buffer; longer output still grows the builder as
        // needed.
        StringBuilder buf = new StringBuilder(512);
        // Starts from the base class text, then the composite id; getObjectId builds a new id
        // object on every call, so each toString call allocates one.
        buf.append(super.toString()).append(" Id: ").append(this.getObjectId()).append(" Values: ");
        // Each field is printed only when non-null, as name=value followed by a space. For
        // example, documentId "D1" and line number 3 with every other field null give "... Values:
        // documentId=D1 inventoryDocumentLineNumber=3 ".
        if (this.getDocumentId() != null) {
            buf.append("documentId").append("=").append(this.getDocumentId()).append(" ");
        }
        if (this.getDocumentTypeCode() != null) {
            buf.append("documentTypeCode").append("=").append(this.getDocumentTypeCode()).append(" ");
        }
        if (this.getInventoryDocumentLineNumber() != null) {
            // Integer and Long values go through StringBuilder.append(Object), so they print in
            // plain decimal form.
            buf.append("inventoryDocumentLineNumber").append("=").append(this.getInventoryDocumentLineNumber()).append(" ");
        }
        if (this.getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(this.getOrganizationId()).append(" ");
        }
        if (this.getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=").append(this.getRetailLocationId()).append(" ");
        }
        // Dates print through the DtvDate object's own toString, not through the DaoUtils encoding
        // that getValues uses.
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
        if (this.getInventoryItemId() != null) {
            buf.append("inventoryItemId").append("=").append(this.getInventoryItemId()).append(" ");
        }
        if (this.getLineItemBusinessDate() != null) {
            buf.append("lineItemBusinessDate").append("=").append(this.getLineItemBusinessDate()).append(" ");
        }
        if (this.getLineItemRetailLocationId() != null) {
            buf.append("lineItemRetailLocationId").append("=").append(this.getLineItemRetailLocationId()).append(" ");
        }
        // The call is split across two lines only for length; the output has the same name=value
        // form as the other fields.
        if (this.getLineItemRetailTransactionLineItemSequence() != null) {
            buf.append("lineItemRetailTransactionLineItemSequence").append("=")
                    .append(this.getLineItemRetailTransactionLineItemSequence()).append(" ");
        }
        if (this.getLineItemTransactionSequence() != null) {
            buf.append("lineItemTransactionSequence").append("=").append(this.getLineItemTransactionSequence()).append(" ");
        }
        if (this.getLineItemTypeCode() != null) {
            buf.append("lineItemTypeCode").append("=").append(this.getLineItemTypeCode()).append(" ");
        }
        if (this.getLineItemWorkstationId() != null) {
            buf.append("lineItemWorkstationId").append("=").append(this.getLineItemWorkstationId()).append(" ");
        }
        if (this.getStatusCode() != null) {
            buf.append("statusCode").append("=").append(this.getStatusCode()).append(" ");
        }
        if (this.getSerialNumber() != null) {
            buf.append("serialNumber").append("=").append(this.getSerialNumber()).append(" ");
        }
        // BigDecimal values print via their toString, which can use exponent notation for some
        // scales, for example 1E+3.
        if (this.getUnitCount() != null) {
            buf.append("unitCount").append("=").append(this.getUnitCount()).append(" ");
        }
        if (this.getUnitCost() != null) {
            buf.append("unitCost").append("=").append(this.getUnitCost()).append(" ");
        }
        if (this.getExpectedCount() != null) {
            buf.append("expectedCount").append("=").append(this.getExpectedCount()).append(" ");
        }
        if (this.getPostedCount() != null) {
            buf.append("postedCount").append("=").append(this.getPostedCount()).append(" ");
        }
        if (this.getPostedCost() != null) {
            buf.append("postedCost").append("=").append(this.getPostedCost()).append(" ");
        }
        if (this.getRecordCreationType() != null) {
            buf.append("recordCreationType").append("=").append(this.getRecordCreationType()).append(" ");
        }
        if (this.getEnteredItemDescription() != null) {
            buf.append("enteredItemDescription").append("=").append(this.getEnteredItemDescription()).append(" ");
        }
        if (this.getEnteredItemId() != null) {
            buf.append("enteredItemId").append("=").append(this.getEnteredItemId()).append(" ");
        }
        if (this.getCartonId() != null) {
            buf.append("cartonId").append("=").append(this.getCartonId()).append(" ");
        }
        if (this.getRetail() != null) {
            buf.append("retail").append("=").append(this.getRetail()).append(" ");
        }
        if (this.getModelNumber() != null) {
            buf.append("modelNumber").append("=").append(this.getModelNumber()).append(" ");
        }
        if (this.getOriginalBucketId() != null) {
            buf.append("originalBucketId").append("=").append(this.getOriginalBucketId()).append(" ");
        }
        if (this.getOriginalLocationId() != null) {
            buf.append("originalLocationId").append("=").append(this.getOriginalLocationId()).append(" ");
        }
        if (this.getControlNumber() != null) {
            buf.append("controlNumber").append("=").append(this.getControlNumber()).append(" ");
        }
        if (this.getShippingWeight() != null) {
            buf.append("shippingWeight").append("=").append(this.getShippingWeight()).append(" ");
        }
        // Any unset field is simply absent, so the output never shows name=null entries.
        return buf.toString();
    }

    /**
     * Returns the unique id for this object
     * 
     * @return IObjectId
     */
    public IObjectId getObjectId() {
        // A new id object is built on every call, so later setter calls do not change an id that
        // was already returned.
        WMSInventoryDocumentLineItemId id = new WMSInventoryDocumentLineItemId();
        id.setDocumentId(this.getDocumentId());
        id.setDocumentTypeCode(this.getDocumentTypeCode());
        id.setInventoryDocumentLineNumber(this.getInventoryDocumentLineNumber());
        id.setOrganizationId(this.getOrganizationId());
        id.setRetailLocationId(this.getRetailLocationId());
        // The id holds the key values as they are at call time; if a key field is null, the id
        // carries null for that part.
        return id;
    }

    /**
     * Sets the unique id for this object
     * 
     * @param argObjectId
     */
    public void setObjectId(IObjectId argObjectId) {
        // The argument is cast on each line, so an IObjectId of any other class throws
        // ClassCastException on the first cast, before any field is set; a null argument casts to
        // null and then throws NullPointerException on getDocumentId().
        setDocumentId(((WMSInventoryDocumentLineItemId)argObjectId).getDocumentId());
        // Each key part goes through its setter, so the changed(...) guard applies and equal
        // values are not rewritten; if a later line throws, the parts already set stay set.
        setDocumentTypeCode(((WMSInventoryDocumentLineItemId)argObjectId).getDocumentTypeCode());
        setInventoryDocumentLineNumber(((WMSInventoryDocumentLineItemId)argObjectId).getInventoryDocumentLineNumber());
        setOrganizationId(((WMSInventoryDocumentLineItemId)argObjectId).getOrganizationId());
        // Only the five key fields are copied; every non-key field keeps its current value.
        setRetailLocationId(((WMSInventoryDocumentLineItemId)argObjectId).getRetailLocationId());
    }

    /**
     * Gets the implementingClass (for this class or children) if defined for
     * this instance, by default it returns null.
     * 
     * @return String
     */
    public String getImplementingClass() {
        // Always returns null from this class; per the doc comment, subclasses can return a class
        // name instead.
        return null;
    }

    /**
     * Returns XML representing field names and values.
     * 
     * @return String
     */
    public String toXmlString() {
        // The 1650 capacity is only a starting buffer size; larger field output grows the builder
        // as needed.
        StringBuilder buf = new StringBuilder(1650);
        // The element name is the literal "dao", and the name attribute is the fixed entity name
        // "WMSInventoryDocumentLineItem", not this Java class name; cmd carries the inherited
        // object state string. The opening tag looks like <dao name="WMSInventoryDocumentLineItem"
        // cmd="...">.
        buf.append("<").append("dao").append(" name=\"")
                .append("WMSInventoryDocumentLineItem").append("\" cmd=\"").append(this.getObjectStateString()).append("\">");

        // The inherited getFieldsAsXml writes the field content straight into the same buffer
        // between the opening and closing tags.
        this.getFieldsAsXml(buf);

        // Closes the element so the result is one <dao ...>...</dao> fragment.
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    /**
     * Return a map of field names and values.
     * 
     * @return Map
     */
    @Override
    public Map<String, String> getValues() {
        // Starts from the base class map and adds this class's fields to it, so keys put by the
        // base stay in the returned map unless a key below has the same name.
        Map<String, String> values = super.getValues();
        // Only non-null fields get a key; a field that is null produces no entry rather than an
        // empty value, so setValues on this map leaves that field as it was, instead of clearing
        // it.
        if (documentId_ != null) {
            // Each value is converted to a string by DaoUtils.getXmlSafeFieldValue with the
            // java.sql.Types code for its Java type; String fields use VARCHAR.
            values.put("DocumentId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, documentId_));
        }
        if (documentTypeCode_ != null) {
            values.put("DocumentTypeCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, documentTypeCode_));
        }
        if (inventoryDocumentLineNumber_ != null) {
            // Integer fields use Types.INTEGER; setValues decodes the same key with the same code
            // and casts back to Integer.
            values.put("InventoryDocumentLineNumber", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, inventoryDocumentLineNumber_));
        }
        if (organizationId_ != null) {
            // Long fields use Types.BIGINT, matched by a (Long) cast in setValues.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, organizationId_));
        }
        if (retailLocationId_ != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, retailLocationId_));
        }
        // All three date fields use Types.DATE; the string form depends on DaoUtils, so whether
        // the time of day survives a getValues/setValues round trip is decided there, not in this
        // class.
        if (createDate_ != null) {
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
        if (inventoryItemId_ != null) {
            values.put("InventoryItemId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, inventoryItemId_));
        }
        if (lineItemBusinessDate_ != null) {
            values.put("LineItemBusinessDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, lineItemBusinessDate_));
        }
        if (lineItemRetailLocationId_ != null) {
            values.put("LineItemRetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, lineItemRetailLocationId_));
        }
        // The call is split only for length; key and type code follow the same pattern as the
        // other Integer field.
        if (lineItemRetailTransactionLineItemSequence_ != null) {
            values.put("LineItemRetailTransactionLineItemSequence",
                    DaoUtils.getXmlSafeFieldValue(Types.INTEGER, lineItemRetailTransactionLineItemSequence_));
        }
        if (lineItemTransactionSequence_ != null) {
            values.put("LineItemTransactionSequence", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, lineItemTransactionSequence_));
        }
        if (lineItemTypeCode_ != null) {
            values.put("LineItemTypeCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, lineItemTypeCode_));
        }
        if (lineItemWorkstationId_ != null) {
            values.put("LineItemWorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, lineItemWorkstationId_));
        }
        if (statusCode_ != null) {
            values.put("StatusCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, statusCode_));
        }
        if (serialNumber_ != null) {
            values.put("SerialNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, serialNumber_));
        }
        // BigDecimal fields use Types.DECIMAL; setValues casts the decoded value back to
        // BigDecimal.
        if (unitCount_ != null) {
            values.put("UnitCount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, unitCount_));
        }
        if (unitCost_ != null) {
            values.put("UnitCost", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, unitCost_));
        }
        if (expectedCount_ != null) {
            values.put("ExpectedCount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, expectedCount_));
        }
        if (postedCount_ != null) {
            values.put("PostedCount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, postedCount_));
        }
        if (postedCost_ != null) {
            values.put("PostedCost", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, postedCost_));
        }
        if (recordCreationType_ != null) {
            values.put("RecordCreationType", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, recordCreationType_));
        }
        if (enteredItemDescription_ != null) {
            values.put("EnteredItemDescription", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, enteredItemDescription_));
        }
        if (enteredItemId_ != null) {
            values.put("EnteredItemId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, enteredItemId_));
        }
        if (cartonId_ != null) {
            values.put("CartonId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, cartonId_));
        }
        if (retail_ != null) {
            values.put("Retail", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, retail_));
        }
        if (modelNumber_ != null) {
            values.put("ModelNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, modelNumber_));
        }
        if (originalBucketId_ != null) {
            values.put("OriginalBucketId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, originalBucketId_));
        }
        if (originalLocationId_ != null) {
            values.put("OriginalLocationId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, originalLocationId_));
        }
        if (controlNumber_ != null) {
            values.put("ControlNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, controlNumber_));
        }
        if (shippingWeight_ != null) {
            values.put("ShippingWeight", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, shippingWeight_));
        }
        // Keys are the property names with a capital first letter, for example "UnitCount", and
        // must match the case labels in setValues exactly, or a round trip drops the field.
        return values;
    }

    /**
     * Set a map of field names and values.
     * 
     * @param argValues
     */
    @Override
    public void setValues(Map<String, String> argValues) {
        // The base class handles its own keys first; the loop below then applies the keys this
        // class knows about.
        super.setValues(argValues);

        // Keys are handled in the map's own key iteration order, so with a map such as HashMap the
        // order of setter calls is not the order shown in this switch.
        Set<String> fieldNames = argValues.keySet();
        for (String fieldName : fieldNames) {

            // Switching on a String compares keys case-sensitively, so "documentid" would fall to
            // the default branch and be ignored.
            switch (fieldName) {
            // Each case decodes the string with the same java.sql.Types code that getValues used
            // for that key, casts to the setter's parameter type, and calls the setter, so the
            // changed(...) guard still applies.
            case "DocumentId": {
                try {
                    // A key present with a null value is passed straight to DaoUtils; what comes
                    // back, null or an error, is decided there.
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    // If DaoUtils returns a non-String object, the cast throws ClassCastException,
                    // which the catch below wraps like any other failure.
                    this.setDocumentId((String)value);
                } catch (Exception ee) {
                    // Any exception is rethrown as DtxException with the raw input string, this
                    // object's toString and the cause's text. The first failing key stops the
                    // loop, and fields set by earlier keys keep their new values, so the object
                    // can be left partly updated.
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setDocumentId() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                // Without this break, execution would fall into the next case's block and apply
                // the same string to another field.
                break;
            }
            case "DocumentTypeCode": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setDocumentTypeCode((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setDocumentTypeCode() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            // Decoded with Types.INTEGER to match getValues; a string that does not decode to an
            // Integer ends in the DtxException below.
            case "InventoryDocumentLineNumber": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
                    this.setInventoryDocumentLineNumber((Integer)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setInventoryDocumentLineNumber() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            // Decoded as BIGINT and cast to Long, mirroring the getValues entry.
            case "OrganizationId": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                    this.setOrganizationId((Long)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setOrganizationId() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "RetailLocationId": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setRetailLocationId((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setRetailLocationId() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            // Dates are decoded with Types.DATE and cast to Date; setCreateDate then turns a
            // non-DtvDate result into a DtvDate, so the cast here only needs Date.
            case "CreateDate": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                    this.setCreateDate((Date)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setCreateDate() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "CreateUserId": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setCreateUserId((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setCreateUserId() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            // Same DATE decode and conversion chain as CreateDate, ending in a stored DtvDate.
            case "UpdateDate": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                    this.setUpdateDate((Date)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setUpdateDate() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "UpdateUserId": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setUpdateUserId((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setUpdateUserId() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "InventoryItemId": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setInventoryItemId((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setInventoryItemId() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            // Third date key; setLineItemBusinessDate does the DtvDate conversion after the cast.
            case "LineItemBusinessDate": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                    this.setLineItemBusinessDate((Date)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setLineItemBusinessDate() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            // BIGINT decode for the Long line item location, distinct from the VARCHAR
            // RetailLocationId key above.
            case "LineItemRetailLocationId": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                    this.setLineItemRetailLocationId((Long)value);
                } catch (Exception ee) {
                    throw new DtxException(
                            new StringBuilder().append("An exception occurred while calling setLineItemRetailLocationId() with ")
                                    .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                }
                break;
            }
            // The long key name must match the getValues entry character for character for this
            // field to round-trip.
            case "LineItemRetailTransactionLineItemSequence": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
                    this.setLineItemRetailTransactionLineItemSequence((Integer)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append(
                            "An exception occurred while calling setLineItemRetailTransactionLineItemSequence() with ")
                                    .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                }
                break;
            }
            // BIGINT decode and Long cast for the transaction sequence.
            case "LineItemTransactionSequence": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                    this.setLineItemTransactionSequence((Long)value);
                } catch (Exception ee) {
                    throw new DtxException(
                            new StringBuilder().append("An exception occurred while calling setLineItemTransactionSequence() with ")
                                    .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                }
                break;
            }
            case "LineItemTypeCode": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setLineItemTypeCode((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setLineItemTypeCode() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            // BIGINT decode for the workstation id, matching getValues.
            case "LineItemWorkstationId": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                    this.setLineItemWorkstationId((Long)value);
                } catch (Exception ee) {
                    throw new DtxException(
                            new StringBuilder().append("An exception occurred while calling setLineItemWorkstationId() with ")
                                    .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(),
                            ee);
                }
                break;
            }
            case "StatusCode": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setStatusCode((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setStatusCode() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "SerialNumber": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setSerialNumber((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setSerialNumber() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            // DECIMAL decode and BigDecimal cast; the same pattern repeats for UnitCost,
            // ExpectedCount, PostedCount, PostedCost, Retail and ShippingWeight.
            case "UnitCount": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                    this.setUnitCount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setUnitCount() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "UnitCost": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                    this.setUnitCost((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setUnitCost() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "ExpectedCount": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                    this.setExpectedCount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setExpectedCount() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "PostedCount": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                    this.setPostedCount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setPostedCount() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "PostedCost": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                    this.setPostedCost((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setPostedCost() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            // VARCHAR decode for a plain string field; the String cast matches
            // setRecordCreationType's parameter.
            case "RecordCreationType": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setRecordCreationType((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setRecordCreationType() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            // Description text is decoded from its XML-safe form with the same VARCHAR code
            // getValues used to encode it.
            case "EnteredItemDescription": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setEnteredItemDescription((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setEnteredItemDescription() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "EnteredItemId": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setEnteredItemId((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setEnteredItemId() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "CartonId": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setCartonId((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setCartonId() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            // DECIMAL decode for the retail amount, as for the other BigDecimal fields.
            case "Retail": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                    this.setRetail((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setRetail() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "ModelNumber": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setModelNumber((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setModelNumber() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "OriginalBucketId": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setOriginalBucketId((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setOriginalBucketId() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "OriginalLocationId": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setOriginalLocationId((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setOriginalLocationId() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            case "ControlNumber": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setControlNumber((String)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setControlNumber() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            // Last handled key; ShippingWeight is also the last entry written by getValues.
            case "ShippingWeight": {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                    this.setShippingWeight((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException(new StringBuilder().append("An exception occurred while calling setShippingWeight() with ")
                            .append(argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(ee.toString()).toString(), ee);
                }
                break;
            }
            // Keys not listed above, including any handled only by the base class, are skipped
            // without error, so extra entries in the map are harmless here.
            default: {
            }
            }
        }
    }

}
