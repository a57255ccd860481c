package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.SAPCartonId;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;

import java.sql.Types;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Persistent state of one row of the SAP_inv_carton table, keyed by document id, document type
 * code, carton id, organization id and retail location id. Every setter passes through changed()
 * with the field name, so a value equal to the current one leaves both the field and the recorded
 * state alone.
 */
public class SAPCartonDAO extends AbstractDAOImpl {
    private static final long serialVersionUID = 1915753313;

    @SuppressWarnings("unused")
    private static final Logger logger_ = Logger.getLogger(SAPCartonDAO.class);

    /**
     * Holds the value for the documentId field.
     */
    private String documentId_;

    /**
     * Holds the value for the documentTypeCode field.
     */
    private String documentTypeCode_;

    /**
     * Holds the value for the cartonId field.
     */
    private String cartonId_;

    /**
     * Holds the value for the organizationId field.
     */
    private Long organizationId_;

    /**
     * Holds the value for the retailLocationId field.
     */
    private String retailLocationId_;

    /**
     * Holds the value for the createDate field.
     */
    private DtvDate createDate_;

    /**
     * Holds the value for the createUserId field.
     */
    private String createUserId_;

    /**
     * Holds the value for the updateDate field.
     */
    private DtvDate updateDate_;

    /**
     * Holds the value for the updateUserId field.
     */
    private String updateUserId_;

    /**
     * Holds the value for the cartonStatusCode field.
     */
    private String cartonStatusCode_;

    /**
     * Holds the value for the controlNumber field.
     */
    private String controlNumber_;

    /**
     * Holds the value for the recordCreationType field.
     */
    private String recordCreationType_;
    
    /**
     * Gets the documentId field.
     * 
     * @return the value of the documentId field without performing any
     * validation or conversion.
     * 
     * 
     */
    public String getDocumentId() {
        return documentId_;
    }

    /**
     * Sets the documentId field.
     * 
     * @param argDocumentId Primitive specific value to which to set the
     *        documentId field.
     * 
     * 
     */
    public void setDocumentId(String argDocumentId) {
        // The assignment happens only when changed() reports a difference, so repeating a value or
        // setting null over null does nothing here.
        if (changed(argDocumentId, documentId_, "documentId")) {
            documentId_ = argDocumentId;
        }
    }

    /**
     * Gets the documentTypeCode field.
     * 
     * @return the value of the documentTypeCode field without performing any
     * validation or conversion.
     * 
     * 
     */
    public String getDocumentTypeCode() {
        return documentTypeCode_;
    }

    /**
     * Sets the documentTypeCode field.
     * 
     * @param argDocumentTypeCode Primitive specific value to which to set the
     *        documentTypeCode field.
     * 
     * 
     */
    public void setDocumentTypeCode(String argDocumentTypeCode) {
        if (changed(argDocumentTypeCode, documentTypeCode_, "documentTypeCode")) {
            documentTypeCode_ = argDocumentTypeCode;
        }
    }

    /**
     * Gets the cartonId field.
     * 
     * @return the value of the cartonId field without performing any
     * validation or conversion.
     * 
     * 
     */
    public String getCartonId() {
        return cartonId_;
    }

    /**
     * Sets the cartonId field.
     * 
     * @param argCartonId Primitive specific value to which to set the
     *        cartonId field.
     * 
     * 
     */
    public void setCartonId(String argCartonId) {
        if (changed(argCartonId, cartonId_, "cartonId")) {
            cartonId_ = argCartonId;
        }
    }

    /**
     * Gets the organizationId field.
     * 
     * @return the value of the organizationId field without performing any
     * validation or conversion.
     * 
     * 
     */
    public Long getOrganizationId() {
        return organizationId_;
    }

    /**
     * Sets the organizationId field.
     * 
     * @param argOrganizationId Primitive specific value to which to set the
     *        organizationId field.
     * 
     * 
     */
    public void setOrganizationId(Long argOrganizationId) {
        // Long values are passed as objects, so a null organization id is kept as null rather than
        // turned into zero.
        if (changed(argOrganizationId, organizationId_, "organizationId")) {
            organizationId_ = argOrganizationId;
        }
    }

    /**
     * Gets the retailLocationId field.
     * 
     * @return the value of the retailLocationId field without performing any
     * validation or conversion.
     * 
     * 
     */
    public String getRetailLocationId() {
        return retailLocationId_;
    }

