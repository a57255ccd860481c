/*
 * Holds one row of the WMS_inv_carton table in memory and converts it to and from the string forms
 * the data framework uses. Twelve fields mirror the table's columns, and five of them (document
 * id, document type code, carton id, organization id, retail location id) make up the WMSCartonId
 * key that getObjectId builds and setObjectId applies. Every setter first consults the inherited
 * changed() check and skips the assignment when it returns false, and setValues, setObjectId and
 * WMSCartonDBA.loadDAO all write through these setters. getValues and setValues turn field values
 * into type-tagged strings and back via DaoUtils, while toString and toXmlString render the object
 * for logs and XML.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.WMSCartonId;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;

import java.sql.Types;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The concrete DAO class for a row in the WMS_inv_carton table.
 */
public class WMSCartonDAO extends AbstractDAOImpl {
    private static final long serialVersionUID = 1082301340L;

    private static final Logger logger_ = Logger.getLogger(WMSCartonDAO.class);

    // Field descriptors
    private String documentId_;
    /**
     * This field, with documentId_, cartonId_, organizationId_ and retailLocationId_, forms the
     * composite key; the same five values, in the same order, fill WMSCartonDBA's WHERE clause
     * parameters.
     */
    private String documentTypeCode_;
    private String cartonId_;
    /**
     * Kept as a Long object so the key part can be null; WMSCartonDBA's filler assigns it only
     * when the column value is non-zero or not SQL NULL.
     */
    private Long organizationId_;
    private String retailLocationId_;
    /**
     * Stored as DtvDate; both date setters wrap any other Date into a DtvDate, so these fields
     * never hold a plain Date.
     */
    private DtvDate createDate_;
    private String createUserId_;
    private DtvDate updateDate_;
    private String updateUserId_;
    /**
     * This field, controlNumber_, recordCreationType_, updateDate_ and updateUserId_ are the only
     * columns WMSCartonDBA's UPDATE writes; createDate_, createUserId_ and the key fields reach
     * the table only through its INSERT.
     */
    private String cartonStatusCode_;
    private String controlNumber_;
    private String recordCreationType_;

    /**
     * Leaves every field null; WMSCartonDBA.loadDefaultDAO starts from this constructor and then
     * fills the fields through the setters.
     */
    public WMSCartonDAO() {
    }

    /**
     * Getter for property documentId
     * 
     * @return the property
     */
    public String getDocumentId() {
        return documentId_;
    }

    /**
     * Setter for property documentId
     * 
     * @param argDocumentId
     *            The property value to set
     */
    public void setDocumentId(String argDocumentId) {
        // changed() receives the new value, the current value and the property name; when it
        // returns false the setter returns without touching the field, and the same pattern is
        // used by every setter below.
        if (!changed(argDocumentId, documentId_, "documentId")) {
            return;
        }

        documentId_ = argDocumentId;
    }

    /**
     * Getter for property documentTypeCode
     * 
     * @return the property
     */
    public String getDocumentTypeCode() {
        return documentTypeCode_;
    }

    /**
     * Setter for property documentTypeCode
     * 
     * @param argDocumentTypeCode
     *            The property value to set
     */
    public void setDocumentTypeCode(String argDocumentTypeCode) {
        if (!changed(argDocumentTypeCode, documentTypeCode_,
                "documentTypeCode")) {
            return;
        }

        documentTypeCode_ = argDocumentTypeCode;
    }

    /**
     * Getter for property cartonId
     * 
     * @return the property
     */
    public String getCartonId() {
        return cartonId_;
    }

    /**
     * Setter for property cartonId
     * 
     * @param argCartonId
     *            The property value to set
     */
    public void setCartonId(String argCartonId) {
        if (!changed(argCartonId, cartonId_, "cartonId")) {
            return;
        }

        cartonId_ = argCartonId;
    }

    /**
     * Getter for property organizationId
     * 
     * @return the property
     */
    public Long getOrganizationId() {
        return organizationId_;
    }

