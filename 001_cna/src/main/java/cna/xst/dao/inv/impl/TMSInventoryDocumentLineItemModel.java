/*
 * Holds one inventory document line item as an event-posting model over a
 * TMSInventoryDocumentLineItemDAO, which stores the property values. Each getter reads the DAO,
 * and each public setter first calls its _noev twin. The twin writes the DAO only when the new
 * value differs from the stored one and returns whether it wrote. Only on a real change does the
 * public setter post its SET_ constant with the new value through events_. initDAO must run before
 * any property access, because every accessor goes through getDAO_. The parent document and an
 * extension model live in fields of this class rather than in the DAO.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.ITMSInventoryDocument;
import cna.xst.dao.inv.ITMSInventoryDocumentLineItem;

import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.event.EventHandler;
import dtv.event.EventManager;
import dtv.event.Eventor;
import dtv.event.handler.CascadingHandler;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;

import javax.inject.Inject;

/**
 * Implements ITMSInventoryDocumentLineItem on top of AbstractDataModelImpl. The superclass
 * supplies daoImpl_, getObjectId, getValue/setValue and the transaction calls that this class
 * wraps.
 */
public class TMSInventoryDocumentLineItemModel extends AbstractDataModelImpl
      implements ITMSInventoryDocumentLineItem {

   /**
    * Kept fixed so serialized instances of this class can still be read after recompiling;
    * changing it makes existing streams fail with InvalidClassException.
    */
   private static final long serialVersionUID = 39148804;

   /**
    * Posts the property-change events from every public setter. It is transient, so Java
    * deserialization leaves it null, skipping this initializer, and readObject has to build a new
    * one.
    */
   private transient Eventor events_ = new ModelEventor(this);

   /**
    * Filled by dependency injection rather than by a constructor. It is transient and not restored
    * by readObject.
    */
   @Inject
   private transient EventManager eventManager_;
   /**
    * Taken from the process-wide EventManager at construction. Like the injected manager, it is
    * transient and not rebuilt after deserialization.
    */
   private transient EventManager staticEventManager_ = EventManager.getInstance();

   /**
    * Back reference to the owning document, held here and not in the DAO. It is not transient, so
    * serializing a line also serializes the document it points to.
    */
   private ITMSInventoryDocument parentDocument_;

   /**
    * Set while super.startTransaction runs, so a nested call back into startTransaction on this
    * same model returns at once instead of recursing.
    */
   private transient boolean alreadyInStart_ = false;

   /**
    * Plays the same re-entry role for commitTransaction that alreadyInStart_ plays for
    * startTransaction.
    */
   private transient boolean alreadyInCommit_ = false;

   /**
    * Optional extension model reached through the Ext accessors or through the field id
    * "TMSInventoryDocumentLineItemExtension" in getValue/setValue. Setting it posts no event.
    */
   private IDataModel myExtension_;

   @Override
   public String toString() {
      // Appends the object id from the superclass to the default description, so log lines can
      // tell line items apart.
      return new StringBuilder().append(super.toString()).append(" Id: ").append(getObjectId())
            .toString();
   }

   public void initDAO() {
      // Installs a new DAO of the concrete type that getDAO_ casts to. Call it before any getter
      // or setter, because they all dereference getDAO_().
      setDAO(new TMSInventoryDocumentLineItemDAO());
   }

   private TMSInventoryDocumentLineItemDAO getDAO_() {
      // Narrows the superclass's generic DAO reference. A DAO of another type raises
      // ClassCastException here. A null daoImpl_ casts to null, and the calling accessor then
      // throws NullPointerException.
      return (TMSInventoryDocumentLineItemDAO) daoImpl_;
   }

   @Override
   public String getDocumentId() {
      return getDAO_().getDocumentId();
   }

   @Override
   public void setDocumentId(String argDocumentId) {
      // Posts only when the _noev call reports a change. Setting the same document id twice
      // therefore produces a single SET_DOCUMENTID event.
      if (setDocumentId_noev(argDocumentId)) {
         events_.post(SET_DOCUMENTID, argDocumentId);
      }
   }

   public boolean setDocumentId_noev(String argDocumentId) {
      boolean ev_postable = false;
      // Null-aware inequality test: null to "A" is a change, "A" to null is a change because
      // "A".equals(null) is false, "A" to "A" is not, and null to null is not. The same test shape
      // is repeated in every _noev method below.
      if ((getDAO_().getDocumentId() == null && argDocumentId != null)
            || (getDAO_().getDocumentId() != null
                  && !getDAO_().getDocumentId().equals(argDocumentId))) {
         // The DAO is written only inside this branch, so the DAO's own setter never sees a no-op
         // assignment from here.
         getDAO_().setDocumentId(argDocumentId);
         ev_postable = true;
      }
      // Callers outside this class can use the _noev setters to change a value without firing an
      // event, and then decide from this result whether anything changed.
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
      // A changed type code, e.g. from null to any non-null string, is written and reported. The
      // same code compared with equals is left alone.
      if ((getDAO_().getDocumentTypeCode() == null && argDocumentTypeCode != null)
            || (getDAO_().getDocumentTypeCode() != null
                  && !getDAO_().getDocumentTypeCode().equals(argDocumentTypeCode))) {
         getDAO_().setDocumentTypeCode(argDocumentTypeCode);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public int getInventoryDocumentLineNumber() {
      // The DAO holds a boxed Integer that may be null. Unboxing it directly would throw, so a
      // null stored line number is reported as 0.
      if (getDAO_().getInventoryDocumentLineNumber() != null) {
         return getDAO_().getInventoryDocumentLineNumber();
      }
      return 0;
   }

   @Override
   public void setInventoryDocumentLineNumber(int argInventoryDocumentLineNumber) {
      if (setInventoryDocumentLineNumber_noev(argInventoryDocumentLineNumber)) {
         // The primitive is boxed so the event carries an Object, as with the String properties.
         events_.post(SET_INVENTORYDOCUMENTLINENUMBER, new Integer(argInventoryDocumentLineNumber));
      }
   }

   public boolean setInventoryDocumentLineNumber_noev(int argInventoryDocumentLineNumber) {
      boolean ev_postable = false;
      // The boxed argument is never null, so a null stored value always counts as a change.
      // Example: with nothing stored, getInventoryDocumentLineNumber() returns 0. Calling
      // setInventoryDocumentLineNumber(0) still writes Integer 0 to the DAO and posts an event,
      // and a second call with 0 then posts nothing.
      if ((getDAO_().getInventoryDocumentLineNumber() == null
            && new Integer(argInventoryDocumentLineNumber) != null)
            || (getDAO_().getInventoryDocumentLineNumber() != null && !getDAO_()
                  .getInventoryDocumentLineNumber().equals(new Integer(argInventoryDocumentLineNumber)))) {
         getDAO_().setInventoryDocumentLineNumber(new Integer(argInventoryDocumentLineNumber));
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public long getOrganizationId() {
      // Same null-to-zero rule as the line number: a missing organization id reads as 0L rather
      // than throwing on unboxing.
      if (getDAO_().getOrganizationId() != null) {
         return getDAO_().getOrganizationId();
      }
      return 0l;
   }

   @Override
   public void setOrganizationId(long argOrganizationId) {
      if (setOrganizationId_noev(argOrganizationId)) {
         events_.post(SET_ORGANIZATIONID, new Long(argOrganizationId));
      }
   }

   public boolean setOrganizationId_noev(long argOrganizationId) {
      boolean ev_postable = false;
      // Compares boxed Long values with equals, so 5L against a stored Long 5 is no change. As
      // with the int properties, a null stored id counts as a change for any argument, including
      // 0.
      if ((getDAO_().getOrganizationId() == null && new Long(argOrganizationId) != null)
            || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId()
                  .equals(new Long(argOrganizationId)))) {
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
      // Retail location id here is a String, compared with String.equals, so "01" and "1" are
      // different values and switching between them posts SET_RETAILLOCATIONID.
      if ((getDAO_().getRetailLocationId() == null && argRetailLocationId != null)
            || (getDAO_().getRetailLocationId() != null
                  && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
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
      // Date.equals compares the millisecond instants, so passing a new Date object for the same
      // instant is not a change and posts nothing, while a value one millisecond later is.
      if ((getDAO_().getCreateDate() == null && argCreateDate != null)
            || (getDAO_().getCreateDate() != null
                  && !getDAO_().getCreateDate().equals(argCreateDate))) {
         // The caller's Date object itself is handed to the DAO, so later mutations of that object
         // by the caller are not routed through this setter and post no event.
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
      // Plain String comparison: the check is case-sensitive, so "abc" replacing "ABC" counts as a
      // change.
      if ((getDAO_().getCreateUserId() == null && argCreateUserId != null)
            || (getDAO_().getCreateUserId() != null
                  && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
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
      // Same instant-based Date comparison as setCreateDate_noev applies to the update timestamp.
      if ((getDAO_().getUpdateDate() == null && argUpdateDate != null)
            || (getDAO_().getUpdateDate() != null
                  && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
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
            || (getDAO_().getUpdateUserId() != null
                  && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
         getDAO_().setUpdateUserId(argUpdateUserId);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public String getInventoryItemId() {
      return getDAO_().getInventoryItemId();
   }

   @Override
   public void setInventoryItemId(String argInventoryItemId) {
      if (setInventoryItemId_noev(argInventoryItemId)) {
         events_.post(SET_INVENTORYITEMID, argInventoryItemId);
      }
   }

   public boolean setInventoryItemId_noev(String argInventoryItemId) {
      boolean ev_postable = false;
      // Item id comparison is exact String equality; surrounding spaces make a value different and
      // trigger an event.
      if ((getDAO_().getInventoryItemId() == null && argInventoryItemId != null)
            || (getDAO_().getInventoryItemId() != null
                  && !getDAO_().getInventoryItemId().equals(argInventoryItemId))) {
         getDAO_().setInventoryItemId(argInventoryItemId);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public Date getLineItemBusinessDate() {
      return getDAO_().getLineItemBusinessDate();
   }

   @Override
   public void setLineItemBusinessDate(Date argLineItemBusinessDate) {
      if (setLineItemBusinessDate_noev(argLineItemBusinessDate)) {
         events_.post(SET_LINEITEMBUSINESSDATE, argLineItemBusinessDate);
      }
   }

   public boolean setLineItemBusinessDate_noev(Date argLineItemBusinessDate) {
      boolean ev_postable = false;
      // Line item business date follows the Date rule: equal instants are ignored, any other
      // difference is written and reported.
      if ((getDAO_().getLineItemBusinessDate() == null && argLineItemBusinessDate != null)
            || (getDAO_().getLineItemBusinessDate() != null
                  && !getDAO_().getLineItemBusinessDate().equals(argLineItemBusinessDate))) {
         getDAO_().setLineItemBusinessDate(argLineItemBusinessDate);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public long getLineItemRetailLocationId() {
      // A null line item retail location id reads as 0L. Callers cannot tell "unset" from 0
      // through this getter.
      if (getDAO_().getLineItemRetailLocationId() != null) {
         return getDAO_().getLineItemRetailLocationId();
      }
      return 0l;
   }

   @Override
   public void setLineItemRetailLocationId(long argLineItemRetailLocationId) {
      if (setLineItemRetailLocationId_noev(argLineItemRetailLocationId)) {
         events_.post(SET_LINEITEMRETAILLOCATIONID, new Long(argLineItemRetailLocationId));
      }
   }

   public boolean setLineItemRetailLocationId_noev(long argLineItemRetailLocationId) {
      boolean ev_postable = false;
      // With nothing stored, any long, including 0, is written and reported. After that, only a
      // different value changes the DAO.
      if ((getDAO_().getLineItemRetailLocationId() == null && new Long(argLineItemRetailLocationId) != null)
            || (getDAO_().getLineItemRetailLocationId() != null && !getDAO_()
                  .getLineItemRetailLocationId().equals(new Long(argLineItemRetailLocationId)))) {
         getDAO_().setLineItemRetailLocationId(new Long(argLineItemRetailLocationId));
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public int getLineItemRetailTransactionLineItemSequence() {
      // Returns 0 when the transaction line sequence is absent in the DAO, matching the other
      // primitive getters.
      if (getDAO_().getLineItemRetailTransactionLineItemSequence() != null) {
         return getDAO_().getLineItemRetailTransactionLineItemSequence();
      }
      return 0;
   }

   @Override
   public void setLineItemRetailTransactionLineItemSequence(int argLineItemRetailTransactionLineItemSequence) {
      if (setLineItemRetailTransactionLineItemSequence_noev(argLineItemRetailTransactionLineItemSequence)) {
         // The boxed int becomes the event payload, mirroring the value stored in the DAO.
         events_.post(SET_LINEITEMRETAILTRANSACTIONLINEITEMSEQUENCE, new Integer(
               argLineItemRetailTransactionLineItemSequence));
      }
   }

   public boolean setLineItemRetailTransactionLineItemSequence_noev(int argLineItemRetailTransactionLineItemSequence) {
      boolean ev_postable = false;
      // Boxed Integer equality decides the change. Example: stored 3, argument 3 gives no write.
      // Stored 3, argument 4 writes Integer 4 and returns true.
      if ((getDAO_().getLineItemRetailTransactionLineItemSequence() == null && new Integer(
            argLineItemRetailTransactionLineItemSequence) != null)
            || (getDAO_().getLineItemRetailTransactionLineItemSequence() != null && !getDAO_()
                  .getLineItemRetailTransactionLineItemSequence().equals(
                        new Integer(argLineItemRetailTransactionLineItemSequence)))) {
         getDAO_().setLineItemRetailTransactionLineItemSequence(new Integer(
               argLineItemRetailTransactionLineItemSequence));
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public long getLineItemTransactionSequence() {
      // A missing transaction sequence reads as 0L instead of causing an unboxing
      // NullPointerException.
      if (getDAO_().getLineItemTransactionSequence() != null) {
         return getDAO_().getLineItemTransactionSequence();
      }
      return 0l;
   }

   @Override
   public void setLineItemTransactionSequence(long argLineItemTransactionSequence) {
      if (setLineItemTransactionSequence_noev(argLineItemTransactionSequence)) {
         events_.post(SET_LINEITEMTRANSACTIONSEQUENCE, new Long(argLineItemTransactionSequence));
      }
   }

   public boolean setLineItemTransactionSequence_noev(long argLineItemTransactionSequence) {
      boolean ev_postable = false;
      // Same long comparison as the other id setters: with a null stored value, the first call
      // always writes, even for 0.
      if ((getDAO_().getLineItemTransactionSequence() == null && new Long(
            argLineItemTransactionSequence) != null)
            || (getDAO_().getLineItemTransactionSequence() != null && !getDAO_()
                  .getLineItemTransactionSequence().equals(new Long(argLineItemTransactionSequence)))) {
         getDAO_().setLineItemTransactionSequence(new Long(argLineItemTransactionSequence));
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public String getLineItemTypeCode() {
      return getDAO_().getLineItemTypeCode();
   }

   @Override
   public void setLineItemTypeCode(String argLineItemTypeCode) {
      if (setLineItemTypeCode_noev(argLineItemTypeCode)) {
         events_.post(SET_LINEITEMTYPECODE, argLineItemTypeCode);
      }
   }

   public boolean setLineItemTypeCode_noev(String argLineItemTypeCode) {
      boolean ev_postable = false;
      if ((getDAO_().getLineItemTypeCode() == null && argLineItemTypeCode != null)
            || (getDAO_().getLineItemTypeCode() != null
                  && !getDAO_().getLineItemTypeCode().equals(argLineItemTypeCode))) {
         getDAO_().setLineItemTypeCode(argLineItemTypeCode);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public long getLineItemWorkstationId() {
      // Null workstation id in the DAO surfaces as 0L.
      if (getDAO_().getLineItemWorkstationId() != null) {
         return getDAO_().getLineItemWorkstationId();
      }
      return 0l;
   }

   @Override
   public void setLineItemWorkstationId(long argLineItemWorkstationId) {
      if (setLineItemWorkstationId_noev(argLineItemWorkstationId)) {
         events_.post(SET_LINEITEMWORKSTATIONID, new Long(argLineItemWorkstationId));
      }
   }

   public boolean setLineItemWorkstationId_noev(long argLineItemWorkstationId) {
      boolean ev_postable = false;
      // The workstation id is boxed once for the comparison and again for the write. Both boxes
      // hold the same value, so the stored Long equals the argument.
      if ((getDAO_().getLineItemWorkstationId() == null && new Long(argLineItemWorkstationId) != null)
            || (getDAO_().getLineItemWorkstationId() != null && !getDAO_().getLineItemWorkstationId()
                  .equals(new Long(argLineItemWorkstationId)))) {
         getDAO_().setLineItemWorkstationId(new Long(argLineItemWorkstationId));
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public String getStatusCode() {
      return getDAO_().getStatusCode();
   }

   @Override
   public void setStatusCode(String argStatusCode) {
      if (setStatusCode_noev(argStatusCode)) {
         events_.post(SET_STATUSCODE, argStatusCode);
      }
   }

   public boolean setStatusCode_noev(String argStatusCode) {
      boolean ev_postable = false;
      // Status codes compare with String.equals, so only a textual difference marks the line as
      // changed and posts SET_STATUSCODE.
      if ((getDAO_().getStatusCode() == null && argStatusCode != null)
            || (getDAO_().getStatusCode() != null
                  && !getDAO_().getStatusCode().equals(argStatusCode))) {
         getDAO_().setStatusCode(argStatusCode);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public String getSerialNumber() {
      return getDAO_().getSerialNumber();
   }

   @Override
   public void setSerialNumber(String argSerialNumber) {
      if (setSerialNumber_noev(argSerialNumber)) {
         events_.post(SET_SERIALNUMBER, argSerialNumber);
      }
   }

   public boolean setSerialNumber_noev(String argSerialNumber) {
      boolean ev_postable = false;
      // The serial number follows the same null-aware String rule; clearing it to null after a
      // value is a change.
      if ((getDAO_().getSerialNumber() == null && argSerialNumber != null)
            || (getDAO_().getSerialNumber() != null
                  && !getDAO_().getSerialNumber().equals(argSerialNumber))) {
         getDAO_().setSerialNumber(argSerialNumber);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public BigDecimal getUnitCount() {
      return getDAO_().getUnitCount();
   }

   @Override
   public void setUnitCount(BigDecimal argUnitCount) {
      if (setUnitCount_noev(argUnitCount)) {
         events_.post(SET_UNITCOUNT, argUnitCount);
      }
   }

   public boolean setUnitCount_noev(BigDecimal argUnitCount) {
      boolean ev_postable = false;
      // BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal here. Replacing a
      // stored 1.0 unit count with 1.00 writes the DAO and posts SET_UNITCOUNT even though the
      // amounts are numerically the same.
      if ((getDAO_().getUnitCount() == null && argUnitCount != null)
            || (getDAO_().getUnitCount() != null
                  && !getDAO_().getUnitCount().equals(argUnitCount))) {
         getDAO_().setUnitCount(argUnitCount);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public BigDecimal getUnitCost() {
      return getDAO_().getUnitCost();
   }

   @Override
   public void setUnitCost(BigDecimal argUnitCost) {
      if (setUnitCost_noev(argUnitCost)) {
         events_.post(SET_UNITCOST, argUnitCost);
      }
   }

   public boolean setUnitCost_noev(BigDecimal argUnitCost) {
      boolean ev_postable = false;
      // Scale-sensitive like the unit count: 2.5 against a stored 2.50 is treated as a change.
      if ((getDAO_().getUnitCost() == null && argUnitCost != null)
            || (getDAO_().getUnitCost() != null
                  && !getDAO_().getUnitCost().equals(argUnitCost))) {
         getDAO_().setUnitCost(argUnitCost);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public BigDecimal getExpectedCount() {
      return getDAO_().getExpectedCount();
   }

   @Override
   public void setExpectedCount(BigDecimal argExpectedCount) {
      if (setExpectedCount_noev(argExpectedCount)) {
         events_.post(SET_EXPECTEDCOUNT, argExpectedCount);
      }
   }

   public boolean setExpectedCount_noev(BigDecimal argExpectedCount) {
      boolean ev_postable = false;
      // Expected count uses the same scale-sensitive BigDecimal equality, so callers that want to
      // avoid spurious events should pass values at the stored scale.
      if ((getDAO_().getExpectedCount() == null && argExpectedCount != null)
            || (getDAO_().getExpectedCount() != null
                  && !getDAO_().getExpectedCount().equals(argExpectedCount))) {
         getDAO_().setExpectedCount(argExpectedCount);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public BigDecimal getPostedCount() {
      return getDAO_().getPostedCount();
   }

   @Override
   public void setPostedCount(BigDecimal argPostedCount) {
      if (setPostedCount_noev(argPostedCount)) {
         events_.post(SET_POSTEDCOUNT, argPostedCount);
      }
   }

   public boolean setPostedCount_noev(BigDecimal argPostedCount) {
      boolean ev_postable = false;
      // Posted count compared with equals, including scale, so 0 and 0.00 differ.
      if ((getDAO_().getPostedCount() == null && argPostedCount != null)
            || (getDAO_().getPostedCount() != null
                  && !getDAO_().getPostedCount().equals(argPostedCount))) {
         getDAO_().setPostedCount(argPostedCount);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public BigDecimal getPostedCost() {
      return getDAO_().getPostedCost();
   }

   @Override
   public void setPostedCost(BigDecimal argPostedCost) {
      if (setPostedCost_noev(argPostedCost)) {
         events_.post(SET_POSTEDCOST, argPostedCost);
      }
   }

   public boolean setPostedCost_noev(BigDecimal argPostedCost) {
      boolean ev_postable = false;
      // Posted cost follows the same BigDecimal rule as the other amounts on this line.
      if ((getDAO_().getPostedCost() == null && argPostedCost != null)
            || (getDAO_().getPostedCost() != null
                  && !getDAO_().getPostedCost().equals(argPostedCost))) {
         getDAO_().setPostedCost(argPostedCost);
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
      // Record creation type is a plain String compared exactly; a null stored value with a
      // non-null argument always writes.
      if ((getDAO_().getRecordCreationType() == null && argRecordCreationType != null)
            || (getDAO_().getRecordCreationType() != null && !getDAO_().getRecordCreationType()
                  .equals(argRecordCreationType))) {
         getDAO_().setRecordCreationType(argRecordCreationType);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public String getEnteredItemDescription() {
      return getDAO_().getEnteredItemDescription();
   }

   @Override
   public void setEnteredItemDescription(String argEnteredItemDescription) {
      if (setEnteredItemDescription_noev(argEnteredItemDescription)) {
         events_.post(SET_ENTEREDITEMDESCRIPTION, argEnteredItemDescription);
      }
   }

   public boolean setEnteredItemDescription_noev(String argEnteredItemDescription) {
      boolean ev_postable = false;
      // Entered description differences of any kind, including whitespace or case, are written and
      // reported.
      if ((getDAO_().getEnteredItemDescription() == null && argEnteredItemDescription != null)
            || (getDAO_().getEnteredItemDescription() != null && !getDAO_().getEnteredItemDescription()
                  .equals(argEnteredItemDescription))) {
         getDAO_().setEnteredItemDescription(argEnteredItemDescription);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public String getEnteredItemId() {
      return getDAO_().getEnteredItemId();
   }

   @Override
   public void setEnteredItemId(String argEnteredItemId) {
      if (setEnteredItemId_noev(argEnteredItemId)) {
         events_.post(SET_ENTEREDITEMID, argEnteredItemId);
      }
   }

   public boolean setEnteredItemId_noev(String argEnteredItemId) {
      boolean ev_postable = false;
      // Entered item id is compared separately from getInventoryItemId; changing one never touches
      // the other.
      if ((getDAO_().getEnteredItemId() == null && argEnteredItemId != null)
            || (getDAO_().getEnteredItemId() != null
                  && !getDAO_().getEnteredItemId().equals(argEnteredItemId))) {
         getDAO_().setEnteredItemId(argEnteredItemId);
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
      // Carton id uses the null-aware String test; null to null does nothing and posts nothing.
      if ((getDAO_().getCartonId() == null && argCartonId != null)
            || (getDAO_().getCartonId() != null
                  && !getDAO_().getCartonId().equals(argCartonId))) {
         getDAO_().setCartonId(argCartonId);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public BigDecimal getRetail() {
      return getDAO_().getRetail();
   }

   @Override
   public void setRetail(BigDecimal argRetail) {
      if (setRetail_noev(argRetail)) {
         events_.post(SET_RETAIL, argRetail);
      }
   }

   public boolean setRetail_noev(BigDecimal argRetail) {
      boolean ev_postable = false;
      // Retail amount is scale-sensitive: 10 and 10.00 are different BigDecimal values here.
      if ((getDAO_().getRetail() == null && argRetail != null)
            || (getDAO_().getRetail() != null
                  && !getDAO_().getRetail().equals(argRetail))) {
         getDAO_().setRetail(argRetail);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public String getModelNumber() {
      return getDAO_().getModelNumber();
   }

   @Override
   public void setModelNumber(String argModelNumber) {
      if (setModelNumber_noev(argModelNumber)) {
         events_.post(SET_MODELNUMBER, argModelNumber);
      }
   }

   public boolean setModelNumber_noev(String argModelNumber) {
      boolean ev_postable = false;
      // Model number follows the standard exact-String rule.
      if ((getDAO_().getModelNumber() == null && argModelNumber != null)
            || (getDAO_().getModelNumber() != null
                  && !getDAO_().getModelNumber().equals(argModelNumber))) {
         getDAO_().setModelNumber(argModelNumber);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public String getOriginalBucketId() {
      return getDAO_().getOriginalBucketId();
   }

   @Override
   public void setOriginalBucketId(String argOriginalBucketId) {
      if (setOriginalBucketId_noev(argOriginalBucketId)) {
         events_.post(SET_ORIGINALBUCKETID, argOriginalBucketId);
      }
   }

   public boolean setOriginalBucketId_noev(String argOriginalBucketId) {
      boolean ev_postable = false;
      // Original bucket id changes are detected by String.equals only.
      if ((getDAO_().getOriginalBucketId() == null && argOriginalBucketId != null)
            || (getDAO_().getOriginalBucketId() != null
                  && !getDAO_().getOriginalBucketId().equals(argOriginalBucketId))) {
         getDAO_().setOriginalBucketId(argOriginalBucketId);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public String getOriginalLocationId() {
      return getDAO_().getOriginalLocationId();
   }

   @Override
   public void setOriginalLocationId(String argOriginalLocationId) {
      if (setOriginalLocationId_noev(argOriginalLocationId)) {
         events_.post(SET_ORIGINALLOCATIONID, argOriginalLocationId);
      }
   }

   public boolean setOriginalLocationId_noev(String argOriginalLocationId) {
      boolean ev_postable = false;
      // Original location id follows the same null-aware String comparison as the other ids.
      if ((getDAO_().getOriginalLocationId() == null && argOriginalLocationId != null)
            || (getDAO_().getOriginalLocationId() != null
                  && !getDAO_().getOriginalLocationId().equals(argOriginalLocationId))) {
         getDAO_().setOriginalLocationId(argOriginalLocationId);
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
      // Control number is compared as text, so leading zeros are significant.
      if ((getDAO_().getControlNumber() == null && argControlNumber != null)
            || (getDAO_().getControlNumber() != null
                  && !getDAO_().getControlNumber().equals(argControlNumber))) {
         getDAO_().setControlNumber(argControlNumber);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public BigDecimal getShippingWeight() {
      return getDAO_().getShippingWeight();
   }

   @Override
   public void setShippingWeight(BigDecimal argShippingWeight) {
      if (setShippingWeight_noev(argShippingWeight)) {
         events_.post(SET_SHIPPINGWEIGHT, argShippingWeight);
      }
   }

   public boolean setShippingWeight_noev(BigDecimal argShippingWeight) {
      boolean ev_postable = false;
      // Shipping weight is a BigDecimal, so a difference in scale alone counts as a change and
      // posts SET_SHIPPINGWEIGHT.
      if ((getDAO_().getShippingWeight() == null && argShippingWeight != null)
            || (getDAO_().getShippingWeight() != null
                  && !getDAO_().getShippingWeight().equals(argShippingWeight))) {
         getDAO_().setShippingWeight(argShippingWeight);
         ev_postable = true;
      }
      return ev_postable;
   }

   @Override
   public IDataModel getTMSInventoryDocumentLineItemExt() {
      // Reads the field directly; the extension is not stored in the DAO.
      return myExtension_;
   }

   @Override
   public void setTMSInventoryDocumentLineItemExt(IDataModel argExt) {
      // Plain assignment with no change check and no event, unlike the DAO-backed setters.
      myExtension_ = argExt;
   }

   @Override
   public void setParentDocument(ITMSInventoryDocument argParentDocument) {
      // Stores the owning document without posting an event or notifying the document.
      parentDocument_ = argParentDocument;
   }

   @Override
   public ITMSInventoryDocument getParentDocument() {
      return parentDocument_;
   }

   /**
    * Cascading handler bound to this model. It is transient, so readObject rebuilds it after
    * deserialization.
    */
   private transient EventHandler eventCascade_ = new CascadingHandler(this);

   @Override
   public Object getValue(String argFieldId) {
      // The extension has its own field id, answered here from myExtension_. Every other id,
      // including null, falls through to the superclass lookup.
      if ("TMSInventoryDocumentLineItemExtension".equals(argFieldId))
         return myExtension_;
      return super.getValue(argFieldId);
   }

   @Override
   public void setValue(String argFieldId, Object argValue) {
      // Routes the extension id to myExtension_. The cast throws ClassCastException if the value
      // is not an IDataModel. All other ids go to the superclass.
      if ("TMSInventoryDocumentLineItemExtension".equals(argFieldId))
         myExtension_ = (IDataModel) argValue;
      else
         super.setValue(argFieldId, argValue);
   }

   @Override
   public void startTransaction() {
      // If this model is already inside startTransaction, for example reached again through a
      // cascade from the superclass call, the nested call returns without doing anything.
      if (alreadyInStart_) {
         return;
      } else {
         alreadyInStart_ = true;
      }
      // The flag is set before this call and cleared after it returns, so only re-entry during the
      // call is blocked. A later, separate startTransaction runs normally.
      super.startTransaction();
      alreadyInStart_ = false;
   }

   @Override
   public void rollbackChanges() {
      // Skips the superclass rollback when the superclass reports that this model has already been
      // rolled back, so a second rollback request is a no-op.
      if (isAlreadyRolledBack()) {
         return;
      }
      super.rollbackChanges();
   }

   @Override
   public void commitTransaction() {
      // Same guard as startTransaction: a commit reached again from inside super.commitTransaction
      // on this model returns immediately.
      if (alreadyInCommit_) {
         return;
      } else {
         alreadyInCommit_ = true;
      }
      // alreadyInCommit_ is true only for the duration of this call; it is cleared once the
      // superclass commit returns.
      super.commitTransaction();
      alreadyInCommit_ = false;
   }

   private void readObject(ObjectInputStream argStream)
         throws IOException, ClassNotFoundException {
      // Restores the non-transient fields, such as parentDocument_ and myExtension_, before the
      // transient helpers are rebuilt.
      argStream.defaultReadObject();
      // Deserialization does not run field initializers, so without this line events_ would be
      // null and the next setter that changes a value would throw NullPointerException.
      events_ = new ModelEventor(this);
      // Rebuilds the cascading handler for the same reason; the transient flags need no work
      // because they come back as false.
      eventCascade_ = new CascadingHandler(this);
   }
}
