/*
 * Holds one shipment record as a data-access object: five key values (organization, retail
 * location, document id, document type code, shipment sequence) plus seventeen other string, long,
 * integer and date values. Every setter stores its argument only when the inherited changed check
 * passes, and every date setter turns a plain Date into a DtvDate first. getObjectId and
 * setObjectId move the five keys to and from a TMSShipmentId. getValues and setValues move each
 * field to and from a map of capitalized field names to strings, converting through DaoUtils with
 * java.sql.Types codes. toString and toXmlString render the current state as text.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.TMSShipmentId;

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
 * This class is the implementation of the DAO <code>TMSShipment</code>.
 */
public class TMSShipmentDAO extends AbstractDAOImpl {

    private static final long serialVersionUID = 1281720500L;

    private static final Logger logger_ = Logger.getLogger(TMSShipmentDAO.class);

    /**
     * The first five fields form the key: getObjectId copies exactly these into a TMSShipmentId
     * and setObjectId writes them back, while the remaining seventeen fields are ordinary values
     * that take no part in identity.
     */
    private Long organizationId_;
    private String retailLocationId_;
    private String documentId_;
    private String documentTypeCode_;
    private Integer shipmentSequence_;
    /**
     * All six date fields are declared as DtvDate rather than Date; their setters convert any
     * other Date before assigning, which is what keeps the casts in those setters from failing,
     * and the getters return the stored DtvDate typed as a plain Date.
     */
    private DtvDate createDate_;
    private String createUserId_;
    private DtvDate updateDate_;
    private String updateUserId_;
    private DtvDate expectedDeliveryDate_;
    private DtvDate actualDeliveryDate_;
    private DtvDate expectedShipDate_;
    private DtvDate actualShipDate_;
    private String destinationName_;
    private String shippingCarrier_;
    private String trackingNumber_;
    private String shipmentStatusCode_;
    private Long destinationPartyId_;
    private String destinationRetailLocationId_;
    private String recordCreationType_;
    private String shippingMethod_;
    private String shippingLabel_;

    /**
     * Get the <code>organizationId</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return Long 
     */
    public Long getOrganizationId() {
        // The stored object itself is returned, not a copy, and a null is returned when the field
        // was never set.
        return this.organizationId_;
    }

    /**
     * Set the <code>organizationId</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argOrganizationId
     */
    public void setOrganizationId(Long argOrganizationId) {
        // The assignment happens only when the inherited changed check, given the new value, the
        // current value and the field name, returns true; otherwise the field keeps its old value.
        // Every setter in this class follows this pattern, and setObjectId and setValues both go
        // through these setters rather than writing fields directly.
        if (changed(argOrganizationId, this.organizationId_, "organizationId"))
            this.organizationId_ = argOrganizationId;
    }

    /**
     * Get the <code>retailLocationId</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return String 
     */
    public String getRetailLocationId() {
        return this.retailLocationId_;
    }

    /**
     * Set the <code>retailLocationId</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argRetailLocationId
     */
    public void setRetailLocationId(String argRetailLocationId) {
        // Like each key setter, a change here alters the TMSShipmentId that getObjectId builds
        // next, so an identity taken earlier no longer matches this object.
        if (changed(argRetailLocationId, this.retailLocationId_, "retailLocationId"))
            this.retailLocationId_ = argRetailLocationId;
    }

    /**
     * Get the <code>documentId</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return String 
     */
    public String getDocumentId() {
        return this.documentId_;
    }

    /**
     * Set the <code>documentId</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argDocumentId
     */
    public void setDocumentId(String argDocumentId) {
        // No format or length check is made here; null and empty strings are passed to the change
        // check like any other value.
        if (changed(argDocumentId, this.documentId_, "documentId"))
            this.documentId_ = argDocumentId;
    }

    /**
     * Get the <code>documentTypeCode</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return String 
     */
    public String getDocumentTypeCode() {
        return this.documentTypeCode_;
    }

    /**
     * Set the <code>documentTypeCode</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argDocumentTypeCode
     */
    public void setDocumentTypeCode(String argDocumentTypeCode) {
        // As a key part, this value also appears in toString, because toString prints the object
        // id before the field values.
        if (changed(argDocumentTypeCode, this.documentTypeCode_, "documentTypeCode"))
            this.documentTypeCode_ = argDocumentTypeCode;
    }

