package cna.xst.dao.crm.impl;

import cna.xst.dao.crm.CnaCrmRequestQueueId;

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
 * Holds the key and data columns of one CnaCrmRequestQueue row. Every setter goes through
 * changed(), so a field is assigned only when changed() reports a difference from the current
 * value.
 */
public class CnaCrmRequestQueueDAO extends AbstractDAOImpl {

    /** The default serial version id */
    private static final long serialVersionUID = -1860186966L;

    /**
     * Common Apache log4j logging
     */
    private static final Logger logger_ = Logger
            .getLogger(CnaCrmRequestQueueDAO.class);

    /*
     * The DAO's primary key fields and data fields.
     */
    private Long organizationId_;
    private Long retailLocationId_;
    private Long workstationId_;
    private String requestId_;
    private String apiname_;
    private DtvDate createDate_;
    private String createUserId_;
    private DtvDate updateDate_;
    private String updateUserId_;
    private String requestData_;
    private String operatorId_;
    private String customerId_;

    /**
     * Returns the primary key field value, or null if it has not yet been set.
     *
     * @return Returns the value of the organizationId field or null.
     */
    public Long getOrganizationId() {
        return organizationId_;
    }

    /**
     * Sets the value of the organizationId field
     *
     * @param argOrganizationId The value to set.
     */
    public void setOrganizationId(Long argOrganizationId) {
        // The assignment is skipped when changed() returns false. Callers must use this setter
        // rather than the field so the change is reported.
        if (changed(argOrganizationId, organizationId_, "organizationId")) {
            organizationId_ = argOrganizationId;
        }
    }
    /**
     * Returns the primary key field value, or null if it has not yet been set.
     *
     * @return Returns the value of the retailLocationId field or null.
     */
    public Long getRetailLocationId() {
        return retailLocationId_;
    }

    /**
     * Sets the value of the retailLocationId field
     *
     * @param argRetailLocationId The value to set.
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        if (changed(argRetailLocationId, retailLocationId_, "retailLocationId")) {
            retailLocationId_ = argRetailLocationId;
        }
    }
    /**
     * Returns the primary key field value, or null if it has not yet been set.
     *
     * @return Returns the value of the workstationId field or null.
     */
    public Long getWorkstationId() {
        return workstationId_;
    }

    /**
     * Sets the value of the workstationId field
     *
     * @param argWorkstationId The value to set.
     */
    public void setWorkstationId(Long argWorkstationId) {
        if (changed(argWorkstationId, workstationId_, "workstationId")) {
            workstationId_ = argWorkstationId;
        }
    }
    /**
     * Returns the primary key field value, or null if it has not yet been set.
     *
     * @return Returns the value of the requestId field or null.
     */
    public String getRequestId() {
        return requestId_;
    }

    /**
     * Sets the value of the requestId field
     *
     * @param argRequestId The value to set.
     */
    public void setRequestId(String argRequestId) {
        if (changed(argRequestId, requestId_, "requestId")) {
            requestId_ = argRequestId;
        }
    }
    /**
     * Returns the value of the apiname field.
     *
     * @return Returns the value of the apiname field or null.
     */
    public String getApiname() {
        return apiname_;
    }

    /**
     * Sets the value of the apiname field
     *
     * @param argApiname The value to set.
     */
    public void setApiname(String argApiname) {
        if (changed(argApiname, apiname_, "apiname")) {
            apiname_ = argApiname;
        }
    }
    /**
     * Returns the value of the createDate field.
     *
     * @return Returns the value of the createDate field or null.
     */
    public Date getCreateDate() {
        return createDate_;
    }