    /**
     * Sets the retailLocationId field.
     * 
     * @param argRetailLocationId Primitive specific value to which to set the
     *        retailLocationId field.
     * 
     * 
     */
    public void setRetailLocationId(String argRetailLocationId) {
        if (changed(argRetailLocationId, retailLocationId_, "retailLocationId")) {
            retailLocationId_ = argRetailLocationId;
        }
    }

    /**
     * Gets the createDate field.
     * 
     * @return the value of the createDate field without performing any
     * validation or conversion.
     * 
     * 
     */
    public Date getCreateDate() {
        return createDate_;
    }

    /**
     * Sets the createDate field.
     * 
     * @param argCreateDate Primitive specific value to which to set the
     *        createDate field.
     * 
     * 
     */
    public void setCreateDate(Date argCreateDate) {
        // The change test runs against the incoming Date before it is converted, so a plain Date
        // whose time equals the stored DtvDate may still count as unchanged, depending on how
        // changed() compares the two.
        if (changed(argCreateDate, createDate_, "createDate")) {
            // The field is typed DtvDate, so any other Date subclass is copied into a new DtvDate
            // by its millisecond time. Without this, the cast below would throw
            // ClassCastException. Null skips the copy and clears the field.
            if (argCreateDate != null && !(argCreateDate instanceof DtvDate)) {
                argCreateDate = new DtvDate(argCreateDate.getTime());

            }
            // This cast is safe only because the branch above has already turned any non-DtvDate
            // value into a DtvDate, or left it null.
            createDate_ = (DtvDate) argCreateDate;
        }
    }

    /**
     * Gets the createUserId field.
     * 
     * @return the value of the createUserId field without performing any
     * validation or conversion.
     * 
     * 
     */
    public String getCreateUserId() {
        return createUserId_;
    }

