package cna.xst.dao.crm;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * The class <code>CnaCrmRequestQueueId</code> corresponds to the <code>CnaCrmRequestQueue</code> business object and defines the object's
 * primary key.
 */
public class CnaCrmRequestQueueId extends AbstractObjectId {

    /** The default serial version id */
    private static final long serialVersionUID = -1860186966L;
    // organizationId is already defined in the superclass - don't redefine
    private Long retailLocationId_;
    private Long workstationId_;
    private String requestId_;

    /**
     * Initialize organizationId only if null
     */
    private void initOrgId() {
        if (organizationId_ == null) {
            setOrganizationId(AbstractPersistenceDefaults.getInstance()
                    .getOrganizationId());
        }
    }

    /**
     * Creates an empty ID
     */
    public CnaCrmRequestQueueId() {
        super();
    }

    /**
     * Creates an ID with the given string value
     * 
     * @param argObjectIdValue - the object ID's string value
     */
    public CnaCrmRequestQueueId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    /**
     * Returns the value of the retailLocationId field.
     * 
     * @return Returns the retailLocationId.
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
        retailLocationId_ = argRetailLocationId;
    }

    /**
     * Returns the value of the workstationId field.
     * 
     * @return Returns the workstationId.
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
        workstationId_ = argWorkstationId;
    }

    /**
     * Returns the value of the requestId field.
     * 
     * @return Returns the requestId.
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
        requestId_ = argRequestId;
    }

    /**
     * Parses an id string of the form organizationId::retailLocationId::workstationId::requestId.
     */
    public void setValue(String argObjectIdValue) {
        // An id string has the form organizationId::retailLocationId::workstationId::requestId,
        // e.g. "1::101::2::ABC". This is the same layout toString() writes, so the two round-trip.
        String part = argObjectIdValue;
        // A null or empty string is rejected here, before any field is touched.
        if (StringUtils.isEmpty(part)) {
            throw new DtxException(
                    "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // String.split drops trailing empty tokens, so "1::101::2::" yields only three tokens
            // and fails at tokens[3]. Tokens past the fourth are ignored. A requestId that itself
            // contains "::" is cut at its first occurrence.
            String[] tokens = part.split("::");
            // initialize the base class fields
            part = tokens[0];
            // A non-numeric token throws NumberFormatException, and fewer than four tokens throws
            // ArrayIndexOutOfBoundsException. Both are wrapped below. Fields assigned before the
            // failure keep their new values.
            organizationId_ = new Long(part);
            // initialize all the basic property columns
            part = tokens[1];
            retailLocationId_ = new Long(part);
            part = tokens[2];
            workstationId_ = new Long(part);
            part = tokens[3];
            // toString() appends a null requestId as the text "null", so that text is read back as
            // null here.
            if ("null".equals(part)) {
                requestId_ = null;
            }
            else {
                requestId_ = part;
            }
        }
        catch (Exception ee) {
            throw new DtxException(
                    "An exception occured while parsing object id string: "
                            + argObjectIdValue, ee);
        }
    }

    /**
     * Equality compares the organizationId and the primary key fields.
     * 
     * @see java.lang.Object#equals(Object)
     */
    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof CnaCrmRequestQueueId)) {
            return false;
        }
        CnaCrmRequestQueueId other = (CnaCrmRequestQueueId)ob;
        // Each key field counts as equal when both sides are null or both hold equal values.
        // Unlike hashCode(), this does not fill in a null organizationId first.
        if (!((this.organizationId_ == null && other.organizationId_ == null)
                || (this.organizationId_ != null && this.organizationId_
                        .equals(other.organizationId_)))) {
            return false;
        }
        if (!((this.retailLocationId_ == null && other.retailLocationId_ == null)
                || (this.retailLocationId_ != null && this.retailLocationId_
                        .equals(other.retailLocationId_)))) {
            return false;
        }
        if (!((this.workstationId_ == null && other.workstationId_ == null)
                || (this.workstationId_ != null && this.workstationId_
                        .equals(other.workstationId_)))) {
            return false;
        }
        if (!((this.requestId_ == null && other.requestId_ == null)
                || (this.requestId_ != null && this.requestId_
                        .equals(other.requestId_)))) {
            return false;
        }
        return true;
    }

    /**
     * Returns a hash code based on the values of all id fields
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // initOrgId() may set organizationId_ from the persistence defaults, so calling hashCode()
        // can change the id.
        initOrgId();
        // The hashes are added, so the result does not depend on field order, and equal ids always
        // give equal sums.
        return (organizationId_ == null ? 0 : organizationId_.hashCode())
                + (retailLocationId_ == null ? 0 : retailLocationId_.hashCode())
                + (workstationId_ == null ? 0 : workstationId_.hashCode())
                + (requestId_ == null ? 0 : requestId_.hashCode());
    }

    /**
     * Returns the name of the business object type this id belongs to.
     */
    public String getDtxTypeName() {
        return "CnaCrmRequestQueue";
    }

    /**
     * prints the id fields for logging purposes, etc.
     */
    @Override
    public String toString() {
        // As in hashCode(), a null organizationId is replaced by the default before printing, so
        // the printed form never shows a null organization unless the default is itself null.
        initOrgId();
        StringBuilder buff = new StringBuilder(48);
        buff.append(String.valueOf(organizationId_));
        buff.append("::");
        buff.append(String.valueOf(retailLocationId_));
        buff.append("::");
        buff.append(String.valueOf(workstationId_));
        buff.append("::");
        // A null requestId is appended as "null", which setValue() turns back into null.
        buff.append(requestId_);
        return buff.toString();
    }

    /**
     * Checks that all primary key fields are set.
     */
    public boolean validate() {
        // validate all primary key fields
        if (retailLocationId_ == null) {
            // organizationId is not checked here. Only the three fields held by this class must be
            // non-null.
            return false;
        }
        if (workstationId_ == null) {
            return false;
        }
        if (requestId_ == null) {
            return false;
        }
        return true;
    }

}
