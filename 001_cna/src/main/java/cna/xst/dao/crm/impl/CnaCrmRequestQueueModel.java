/*
 * Presents one request-queue record as a data model whose property values live in a
 * CnaCrmRequestQueueDAO, installed by initDAO and reached through getDAO_. Each property has a
 * getter that reads the DAO and a pair of setters. The _noev variant compares the new value with
 * the stored one, writes only when they differ, and reports whether it wrote; the public setter
 * posts a property event through events_ only when that report is true. An extension model is kept
 * beside the DAO and can be reached by name through getValue and setValue. Transaction start and
 * commit are guarded against re-entry, and the transient event helpers are rebuilt after
 * deserialization.
 */
package cna.xst.dao.crm.impl;

import cna.xst.dao.crm.ICnaCrmRequestQueue;

import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.event.EventHandler;
import dtv.event.EventManager;
import dtv.event.Eventor;
import dtv.event.handler.CascadingHandler;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;

import javax.inject.Inject;

public class CnaCrmRequestQueueModel
    extends AbstractDataModelImpl
    implements ICnaCrmRequestQueue
{

    private static final long serialVersionUID = -1860186966L;

    @Override
    public String toString()
    {
        // Appends the key from getObjectId to the superclass text.
        return super.toString() + " Id: " + getObjectId();
    }

    /**
     * Posts this model's property events; it is transient, so readObject recreates it.
     */
    private transient Eventor events_ = new ModelEventor(this);

    @Inject
    private transient EventManager eventManager_;

    /**
     * Captured once at construction from EventManager.getInstance(); it is transient and
     * readObject does not restore it.
     */
    private transient EventManager staticEventManager_ = EventManager.getInstance();
    
	/**
	 * Must run before any getter or setter, because every accessor casts daoImpl_ through getDAO_
	 * and calls a method on the result.
	 */
	public void initDAO() {
        setDAO(new CnaCrmRequestQueueDAO());
    }

    private CnaCrmRequestQueueDAO getDAO_()
    {
        // Casts the superclass's daoImpl_; a DAO of any other class fails here with
        // ClassCastException.
        return (CnaCrmRequestQueueDAO)daoImpl_;
    }
    
    @Override
	public long getOrganizationId()
    {
        // A null key part in the DAO reads as 0, so a caller cannot tell an unset value from a
        // stored 0.
        if(getDAO_().getOrganizationId() != null)
            return getDAO_().getOrganizationId();
        else
            return 0L;
    }
    
    @Override
	public void setOrganizationId(long organizationId)
    {
        // The event is posted only after the DAO holds the new value, so handlers that call
        // getOrganizationId see it.
        if(setOrganizationId_noev(organizationId))
        {
            
            events_.post(ICnaCrmRequestQueue.SET_ORGANIZATIONID, new Long(organizationId));
        }
    }
    
	public boolean setOrganizationId_noev(long organizationId)
    {
        boolean ev_postable = false;
        // new Long(...) is never null, so the first half is true whenever the DAO holds null. For
        // example, setOrganizationId(0) on a fresh DAO stores 0L and posts SET_ORGANIZATIONID,
        // even though getOrganizationId already returned 0. A second setOrganizationId(0) then
        // finds an equal value and posts nothing.
        if( (getDAO_().getOrganizationId() == null && new Long(organizationId) != null) ||
           (getDAO_().getOrganizationId() != null && !(getDAO_().getOrganizationId().equals(new Long(organizationId)))) )
        {
            
            getDAO_().setOrganizationId(new Long(organizationId));
            ev_postable = true;
        }
        
        return ev_postable;
    }
    
    @Override
	public long getRetailLocationId()
    {
        if(getDAO_().getRetailLocationId() != null)
            return getDAO_().getRetailLocationId();
        else
            return 0L;
    }
    
    @Override
	public void setRetailLocationId(long retailLocationId)
    {
        if(setRetailLocationId_noev(retailLocationId))
        {
            
            events_.post(ICnaCrmRequestQueue.SET_RETAILLOCATIONID, new Long(retailLocationId));
        }
    }
    
	public boolean setRetailLocationId_noev(long retailLocationId)
    {
        boolean ev_postable = false;
        // Same null and equality rule as setOrganizationId_noev: a null stored value always counts
        // as a change.
        if( (getDAO_().getRetailLocationId() == null && new Long(retailLocationId) != null) ||
           (getDAO_().getRetailLocationId() != null && !(getDAO_().getRetailLocationId().equals(new Long(retailLocationId)))) )
        {
            
            getDAO_().setRetailLocationId(new Long(retailLocationId));
            ev_postable = true;
        }
        
        return ev_postable;
    }
    
    @Override
	public long getWorkstationId()
    {
        if(getDAO_().getWorkstationId() != null)
            return getDAO_().getWorkstationId();
        else
            return 0L;
    }
    
    @Override
	public void setWorkstationId(long workstationId)
    {
        if(setWorkstationId_noev(workstationId))
        {
            
            events_.post(ICnaCrmRequestQueue.SET_WORKSTATIONID, new Long(workstationId));
        }
    }
    
	public boolean setWorkstationId_noev(long workstationId)
    {
        boolean ev_postable = false;
        // Same rule again; the first set of any workstation id on a fresh DAO, including 0, posts
        // SET_WORKSTATIONID.
        if( (getDAO_().getWorkstationId() == null && new Long(workstationId) != null) ||
           (getDAO_().getWorkstationId() != null && !(getDAO_().getWorkstationId().equals(new Long(workstationId)))) )
        {
            
            getDAO_().setWorkstationId(new Long(workstationId));
            ev_postable = true;
        }
        
        return ev_postable;
    }
    
    @Override
	public String getRequestId()
    {
        // Returned as stored, so unlike the numeric ids, null reaches the caller.
        return getDAO_().getRequestId();
    }
    
    @Override
	public void setRequestId(String requestId)
    {
        if(setRequestId_noev(requestId))
        {
            
            events_.post(ICnaCrmRequestQueue.SET_REQUESTID, requestId);
        }
    }
    
	public boolean setRequestId_noev(String requestId)
    {
        boolean ev_postable = false;
        // Handles null on both sides. Going from null to "A" or from "A" to null counts as a
        // change, while null to null or "A" to an equal "A" does not. equals compares content, not
        // identity.
        if( (getDAO_().getRequestId() == null && requestId != null) ||
           (getDAO_().getRequestId() != null && !(getDAO_().getRequestId().equals(requestId))) )
        {
            
            getDAO_().setRequestId(requestId);
            ev_postable = true;
        }
        
        return ev_postable;
    }
    
    @Override
	public String getApiname()
    {
        return getDAO_().getApiname();
    }
    
    @Override
	public void setApiname(String apiname)
    {
        if(setApiname_noev(apiname))
        {
            
            events_.post(ICnaCrmRequestQueue.SET_APINAME, apiname);
        }
    }
    
	public boolean setApiname_noev(String apiname)
    {
        boolean ev_postable = false;
        if( (getDAO_().getApiname() == null && apiname != null) ||
           (getDAO_().getApiname() != null && !(getDAO_().getApiname().equals(apiname))) )
        {
            
            getDAO_().setApiname(apiname);
            ev_postable = true;
        }
        
        return ev_postable;
    }
    
    @Override
	public Date getCreateDate()
    {
        return getDAO_().getCreateDate();
    }
    
    @Override
	public void setCreateDate(Date createDate)
    {
        if(setCreateDate_noev(createDate))
        {
            
            events_.post(ICnaCrmRequestQueue.SET_CREATEDATE, createDate);
        }
    }
    
	public boolean setCreateDate_noev(Date createDate)
    {
        boolean ev_postable = false;
        // A later setCreateDate(null) on a stored date counts as a change, because equals(null) is
        // false; it clears the field and posts the event with a null value.
        if( (getDAO_().getCreateDate() == null && createDate != null) ||
           (getDAO_().getCreateDate() != null && !(getDAO_().getCreateDate().equals(createDate))) )
        {
            
            getDAO_().setCreateDate(createDate);
            ev_postable = true;
        }
        
        return ev_postable;
    }
    
    @Override
	public String getCreateUserId()
    {
        return getDAO_().getCreateUserId();
    }
    
    @Override
	public void setCreateUserId(String createUserId)
    {
        if(setCreateUserId_noev(createUserId))
        {
            
            events_.post(ICnaCrmRequestQueue.SET_CREATEUSERID, createUserId);
        }
    }
    
	public boolean setCreateUserId_noev(String createUserId)
    {
        boolean ev_postable = false;
        if( (getDAO_().getCreateUserId() == null && createUserId != null) ||
           (getDAO_().getCreateUserId() != null && !(getDAO_().getCreateUserId().equals(createUserId))) )
        {
            
            getDAO_().setCreateUserId(createUserId);
            ev_postable = true;
        }
        
        return ev_postable;
    }
    
    @Override
	public Date getUpdateDate()
    {
        return getDAO_().getUpdateDate();
    }
    
    @Override
	public void setUpdateDate(Date updateDate)
    {
        if(setUpdateDate_noev(updateDate))
        {
            
            events_.post(ICnaCrmRequestQueue.SET_UPDATEDATE, updateDate);
        }
    }
    
	public boolean setUpdateDate_noev(Date updateDate)
    {
        boolean ev_postable = false;
        // The update date follows the same rule: passing the value already stored writes nothing
        // and posts no SET_UPDATEDATE.
        if( (getDAO_().getUpdateDate() == null && updateDate != null) ||
           (getDAO_().getUpdateDate() != null && !(getDAO_().getUpdateDate().equals(updateDate))) )
        {
            
            getDAO_().setUpdateDate(updateDate);
            ev_postable = true;
        }
        
        return ev_postable;
    }
    
    @Override
	public String getUpdateUserId()
    {
        return getDAO_().getUpdateUserId();
    }
    
    @Override
	public void setUpdateUserId(String updateUserId)
    {
        if(setUpdateUserId_noev(updateUserId))
        {
            
            events_.post(ICnaCrmRequestQueue.SET_UPDATEUSERID, updateUserId);
        }
    }
    
	public boolean setUpdateUserId_noev(String updateUserId)
    {
        boolean ev_postable = false;
        if( (getDAO_().getUpdateUserId() == null && updateUserId != null) ||
           (getDAO_().getUpdateUserId() != null && !(getDAO_().getUpdateUserId().equals(updateUserId))) )
        {
            
            getDAO_().setUpdateUserId(updateUserId);
            ev_postable = true;
        }
        
        return ev_postable;
    }
    
    @Override
	public String getRequestData()
    {
        return getDAO_().getRequestData();
    }
    
    @Override
	public void setRequestData(String requestData)
    {
        // The full request text is compared with equals on every set, so setting unchanged data
        // writes nothing and posts no event.
        if(setRequestData_noev(requestData))
        {
            
            events_.post(ICnaCrmRequestQueue.SET_REQUESTDATA, requestData);
        }
    }
    
	public boolean setRequestData_noev(String requestData)
    {
        boolean ev_postable = false;
        if( (getDAO_().getRequestData() == null && requestData != null) ||
           (getDAO_().getRequestData() != null && !(getDAO_().getRequestData().equals(requestData))) )
        {
            
            getDAO_().setRequestData(requestData);
            ev_postable = true;
        }
        
        return ev_postable;
    }
    
    @Override
	public String getOperatorId()
    {
        return getDAO_().getOperatorId();
    }
    
    @Override
	public void setOperatorId(String operatorId)
    {
        if(setOperatorId_noev(operatorId))
        {
            
            events_.post(ICnaCrmRequestQueue.SET_OPERATORID, operatorId);
        }
    }
    
	public boolean setOperatorId_noev(String operatorId)
    {
        boolean ev_postable = false;
        if( (getDAO_().getOperatorId() == null && operatorId != null) ||
           (getDAO_().getOperatorId() != null && !(getDAO_().getOperatorId().equals(operatorId))) )
        {
            
            getDAO_().setOperatorId(operatorId);
            ev_postable = true;
        }
        
        return ev_postable;
    }
    
    @Override
	public String getCustomerId()
    {
        return getDAO_().getCustomerId();
    }
    
    @Override
	public void setCustomerId(String customerId)
    {
        // Last of the twelve properties; each ICnaCrmRequestQueue SET_ constant names the property
        // whose new value is posted with it.
        if(setCustomerId_noev(customerId))
        {
            
            events_.post(ICnaCrmRequestQueue.SET_CUSTOMERID, customerId);
        }
    }
    
	public boolean setCustomerId_noev(String customerId)
    {
        boolean ev_postable = false;
        if( (getDAO_().getCustomerId() == null && customerId != null) ||
           (getDAO_().getCustomerId() != null && !(getDAO_().getCustomerId().equals(customerId))) )
        {
            
            getDAO_().setCustomerId(customerId);
            ev_postable = true;
        }
        
        return ev_postable;
    }
    
    /**
     * Extension model held in this object, not in the DAO; the name CnaCrmRequestQueueExtension in
     * getValue and setValue maps to it.
     */
    private IDataModel myExtension_;

    @Override
	public IDataModel getCnaCrmRequestQueueExt()
    {
        return myExtension_;
    }

    @Override
	public void setCnaCrmRequestQueueExt(IDataModel value)
    {
        myExtension_ = value;
    }

    /**
     * Transient, so it is not serialized with the model; readObject rebuilds it together with
     * events_.
     */
    private transient EventHandler eventCascade_ = new CascadingHandler(this);

    @Override
	public Object getValue(String name)
    {
        // Only this one name is handled here; every other name falls through to the superclass
        // lookup.
        if("CnaCrmRequestQueueExtension".equals(name))
            return myExtension_;
        return super.getValue(name);
    }

    @Override
	public void setValue(String name, Object value)
    {
        // A value that is not an IDataModel fails the cast with ClassCastException before the
        // field changes.
        if("CnaCrmRequestQueueExtension".equals(name))
            myExtension_ = (IDataModel)value;
        else
            super.setValue(name, value);
    }

    @Override
	public void startTransaction()
    {
        // The flag makes a nested call made during super.startTransaction return at once instead
        // of starting a second time.
        if(alreadyInStart_)
            return;
        alreadyInStart_ = true;
        super.startTransaction();
        alreadyInStart_ = false;
    }

    @Override
	public void rollbackChanges()
    {
        // Skips the superclass rollback when isAlreadyRolledBack reports that one has already run.
        if(isAlreadyRolledBack())
        {
            return;
        } else
        {
            super.rollbackChanges();
            return;
        }
    }

    @Override
	public void commitTransaction()
    {
        // Same re-entry guard as startTransaction but with its own flag, so a start nested inside
        // a commit still runs.
        if(alreadyInCommit_)
        {
            return;
        } else
        {
            alreadyInCommit_ = true;
            super.commitTransaction();
            alreadyInCommit_ = false;
            return;
        }
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        // Field initializers do not run on deserialization, so the two transient event objects are
        // recreated here, and the guard flags come back as false by default.
        in.defaultReadObject();
        events_ = new ModelEventor(this);
        eventCascade_ = new CascadingHandler(this);
    }

    private transient boolean alreadyInStart_;
    private transient boolean alreadyInCommit_;


    public CnaCrmRequestQueueModel()
    {
        // Both guards start false, so the first startTransaction or commitTransaction call goes
        // through to the superclass.
        alreadyInStart_ = false;
        alreadyInCommit_ = false;
    }

}