    /**
     * Sets the createUserId field.
     * 
     * @param argCreateUserId Primitive specific value to which to set the
     *        createUserId field.
     * 
     * 
     */
    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, createUserId_, "createUserId")) {
            createUserId_ = argCreateUserId;
        }
    }

    /**
     * Gets the updateDate field.
     * 
     * @return the value of the updateDate field without performing any
     * validation or conversion.
     * 
     * 
     */
    public Date getUpdateDate() {
        return updateDate_;
    }

    /**
     * Sets the updateDate field.
     * 
     * @param argUpdateDate Primitive specific value to which to set the
     *        updateDate field.
     * 
     * 
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, updateDate_, "updateDate")) {
            // Same rule as setCreateDate: a plain Date is rebuilt as a DtvDate with the same
            // millisecond time so that the cast below cannot fail, and null clears the field.
            if (argUpdateDate != null && !(argUpdateDate instanceof DtvDate)) {
                argUpdateDate = new DtvDate(argUpdateDate.getTime());

            }
            updateDate_ = (DtvDate) argUpdateDate;
        }
    }

    /**
     * Gets the updateUserId field.
     * 
     * @return the value of the updateUserId field without performing any
     * validation or conversion.
     * 
     * 
     */
    public String getUpdateUserId() {
        return updateUserId_;
    }

    /**
     * Sets the updateUserId field.
     * 
     * @param argUpdateUserId Primitive specific value to which to set the
     *        updateUserId field.
     * 
     * 
     */
    public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, updateUserId_, "updateUserId")) {
            updateUserId_ = argUpdateUserId;
        }
    }

    /**
     * Gets the cartonStatusCode field.
     * 
     * @return the value of the cartonStatusCode field without performing any
     * validation or conversion.
     * 
     * 
     */
    public String getCartonStatusCode() {
        return cartonStatusCode_;
    }

    /**
     * Sets the cartonStatusCode field.
     * 
     * @param argCartonStatusCode Primitive specific value to which to set the
     *        cartonStatusCode field.
     * 
     * 
     */
    public void setCartonStatusCode(String argCartonStatusCode) {
        if (changed(argCartonStatusCode, cartonStatusCode_, "cartonStatusCode")) {
            cartonStatusCode_ = argCartonStatusCode;
        }
    }

    /**
     * Gets the controlNumber field.
     * 
     * @return the value of the controlNumber field without performing any
     * validation or conversion.
     * 
     * 
     */
    public String getControlNumber() {
        return controlNumber_;
    }

    /**
     * Sets the controlNumber field.
     * 
     * @param argControlNumber Primitive specific value to which to set the
     *        controlNumber field.
     * 
     * 
     */
    public void setControlNumber(String argControlNumber) {
        if (changed(argControlNumber, controlNumber_, "controlNumber")) {
            controlNumber_ = argControlNumber;
        }
    }

    /**
     * Gets the recordCreationType field.
     * 
     * @return the value of the recordCreationType field without performing any
     * validation or conversion.
     * 
     * 
     */
    public String getRecordCreationType() {
        return recordCreationType_;
    }

    /**
     * Sets the recordCreationType field.
     * 
     * @param argRecordCreationType Primitive specific value to which to set
     *        the recordCreationType field.
     * 
     * 
     */
    public void setRecordCreationType(String argRecordCreationType) {
        if (changed(argRecordCreationType, recordCreationType_, "recordCreationType")) {
            recordCreationType_ = argRecordCreationType;
        }
    }


    /**
     * Produces a String representation of this object. The string will include
     * the object's identity and an embedded representation of the object's
     * field values.
     * 
     * @return a String representation of this object.
     * 
     * 
     */
    @Override
	public String toString() {
        // Null fields are left out completely, so a missing name in the output means null, never
        // an empty string.
        StringBuilder buf = new StringBuilder(512);

        // The key part is built through getObjectId(), which creates a fresh SAPCartonId on each
        // call.
        buf.append(super.toString()).append(" Id: ").append(getObjectId())
            .append(" Values: ");

        if (getDocumentId() != null) {
            buf.append("documentId").append("=").append(getDocumentId()).append(
                " ");
        }
        if (getDocumentTypeCode() != null) {
            buf.append("documentTypeCode").append("=").append(getDocumentTypeCode()).append(
                " ");
        }
        if (getCartonId() != null) {
            buf.append("cartonId").append("=").append(getCartonId()).append(" ");
        }
        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(getOrganizationId()).append(
                " ");
        }
        if (getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(
                " ");
        }
        if (getCreateDate() != null) {
            buf.append("createDate").append("=").append(getCreateDate()).append(
                " ");
        }
        if (getCreateUserId() != null) {
            buf.append("createUserId").append("=").append(getCreateUserId()).append(
                " ");
        }
        if (getUpdateDate() != null) {
            buf.append("updateDate").append("=").append(getUpdateDate()).append(
                " ");
        }
        if (getUpdateUserId() != null) {
            buf.append("updateUserId").append("=").append(getUpdateUserId()).append(
                " ");
        }
        if (getCartonStatusCode() != null) {
            buf.append("cartonStatusCode").append("=").append(getCartonStatusCode()).append(
                " ");
        }
        if (getControlNumber() != null) {
            buf.append("controlNumber").append("=").append(getControlNumber()).append(
                " ");
        }
        if (getRecordCreationType() != null) {
            buf.append("recordCreationType").append("=").append(getRecordCreationType()).append(
                " ");
        }
        return buf.toString();
    }

    /**
     * Gets the object id for the instance.
     * 
     * @return object id for the instance
     * 
     * 
     */
	public IObjectId getObjectId() {
        // A new id object is built from the current field values on every call. Changing it later
        // does not change this DAO, and changing a key field afterwards does not update an id that
        // was handed out earlier.
        SAPCartonId id = new SAPCartonId();

        id.setDocumentId(getDocumentId());

        id.setDocumentTypeCode(getDocumentTypeCode());

        id.setCartonId(getCartonId());

        id.setOrganizationId(getOrganizationId());

        id.setRetailLocationId(getRetailLocationId());

        return id;
    }

    /**
     * Sets the object id of the instance
     * 
     * @param argObjectId object id of the instance
     * 
     * 
     */
	public void setObjectId(IObjectId argObjectId) {
        // Each key setter casts again, so any other IObjectId type fails with ClassCastException
        // on the first line. No field is changed in that case. A null argument fails the same way,
        // with NullPointerException.
        setDocumentId(((SAPCartonId) argObjectId).getDocumentId());

        setDocumentTypeCode(((SAPCartonId) argObjectId).getDocumentTypeCode());

        setCartonId(((SAPCartonId) argObjectId).getCartonId());

        setOrganizationId(((SAPCartonId) argObjectId).getOrganizationId());

        // The key parts are set one by one through the normal setters, so only the parts that
        // actually differ are marked as changed.
        setRetailLocationId(((SAPCartonId) argObjectId).getRetailLocationId());

    }

    /**
     * Gets implementing class name for this DAO interface
     * 
     * @return null if object is simply of type defined by this interface;
     * if the object is of a type defined by a user-exit, then this is the
     * class name of the implementation that was used to create this object
     * 
     * 
     */
	public String getImplementingClass() {
        // Null means this DAO is the base type and not a user-exit implementation.
        return null;
    }

    /**
     * Produces a String representation of this object. The string will include
     * the object's identity and an embedded representation of the object's
     * field values.
     * 
     * @return a String representation of this object.
     * 
     * 
     */
	public String toXmlString() {
        StringBuilder buf = new StringBuilder(600);
        // The cmd attribute carries the object state string from the superclass, so a reader of
        // the XML can tell the intended operation apart from the field values.
        buf.
            append("<").append("dao").
            append(" name=\"SAPCarton\"" + " cmd=\"").
            append(getObjectStateString()).append("\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    /**
     * Creates and populates a hash map with the values for this object.
     * This has map representation of the values of this object is used
     * by methods that generically apply to value objects and DAOs.
     * 
     * @return hash hash map that this object's values written to.
     * 
     * 
     */
    @Override
	public Map<String, String> getValues() {
        // Starts from the superclass map and adds to it. A null field adds no key, so a field that
        // is absent on the way back in stays untouched rather than being cleared.
        Map<String, String> values = super.getValues();

        if (documentId_ != null) {
            // The map keys are capitalized field names. setValues matches exactly these strings,
            // so renaming a key here means setValues must change too.
            values.put("DocumentId", DaoUtils.getXmlSafeFieldValue(
                Types.VARCHAR, documentId_));
        }

        if (documentTypeCode_ != null) {
            values.put("DocumentTypeCode", DaoUtils.getXmlSafeFieldValue(
                Types.VARCHAR, documentTypeCode_));
        }

        if (cartonId_ != null) {
            values.put("CartonId", DaoUtils.getXmlSafeFieldValue(
                Types.VARCHAR, cartonId_));
        }

        if (organizationId_ != null) {
            // BIGINT matches the Long field and the type setValues uses when it converts the
            // string back.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(
                Types.BIGINT, organizationId_));
        }

        if (retailLocationId_ != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(
                Types.VARCHAR, retailLocationId_));
        }

        if (createDate_ != null) {
            // DATE is used both here and in setValues, so dates go through the same conversion on
            // the way out and on the way back.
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
     * Retrieves values from the supplied hash map and assigns them to
     * this object.  <code>setValues()</code> needs all fields to be
     * accessed in a generic, unqualified form.  IOW, <code>getValues()</code>
     * and <code>setValues()</code> work framework code that deals with a
     * DAO's fields without regard to the type of the field (except the
     * basic math classes:  <code>java.lang.Number</code>,
     * <code>java.lang.String</code>, <code>java.util.Date</code>.
     * 
     * @param argValues hash map of values to which to set this object's
     *        values.
     * 
     * 
     */
    @Override
	@SuppressWarnings("deprecation")
	public void setValues(Map<String, String> argValues) {
        // The superclass handles its own keys first. Keys that belong to neither the superclass
        // nor this class fall through to the default case and are ignored.
        super.setValues(argValues);

        Set<String> fieldNames = argValues.keySet();
        for (Iterator<String> iterator = fieldNames.iterator(); iterator.hasNext();) {
            String fieldName = iterator.next();

            // The switch goes by String.hashCode(), so each case constant must equal the hash of
            // the exact capitalized key written by getValues. A renamed key with no matching
            // constant is silently ignored. Two different strings can share a hash code, and the
            // name itself is never compared again.
            switch (fieldName.hashCode()) {
                case 1178524598:
                    try {
                        // Each value is converted with the same SQL type that getValues used to
                        // write it. A conversion or cast failure is wrapped in a DtxException that
                        // names the setter, the raw value and this object.
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                            argValues.get(fieldName));
                        setDocumentId((String) value);
                    }
                    catch (Exception e) {
                        throw new DtxException("An exception occurred while"
                            + " calling setDocumentId() with "
                            + argValues.get(fieldName) + " on: " + this + " " + e.toString(), e);
                    }
                    break;
                case 1115337378:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                            argValues.get(fieldName));
                        setDocumentTypeCode((String) value);
                    }
                    catch (Exception e) {
                        throw new DtxException("An exception occurred while"
                            + " calling setDocumentTypeCode() with "
                            + argValues.get(fieldName) + " on: " + this + " " + e.toString(), e);
                    }
                    break;
                case 71985818:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                            argValues.get(fieldName));
                        setCartonId((String) value);
                    }
                    catch (Exception e) {
                        throw new DtxException("An exception occurred while"
                            + " calling setCartonId() with "
                            + argValues.get(fieldName) + " on: " + this + " " + e.toString(), e);
                    }
                    break;
                // The value is parsed as BIGINT, so the result must be a Long for the cast to
                // succeed.
                case -1929035314:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT,
                            argValues.get(fieldName));
                        setOrganizationId((Long) value);
                    }
                    catch (Exception e) {
                        throw new DtxException("An exception occurred while"
                            + " calling setOrganizationId() with "
                            + argValues.get(fieldName) + " on: " + this + " " + e.toString(), e);
                    }
                    break;
                case 931100979:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                            argValues.get(fieldName));
                        setRetailLocationId((String) value);
                    }
                    catch (Exception e) {
                        throw new DtxException("An exception occurred while"
                            + " calling setRetailLocationId() with "
                            + argValues.get(fieldName) + " on: " + this + " " + e.toString(), e);
                    }
                    break;
                // The value is parsed as DATE and passed to setCreateDate, which turns any
                // non-DtvDate result into a DtvDate.
                case -932773142:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE,
                            argValues.get(fieldName));
                        setCreateDate((Date) value);
                    }
                    catch (Exception e) {
                        throw new DtxException("An exception occurred while"
                            + " calling setCreateDate() with "
                            + argValues.get(fieldName) + " on: " + this + " " + e.toString(), e);
                    }
                    break;
                case 1756062338:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                            argValues.get(fieldName));
                        setCreateUserId((String) value);
                    }
                    catch (Exception e) {
                        throw new DtxException("An exception occurred while"
                            + " calling setCreateUserId() with "
                            + argValues.get(fieldName) + " on: " + this + " " + e.toString(), e);
                    }
                    break;
                case 1697049655:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE,
                            argValues.get(fieldName));
                        setUpdateDate((Date) value);
                    }
                    catch (Exception e) {
                        throw new DtxException("An exception occurred while"
                            + " calling setUpdateDate() with "
                            + argValues.get(fieldName) + " on: " + this + " " + e.toString(), e);
                    }
                    break;
                case -719967089:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                            argValues.get(fieldName));
                        setUpdateUserId((String) value);
                    }
                    catch (Exception e) {
                        throw new DtxException("An exception occurred while"
                            + " calling setUpdateUserId() with "
                            + argValues.get(fieldName) + " on: " + this + " " + e.toString(), e);
                    }
                    break;
                case -1823402114:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                            argValues.get(fieldName));
                        setCartonStatusCode((String) value);
                    }
                    catch (Exception e) {
                        throw new DtxException("An exception occurred while"
                            + " calling setCartonStatusCode() with "
                            + argValues.get(fieldName) + " on: " + this + " " + e.toString(), e);
                    }
                    break;
                case 1540891366:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                            argValues.get(fieldName));
                        setControlNumber((String) value);
                    }
                    catch (Exception e) {
                        throw new DtxException("An exception occurred while"
                            + " calling setControlNumber() with "
                            + argValues.get(fieldName) + " on: " + this + " " + e.toString(), e);
                    }
                    break;
                case 596735434:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                            argValues.get(fieldName));
                        setRecordCreationType((String) value);
                    }
                    catch (Exception e) {
                        throw new DtxException("An exception occurred while"
                            + " calling setRecordCreationType() with "
                            + argValues.get(fieldName) + " on: " + this + " " + e.toString(), e);
                    }
                    break;
                // An unknown key is skipped on purpose, so extra or superclass keys in the map
                // never raise an error.
                default:
                    break;
            }
        }
    }
}