    /**
     * Get the <code>shipmentSequence</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return Integer 
     */
    public Integer getShipmentSequence() {
        return this.shipmentSequence_;
    }

    /**
     * Set the <code>shipmentSequence</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argShipmentSequence
     */
    public void setShipmentSequence(Integer argShipmentSequence) {
        // Null is accepted, and no range is enforced, so zero or negative sequence numbers are
        // stored as given.
        if (changed(argShipmentSequence, this.shipmentSequence_, "shipmentSequence"))
            this.shipmentSequence_ = argShipmentSequence;
    }

    /**
     * Get the <code>createDate</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return Date 
     */
    public Date getCreateDate() {
        // The returned object is the DtvDate held in the field, so a caller that mutates it
        // through the Date methods changes this object's value without going through setCreateDate
        // or its change check.
        return this.createDate_;
    }

    /**
     * Set the <code>createDate</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argCreateDate
     */
    public void setCreateDate(Date argCreateDate) {
        // The change check compares the raw argument with the stored DtvDate, before any
        // conversion, so the check sees the caller's own object.
        if (changed(argCreateDate, this.createDate_, "createDate")) {
            // A plain Date whose getTime() is 1000 is rebuilt as new DtvDate(1000), keeping the
            // same instant; a null or an argument that is already a DtvDate passes through
            // untouched.
            if ((argCreateDate != null) && !(argCreateDate instanceof DtvDate)) {
                argCreateDate = new DtvDate(argCreateDate.getTime());
            }
            // The cast cannot fail here, because the step above leaves the argument either null or
            // a DtvDate.
            this.createDate_ = (DtvDate)argCreateDate;
        }
    }

    /**
     * Get the <code>createUserId</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return String 
     */
    public String getCreateUserId() {
        return this.createUserId_;
    }

