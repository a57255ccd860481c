/*
 * Keeps one carton record whose fields live in a SAPCartonDAO and adds change events on top of
 * them. Each public setter calls its _noev twin, which writes to the DAO only when the new value
 * differs from the stored one (null-aware), and the setter posts an event through events_ only
 * when that write happened. The extension model and parent document are held on the model itself,
 * and the extension is also reachable through getValue/setValue by field id. Transaction start and
 * commit ignore reentrant calls, and deserialization rebuilds the transient event helpers.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.ISAPCarton;
import cna.xst.dao.inv.ISAPInventoryDocument;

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

public class SAPCartonModel extends AbstractDataModelImpl
    implements ISAPCarton {
  
  /**
   * Reentry guards for startTransaction and commitTransaction; transient, so a deserialized
   * instance starts with both false.
   */
  private transient boolean alreadyInStart_ = false;
  private transient boolean alreadyInCommit_ = false;

  private static final long serialVersionUID = 1915753313L;
  /**
   * Transient because the eventor is not serialized; readObject recreates it, since a null events_
   * would make any value-changing setter throw NullPointerException.
   */
  private transient Eventor events_ = new ModelEventor(this);
  
  @Inject
  private transient EventManager eventManager_;
  private transient EventManager staticEventManager_ = EventManager.getInstance();
  
  /**
   * Held on the model, not in the DAO, so it is not part of the DAO's field values.
   */
  private ISAPInventoryDocument parentDocument_;

  private IDataModel myExtension_;

  @Override
  public String toString() {
    return super.toString() + " Id: " + this.getObjectId();
  }

  /**
   * getDAO_ casts daoImpl_ to SAPCartonDAO, so every field accessor below depends on this DAO type
   * being installed.
   */
  public void initDAO() {
    setDAO(new SAPCartonDAO());
  }

  private SAPCartonDAO getDAO_() {
    return (SAPCartonDAO) daoImpl_;
  }

  public String getDocumentId() {
    return getDAO_().getDocumentId();
  }

  /**
   * Posts SET_DOCUMENTID with the new value only on a real change, so setting the same value twice
   * yields one event; callers that need a silent change call the _noev method directly.
   */
  public void setDocumentId(String argDocumentId) {
    if (setDocumentId_noev(argDocumentId)) {
      events_.post(SET_DOCUMENTID, argDocumentId);
    }
  }

  /**
   * Returns true only if it wrote: stored null and arg "D1" writes; stored "D1" and arg "D1" does
   * nothing; stored "D1" and arg null writes null, because "D1".equals(null) is false; both null
   * does nothing.
   */
  public boolean setDocumentId_noev(String argDocumentId) {
    boolean ev_postable = false;
    if ((getDAO_().getDocumentId() == null && argDocumentId != null)
        || (getDAO_().getDocumentId() != null && !getDAO_().getDocumentId().equals(argDocumentId))) {
      getDAO_().setDocumentId(argDocumentId);
      ev_postable = true;
    }

    return ev_postable;
  }

  public String getDocumentTypeCode() {
    return getDAO_().getDocumentTypeCode();
  }

  public void setDocumentTypeCode(String argDocumentTypeCode) {
    if (setDocumentTypeCode_noev(argDocumentTypeCode)) {
      events_.post(SET_DOCUMENTTYPECODE, argDocumentTypeCode);
    }
  }

  public boolean setDocumentTypeCode_noev(String argDocumentTypeCode) {
    boolean ev_postable = false;
    if ((getDAO_().getDocumentTypeCode() == null && argDocumentTypeCode != null)
        || (getDAO_().getDocumentTypeCode() != null && !getDAO_().getDocumentTypeCode()
            .equals(argDocumentTypeCode))) {
      getDAO_().setDocumentTypeCode(argDocumentTypeCode);
      ev_postable = true;
    }

    return ev_postable;
  }

  public String getCartonId() {
    return getDAO_().getCartonId();
  }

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

  /**
   * The DAO keeps the id as a nullable Long; an unset id is reported as 0L, so callers cannot tell
   * unset from 0.
   */
  public long getOrganizationId() {
    if (getDAO_().getOrganizationId() != null) {
      return getDAO_().getOrganizationId().longValue();
    }
    return 0L;
  }

  public void setOrganizationId(long argOrganizationId) {
    if (setOrganizationId_noev(argOrganizationId)) {
      // The event payload is the boxed Long, not the primitive.
      events_.post(SET_ORGANIZATIONID, new Long(argOrganizationId));
    }
  }

  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    // A freshly boxed Long is never null, so the first branch is taken exactly when nothing is
    // stored; e.g. stored null and arg 0 writes 0L and returns true, even though the getter
    // already reported 0.
    if ((getDAO_().getOrganizationId() == null && new Long(argOrganizationId) != null)
        || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId()
            .equals(new Long(argOrganizationId)))) {
      getDAO_().setOrganizationId(new Long(argOrganizationId));
      ev_postable = true;
    }

    return ev_postable;
  }

  public String getRetailLocationId() {
    return getDAO_().getRetailLocationId();
  }

  public void setRetailLocationId(String argRetailLocationId) {
    if (setRetailLocationId_noev(argRetailLocationId)) {
      events_.post(SET_RETAILLOCATIONID, argRetailLocationId);
    }
  }

  public boolean setRetailLocationId_noev(String argRetailLocationId) {
    boolean ev_postable = false;
    if ((getDAO_().getRetailLocationId() == null && argRetailLocationId != null)
        || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId()
            .equals(argRetailLocationId))) {
      getDAO_().setRetailLocationId(argRetailLocationId);
      ev_postable = true;
    }

    return ev_postable;
  }

  public Date getCreateDate() {
    return getDAO_().getCreateDate();
  }

  public void setCreateDate(Date argCreateDate) {
    if (setCreateDate_noev(argCreateDate)) {
      events_.post(SET_CREATEDATE, argCreateDate);
    }
  }

  /**
   * Compared with Date.equals, i.e. by millisecond instant, so a different Date object for the
   * same instant posts no event.
   */
  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    if ((getDAO_().getCreateDate() == null && argCreateDate != null)
        || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
      getDAO_().setCreateDate(argCreateDate);
      ev_postable = true;
    }

    return ev_postable;
  }

  public String getCreateUserId() {
    return getDAO_().getCreateUserId();
  }

  public void setCreateUserId(String argCreateUserId) {
    if (setCreateUserId_noev(argCreateUserId)) {
      events_.post(SET_CREATEUSERID, argCreateUserId);
    }
  }

  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getCreateUserId() == null && argCreateUserId != null)
        || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId()
            .equals(argCreateUserId))) {
      getDAO_().setCreateUserId(argCreateUserId);
      ev_postable = true;
    }

    return ev_postable;
  }

  public Date getUpdateDate() {
    return getDAO_().getUpdateDate();
  }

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

  public String getUpdateUserId() {
    return getDAO_().getUpdateUserId();
  }

  public void setUpdateUserId(String argUpdateUserId) {
    if (setUpdateUserId_noev(argUpdateUserId)) {
      events_.post(SET_UPDATEUSERID, argUpdateUserId);
    }
  }

  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null)
        || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId()
            .equals(argUpdateUserId))) {
      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable = true;
    }

    return ev_postable;
  }

  public String getCartonStatusCode() {
    return getDAO_().getCartonStatusCode();
  }

  public void setCartonStatusCode(String argCartonStatusCode) {
    if (setCartonStatusCode_noev(argCartonStatusCode)) {
      events_.post(SET_CARTONSTATUSCODE, argCartonStatusCode);
    }
  }

  public boolean setCartonStatusCode_noev(String argCartonStatusCode) {
    boolean ev_postable = false;
    if ((getDAO_().getCartonStatusCode() == null && argCartonStatusCode != null)
        || (getDAO_().getCartonStatusCode() != null && !getDAO_().getCartonStatusCode()
            .equals(argCartonStatusCode))) {
      getDAO_().setCartonStatusCode(argCartonStatusCode);
      ev_postable = true;
    }

    return ev_postable;
  }

  public String getControlNumber() {
    return getDAO_().getControlNumber();
  }

  public void setControlNumber(String argControlNumber) {
    if (setControlNumber_noev(argControlNumber)) {
      events_.post(SET_CONTROLNUMBER, argControlNumber);
    }
  }

  public boolean setControlNumber_noev(String argControlNumber) {
    boolean ev_postable = false;
    if ((getDAO_().getControlNumber() == null && argControlNumber != null)
        || (getDAO_().getControlNumber() != null && !getDAO_().getControlNumber()
            .equals(argControlNumber))) {
      getDAO_().setControlNumber(argControlNumber);
      ev_postable = true;
    }

    return ev_postable;
  }

  public String getRecordCreationType() {
    return getDAO_().getRecordCreationType();
  }

  public void setRecordCreationType(String argRecordCreationType) {
    if (setRecordCreationType_noev(argRecordCreationType)) {
      events_.post(SET_RECORDCREATIONTYPE, argRecordCreationType);
    }
  }

  public boolean setRecordCreationType_noev(String argRecordCreationType) {
    boolean ev_postable = false;
    if ((getDAO_().getRecordCreationType() == null && argRecordCreationType != null)
        || (getDAO_().getRecordCreationType() != null && !getDAO_().getRecordCreationType()
            .equals(argRecordCreationType))) {
      getDAO_().setRecordCreationType(argRecordCreationType);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * The extension lives outside the DAO, and setting it posts no event.
   */
  public IDataModel getSAPCartonExt() {
    return this.myExtension_;
  }

  public void setSAPCartonExt(IDataModel argExt) {
    this.myExtension_ = argExt;
  }

  public void setParentDocument(ISAPInventoryDocument argParentDocument) {
    this.parentDocument_ = argParentDocument;
  }

  public ISAPInventoryDocument getParentDocument() {
    return this.parentDocument_;
  }

  /**
   * Transient like events_ and likewise rebuilt in readObject.
   */
  private transient EventHandler eventCascade_ = new CascadingHandler(this);

  /**
   * The extension field id is intercepted here because the extension is not a DAO field; every
   * other id is resolved by the superclass.
   */
  public Object getValue(String argFieldId) {
    if ("SAPCartonExtension".equals(argFieldId)) {
      return this.myExtension_;
    }
    return super.getValue(argFieldId);
  }

  public void setValue(String argFieldId, Object argValue) {
    if ("SAPCartonExtension".equals(argFieldId)) {
      // The value is cast to IDataModel, so a non-model value throws ClassCastException; null is
      // accepted and clears the extension.
      this.myExtension_ = ((IDataModel) argValue);
    } else {
      super.setValue(argFieldId, argValue);
    }
  }

  /**
   * A call arriving while super.startTransaction is still running, e.g. through cascaded events,
   * returns at once instead of starting again.
   */
  public void startTransaction() {
    if (this.alreadyInStart_) {
      return;
    }
    this.alreadyInStart_ = true;
    super.startTransaction();
    this.alreadyInStart_ = false;
  }

  /**
   * Skips the superclass rollback when the superclass already reports this model as rolled back,
   * so repeated rollback requests do the work once.
   */
  public void rollbackChanges() {
    if (isAlreadyRolledBack()) {
      return;
    }
    super.rollbackChanges();
  }

  /**
   * Same reentry guard as startTransaction, using its own flag so a commit nested inside a start
   * is not blocked.
   */
  public void commitTransaction() {
    if (this.alreadyInCommit_) {
      return;
    }
    this.alreadyInCommit_ = true;
    super.commitTransaction();
    this.alreadyInCommit_ = false;
  }

  /**
   * defaultReadObject restores the non-transient fields (parent document, extension); the
   * transient event helpers are then rebuilt because deserialization leaves them null.
   */
  private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
    argStream.defaultReadObject();

    this.events_ = new ModelEventor(this);

    this.eventCascade_ = new CascadingHandler(this);
  }
}
