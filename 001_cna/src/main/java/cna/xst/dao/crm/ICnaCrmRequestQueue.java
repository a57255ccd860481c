package cna.xst.dao.crm;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.util.Date;

/**
 * The interface <code>ICnaCrmRequestQueue</code> represents the interface for the <code>CnaCrmRequestQueue</code> business object and
 * declares a setter and getter for each database field.
 */
public interface ICnaCrmRequestQueue extends IDataModel {

    /**
     * A custom value change event constant for the organizationId field
     */
    public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    /**
     * A custom value change event constant for the retailLocationId field
     */
    public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    /**
     * A custom value change event constant for the workstationId field
     */
    public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
    /**
     * A custom value change event constant for the requestId field
     */
    public static final EventEnum SET_REQUESTID = new EventEnum("set requestId");
    /**
     * A custom value change event constant for the apiname field
     */
    public static final EventEnum SET_APINAME = new EventEnum("set apiname");
    /**
     * A custom value change event constant for the createDate field
     */
    public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    /**
     * A custom value change event constant for the createUserId field
     */
    public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    /**
     * A custom value change event constant for the updateDate field
     */
    public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    /**
     * A custom value change event constant for the updateUserId field
     */
    public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    /**
     * A custom value change event constant for the requestData field
     */
    public static final EventEnum SET_REQUESTDATA = new EventEnum("set requestData");
    /**
     * A custom value change event constant for the operatorId field
     */
    public static final EventEnum SET_OPERATORID = new EventEnum("set operatorId");
    /**
     * A custom value change event constant for the customerId field
     */
    public static final EventEnum SET_CUSTOMERID = new EventEnum("set customerId");
    /**
     * Event constant for starting a transaction
     */
    public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");
    /**
     * Event constant for rolling back a transaction
     */
    public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    /**
     * Event constant for committing a transaction
     */
    public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");
    /**
     * Use the given DAO for all database interaction
     * 
     * @param argDao
     */
    void setDAO(IDataAccessObject argDao);

    /**
     * getter method for the organizationId field.
     * 
     * @return business object's organizationId
     */
    public long getOrganizationId();

    /**
     * setter method for the organizationId field.
     * 
     * @param argOrganizationId - value to set into organizationId
     */
    public void setOrganizationId(long argOrganizationId);

    /**
     * getter method for the retailLocationId field.
     * 
     * @return business object's retailLocationId
     */
    public long getRetailLocationId();

    /**
     * setter method for the retailLocationId field.
     * 
     * @param argRetailLocationId - value to set into retailLocationId
     */
    public void setRetailLocationId(long argRetailLocationId);

    /**
     * getter method for the workstationId field.
     * 
     * @return business object's workstationId
     */
    public long getWorkstationId();

    /**
     * setter method for the workstationId field.
     * 
     * @param argWorkstationId - value to set into workstationId
     */
    public void setWorkstationId(long argWorkstationId);

    /**
     * getter method for the requestId field.
     * 
     * @return business object's requestId
     */
    public String getRequestId();

    /**
     * setter method for the requestId field.
     * 
     * @param argRequestId - value to set into requestId
     */
    public void setRequestId(String argRequestId);

    /**
     * getter method for the apiname field.
     * 
     * @return business object's apiname
     */
    public String getApiname();

    /**
     * setter method for the apiname field.
     * 
     * @param argApiname - value to set into apiname
     */
    public void setApiname(String argApiname);

    /**
     * getter method for the createDate field.
     * 
     * @return business object's createDate
     */
    public Date getCreateDate();

    /**
     * setter method for the createDate field.
     * 
     * @param argCreateDate - value to set into createDate
     */
    public void setCreateDate(Date argCreateDate);

    /**
     * getter method for the createUserId field.
     * 
     * @return business object's createUserId
     */
    public String getCreateUserId();

    /**
     * setter method for the createUserId field.
     * 
     * @param argCreateUserId - value to set into createUserId
     */
    public void setCreateUserId(String argCreateUserId);

    /**
     * getter method for the updateDate field.
     * 
     * @return business object's updateDate
     */
    public Date getUpdateDate();

    /**
     * setter method for the updateDate field.
     * 
     * @param argUpdateDate - value to set into updateDate
     */
    public void setUpdateDate(Date argUpdateDate);

    /**
     * getter method for the updateUserId field.
     * 
     * @return business object's updateUserId
     */
    public String getUpdateUserId();

    /**
     * setter method for the updateUserId field.
     * 
     * @param argUpdateUserId - value to set into updateUserId
     */
    public void setUpdateUserId(String argUpdateUserId);

    /**
     * getter method for the requestData field.
     * 
     * @return business object's requestData
     */
    public String getRequestData();

    /**
     * setter method for the requestData field.
     * 
     * @param argRequestData - value to set into requestData
     */
    public void setRequestData(String argRequestData);

    /**
     * getter method for the operatorId field.
     * 
     * @return business object's operatorId
     */
    public String getOperatorId();

    /**
     * setter method for the operatorId field.
     * 
     * @param argOperatorId - value to set into operatorId
     */
    public void setOperatorId(String argOperatorId);

    /**
     * getter method for the customerId field.
     * 
     * @return business object's customerId
     */
    public String getCustomerId();

    /**
     * setter method for the customerId field.
     * 
     * @param argCustomerId - value to set into customerId
     */
    public void setCustomerId(String argCustomerId);

    /**
     * Returns the extension object of this business object.
     * 
     * @return the cnaCrmRequestQueueExt extension object
     */
    IDataModel getCnaCrmRequestQueueExt();

    /**
     * Sets the extension object of this business object.
     * 
     * @param argCnaCrmRequestQueueExt
     *            the extension object to set
     */
    void setCnaCrmRequestQueueExt(IDataModel argCnaCrmRequestQueueExt);

    /**
     * @see IDataModel for documentation
     */
    @Override
    void startTransaction();

    /**
     * @see IDataModel for documentation
     */
    @Override
    void rollbackChanges();

    /**
     * @see IDataModel for documentation
     */
    @Override
    void commitTransaction();
}