    /**
     * Set the <code>createUserId</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argCreateUserId
     */
    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, this.createUserId_, "createUserId"))
            this.createUserId_ = argCreateUserId;
    }

    /**
     * Get the <code>updateDate</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return Date 
     */
    public Date getUpdateDate() {
        return this.updateDate_;
    }

    /**
     * Set the <code>updateDate</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argUpdateDate
     */
    public void setUpdateDate(Date argUpdateDate) {
        // Same conversion as in setCreateDate: the change check runs on the raw argument, then a
        // non-null plain Date is rewrapped as a DtvDate with the same millisecond value.
        if (changed(argUpdateDate, this.updateDate_, "updateDate")) {
            if ((argUpdateDate != null) && !(argUpdateDate instanceof DtvDate)) {
                argUpdateDate = new DtvDate(argUpdateDate.getTime());
            }
            this.updateDate_ = (DtvDate)argUpdateDate;
        }
    }

    /**
     * Get the <code>updateUserId</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return String 
     */
    public String getUpdateUserId() {
        return this.updateUserId_;
    }

    /**
     * Set the <code>updateUserId</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argUpdateUserId
     */
    public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, this.updateUserId_, "updateUserId"))
            this.updateUserId_ = argUpdateUserId;
    }

    /**
     * Get the <code>expectedDeliveryDate</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return Date 
     */
    public Date getExpectedDeliveryDate() {
        return this.expectedDeliveryDate_;
    }

    /**
     * Set the <code>expectedDeliveryDate</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argExpectedDeliveryDate
     */
    public void setExpectedDeliveryDate(Date argExpectedDeliveryDate) {
        // The expected and actual delivery and ship dates use the identical wrap-then-cast
        // sequence, so any of them can be fed a java.sql.Date, a java.util.Date or a DtvDate.
        if (changed(argExpectedDeliveryDate, this.expectedDeliveryDate_, "expectedDeliveryDate")) {
            if ((argExpectedDeliveryDate != null) && !(argExpectedDeliveryDate instanceof DtvDate)) {
                argExpectedDeliveryDate = new DtvDate(argExpectedDeliveryDate.getTime());
            }
            this.expectedDeliveryDate_ = (DtvDate)argExpectedDeliveryDate;
        }
    }

    /**
     * Get the <code>actualDeliveryDate</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return Date 
     */
    public Date getActualDeliveryDate() {
        return this.actualDeliveryDate_;
    }

    /**
     * Set the <code>actualDeliveryDate</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argActualDeliveryDate
     */
    public void setActualDeliveryDate(Date argActualDeliveryDate) {
        // A null argument clears the stored date when the change check lets it through, since the
        // instanceof test is skipped for null.
        if (changed(argActualDeliveryDate, this.actualDeliveryDate_, "actualDeliveryDate")) {
            if ((argActualDeliveryDate != null) && !(argActualDeliveryDate instanceof DtvDate)) {
                argActualDeliveryDate = new DtvDate(argActualDeliveryDate.getTime());
            }
            this.actualDeliveryDate_ = (DtvDate)argActualDeliveryDate;
        }
    }

    /**
     * Get the <code>expectedShipDate</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return Date 
     */
    public Date getExpectedShipDate() {
        return this.expectedShipDate_;
    }

    /**
     * Set the <code>expectedShipDate</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argExpectedShipDate
     */
    public void setExpectedShipDate(Date argExpectedShipDate) {
        if (changed(argExpectedShipDate, this.expectedShipDate_, "expectedShipDate")) {
            if ((argExpectedShipDate != null) && !(argExpectedShipDate instanceof DtvDate)) {
                argExpectedShipDate = new DtvDate(argExpectedShipDate.getTime());
            }
            this.expectedShipDate_ = (DtvDate)argExpectedShipDate;
        }
    }

    /**
     * Get the <code>actualShipDate</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return Date 
     */
    public Date getActualShipDate() {
        return this.actualShipDate_;
    }

    /**
     * Set the <code>actualShipDate</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argActualShipDate
     */
    public void setActualShipDate(Date argActualShipDate) {
        if (changed(argActualShipDate, this.actualShipDate_, "actualShipDate")) {
            if ((argActualShipDate != null) && !(argActualShipDate instanceof DtvDate)) {
                argActualShipDate = new DtvDate(argActualShipDate.getTime());
            }
            this.actualShipDate_ = (DtvDate)argActualShipDate;
        }
    }

    /**
     * Get the <code>destinationName</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return String 
     */
    public String getDestinationName() {
        return this.destinationName_;
    }

    /**
     * Set the <code>destinationName</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argDestinationName
     */
    public void setDestinationName(String argDestinationName) {
        // The string is stored as given; any escaping for XML happens later, in getValues through
        // DaoUtils.
        if (changed(argDestinationName, this.destinationName_, "destinationName"))
            this.destinationName_ = argDestinationName;
    }

    /**
     * Get the <code>shippingCarrier</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return String 
     */
    public String getShippingCarrier() {
        return this.shippingCarrier_;
    }

    /**
     * Set the <code>shippingCarrier</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argShippingCarrier
     */
    public void setShippingCarrier(String argShippingCarrier) {
        if (changed(argShippingCarrier, this.shippingCarrier_, "shippingCarrier"))
            this.shippingCarrier_ = argShippingCarrier;
    }

    /**
     * Get the <code>trackingNumber</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return String 
     */
    public String getTrackingNumber() {
        return this.trackingNumber_;
    }

    /**
     * Set the <code>trackingNumber</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argTrackingNumber
     */
    public void setTrackingNumber(String argTrackingNumber) {
        if (changed(argTrackingNumber, this.trackingNumber_, "trackingNumber"))
            this.trackingNumber_ = argTrackingNumber;
    }

    /**
     * Get the <code>shipmentStatusCode</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return String 
     */
    public String getShipmentStatusCode() {
        return this.shipmentStatusCode_;
    }

    /**
     * Set the <code>shipmentStatusCode</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argShipmentStatusCode
     */
    public void setShipmentStatusCode(String argShipmentStatusCode) {
        if (changed(argShipmentStatusCode, this.shipmentStatusCode_, "shipmentStatusCode"))
            this.shipmentStatusCode_ = argShipmentStatusCode;
    }

    /**
     * Get the <code>destinationPartyId</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return Long 
     */
    public Long getDestinationPartyId() {
        return this.destinationPartyId_;
    }

    /**
     * Set the <code>destinationPartyId</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argDestinationPartyId
     */
    public void setDestinationPartyId(Long argDestinationPartyId) {
        // Held as a Long like organizationId, and both are written to the map with the BIGINT code
        // and read back as Long in setValues.
        if (changed(argDestinationPartyId, this.destinationPartyId_, "destinationPartyId"))
            this.destinationPartyId_ = argDestinationPartyId;
    }

    /**
     * Get the <code>destinationRetailLocationId</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return String 
     */
    public String getDestinationRetailLocationId() {
        return this.destinationRetailLocationId_;
    }

    /**
     * Set the <code>destinationRetailLocationId</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argDestinationRetailLocationId
     */
    public void setDestinationRetailLocationId(String argDestinationRetailLocationId) {
        if (changed(argDestinationRetailLocationId, this.destinationRetailLocationId_, "destinationRetailLocationId"))
            this.destinationRetailLocationId_ = argDestinationRetailLocationId;
    }

    /**
     * Get the <code>recordCreationType</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return String 
     */
    public String getRecordCreationType() {
        return this.recordCreationType_;
    }

    /**
     * Set the <code>recordCreationType</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argRecordCreationType
     */
    public void setRecordCreationType(String argRecordCreationType) {
        if (changed(argRecordCreationType, this.recordCreationType_, "recordCreationType"))
            this.recordCreationType_ = argRecordCreationType;
    }

    /**
     * Get the <code>shippingMethod</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return String 
     */
    public String getShippingMethod() {
        return this.shippingMethod_;
    }

    /**
     * Set the <code>shippingMethod</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argShippingMethod
     */
    public void setShippingMethod(String argShippingMethod) {
        if (changed(argShippingMethod, this.shippingMethod_, "shippingMethod"))
            this.shippingMethod_ = argShippingMethod;
    }

    /**
     * Get the <code>shippingLabel</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @return String 
     */
    public String getShippingLabel() {
        return this.shippingLabel_;
    }

    /**
     * Set the <code>shippingLabel</code> field for this <code>TMSShipmentDAO</code>.
     * 
     * @param argShippingLabel
     */
    public void setShippingLabel(String argShippingLabel) {
        if (changed(argShippingLabel, this.shippingLabel_, "shippingLabel"))
            this.shippingLabel_ = argShippingLabel;
    }

    /**
     * Builds a one-line description: the superclass text, the object id, then a name=value pair
     * for each non-null field in declaration order, each pair followed by one space.
     */
    public String toString() {
        // 512 is only the starting capacity; the builder grows when the values are longer.
        StringBuilder buf = new StringBuilder(512);
        
        // getObjectId is called here, so every toString builds a fresh TMSShipmentId and shows the
        // current key values.
        buf.append(super.toString()).append(" Id: ")
            .append(getObjectId()).append(" Values: ");
        // For example, with only organizationId 1 and documentId "D7" set, the part after "Values:
        // " reads "organizationId=1 documentId=D7 ", trailing space included.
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
        // Dates print through the DtvDate string form, not through the XML conversion that
        // getValues uses.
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
        if (getExpectedDeliveryDate() != null) {
            buf.append("expectedDeliveryDate").append("=").append(getExpectedDeliveryDate()).append(" ");
        }
        if (getActualDeliveryDate() != null) {
            buf.append("actualDeliveryDate").append("=").append(getActualDeliveryDate()).append(" ");
        }
        if (getExpectedShipDate() != null) {
            buf.append("expectedShipDate").append("=").append(getExpectedShipDate()).append(" ");
        }
        if (getActualShipDate() != null) {
            buf.append("actualShipDate").append("=").append(getActualShipDate()).append(" ");
        }
        if (getDestinationName() != null) {
            buf.append("destinationName").append("=").append(getDestinationName()).append(" ");
        }
        if (getShippingCarrier() != null) {
            buf.append("shippingCarrier").append("=").append(getShippingCarrier()).append(" ");
        }
        if (getTrackingNumber() != null) {
            buf.append("trackingNumber").append("=").append(getTrackingNumber()).append(" ");
        }
        if (getShipmentStatusCode() != null) {
            buf.append("shipmentStatusCode").append("=").append(getShipmentStatusCode()).append(" ");
        }
        if (getDestinationPartyId() != null) {
            buf.append("destinationPartyId").append("=").append(getDestinationPartyId()).append(" ");
        }
        if (getDestinationRetailLocationId() != null) {
            buf.append("destinationRetailLocationId").append("=").append(getDestinationRetailLocationId()).append(" ");
        }
        if (getRecordCreationType() != null) {
            buf.append("recordCreationType").append("=").append(getRecordCreationType()).append(" ");
        }
        if (getShippingMethod() != null) {
            buf.append("shippingMethod").append("=").append(getShippingMethod()).append(" ");
        }
        if (getShippingLabel() != null) {
            buf.append("shippingLabel").append("=").append(getShippingLabel()).append(" ");
        }
        
        return buf.toString();
    }

    /**
     * This object returns an object id that contains the unique field values for this DAO
     * 
     * @return IObjectId 
     */
    public IObjectId getObjectId() {
        // A new id is built on each call, so changing the returned id later has no effect on this
        // object's fields.
        TMSShipmentId id = new TMSShipmentId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setDocumentId(getDocumentId());
        id.setDocumentTypeCode(getDocumentTypeCode());
        id.setShipmentSequence(getShipmentSequence());
        return id;
    }


    /**
     * The argument must be a TMSShipmentId. Any other IObjectId fails with ClassCastException at
     * the first cast. Each key goes through its own setter, so the change tracking applies to keys
     * as well.
     */
    public void setObjectId(IObjectId argObjectId) {
        // A null argument throws NullPointerException on this first getter call, before any key
        // has been set.
        setOrganizationId(((TMSShipmentId)argObjectId).getOrganizationId());
        setRetailLocationId(((TMSShipmentId)argObjectId).getRetailLocationId());
        setDocumentId(((TMSShipmentId)argObjectId).getDocumentId());
        setDocumentTypeCode(((TMSShipmentId)argObjectId).getDocumentTypeCode());
        setShipmentSequence(((TMSShipmentId)argObjectId).getShipmentSequence());
    }

    /**
     * This method always returns null.
     */
    public String getImplementingClass() {
        return null;
    }

    /**
     * The output is a single dao element named TMSShipment whose cmd attribute is the object state
     * string. The field content is written by getFieldsAsXml between the open and close tags.
     */
    public String toXmlString() {
        // 1100 is only the starting capacity for the builder.
        StringBuilder buf = new StringBuilder(1100);
        // The opening tag is built in a separate builder and appended as one string; the cmd value
        // comes from the inherited getObjectStateString.
        buf.append("<").append("dao").append(new StringBuilder(" name=\"TMSShipment\" cmd=\"")
            .append(getObjectStateString()).append("\">").toString());
        
        // getFieldsAsXml appends to the same buffer, so it must run after the opening tag is
        // written and before the closing tag is added.
        getFieldsAsXml(buf);
        
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    /**
     * Starts from the superclass map and adds one entry per non-null field, keyed by the
     * capitalized field name that setValues matches on. A null field gets no key at all, so
     * passing this map to setValues on another object leaves that object's matching field as it
     * was instead of clearing it.
     */
    public Map<String, String> getValues() {
        Map<String, String> values = super.getValues();
        // The numeric codes here are the java.sql.Types constants that setValues names: -5 is
        // BIGINT, 12 is VARCHAR, 4 is INTEGER and 91 is DATE; the code tells DaoUtils how to
        // render the value as an XML-ready string.
        if (this.organizationId_ != null)
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(-5, this.organizationId_));
        if (this.retailLocationId_ != null)
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(12, this.retailLocationId_));
        if (this.documentId_ != null)
            values.put("DocumentId", DaoUtils.getXmlSafeFieldValue(12, this.documentId_));
        if (this.documentTypeCode_ != null)
            values.put("DocumentTypeCode", DaoUtils.getXmlSafeFieldValue(12, this.documentTypeCode_));
        // The one Integer field uses code 4, matching the Types.INTEGER conversion and Integer
        // cast in setValues.
        if (this.shipmentSequence_ != null)
            values.put("ShipmentSequence", DaoUtils.getXmlSafeFieldValue(4, this.shipmentSequence_));
        // All six date fields use code 91, matching the Types.DATE conversion that setValues
        // applies to the same keys.
        if (this.createDate_ != null)
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(91, this.createDate_));
        if (this.createUserId_ != null)
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(12, this.createUserId_));
        if (this.updateDate_ != null)
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(91, this.updateDate_));
        if (this.updateUserId_ != null)
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(12, this.updateUserId_));
        if (this.expectedDeliveryDate_ != null)
            values.put("ExpectedDeliveryDate", DaoUtils.getXmlSafeFieldValue(91, this.expectedDeliveryDate_));
        if (this.actualDeliveryDate_ != null)
            values.put("ActualDeliveryDate", DaoUtils.getXmlSafeFieldValue(91, this.actualDeliveryDate_));
        if (this.expectedShipDate_ != null)
            values.put("ExpectedShipDate", DaoUtils.getXmlSafeFieldValue(91, this.expectedShipDate_));
        if (this.actualShipDate_ != null)
            values.put("ActualShipDate", DaoUtils.getXmlSafeFieldValue(91, this.actualShipDate_));
        if (this.destinationName_ != null)
            values.put("DestinationName", DaoUtils.getXmlSafeFieldValue(12, this.destinationName_));
        if (this.shippingCarrier_ != null)
            values.put("ShippingCarrier", DaoUtils.getXmlSafeFieldValue(12, this.shippingCarrier_));
        if (this.trackingNumber_ != null)
            values.put("TrackingNumber", DaoUtils.getXmlSafeFieldValue(12, this.trackingNumber_));
        if (this.shipmentStatusCode_ != null)
            values.put("ShipmentStatusCode", DaoUtils.getXmlSafeFieldValue(12, this.shipmentStatusCode_));
        if (this.destinationPartyId_ != null)
            values.put("DestinationPartyId", DaoUtils.getXmlSafeFieldValue(-5, this.destinationPartyId_));
        if (this.destinationRetailLocationId_ != null)
            values.put("DestinationRetailLocationId", DaoUtils.getXmlSafeFieldValue(12, this.destinationRetailLocationId_));
        if (this.recordCreationType_ != null)
            values.put("RecordCreationType", DaoUtils.getXmlSafeFieldValue(12, this.recordCreationType_));
        if (this.shippingMethod_ != null)
            values.put("ShippingMethod", DaoUtils.getXmlSafeFieldValue(12, this.shippingMethod_));
        if (this.shippingLabel_ != null)
            values.put("ShippingLabel", DaoUtils.getXmlSafeFieldValue(12, this.shippingLabel_));
        // The returned map is the one the superclass supplied, now also holding this class's
        // entries.
        return values;
    }

    /** 
     * Sets the fields from a map of field names to their XML string values;
     * unknown field names are ignored.
     */
    public void setValues(Map<String, String> argValues) {
        // Inherited values are applied first, then this class's fields, so a key handled at both
        // levels is finally set by this class's setter.
        super.setValues(argValues);
        // Keys are handled in the map's iteration order, which for a hash map is not field order,
        // so the order of setter calls is not fixed.
        Set<String> fieldNames = argValues.keySet();

        for (String fieldName : fieldNames) {
            // value is reset for each key; a name that matches no case leaves it null and calls no
            // setter, which is how unknown names are skipped.
            Object value = null;
            try {
                // cases are the hash codes of the field names
                switch (fieldName.hashCode()) {
                // Each case converts the map's string with the java.sql.Types code matching the
                // field's type, casts the result to the setter's parameter type and calls that
                // setter, so the change check applies to map input too.
                case 1535194009: // DestinationName
					value = DaoUtils.getFieldValueForXmlString(
					    Types.VARCHAR,
					    argValues.get(fieldName));
				    setDestinationName((String)value);
				    break;
                case -719967089: // UpdateUserId
					value = DaoUtils.getFieldValueForXmlString(
					    Types.VARCHAR,
					    argValues.get(fieldName));
				    setUpdateUserId((String)value);
				    break;
                // Date cases convert with Types.DATE and hand a Date to the setter, which then
                // rewraps it as a DtvDate when it is not one already.
                case 373416122: // ExpectedDeliveryDate
					value = DaoUtils.getFieldValueForXmlString(
					    Types.DATE,
					    argValues.get(fieldName));
				    setExpectedDeliveryDate((Date)value);
				    break;
                case -439748007: // ShipmentStatusCode
					value = DaoUtils.getFieldValueForXmlString(
					    Types.VARCHAR,
					    argValues.get(fieldName));
				    setShipmentStatusCode((String)value);
				    break;
                case 1756062338: // CreateUserId
					value = DaoUtils.getFieldValueForXmlString(
					    Types.VARCHAR,
					    argValues.get(fieldName));
				    setCreateUserId((String)value);
				    break;
                case -1865487281: // ShippingMethod
					value = DaoUtils.getFieldValueForXmlString(
					    Types.VARCHAR,
					    argValues.get(fieldName));
				    setShippingMethod((String)value);
				    break;
                case -194655967: // DestinationRetailLocationId
					value = DaoUtils.getFieldValueForXmlString(
					    Types.VARCHAR,
					    argValues.get(fieldName));
				    setDestinationRetailLocationId((String)value);
				    break;
                case 931100979: // RetailLocationId
					value = DaoUtils.getFieldValueForXmlString(
					    Types.VARCHAR,
					    argValues.get(fieldName));
				    setRetailLocationId((String)value);
				    break;
                case -925549936: // ActualDeliveryDate
					value = DaoUtils.getFieldValueForXmlString(
					    Types.DATE,
					    argValues.get(fieldName));
				    setActualDeliveryDate((Date)value);
				    break;
                case 1324236230: // ShippingLabel
					value = DaoUtils.getFieldValueForXmlString(
					    Types.VARCHAR,
					    argValues.get(fieldName));
				    setShippingLabel((String)value);
				    break;
                // The cast to Integer requires the converter to return an Integer for
                // Types.INTEGER; any other type throws ClassCastException, which the catch below
                // wraps.
                case 544364443: // ShipmentSequence
					value = DaoUtils.getFieldValueForXmlString(
					    Types.INTEGER,
					    argValues.get(fieldName));
				    setShipmentSequence((Integer)value);
				    break;
                case 1178524598: // DocumentId
					value = DaoUtils.getFieldValueForXmlString(
					    Types.VARCHAR,
					    argValues.get(fieldName));
				    setDocumentId((String)value);
				    break;
                case 1697049655: // UpdateDate
					value = DaoUtils.getFieldValueForXmlString(
					    Types.DATE,
					    argValues.get(fieldName));
				    setUpdateDate((Date)value);
				    break;
                case 596735434: // RecordCreationType
					value = DaoUtils.getFieldValueForXmlString(
					    Types.VARCHAR,
					    argValues.get(fieldName));
				    setRecordCreationType((String)value);
				    break;
                // BIGINT fields are cast to Long, so the converter must return a Long for this key
                // and for OrganizationId.
                case -361822509: // DestinationPartyId
					value = DaoUtils.getFieldValueForXmlString(
					    Types.BIGINT,
					    argValues.get(fieldName));
				    setDestinationPartyId((Long)value);
				    break;
                case 548678616: // ActualShipDate
					value = DaoUtils.getFieldValueForXmlString(
					    Types.DATE,
					    argValues.get(fieldName));
				    setActualShipDate((Date)value);
				    break;
                case 1115337378: // DocumentTypeCode
					value = DaoUtils.getFieldValueForXmlString(
					    Types.VARCHAR,
					    argValues.get(fieldName));
				    setDocumentTypeCode((String)value);
				    break;
                case 2012116738: // ExpectedShipDate
					value = DaoUtils.getFieldValueForXmlString(
					    Types.DATE,
					    argValues.get(fieldName));
				    setExpectedShipDate((Date)value);
				    break;
                case 868519168: // TrackingNumber
					value = DaoUtils.getFieldValueForXmlString(
					    Types.VARCHAR,
					    argValues.get(fieldName));
				    setTrackingNumber((String)value);
				    break;
                case -932773142: // CreateDate
					value = DaoUtils.getFieldValueForXmlString(
					    Types.DATE,
					    argValues.get(fieldName));
				    setCreateDate((Date)value);
				    break;
                case 1898262858: // ShippingCarrier
					value = DaoUtils.getFieldValueForXmlString(
					    Types.VARCHAR,
					    argValues.get(fieldName));
				    setShippingCarrier((String)value);
				    break;
                // OrganizationId is a key field, so setting it from the map also changes the id
                // that getObjectId and toString report afterwards.
                case -1929035314: // OrganizationId
					value = DaoUtils.getFieldValueForXmlString(
					    Types.BIGINT,
					    argValues.get(fieldName));
				    setOrganizationId((Long)value);
				    break;
			    };
            } catch (Exception ee) {
				// Any exception from conversion, cast or setter is rethrown as DtxException whose
				// message names the setter, such as "setDocumentId()", the raw map string, this
				// object's toString and the cause text. Keys processed earlier in the loop keep
				// their new values, because nothing is rolled back.
				throw new DtxException(
				    "An exception occurred while calling " 
				    + new StringBuilder("set").append(fieldName).append("()").toString() 
				    + " with " + argValues.get(fieldName)
				    + " on: " + toString() 
				    + " " + ee.toString(),ee);
			}
        }
        return;
    }

}
