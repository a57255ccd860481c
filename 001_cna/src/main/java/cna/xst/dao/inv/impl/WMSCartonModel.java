/*
 * Presents one carton row of a WMS inventory document as a data model whose column values live in
 * a WMSCartonDAO that initDAO installs, so every property accessor reads or writes through
 * daoImpl_. Each public setter delegates to its _noev twin, which writes the DAO only when the
 * value really changes, and posts a change event through events_ only when that twin returns true.
 * The model also keeps a reference to its parent inventory document and an optional extension
 * model, which getValue and setValue expose under a pseudo field id. Transient helpers are rebuilt
 * after deserialization, and start and commit ignore calls made while they are already running.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.IWMSCarton;
import cna.xst.dao.inv.IWMSInventoryDocument;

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

public class WMSCartonModel extends AbstractDataModelImpl implements IWMSCarton {
   private static final long      serialVersionUID = 1082301340L;

   /**
    * Transient, so readObject creates a new eventor after deserialization; without that the
    * setters would throw on a null eventor.
    */
   private transient Eventor              events_          =                                                             new ModelEventor(this);
   @Inject
   private transient EventManager         eventManager_;
   private transient EventManager         staticEventManager_;
   private IWMSInventoryDocument          parentDocument_;
   /**
    * Reentry guards for startTransaction and commitTransaction; both are true only while the
    * superclass call is in progress.
    */
   private transient boolean              alreadyInStart_  = false;
   private transient boolean              alreadyInCommit_ = false;
   /**
    * Not transient, so the extension model is serialized along with this carton.
    */
   private IDataModel                     myExtension_;

   /**
    * Appends the object id to the superclass text so log lines can tell cartons apart.
    */
   public String toString() {
      return super.toString() + " Id: " + this.getObjectId();
   }

   public void initDAO() {
      this.setDAO(new WMSCartonDAO());
   }

   /**
    * Casts whatever DAO is installed; a DAO of another type gives a ClassCastException, and
    * calling any accessor before initDAO or setDAO fails.
    */
   private WMSCartonDAO getDAO_() {
      return (WMSCartonDAO)this.daoImpl_;
   }

   public String getDocumentId() {
      return this.getDAO_().getDocumentId();
   }

   public void setDocumentId(String argDocumentId) {
      if (this.setDocumentId_noev(argDocumentId)) {
         this.events_.post(IWMSCarton.SET_DOCUMENTID, argDocumentId);
      }

   }

   /**
    * Returns true only when the stored value was changed, which is what tells setDocumentId to
    * post an event.
    */
   public boolean setDocumentId_noev(String argDocumentId) {
      boolean ev_postable = false;
      // The empty branch is the "no change" case: both values null, or the stored value equals the
      // argument. Tracing: stored "A", argument "A" leaves it alone and returns false; stored
      // null, argument "B" writes "B"; stored "A", argument null writes null, because
      // "A".equals(null) is false.
      if ((this.getDAO_().getDocumentId() != null || argDocumentId == null) && (this.getDAO_().getDocumentId() == null || this.getDAO_().getDocumentId().equals(argDocumentId))) {
         ;
      } else {
         this.getDAO_().setDocumentId(argDocumentId);
         ev_postable = true;
      }

      return ev_postable;
   }

   public String getDocumentTypeCode() {
      return this.getDAO_().getDocumentTypeCode();
   }

   public void setDocumentTypeCode(String argDocumentTypeCode) {
      if (this.setDocumentTypeCode_noev(argDocumentTypeCode)) {
         this.events_.post(IWMSCarton.SET_DOCUMENTTYPECODE, argDocumentTypeCode);
      }

   }

   public boolean setDocumentTypeCode_noev(String argDocumentTypeCode) {
      boolean ev_postable = false;
      if ((this.getDAO_().getDocumentTypeCode() != null || argDocumentTypeCode == null) && (this.getDAO_().getDocumentTypeCode() == null || this.getDAO_().getDocumentTypeCode().equals(argDocumentTypeCode))) {
         ;
      } else {
         this.getDAO_().setDocumentTypeCode(argDocumentTypeCode);
         ev_postable = true;
      }

      return ev_postable;
   }

   public String getCartonId() {
      return this.getDAO_().getCartonId();
   }

   public void setCartonId(String argCartonId) {
      if (this.setCartonId_noev(argCartonId)) {
         this.events_.post(IWMSCarton.SET_CARTONID, argCartonId);
      }

   }

   public boolean setCartonId_noev(String argCartonId) {
      boolean ev_postable = false;
      if ((this.getDAO_().getCartonId() != null || argCartonId == null) && (this.getDAO_().getCartonId() == null || this.getDAO_().getCartonId().equals(argCartonId))) {
         ;
      } else {
         this.getDAO_().setCartonId(argCartonId);
         ev_postable = true;
      }

      return ev_postable;
   }

   public long getOrganizationId() {
      // A null stored id reads as 0, so callers cannot tell an unset id from a zero id.
      return this.getDAO_().getOrganizationId() != null ? (Long)this.getDAO_().getOrganizationId() : 0L;
   }

   public void setOrganizationId(long argOrganizationId) {
      if (this.setOrganizationId_noev(argOrganizationId)) {
         // The event carries the boxed Long, not the primitive.
         this.events_.post(IWMSCarton.SET_ORGANIZATIONID, new Long(argOrganizationId));
      }

   }

   public boolean setOrganizationId_noev(long argOrganizationId) {
      boolean ev_postable = false;
      // A freshly boxed Long is never null, so the first clause reduces to "stored id is not
      // null". With a null stored id, any argument, even 0, is written and posted, although
      // getOrganizationId already returned 0.
      if ((this.getDAO_().getOrganizationId() != null || new Long(argOrganizationId) == null) && (this.getDAO_().getOrganizationId() == null || this.getDAO_().getOrganizationId().equals(new Long(argOrganizationId)))) {
         ;
      } else {
         this.getDAO_().setOrganizationId(new Long(argOrganizationId));
         ev_postable = true;
      }

      return ev_postable;
   }

   public String getRetailLocationId() {
      return this.getDAO_().getRetailLocationId();
   }

   public void setRetailLocationId(String argRetailLocationId) {
      if (this.setRetailLocationId_noev(argRetailLocationId)) {
         this.events_.post(IWMSCarton.SET_RETAILLOCATIONID, argRetailLocationId);
      }

   }

   public boolean setRetailLocationId_noev(String argRetailLocationId) {
      boolean ev_postable = false;
      if ((this.getDAO_().getRetailLocationId() != null || argRetailLocationId == null) && (this.getDAO_().getRetailLocationId() == null || this.getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
         ;
      } else {
         this.getDAO_().setRetailLocationId(argRetailLocationId);
         ev_postable = true;
      }

      return ev_postable;
   }

   public Date getCreateDate() {
      return this.getDAO_().getCreateDate();
   }

   public void setCreateDate(Date argCreateDate) {
      if (this.setCreateDate_noev(argCreateDate)) {
         this.events_.post(IWMSCarton.SET_CREATEDATE, argCreateDate);
      }

   }

   public boolean setCreateDate_noev(Date argCreateDate) {
      boolean ev_postable = false;
      // Date.equals compares millisecond times, so two distinct Date objects for the same instant
      // count as no change and post nothing.
      if ((this.getDAO_().getCreateDate() != null || argCreateDate == null) && (this.getDAO_().getCreateDate() == null || this.getDAO_().getCreateDate().equals(argCreateDate))) {
         ;
      } else {
         this.getDAO_().setCreateDate(argCreateDate);
         ev_postable = true;
      }

      return ev_postable;
   }

   public String getCreateUserId() {
      return this.getDAO_().getCreateUserId();
   }

   public void setCreateUserId(String argCreateUserId) {
      if (this.setCreateUserId_noev(argCreateUserId)) {
         this.events_.post(IWMSCarton.SET_CREATEUSERID, argCreateUserId);
      }

   }

   public boolean setCreateUserId_noev(String argCreateUserId) {
      boolean ev_postable = false;
      if ((this.getDAO_().getCreateUserId() != null || argCreateUserId == null) && (this.getDAO_().getCreateUserId() == null || this.getDAO_().getCreateUserId().equals(argCreateUserId))) {
         ;
      } else {
         this.getDAO_().setCreateUserId(argCreateUserId);
         ev_postable = true;
      }

      return ev_postable;
   }

   public Date getUpdateDate() {
      return this.getDAO_().getUpdateDate();
   }

   public void setUpdateDate(Date argUpdateDate) {
      if (this.setUpdateDate_noev(argUpdateDate)) {
         this.events_.post(IWMSCarton.SET_UPDATEDATE, argUpdateDate);
      }

   }

   public boolean setUpdateDate_noev(Date argUpdateDate) {
      boolean ev_postable = false;
      if ((this.getDAO_().getUpdateDate() != null || argUpdateDate == null) && (this.getDAO_().getUpdateDate() == null || this.getDAO_().getUpdateDate().equals(argUpdateDate))) {
         ;
      } else {
         this.getDAO_().setUpdateDate(argUpdateDate);
         ev_postable = true;
      }

      return ev_postable;
   }

   public String getUpdateUserId() {
      return this.getDAO_().getUpdateUserId();
   }

   public void setUpdateUserId(String argUpdateUserId) {
      if (this.setUpdateUserId_noev(argUpdateUserId)) {
         this.events_.post(IWMSCarton.SET_UPDATEUSERID, argUpdateUserId);
      }

   }

   public boolean setUpdateUserId_noev(String argUpdateUserId) {
      boolean ev_postable = false;
      if ((this.getDAO_().getUpdateUserId() != null || argUpdateUserId == null) && (this.getDAO_().getUpdateUserId() == null || this.getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
         ;
      } else {
         this.getDAO_().setUpdateUserId(argUpdateUserId);
         ev_postable = true;
      }

      return ev_postable;
   }

   public String getCartonStatusCode() {
      return this.getDAO_().getCartonStatusCode();
   }

   public void setCartonStatusCode(String argCartonStatusCode) {
      if (this.setCartonStatusCode_noev(argCartonStatusCode)) {
         this.events_.post(IWMSCarton.SET_CARTONSTATUSCODE, argCartonStatusCode);
      }

   }

   public boolean setCartonStatusCode_noev(String argCartonStatusCode) {
      boolean ev_postable = false;
      if ((this.getDAO_().getCartonStatusCode() != null || argCartonStatusCode == null) && (this.getDAO_().getCartonStatusCode() == null || this.getDAO_().getCartonStatusCode().equals(argCartonStatusCode))) {
         ;
      } else {
         this.getDAO_().setCartonStatusCode(argCartonStatusCode);
         ev_postable = true;
      }

      return ev_postable;
   }

   public String getControlNumber() {
      return this.getDAO_().getControlNumber();
   }

   public void setControlNumber(String argControlNumber) {
      if (this.setControlNumber_noev(argControlNumber)) {
         this.events_.post(IWMSCarton.SET_CONTROLNUMBER, argControlNumber);
      }

   }

   public boolean setControlNumber_noev(String argControlNumber) {
      boolean ev_postable = false;
      if ((this.getDAO_().getControlNumber() != null || argControlNumber == null) && (this.getDAO_().getControlNumber() == null || this.getDAO_().getControlNumber().equals(argControlNumber))) {
         ;
      } else {
         this.getDAO_().setControlNumber(argControlNumber);
         ev_postable = true;
      }

      return ev_postable;
   }

   public String getRecordCreationType() {
      return this.getDAO_().getRecordCreationType();
   }

   public void setRecordCreationType(String argRecordCreationType) {
      if (this.setRecordCreationType_noev(argRecordCreationType)) {
         this.events_.post(IWMSCarton.SET_RECORDCREATIONTYPE, argRecordCreationType);
      }

   }

   public boolean setRecordCreationType_noev(String argRecordCreationType) {
      boolean ev_postable = false;
      if ((this.getDAO_().getRecordCreationType() != null || argRecordCreationType == null) && (this.getDAO_().getRecordCreationType() == null || this.getDAO_().getRecordCreationType().equals(argRecordCreationType))) {
         ;
      } else {
         this.getDAO_().setRecordCreationType(argRecordCreationType);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * The extension is held on the model itself, not in the DAO.
    */
   public IDataModel getWMSCartonExt() {
      return this.myExtension_;
   }

   /**
    * Unlike the column setters, this assignment posts no event.
    */
   public void setWMSCartonExt(IDataModel argExt) {
      this.myExtension_ = argExt;
   }

   public void setParentDocument(IWMSInventoryDocument argParentDocument) {
      this.parentDocument_ = argParentDocument;
   }

   public IWMSInventoryDocument getParentDocument() {
      return this.parentDocument_;
   }

   /**
    * Created in the constructor and again in readObject, because transient fields come back null
    * after deserialization.
    */
   private transient EventHandler eventCascade_;

   public Object getValue(String argFieldId) {
      // The id "WMSCartonExtension" is served from myExtension_; every other id goes to the
      // superclass lookup.
      return "WMSCartonExtension".equals(argFieldId) ? this.myExtension_ : super.getValue(argFieldId);
   }

   public void setValue(String argFieldId, Object argValue) {
      if ("WMSCartonExtension".equals(argFieldId)) {
         // The value must be an IDataModel or the cast throws ClassCastException.
         this.myExtension_ = (IDataModel)argValue;
      } else {
         super.setValue(argFieldId, argValue);
      }

   }

   public void startTransaction() {
      // A call made while super.startTransaction is still running returns without doing anything,
      // so the superclass start runs at most once at a time for this model.
      if (!this.alreadyInStart_) {
         this.alreadyInStart_ = true;
         super.startTransaction();
         this.alreadyInStart_ = false;
      }
   }

   public void rollbackChanges() {
      // Skips the superclass rollback when isAlreadyRolledBack reports that this model has already
      // been rolled back.
      if (!this.isAlreadyRolledBack()) {
         super.rollbackChanges();
      }
   }

   public void commitTransaction() {
      // Same guard as startTransaction: a nested commit request during the superclass commit is
      // ignored.
      if (!this.alreadyInCommit_) {
         this.alreadyInCommit_ = true;
         super.commitTransaction();
         this.alreadyInCommit_ = false;
      }
   }

   private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
      // Restores the non-transient fields first, including parentDocument_ and myExtension_,
      // before the transient helpers are rebuilt.
      argStream.defaultReadObject();
      this.events_ = new ModelEventor(this);
      // eventManager_ and staticEventManager_ are not restored here and stay null after
      // deserialization.
      this.eventCascade_ = new CascadingHandler(this);
   }

   public WMSCartonModel() {
      // staticEventManager_ takes the shared EventManager instance at construction; no other
      // method here reads it.
      this.staticEventManager_ = EventManager.getInstance();
      this.eventCascade_ = new CascadingHandler(this);
   }
}