    /**
     * Setter for property organizationId
     * 
     * @param argOrganizationId
     *            The property value to set
     */
    public void setOrganizationId(Long argOrganizationId) {
        // setValues reaches this setter with a BIGINT-parsed value cast to Long, while setObjectId
        // and WMSCartonDBA.loadDAO pass a key's or row's Long straight through.
        if (!changed(argOrganizationId, organizationId_, "organizationId")) {
            return;
        }

        organizationId_ = argOrganizationId;
    }

    /**
     * Getter for property retailLocationId
     * 
     * @return the property
     */
    public String getRetailLocationId() {
        return retailLocationId_;
    }

    /**
     * Setter for property retailLocationId
     * 
     * @param argRetailLocationId
     *            The property value to set
     */
    public void setRetailLocationId(String argRetailLocationId) {
        if (!changed(argRetailLocationId, retailLocationId_,
                "retailLocationId")) {
            return;
        }

        retailLocationId_ = argRetailLocationId;
    }

    /**
     * Getter for property createDate
     * 
     * @return the property
     */
    public Date getCreateDate() {
        // Declared to return Date but hands back the stored DtvDate instance itself, not a copy,
        // so WMSCartonDBA.fill ends up holding this same object.
        return createDate_;
    }

    /**
     * Setter for property createDate
     * 
     * @param argCreateDate
     *            The property value to set
     */
    public void setCreateDate(Date argCreateDate) {
        // The change check runs on the argument as given, before any conversion, against the
        // stored DtvDate.
        if (!changed(argCreateDate, createDate_, "createDate")) {
            return;
        }

        // A plain Date is copied into a new DtvDate with the same millisecond value, for example a
        // Date whose getTime() is 1500 becomes a DtvDate of 1500, so the cast below cannot fail;
        // null skips the copy and is stored as null.
        if ((argCreateDate != null) && !(argCreateDate instanceof DtvDate)) {
            argCreateDate = new DtvDate(argCreateDate.getTime());
        }

        createDate_ = (DtvDate) argCreateDate;
    }

    /**
     * Getter for property createUserId
     * 
     * @return the property
     */
    public String getCreateUserId() {
        return createUserId_;
    }

    /**
     * Setter for property createUserId
     * 
     * @param argCreateUserId
     *            The property value to set
     */
    public void setCreateUserId(String argCreateUserId) {
        if (!changed(argCreateUserId, createUserId_, "createUserId")) {
            return;
        }

        createUserId_ = argCreateUserId;
    }

    /**
     * Getter for property updateDate
     * 
     * @return the property
     */
    public Date getUpdateDate() {
        return updateDate_;
    }

    /**
     * Setter for property updateDate
     * 
     * @param argUpdateDate
     *            The property value to set
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (!changed(argUpdateDate, updateDate_, "updateDate")) {
            return;
        }

        // Same conversion as setCreateDate: a non-DtvDate value becomes a DtvDate with the same
        // getTime(), so the following cast succeeds and the field stays a DtvDate.
        if ((argUpdateDate != null) && !(argUpdateDate instanceof DtvDate)) {
            argUpdateDate = new DtvDate(argUpdateDate.getTime());
        }

        updateDate_ = (DtvDate) argUpdateDate;
    }

    /**
     * Getter for property updateUserId
     * 
     * @return the property
     */
    public String getUpdateUserId() {
        return updateUserId_;
    }

    /**
     * Setter for property updateUserId
     * 
     * @param argUpdateUserId
     *            The property value to set
     */
    public void setUpdateUserId(String argUpdateUserId) {
        if (!changed(argUpdateUserId, updateUserId_, "updateUserId")) {
            return;
        }

        updateUserId_ = argUpdateUserId;
    }

    /**
     * Getter for property cartonStatusCode
     * 
     * @return the property
     */
    public String getCartonStatusCode() {
        return cartonStatusCode_;
    }

    /**
     * Setter for property cartonStatusCode
     * 
     * @param argCartonStatusCode
     *            The property value to set
     */
    public void setCartonStatusCode(String argCartonStatusCode) {
        if (!changed(argCartonStatusCode, cartonStatusCode_,
                "cartonStatusCode")) {
            return;
        }

        cartonStatusCode_ = argCartonStatusCode;
    }

    /**
     * Getter for property controlNumber
     * 
     * @return the property
     */
    public String getControlNumber() {
        return controlNumber_;
    }

