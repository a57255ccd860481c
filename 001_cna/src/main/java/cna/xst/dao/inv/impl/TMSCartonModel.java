/*
 * Holds one carton's column values in a TMSCartonDAO installed by initDAO and reads and writes
 * them through typed getters and setters. Each public setter calls its _noev twin, which writes
 * the DAO only when the new value differs from the stored one, null included. The setter then
 * posts a change event through the ModelEventor only when that write happened. The extension model
 * and the parent inventory document are kept in model fields, not in the DAO. Transaction start
 * and commit are wrapped in flags that ignore re-entrant calls, and deserialization rebuilds the
 * transient event helpers.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.ITMSCarton;
import cna.xst.dao.inv.ITMSInventoryDocument;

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

public class TMSCartonModel extends AbstractDataModelImpl implements ITMSCarton {
    private static final long serialVersionUID = -2085269863L;

    /**
     * Posts the SET_* change events for this model; it is transient, so readObject creates a new
     * one after deserialization.
     */
    private transient Eventor events_ = new ModelEventor(this);
    /**
     * Filled in by the injection framework rather than by this class; transient, so it is not
     * written out when the model is serialized.
     */
    @Inject
    private transient EventManager eventManager_;
    @SuppressWarnings("unused")
    private transient EventManager staticEventManager_ = EventManager.getInstance();

    /**
     * Set through setParentDocument and kept on the model rather than in the DAO; it is not
     * transient, so it is serialized along with the model.
     */
    private ITMSInventoryDocument parentDocument_;

    /**
     * Re-entrancy flags for startTransaction and commitTransaction; while one is true, a nested
     * call to the same method returns at once.
     */
    private transient boolean alreadyInStart_ = false;
    private transient boolean alreadyInCommit_ = false;

    /**
     * The extension model, shared by getTMSCartonExt/setTMSCartonExt and by getValue/setValue
     * under the field id "TMSCartonExtension".
     */
    private IDataModel myExtension_;

    @Override
    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }

    /**
     * Installs the DAO that every accessor below goes through via getDAO_, so it has to run before
     * any getter or setter is used.
     */
    public void initDAO() {
        setDAO(new TMSCartonDAO());
    }

    private TMSCartonDAO getDAO_() {
        // Casts the inherited DAO reference; any other DAO type installed here makes every
        // accessor throw ClassCastException.
        return (TMSCartonDAO) daoImpl_;
    }

    @Override
    public String getDocumentId() {
        return getDAO_().getDocumentId();
    }

    @Override
    public void setDocumentId(String argDocumentId) {
        // The event goes out only if the _noev call reports a real change, so setting the value it
        // already holds posts nothing.
        if (setDocumentId_noev(argDocumentId)) {
            events_.post(SET_DOCUMENTID, argDocumentId);
        }
    }

    public boolean setDocumentId_noev(String argDocumentId) {
        boolean ev_postable = false;
        // The change test is null-aware: stored null with "A" is a change, stored "A" with null is
        // a change (because "A".equals(null) is false), and null with null or "A" with "A" is not.
        // The other _noev methods use the same test.
        if ((getDAO_().getDocumentId() == null && argDocumentId != null)
                || (getDAO_().getDocumentId() != null && !getDAO_().getDocumentId().equals(argDocumentId))) {
            getDAO_().setDocumentId(argDocumentId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getDocumentTypeCode() {
        return getDAO_().getDocumentTypeCode();
    }

    @Override
    public void setDocumentTypeCode(String argDocumentTypeCode) {
        if (setDocumentTypeCode_noev(argDocumentTypeCode)) {
            events_.post(SET_DOCUMENTTYPECODE, argDocumentTypeCode);
        }
    }

    public boolean setDocumentTypeCode_noev(String argDocumentTypeCode) {
        boolean ev_postable = false;
        if ((getDAO_().getDocumentTypeCode() == null && argDocumentTypeCode != null)
                || (getDAO_().getDocumentTypeCode() != null && !getDAO_().getDocumentTypeCode().equals(argDocumentTypeCode))) {
            getDAO_().setDocumentTypeCode(argDocumentTypeCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCartonId() {
        return getDAO_().getCartonId();
    }

    @Override
    public void setCartonId(String argCartonId) {
        if (setCartonId_noev(argCartonId)) {
            events_.post(SET_CARTONID, argCartonId);
        }
    }

    public boolean setCartonId_noev(String argCartonId) {
        boolean ev_postable = false;
        if ((getDAO_().getCartonId() == null && argCartonId != null)
                || (getDAO_().getCartonId() != null && !getDAO_().getCartonId().equals(argCartonId))) {
            getDAO_().setCartonId(argCartonId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public long getOrganizationId() {
        // A null organization id in the DAO is reported as 0, so callers cannot tell an unset id
        // from a stored 0.
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId();
        }
        return 0l;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        if (setOrganizationId_noev(argOrganizationId)) {
            // The primitive is boxed as a Long so the event carries an object payload.
            events_.post(SET_ORGANIZATIONID, new Long(argOrganizationId));
        }
    }

    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        // A freshly created Long is never null, so the first clause is true whenever the DAO holds
        // null. For example, with null stored and an argument of 0, it writes 0L and posts an
        // event, even though getOrganizationId already returned 0.
        if ((getDAO_().getOrganizationId() == null && new Long(argOrganizationId) != null)
                || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(new Long(argOrganizationId)))) {
            getDAO_().setOrganizationId(new Long(argOrganizationId));
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getRetailLocationId() {
        return getDAO_().getRetailLocationId();
    }

    @Override
    public void setRetailLocationId(String argRetailLocationId) {
        if (setRetailLocationId_noev(argRetailLocationId)) {
            events_.post(SET_RETAILLOCATIONID, argRetailLocationId);
        }
    }

    public boolean setRetailLocationId_noev(String argRetailLocationId) {
        boolean ev_postable = false;
        if ((getDAO_().getRetailLocationId() == null && argRetailLocationId != null)
                || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    @Override
    public void setCreateDate(Date argCreateDate) {
        if (setCreateDate_noev(argCreateDate)) {
            events_.post(SET_CREATEDATE, argCreateDate);
        }
    }

    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        // Date.equals compares the millisecond time values, so two distinct Date objects for the
        // same instant count as no change.
        if ((getDAO_().getCreateDate() == null && argCreateDate != null)
                || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCreateUserId() {
        return getDAO_().getCreateUserId();
    }

    @Override
    public void setCreateUserId(String argCreateUserId) {
        if (setCreateUserId_noev(argCreateUserId)) {
            events_.post(SET_CREATEUSERID, argCreateUserId);
        }
    }

    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        if ((getDAO_().getCreateUserId() == null && argCreateUserId != null)
                || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getUpdateDate() {
        return getDAO_().getUpdateDate();
    }

    @Override
    public void setUpdateDate(Date argUpdateDate) {
        if (setUpdateDate_noev(argUpdateDate)) {
            events_.post(SET_UPDATEDATE, argUpdateDate);
        }
    }

    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        if ((getDAO_().getUpdateDate() == null && argUpdateDate != null)
                || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getUpdateUserId() {
        return getDAO_().getUpdateUserId();
    }

    @Override
    public void setUpdateUserId(String argUpdateUserId) {
        if (setUpdateUserId_noev(argUpdateUserId)) {
            events_.post(SET_UPDATEUSERID, argUpdateUserId);
        }
    }

    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null)
                || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCartonStatusCode() {
        return getDAO_().getCartonStatusCode();
    }

    @Override
    public void setCartonStatusCode(String argCartonStatusCode) {
        if (setCartonStatusCode_noev(argCartonStatusCode)) {
            events_.post(SET_CARTONSTATUSCODE, argCartonStatusCode);
        }
    }

    public boolean setCartonStatusCode_noev(String argCartonStatusCode) {
        boolean ev_postable = false;
        if ((getDAO_().getCartonStatusCode() == null && argCartonStatusCode != null)
                || (getDAO_().getCartonStatusCode() != null && !getDAO_().getCartonStatusCode().equals(argCartonStatusCode))) {
            getDAO_().setCartonStatusCode(argCartonStatusCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getControlNumber() {
        return getDAO_().getControlNumber();
    }

    @Override
    public void setControlNumber(String argControlNumber) {
        if (setControlNumber_noev(argControlNumber)) {
            events_.post(SET_CONTROLNUMBER, argControlNumber);
        }
    }

    public boolean setControlNumber_noev(String argControlNumber) {
        boolean ev_postable = false;
        if ((getDAO_().getControlNumber() == null && argControlNumber != null)
                || (getDAO_().getControlNumber() != null && !getDAO_().getControlNumber().equals(argControlNumber))) {
            getDAO_().setControlNumber(argControlNumber);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getRecordCreationType() {
        return getDAO_().getRecordCreationType();
    }

    @Override
    public void setRecordCreationType(String argRecordCreationType) {
        if (setRecordCreationType_noev(argRecordCreationType)) {
            events_.post(SET_RECORDCREATIONTYPE, argRecordCreationType);
        }
    }

    public boolean setRecordCreationType_noev(String argRecordCreationType) {
        boolean ev_postable = false;
        if ((getDAO_().getRecordCreationType() == null && argRecordCreationType != null)
                || (getDAO_().getRecordCreationType() != null && !getDAO_().getRecordCreationType().equals(argRecordCreationType))) {
            getDAO_().setRecordCreationType(argRecordCreationType);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public IDataModel getTMSCartonExt() {
        // Comes straight from the model field, not from the DAO, so it does not track DAO state.
        return myExtension_;
    }

    @Override
    public void setTMSCartonExt(IDataModel argExt) {
        myExtension_ = argExt;
    }

    @Override
    public void setParentDocument(ITMSInventoryDocument argParentDocument) {
        parentDocument_ = argParentDocument;
    }

    @Override
    public ITMSInventoryDocument getParentDocument() {
        return parentDocument_;
    }

    /**
     * Cascading event handler built around this model; transient, so readObject recreates it.
     */
    private transient EventHandler eventCascade_ = new CascadingHandler(this);

    @Override
    public Object getValue(String argFieldId) {
        // The superclass does not know about the extension field, so its id is answered here, and
        // every other id is passed on.
        if ("TMSCartonExtension".equals(argFieldId)) {
            return myExtension_;
        }
        return super.getValue(argFieldId);
    }

    @Override
    public void setValue(String argFieldId, Object argValue) {
        if ("TMSCartonExtension".equals(argFieldId)) {
            // A value that is not an IDataModel throws ClassCastException here; null clears the
            // extension.
            myExtension_ = (IDataModel) argValue;
        } else {
            super.setValue(argFieldId, argValue);
        }
    }

    @Override
    public void startTransaction() {
        // A call that arrives while super.startTransaction is still running on this model returns
        // immediately instead of starting a second time.
        if (alreadyInStart_) {
            return;
        }

        alreadyInStart_ = true;
        super.startTransaction();
        alreadyInStart_ = false;
    }

    @Override
    public void rollbackChanges() {
        // Returns early when the inherited state says the changes were already rolled back, so a
        // repeated rollback does nothing.
        if (isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();
    }

    @Override
    public void commitTransaction() {

        // Guard against indirect recursion.
        if (alreadyInCommit_) {
            return;
        }

        // Set before delegating and cleared afterward, so any commitTransaction call that comes
        // back to this model during super.commitTransaction returns early.
        alreadyInCommit_ = true;
        super.commitTransaction();
        alreadyInCommit_ = false;
    }

    /**
     * Custom deserialization hook: defaultReadObject restores the non-transient state, and the
     * transient event helpers, which field initializers do not restore during deserialization, are
     * built again here.
     */
    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
        argStream.defaultReadObject();
        events_ = new ModelEventor(this);

        eventCascade_ = new CascadingHandler(this);

    }

}