    /**
     * Sets the value of the createDate field
     *
     * @param argCreateDate The value to set.
     */
    public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, createDate_, "createDate")) {
            // A plain Date is copied by its millisecond value into a DtvDate so the cast below
            // always succeeds. A DtvDate argument is stored as given, and null passes through
            // unchanged.
            if (argCreateDate != null && !(argCreateDate instanceof DtvDate)) {
                argCreateDate = new DtvDate(argCreateDate.getTime());
            }
            // The stored DtvDate may be the caller's own instance when one was passed in.
            createDate_ = (DtvDate)argCreateDate;
        }
    }
    /**
     * Returns the value of the createUserId field.
     *
     * @return Returns the value of the createUserId field or null.
     */
    public String getCreateUserId() {
        return createUserId_;
    }

    /**
     * Sets the value of the createUserId field
     *
     * @param argCreateUserId The value to set.
     */
    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, createUserId_, "createUserId")) {
            createUserId_ = argCreateUserId;
        }
    }
    /**
     * Returns the value of the updateDate field.
     *
     * @return Returns the value of the updateDate field or null.
     */
    public Date getUpdateDate() {
        return updateDate_;
    }

    /**
     * Sets the value of the updateDate field
     *
     * @param argUpdateDate The value to set.
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, updateDate_, "updateDate")) {
            // Same conversion as setCreateDate(): a non-DtvDate value becomes a new DtvDate with
            // the same time, and null stays null.
            if (argUpdateDate != null && !(argUpdateDate instanceof DtvDate)) {
                argUpdateDate = new DtvDate(argUpdateDate.getTime());
            }
            updateDate_ = (DtvDate)argUpdateDate;
        }
    }
    /**
     * Returns the value of the updateUserId field.
     *
     * @return Returns the value of the updateUserId field or null.
     */
    public String getUpdateUserId() {
        return updateUserId_;
    }

    /**
     * Sets the value of the updateUserId field
     *
     * @param argUpdateUserId The value to set.
     */
    public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, updateUserId_, "updateUserId")) {
            updateUserId_ = argUpdateUserId;
        }
    }
    /**
     * Returns the value of the requestData field.
     *
     * @return Returns the value of the requestData field or null.
     */
    public String getRequestData() {
        return requestData_;
    }

    /**
     * Sets the value of the requestData field
     *
     * @param argRequestData The value to set.
     */
    public void setRequestData(String argRequestData) {
        if (changed(argRequestData, requestData_, "requestData")) {
            requestData_ = argRequestData;
        }
    }
    /**
     * Returns the value of the operatorId field.
     *
     * @return Returns the value of the operatorId field or null.
     */
    public String getOperatorId() {
        return operatorId_;
    }

    /**
     * Sets the value of the operatorId field
     *
     * @param argOperatorId The value to set.
     */
    public void setOperatorId(String argOperatorId) {
        if (changed(argOperatorId, operatorId_, "operatorId")) {
            operatorId_ = argOperatorId;
        }
    }
    /**
     * Returns the value of the customerId field.
     *
     * @return Returns the value of the customerId field or null.
     */
    public String getCustomerId() {
        return customerId_;
    }

    /**
     * Sets the value of the customerId field
     *
     * @param argCustomerId The value to set.
     */
    public void setCustomerId(String argCustomerId) {
        if (changed(argCustomerId, customerId_, "customerId")) {
            customerId_ = argCustomerId;
        }
    }
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder(512);
        // getObjectId() builds a new id on each call. The id's toString() may fill a null
        // organizationId from the defaults, even though that does not change this object's field.
        buf.append(super.toString()).append(" Id: ").append(getObjectId())
                .append(" Values: ");

        // Null fields are left out of the output entirely, so an absent name means the value is
        // null.
        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(getOrganizationId())
                    .append(" ");
        }

        if (getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=").append(getRetailLocationId())
                    .append(" ");
        }

        if (getWorkstationId() != null) {
            buf.append("workstationId").append("=").append(getWorkstationId())
                    .append(" ");
        }

        if (getRequestId() != null) {
            buf.append("requestId").append("=").append(getRequestId())
                    .append(" ");
        }

        if (getApiname() != null) {
            buf.append("apiname").append("=").append(getApiname())
                    .append(" ");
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

        if (getRequestData() != null) {
            buf.append("requestData").append("=").append(getRequestData())
                    .append(" ");
        }

        if (getOperatorId() != null) {
            buf.append("operatorId").append("=").append(getOperatorId())
                    .append(" ");
        }

        if (getCustomerId() != null) {
            buf.append("customerId").append("=").append(getCustomerId())
                    .append(" ");
        }

        return buf.toString();
    }

    /**
     * Builds the object id from the primary key fields.
     */
    public IObjectId getObjectId() {
        // A new id object is returned on every call, so changing it does not touch this DAO. Set
        // the key through setObjectId() instead.
        CnaCrmRequestQueueId id = new CnaCrmRequestQueueId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setRequestId(getRequestId());
        return id;
    }

    /**
     * Copies the primary key fields from the given object id.
     */
    public void setObjectId(IObjectId argObjectId) {
        // The argument must be a CnaCrmRequestQueueId, or the cast throws ClassCastException. Each
        // key is copied through its setter, so change reporting applies to each field. A null key
        // in the id overwrites the current value here.
        this.setOrganizationId(((CnaCrmRequestQueueId)argObjectId)
                .getOrganizationId());
        this.setRetailLocationId(((CnaCrmRequestQueueId)argObjectId)
                .getRetailLocationId());
        this.setWorkstationId(((CnaCrmRequestQueueId)argObjectId)
                .getWorkstationId());
        this.setRequestId(((CnaCrmRequestQueueId)argObjectId)
                .getRequestId());
    }

    public String getImplementingClass() {
        return null;
    }

    /**
     * Returns this data object as an xml string.
     *
     * @return String the xml representation of this data object
     */
    public String toXmlString() {
        StringBuilder buf = new StringBuilder(600);
        // The output is a dao element named CnaCrmRequestQueue, with cmd carrying the object state
        // string. The fields go between the open and close tags.
        buf.append("<").append("dao")
                .append(" name=\"CnaCrmRequestQueue\" cmd=\"" + this.getObjectStateString()
                        + "\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    /**
     * @see dtv.data2.access.impl.DataObjectImpl#getValues()
     */
    @Override
    @SuppressWarnings({"all"})
    public Map<String, String> getValues() {
        // get base values from superclass first
        Map<String, String> values = super.getValues();
        if (organizationId_ != null) {
            // The map keys are the capitalised field names that setValues() compares against, so a
            // key must be renamed in both methods together.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, organizationId_));
        }
        if (retailLocationId_ != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, retailLocationId_));
        }
        if (workstationId_ != null) {
            values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, workstationId_));
        }
        if (requestId_ != null) {
            values.put("RequestId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, requestId_));
        }
        if (apiname_ != null) {
            values.put("Apiname", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, apiname_));
        }
        if (createDate_ != null) {
            // Dates are written as Types.DATE, and setValues() reads them back with the same type.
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
        if (requestData_ != null) {
            values.put("RequestData", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, requestData_));
        }
        if (operatorId_ != null) {
            values.put("OperatorId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, operatorId_));
        }
        if (customerId_ != null) {
            values.put("CustomerId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, customerId_));
        }
        return values;
    }

    /**
     * Sets the known fields from the given name/value map.
     */
    @Override
    @SuppressWarnings({"all"})
    public void setValues(Map<String, String> argValues) {
        // The superclass consumes its own entries first. Names not matched below are skipped
        // without error.
        super.setValues(argValues);
        Set<String> fieldNames = argValues.keySet();
        Iterator it = fieldNames.iterator();
        while (it.hasNext()) {
            String fieldName = (String)it.next();
            // Interning lets the == tests below match the string literals. Removing this call
            // would make every comparison fail for keys built at run time.
            fieldName = fieldName.intern();
            if (fieldName == "OrganizationId") {
                try {
                    // The cast below relies on DaoUtils returning a Long for BIGINT. Any
                    // conversion or cast failure is rethrown with the raw value and this object's
                    // toString().
                    Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                    this.setOrganizationId((Long)value);
                }
                catch (java.lang.Exception e) {
                    // add information to exception and release
                    throw new DtxException("An exception occurred while calling setOrganizationId() with "
                            + argValues.get(fieldName) + " on: " + this
                            + " " + e.toString(), e);
                }
                // A matched name skips the remaining comparisons.
                continue;
            }
            if (fieldName == "RetailLocationId") {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                    this.setRetailLocationId((Long)value);
                }
                catch (java.lang.Exception e) {
                    // add information to exception and release
                    throw new DtxException("An exception occurred while calling setRetailLocationId() with "
                            + argValues.get(fieldName) + " on: " + this
                            + " " + e.toString(), e);
                }
                continue;
            }
            if (fieldName == "WorkstationId") {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                    this.setWorkstationId((Long)value);
                }
                catch (java.lang.Exception e) {
                    // add information to exception and release
                    throw new DtxException("An exception occurred while calling setWorkstationId() with "
                            + argValues.get(fieldName) + " on: " + this
                            + " " + e.toString(), e);
                }
                continue;
            }
            if (fieldName == "RequestId") {
                try {
                    // For VARCHAR the converted value is cast to String, so the requestId key is
                    // set through its setter and reported as a change.
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setRequestId((String)value);
                }
                catch (java.lang.Exception e) {
                    // add information to exception and release
                    throw new DtxException("An exception occurred while calling setRequestId() with "
                            + argValues.get(fieldName) + " on: " + this
                            + " " + e.toString(), e);
                }
                continue;
            }
            if (fieldName == "Apiname") {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setApiname((String)value);
                }
                catch (java.lang.Exception e) {
                    // add information to exception and release
                    throw new DtxException("An exception occurred while calling setApiname() with "
                            + argValues.get(fieldName) + " on: " + this
                            + " " + e.toString(), e);
                }
                continue;
            }
            if (fieldName == "CreateDate") {
                try {
                    // For DATE the result is cast to Date, and setCreateDate() then turns it into
                    // a DtvDate if needed.
                    Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                    this.setCreateDate((Date)value);
                }
                catch (java.lang.Exception e) {
                    // add information to exception and release
                    throw new DtxException("An exception occurred while calling setCreateDate() with "
                            + argValues.get(fieldName) + " on: " + this
                            + " " + e.toString(), e);
                }
                continue;
            }
            if (fieldName == "CreateUserId") {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setCreateUserId((String)value);
                }
                catch (java.lang.Exception e) {
                    // add information to exception and release
                    throw new DtxException("An exception occurred while calling setCreateUserId() with "
                            + argValues.get(fieldName) + " on: " + this
                            + " " + e.toString(), e);
                }
                continue;
            }
            if (fieldName == "UpdateDate") {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                    this.setUpdateDate((Date)value);
                }
                catch (java.lang.Exception e) {
                    // add information to exception and release
                    throw new DtxException("An exception occurred while calling setUpdateDate() with "
                            + argValues.get(fieldName) + " on: " + this
                            + " " + e.toString(), e);
                }
                continue;
            }
            if (fieldName == "UpdateUserId") {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setUpdateUserId((String)value);
                }
                catch (java.lang.Exception e) {
                    // add information to exception and release
                    throw new DtxException("An exception occurred while calling setUpdateUserId() with "
                            + argValues.get(fieldName) + " on: " + this
                            + " " + e.toString(), e);
                }
                continue;
            }
            if (fieldName == "RequestData") {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setRequestData((String)value);
                }
                catch (java.lang.Exception e) {
                    // add information to exception and release
                    throw new DtxException("An exception occurred while calling setRequestData() with "
                            + argValues.get(fieldName) + " on: " + this
                            + " " + e.toString(), e);
                }
                continue;
            }
            if (fieldName == "OperatorId") {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setOperatorId((String)value);
                }
                catch (java.lang.Exception e) {
                    // add information to exception and release
                    throw new DtxException("An exception occurred while calling setOperatorId() with "
                            + argValues.get(fieldName) + " on: " + this
                            + " " + e.toString(), e);
                }
                continue;
            }
            if (fieldName == "CustomerId") {
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    this.setCustomerId((String)value);
                }
                catch (java.lang.Exception e) {
                    // add information to exception and release
                    throw new DtxException("An exception occurred while calling setCustomerId() with "
                            + argValues.get(fieldName) + " on: " + this
                            + " " + e.toString(), e);
                }
                continue;
            }
        }
    }
}