    /**
     * Setter for property controlNumber
     * 
     * @param argControlNumber
     *            The property value to set
     */
    public void setControlNumber(String argControlNumber) {
        if (!changed(argControlNumber, controlNumber_, "controlNumber")) {
            return;
        }

        controlNumber_ = argControlNumber;
    }

    /**
     * Getter for property recordCreationType
     * 
     * @return the property
     */
    public String getRecordCreationType() {
        return recordCreationType_;
    }

    /**
     * Setter for property recordCreationType
     * 
     * @param argRecordCreationType
     *            The property value to set
     */
    public void setRecordCreationType(String argRecordCreationType) {
        if (!changed(argRecordCreationType, recordCreationType_,
                "recordCreationType")) {
            return;
        }

        recordCreationType_ = argRecordCreationType;
    }

    @Override
    public String toString() {
        // Produces the superclass text, then " Id: " with the key, then " Values: " followed by
        // "name=value " for each non-null field in declaration order; for example, with only
        // cartonId set to C1 the tail reads "Values: cartonId=C1 ". Null fields are left out
        // rather than printed.
        StringBuilder buf = new StringBuilder(512);

        // getObjectId() constructs a fresh WMSCartonId from the five key fields each time toString
        // runs.
        buf.append(super.toString()).append(" Id: ").append(getObjectId())
                .append(" Values: ");

        if (getDocumentId() != null) {
            buf.append("documentId").append("=").append(getDocumentId())
                    .append(" ");
        }
        if (getDocumentTypeCode() != null) {
            buf.append("documentTypeCode").append("=")
                    .append(getDocumentTypeCode()).append(" ");
        }
        if (getCartonId() != null) {
            buf.append("cartonId").append("=").append(getCartonId())
                    .append(" ");
        }
        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(getOrganizationId())
                    .append(" ");
        }
        if (getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=")
                    .append(getRetailLocationId()).append(" ");
        }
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
        if (getCartonStatusCode() != null) {
            buf.append("cartonStatusCode").append("=")
                    .append(getCartonStatusCode()).append(" ");
        }
        if (getControlNumber() != null) {
            buf.append("controlNumber").append("=").append(getControlNumber())
                    .append(" ");
        }
        if (getRecordCreationType() != null) {
            buf.append("recordCreationType").append("=")
                    .append(getRecordCreationType()).append(" ");
        }

        return buf.toString();
    }

    /**
     * A new WMSCartonId is built on each call from the current key values; the DAO keeps no
     * reference to it, so later setter calls do not alter an id already returned.
     */
    public IObjectId getObjectId() {
        WMSCartonId id = new WMSCartonId();
        id.setDocumentId(getDocumentId());
        id.setDocumentTypeCode(getDocumentTypeCode());
        id.setCartonId(getCartonId());
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        return id;
    }

    /**
     * The argument is cast to WMSCartonId, so any other IObjectId type raises ClassCastException
     * and null raises NullPointerException. The five key fields go through their setters, and
     * therefore through changed(), in the same order getObjectId reads them.
     */
    public void setObjectId(IObjectId argObjectId) {
        setDocumentId(((WMSCartonId) argObjectId).getDocumentId());
        setDocumentTypeCode(((WMSCartonId) argObjectId).getDocumentTypeCode());
        setCartonId(((WMSCartonId) argObjectId).getCartonId());
        setOrganizationId(((WMSCartonId) argObjectId).getOrganizationId());
        setRetailLocationId(((WMSCartonId) argObjectId).getRetailLocationId());
    }

    /**
     * Returns null for this DAO.
     */
    public String getImplementingClass() {
        return null;
    }

    /**
     * Return the data in this DataContainer as XML Format: \<dao
     * name="daoname" cmd="cmd">\<field1>value\</field1> \<field7 a1="v1"
     * a2="v2">\</field7> \</dao>
     */
    public String toXmlString() {
        // The result has the form <dao name="WMSCarton" cmd="STATE">FIELDS</dao>, where STATE
        // comes from the inherited getObjectStateString() and FIELDS is whatever getFieldsAsXml
        // appends.
        StringBuilder buf = new StringBuilder(600);

        buf.append("<").append("dao")
                .append(" name=\"WMSCarton\" cmd=\"" + getObjectStateString()
                        + "\">");
        // getFieldsAsXml writes straight into buf, so it has to run after the opening tag is
        // appended and before the closing tag.
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");

        return buf.toString();
    }

    /**
     * Return an object that contains all of the object's values
     */
    @Override
    public Map<String, String> getValues() {
        // Starts from the map the superclass returns and adds one entry per non-null field, keyed
        // by the field name with a leading capital; a null field gets no entry at all instead of a
        // null value.
        Map<String, String> values = super.getValues();

        if (documentId_ != null) {
            // Each value is converted by DaoUtils with its column's JDBC type: VARCHAR for the
            // string fields, BIGINT for organizationId_ and DATE for the two dates, the same types
            // WMSCartonDBA declares for its statement parameters.
            values.put("DocumentId", DaoUtils.getXmlSafeFieldValue(
                    Types.VARCHAR, documentId_));
        }
        if (documentTypeCode_ != null) {
            values.put("DocumentTypeCode", DaoUtils.getXmlSafeFieldValue(
                    Types.VARCHAR, documentTypeCode_));
        }
        if (cartonId_ != null) {
            values.put("CartonId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR,
                    cartonId_));
        }
        if (organizationId_ != null) {
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(
                    Types.BIGINT, organizationId_));
        }
        if (retailLocationId_ != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(
                    Types.VARCHAR, retailLocationId_));
        }
        if (createDate_ != null) {
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(
                    Types.DATE, createDate_));
        }
        if (createUserId_ != null) {
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(
                    Types.VARCHAR, createUserId_));
        }
        if (updateDate_ != null) {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(
                    Types.DATE, updateDate_));
        }
        if (updateUserId_ != null) {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(
                    Types.VARCHAR, updateUserId_));
        }
        if (cartonStatusCode_ != null) {
            values.put("CartonStatusCode", DaoUtils.getXmlSafeFieldValue(
                    Types.VARCHAR, cartonStatusCode_));
        }
        if (controlNumber_ != null) {
            values.put("ControlNumber", DaoUtils.getXmlSafeFieldValue(
                    Types.VARCHAR, controlNumber_));
        }
        if (recordCreationType_ != null) {
            values.put("RecordCreationType", DaoUtils.getXmlSafeFieldValue(
                    Types.VARCHAR, recordCreationType_));
        }

        return values;
    }

    /**
     * Sets the state of the object from a map of field names to XML-safe
     * values.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public void setValues(Map<String, String> argValues) {
        // The superclass processes the map first; the loop below then visits every key, and a key
        // whose hash matches none of the twelve cases is passed over.
        super.setValues(argValues);

        // A raw Iterator is used here, which is why each key is cast to String and the unchecked
        // and rawtypes warnings are suppressed.
        for (Iterator iterator = argValues.keySet().iterator(); iterator
                .hasNext();) {
            String fieldName = (String) iterator.next();

            // Dispatches on the key's String.hashCode(); each case parses the value with the JDBC
            // type of one field and hands it to that field's setter, so the changed() check and
            // date wrapping still apply.
            switch (fieldName.hashCode()) {
            case -719967089:
                try {
                    // getFieldValueForXmlString turns the stored string back into an object of the
                    // given type, and the cast on the setter call must match what it returns.
                    Object value = DaoUtils.getFieldValueForXmlString(
                            Types.VARCHAR, argValues.get(fieldName));

                    setUpdateUserId((String) value);
                } catch (Exception ee) {
                    // Any failure, including a ClassCastException from the cast, is rethrown as
                    // DtxException naming the setter, the raw string and this object's toString(),
                    // with the original exception kept as cause. Processing stops at the first
                    // failing key, and fields already set earlier in the loop keep their new
                    // values.
                    throw new DtxException(
                            "An exception occurred while calling setUpdateUserId() with "
                                    + argValues.get(fieldName) + " on: "
                                    + this + " " + ee.toString(), ee);
                }
                break;
            // DATE-typed parse; setUpdateDate wraps the result in a DtvDate when it is some other
            // Date.
            case 1697049655:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            Types.DATE, argValues.get(fieldName));

                    setUpdateDate((Date) value);
                } catch (Exception ee) {
                    throw new DtxException(
                            "An exception occurred while calling setUpdateDate() with "
                                    + argValues.get(fieldName) + " on: "
                                    + this + " " + ee.toString(), ee);
                }
                break;
            case -932773142:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            Types.DATE, argValues.get(fieldName));

                    setCreateDate((Date) value);
                } catch (Exception ee) {
                    throw new DtxException(
                            "An exception occurred while calling setCreateDate() with "
                                    + argValues.get(fieldName) + " on: "
                                    + this + " " + ee.toString(), ee);
                }
                break;
            case 1115337378:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            Types.VARCHAR, argValues.get(fieldName));

                    setDocumentTypeCode((String) value);
                } catch (Exception ee) {
                    throw new DtxException(
                            "An exception occurred while calling setDocumentTypeCode() with "
                                    + argValues.get(fieldName) + " on: "
                                    + this + " " + ee.toString(), ee);
                }
                break;
            // BIGINT-typed parse; if the parser returns anything other than a Long, the cast fails
            // and the catch turns it into a DtxException.
            case -1929035314:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            Types.BIGINT, argValues.get(fieldName));

                    setOrganizationId((Long) value);
                } catch (Exception ee) {
                    throw new DtxException(
                            "An exception occurred while calling setOrganizationId() with "
                                    + argValues.get(fieldName) + " on: "
                                    + this + " " + ee.toString(), ee);
                }
                break;
            case -1823402114:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            Types.VARCHAR, argValues.get(fieldName));

                    setCartonStatusCode((String) value);
                } catch (Exception ee) {
                    throw new DtxException(
                            "An exception occurred while calling setCartonStatusCode() with "
                                    + argValues.get(fieldName) + " on: "
                                    + this + " " + ee.toString(), ee);
                }
                break;
            case 71985818:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            Types.VARCHAR, argValues.get(fieldName));

                    setCartonId((String) value);
                } catch (Exception ee) {
                    throw new DtxException(
                            "An exception occurred while calling setCartonId() with "
                                    + argValues.get(fieldName) + " on: "
                                    + this + " " + ee.toString(), ee);
                }
                break;
            case 931100979:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            Types.VARCHAR, argValues.get(fieldName));

                    setRetailLocationId((String) value);
                } catch (Exception ee) {
                    throw new DtxException(
                            "An exception occurred while calling setRetailLocationId() with "
                                    + argValues.get(fieldName) + " on: "
                                    + this + " " + ee.toString(), ee);
                }
                break;
            case 1756062338:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            Types.VARCHAR, argValues.get(fieldName));

                    setCreateUserId((String) value);
                } catch (Exception ee) {
                    throw new DtxException(
                            "An exception occurred while calling setCreateUserId() with "
                                    + argValues.get(fieldName) + " on: "
                                    + this + " " + ee.toString(), ee);
                }
                break;
            case 1178524598:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            Types.VARCHAR, argValues.get(fieldName));

                    setDocumentId((String) value);
                } catch (Exception ee) {
                    throw new DtxException(
                            "An exception occurred while calling setDocumentId() with "
                                    + argValues.get(fieldName) + " on: "
                                    + this + " " + ee.toString(), ee);
                }
                break;
            case 1540891366:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            Types.VARCHAR, argValues.get(fieldName));

                    setControlNumber((String) value);
                } catch (Exception ee) {
                    throw new DtxException(
                            "An exception occurred while calling setControlNumber() with "
                                    + argValues.get(fieldName) + " on: "
                                    + this + " " + ee.toString(), ee);
                }
                break;
            // Last of the twelve cases; the switch has no default branch, so unmatched keys, such
            // as those only the superclass uses, leave the object unchanged.
            case 596735434:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            Types.VARCHAR, argValues.get(fieldName));

                    setRecordCreationType((String) value);
                } catch (Exception ee) {
                    throw new DtxException(
                            "An exception occurred while calling setRecordCreationType() with "
                                    + argValues.get(fieldName) + " on: "
                                    + this + " " + ee.toString(), ee);
                }
                break;
            }
        }
    }

}
