package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.IWMSInventoryDocument;
import cna.xst.dao.inv.IWMSInventoryDocumentLineItem;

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
 * Model implementation for cna/xst/dao/inv/WMSInventoryDocumentLineItem.
 */
public class WMSInventoryDocumentLineItemModel extends AbstractDataModelImpl implements IWMSInventoryDocumentLineItem {

   private static final long serialVersionUID = -725060831L;

   /**
    * Transient, so it is not serialized. readObject rebuilds it after deserialization.
    */
   private transient Eventor events_ = new ModelEventor(this);

   @Inject
   private transient EventManager eventManager_;

   /**
    * Transient, so it is not serialized. readObject does not reassign it.
    */
   private transient EventManager staticEventManager_ = EventManager.getInstance();

   /**
    * Not transient, so serializing a line item also serializes its parent document.
    */
   private IWMSInventoryDocument parentDocument_;

   // Guards against re-entrant start/commit calls.
   private transient boolean alreadyInStart_ = false;
   private transient boolean alreadyInCommit_ = false;

   /**
    * Return descriptive text for this model object.
    *
    * @return text for this model object
    */
   public String toString() {
      return super.toString() + " Id: " + getObjectId();
   }

   public void initDAO() {
      setDAO(new WMSInventoryDocumentLineItemDAO());
   }

   /**
    * Every getter and setter goes through this cast. initDAO must have installed a
    * WMSInventoryDocumentLineItemDAO before any field is touched.
    */
   private WMSInventoryDocumentLineItemDAO getDAO_() {
      return (WMSInventoryDocumentLineItemDAO) daoImpl_;
   }

   /**
    * The unique ID of the InventoryDocument for which this lineitem belongs.
    */
   public String getDocumentId() {
      return getDAO_().getDocumentId();
   }

   /**
    * Sets the field.
    *
    * @param argDocumentId
    */
   public void setDocumentId(String argDocumentId) {
      // The event is posted only when the _noev variant reports a real change. Setting the same
      // value again, including null over null, posts nothing.
      if (setDocumentId_noev(argDocumentId)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_DOCUMENTID, argDocumentId);
      }
   }

   /**
    * Sets the field.
    *
    * @param argDocumentId
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setDocumentId_noev(String argDocumentId) {
      boolean ev_postable = false;

      // The two branches together cover every change, including clearing to null. The second
      // branch calls equals on the stored value, so a null argument is handled without a
      // NullPointerException.
      if ((getDAO_().getDocumentId() == null && argDocumentId != null)
            || (getDAO_().getDocumentId() != null && ! getDAO_().getDocumentId().equals(argDocumentId))) {
         getDAO_().setDocumentId(argDocumentId);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * The type code of the InventoryDocument for which this lineitem belongs.
    */
   public String getDocumentTypeCode() {
      return getDAO_().getDocumentTypeCode();
   }

   /**
    * Sets the field.
    *
    * @param argDocumentTypeCode
    */
   public void setDocumentTypeCode(String argDocumentTypeCode) {
      if (setDocumentTypeCode_noev(argDocumentTypeCode)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_DOCUMENTTYPECODE, argDocumentTypeCode);
      }
   }

   /**
    * Sets the field.
    *
    * @param argDocumentTypeCode
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setDocumentTypeCode_noev(String argDocumentTypeCode) {
      boolean ev_postable = false;

      if ((getDAO_().getDocumentTypeCode() == null && argDocumentTypeCode != null)
            || (getDAO_().getDocumentTypeCode() != null && ! getDAO_().getDocumentTypeCode().equals(argDocumentTypeCode))) {
         getDAO_().setDocumentTypeCode(argDocumentTypeCode);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * The line number of this line item within the document.
    */
   public int getInventoryDocumentLineNumber() {
      // The DAO keeps a nullable Integer. A missing line number is reported as 0, so callers
      // cannot tell "unset" from an explicit 0.
      if (getDAO_().getInventoryDocumentLineNumber() != null) {
         return getDAO_().getInventoryDocumentLineNumber();
      }
      return 0;
   }

   /**
    * Sets the field.
    *
    * @param argInventoryDocumentLineNumber
    */
   public void setInventoryDocumentLineNumber(int argInventoryDocumentLineNumber) {
      if (setInventoryDocumentLineNumber_noev(argInventoryDocumentLineNumber)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_INVENTORYDOCUMENTLINENUMBER, new Integer(argInventoryDocumentLineNumber));
      }
   }

   /**
    * Sets the field.
    *
    * @param argInventoryDocumentLineNumber
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setInventoryDocumentLineNumber_noev(int argInventoryDocumentLineNumber) {
      boolean ev_postable = false;

      // For primitive arguments the first clause is always true once the stored value is null,
      // because a freshly boxed Integer is never null. The first set therefore always counts as a
      // change, even when setting 0.
      if ((getDAO_().getInventoryDocumentLineNumber() == null && new Integer(argInventoryDocumentLineNumber) != null)
            || (getDAO_().getInventoryDocumentLineNumber() != null && ! getDAO_().getInventoryDocumentLineNumber().equals(new Integer(argInventoryDocumentLineNumber)))) {
         getDAO_().setInventoryDocumentLineNumber(new Integer(argInventoryDocumentLineNumber));
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * The Organization identifier.
    */
   public long getOrganizationId() {
      // A null organization id in the DAO is reported as 0L. Setting 0L afterwards still counts as
      // a change and posts an event, because the stored value goes from null to 0.
      if (getDAO_().getOrganizationId() != null) {
         return getDAO_().getOrganizationId();
      }
      return 0L;
   }

   /**
    * Sets the field.
    *
    * @param argOrganizationId
    */
   public void setOrganizationId(long argOrganizationId) {
      if (setOrganizationId_noev(argOrganizationId)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_ORGANIZATIONID, new Long(argOrganizationId));
      }
   }

   /**
    * Sets the field.
    *
    * @param argOrganizationId
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setOrganizationId_noev(long argOrganizationId) {
      boolean ev_postable = false;

      // A boxed long compared with equals, so 5L over a stored 5L is not a change, and nothing is
      // written or posted.
      if ((getDAO_().getOrganizationId() == null && new Long(argOrganizationId) != null)
            || (getDAO_().getOrganizationId() != null && ! getDAO_().getOrganizationId().equals(new Long(argOrganizationId)))) {
         getDAO_().setOrganizationId(new Long(argOrganizationId));
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Identifier of the RetailLocation.
    */
   public String getRetailLocationId() {
      return getDAO_().getRetailLocationId();
   }

   /**
    * Sets the field.
    *
    * @param argRetailLocationId
    */
   public void setRetailLocationId(String argRetailLocationId) {
      if (setRetailLocationId_noev(argRetailLocationId)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_RETAILLOCATIONID, argRetailLocationId);
      }
   }

   /**
    * Sets the field.
    *
    * @param argRetailLocationId
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setRetailLocationId_noev(String argRetailLocationId) {
      boolean ev_postable = false;

      if ((getDAO_().getRetailLocationId() == null && argRetailLocationId != null)
            || (getDAO_().getRetailLocationId() != null && ! getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
         getDAO_().setRetailLocationId(argRetailLocationId);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Date and time when the line item was created.
    */
   public Date getCreateDate() {
      return getDAO_().getCreateDate();
   }

   /**
    * Sets the field.
    *
    * @param argCreateDate
    */
   public void setCreateDate(Date argCreateDate) {
      if (setCreateDate_noev(argCreateDate)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_CREATEDATE, argCreateDate);
      }
   }

   /**
    * Sets the field.
    *
    * @param argCreateDate
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setCreateDate_noev(Date argCreateDate) {
      boolean ev_postable = false;

      // Date.equals compares millisecond instants, so two Dates for the same instant count as no
      // change.
      if ((getDAO_().getCreateDate() == null && argCreateDate != null)
            || (getDAO_().getCreateDate() != null && ! getDAO_().getCreateDate().equals(argCreateDate))) {
         getDAO_().setCreateDate(argCreateDate);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Unique ID of the User that created this line item.
    */
   public String getCreateUserId() {
      return getDAO_().getCreateUserId();
   }

   /**
    * Sets the field.
    *
    * @param argCreateUserId
    */
   public void setCreateUserId(String argCreateUserId) {
      if (setCreateUserId_noev(argCreateUserId)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_CREATEUSERID, argCreateUserId);
      }
   }

   /**
    * Sets the field.
    *
    * @param argCreateUserId
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setCreateUserId_noev(String argCreateUserId) {
      boolean ev_postable = false;

      if ((getDAO_().getCreateUserId() == null && argCreateUserId != null)
            || (getDAO_().getCreateUserId() != null && ! getDAO_().getCreateUserId().equals(argCreateUserId))) {
         getDAO_().setCreateUserId(argCreateUserId);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Date and time when this line item last updated.
    */
   public Date getUpdateDate() {
      return getDAO_().getUpdateDate();
   }

   /**
    * Sets the field.
    *
    * @param argUpdateDate
    */
   public void setUpdateDate(Date argUpdateDate) {
      if (setUpdateDate_noev(argUpdateDate)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_UPDATEDATE, argUpdateDate);
      }
   }

   /**
    * Sets the field.
    *
    * @param argUpdateDate
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setUpdateDate_noev(Date argUpdateDate) {
      boolean ev_postable = false;

      if ((getDAO_().getUpdateDate() == null && argUpdateDate != null)
            || (getDAO_().getUpdateDate() != null && ! getDAO_().getUpdateDate().equals(argUpdateDate))) {
         getDAO_().setUpdateDate(argUpdateDate);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Unique ID of the user that last updated this line item.
    */
   public String getUpdateUserId() {
      return getDAO_().getUpdateUserId();
   }

   /**
    * Sets the field.
    *
    * @param argUpdateUserId
    */
   public void setUpdateUserId(String argUpdateUserId) {
      if (setUpdateUserId_noev(argUpdateUserId)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_UPDATEUSERID, argUpdateUserId);
      }
   }

   /**
    * Sets the field.
    *
    * @param argUpdateUserId
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setUpdateUserId_noev(String argUpdateUserId) {
      boolean ev_postable = false;

      if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null)
            || (getDAO_().getUpdateUserId() != null && ! getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
         getDAO_().setUpdateUserId(argUpdateUserId);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Unique ID of the item.
    */
   public String getInventoryItemId() {
      return getDAO_().getInventoryItemId();
   }

   /**
    * Sets the field.
    *
    * @param argInventoryItemId
    */
   public void setInventoryItemId(String argInventoryItemId) {
      if (setInventoryItemId_noev(argInventoryItemId)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_INVENTORYITEMID, argInventoryItemId);
      }
   }

   /**
    * Sets the field.
    *
    * @param argInventoryItemId
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setInventoryItemId_noev(String argInventoryItemId) {
      boolean ev_postable = false;

      if ((getDAO_().getInventoryItemId() == null && argInventoryItemId != null)
            || (getDAO_().getInventoryItemId() != null && ! getDAO_().getInventoryItemId().equals(argInventoryItemId))) {
         getDAO_().setInventoryItemId(argInventoryItemId);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Business Date of the line item.
    */
   public Date getLineItemBusinessDate() {
      return getDAO_().getLineItemBusinessDate();
   }

   /**
    * Sets the field.
    *
    * @param argLineItemBusinessDate
    */
   public void setLineItemBusinessDate(Date argLineItemBusinessDate) {
      if (setLineItemBusinessDate_noev(argLineItemBusinessDate)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_LINEITEMBUSINESSDATE, argLineItemBusinessDate);
      }
   }

   /**
    * Sets the field.
    *
    * @param argLineItemBusinessDate
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setLineItemBusinessDate_noev(Date argLineItemBusinessDate) {
      boolean ev_postable = false;

      if ((getDAO_().getLineItemBusinessDate() == null && argLineItemBusinessDate != null)
            || (getDAO_().getLineItemBusinessDate() != null && ! getDAO_().getLineItemBusinessDate().equals(argLineItemBusinessDate))) {
         getDAO_().setLineItemBusinessDate(argLineItemBusinessDate);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * RetailLocation ID of the line item.
    */
   public long getLineItemRetailLocationId() {
      // A null DAO value reads back as 0L, just like the other primitive-typed getters in this
      // class.
      if (getDAO_().getLineItemRetailLocationId() != null) {
         return getDAO_().getLineItemRetailLocationId();
      }
      return 0L;
   }

   /**
    * Sets the field.
    *
    * @param argLineItemRetailLocationId
    */
   public void setLineItemRetailLocationId(long argLineItemRetailLocationId) {
      if (setLineItemRetailLocationId_noev(argLineItemRetailLocationId)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_LINEITEMRETAILLOCATIONID, new Long(argLineItemRetailLocationId));
      }
   }

   /**
    * Sets the field.
    *
    * @param argLineItemRetailLocationId
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setLineItemRetailLocationId_noev(long argLineItemRetailLocationId) {
      boolean ev_postable = false;

      if ((getDAO_().getLineItemRetailLocationId() == null && new Long(argLineItemRetailLocationId) != null)
            || (getDAO_().getLineItemRetailLocationId() != null && ! getDAO_().getLineItemRetailLocationId().equals(new Long(argLineItemRetailLocationId)))) {
         getDAO_().setLineItemRetailLocationId(new Long(argLineItemRetailLocationId));
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * RetailTransaction line item sequence number of the line item.
    */
   public int getLineItemRetailTransactionLineItemSequence() {
      // A null DAO value reads back as 0.
      if (getDAO_().getLineItemRetailTransactionLineItemSequence() != null) {
         return getDAO_().getLineItemRetailTransactionLineItemSequence();
      }
      return 0;
   }

   /**
    * Sets the field.
    *
    * @param argLineItemRetailTransactionLineItemSequence
    */
   public void setLineItemRetailTransactionLineItemSequence(int argLineItemRetailTransactionLineItemSequence) {
      if (setLineItemRetailTransactionLineItemSequence_noev(argLineItemRetailTransactionLineItemSequence)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_LINEITEMRETAILTRANSACTIONLINEITEMSEQUENCE, new Integer(argLineItemRetailTransactionLineItemSequence));
      }
   }

   /**
    * Sets the field.
    *
    * @param argLineItemRetailTransactionLineItemSequence
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setLineItemRetailTransactionLineItemSequence_noev(int argLineItemRetailTransactionLineItemSequence) {
      boolean ev_postable = false;

      if ((getDAO_().getLineItemRetailTransactionLineItemSequence() == null && new Integer(argLineItemRetailTransactionLineItemSequence) != null)
            || (getDAO_().getLineItemRetailTransactionLineItemSequence() != null && ! getDAO_().getLineItemRetailTransactionLineItemSequence().equals(new Integer(argLineItemRetailTransactionLineItemSequence)))) {
         getDAO_().setLineItemRetailTransactionLineItemSequence(new Integer(argLineItemRetailTransactionLineItemSequence));
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Transaction Sequence ID of the line item.
    */
   public long getLineItemTransactionSequence() {
      // A null DAO value reads back as 0L.
      if (getDAO_().getLineItemTransactionSequence() != null) {
         return getDAO_().getLineItemTransactionSequence();
      }
      return 0L;
   }

   /**
    * Sets the field.
    *
    * @param argLineItemTransactionSequence
    */
   public void setLineItemTransactionSequence(long argLineItemTransactionSequence) {
      if (setLineItemTransactionSequence_noev(argLineItemTransactionSequence)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_LINEITEMTRANSACTIONSEQUENCE, new Long(argLineItemTransactionSequence));
      }
   }

   /**
    * Sets the field.
    *
    * @param argLineItemTransactionSequence
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setLineItemTransactionSequence_noev(long argLineItemTransactionSequence) {
      boolean ev_postable = false;

      if ((getDAO_().getLineItemTransactionSequence() == null && new Long(argLineItemTransactionSequence) != null)
            || (getDAO_().getLineItemTransactionSequence() != null && ! getDAO_().getLineItemTransactionSequence().equals(new Long(argLineItemTransactionSequence)))) {
         getDAO_().setLineItemTransactionSequence(new Long(argLineItemTransactionSequence));
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Type of line item.
    */
   public String getLineItemTypeCode() {
      return getDAO_().getLineItemTypeCode();
   }

   /**
    * Sets the field.
    *
    * @param argLineItemTypeCode
    */
   public void setLineItemTypeCode(String argLineItemTypeCode) {
      if (setLineItemTypeCode_noev(argLineItemTypeCode)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_LINEITEMTYPECODE, argLineItemTypeCode);
      }
   }

   /**
    * Sets the field.
    *
    * @param argLineItemTypeCode
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setLineItemTypeCode_noev(String argLineItemTypeCode) {
      boolean ev_postable = false;

      if ((getDAO_().getLineItemTypeCode() == null && argLineItemTypeCode != null)
            || (getDAO_().getLineItemTypeCode() != null && ! getDAO_().getLineItemTypeCode().equals(argLineItemTypeCode))) {
         getDAO_().setLineItemTypeCode(argLineItemTypeCode);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Workstation ID of the line item.
    */
   public long getLineItemWorkstationId() {
      // A null DAO value reads back as 0L.
      if (getDAO_().getLineItemWorkstationId() != null) {
         return getDAO_().getLineItemWorkstationId();
      }
      return 0L;
   }

   /**
    * Sets the field.
    *
    * @param argLineItemWorkstationId
    */
   public void setLineItemWorkstationId(long argLineItemWorkstationId) {
      if (setLineItemWorkstationId_noev(argLineItemWorkstationId)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_LINEITEMWORKSTATIONID, new Long(argLineItemWorkstationId));
      }
   }

   /**
    * Sets the field.
    *
    * @param argLineItemWorkstationId
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setLineItemWorkstationId_noev(long argLineItemWorkstationId) {
      boolean ev_postable = false;

      if ((getDAO_().getLineItemWorkstationId() == null && new Long(argLineItemWorkstationId) != null)
            || (getDAO_().getLineItemWorkstationId() != null && ! getDAO_().getLineItemWorkstationId().equals(new Long(argLineItemWorkstationId)))) {
         getDAO_().setLineItemWorkstationId(new Long(argLineItemWorkstationId));
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Status of the line item.
    */
   public String getStatusCode() {
      return getDAO_().getStatusCode();
   }

   /**
    * Sets the field.
    *
    * @param argStatusCode
    */
   public void setStatusCode(String argStatusCode) {
      if (setStatusCode_noev(argStatusCode)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_STATUSCODE, argStatusCode);
      }
   }

   /**
    * Sets the field.
    *
    * @param argStatusCode
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setStatusCode_noev(String argStatusCode) {
      boolean ev_postable = false;

      if ((getDAO_().getStatusCode() == null && argStatusCode != null)
            || (getDAO_().getStatusCode() != null && ! getDAO_().getStatusCode().equals(argStatusCode))) {
         getDAO_().setStatusCode(argStatusCode);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Serial number of the line item.
    */
   public String getSerialNumber() {
      return getDAO_().getSerialNumber();
   }

   /**
    * Sets the field.
    *
    * @param argSerialNumber
    */
   public void setSerialNumber(String argSerialNumber) {
      if (setSerialNumber_noev(argSerialNumber)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_SERIALNUMBER, argSerialNumber);
      }
   }

   /**
    * Sets the field.
    *
    * @param argSerialNumber
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setSerialNumber_noev(String argSerialNumber) {
      boolean ev_postable = false;

      if ((getDAO_().getSerialNumber() == null && argSerialNumber != null)
            || (getDAO_().getSerialNumber() != null && ! getDAO_().getSerialNumber().equals(argSerialNumber))) {
         getDAO_().setSerialNumber(argSerialNumber);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Unit count of the line item.
    */
   public BigDecimal getUnitCount() {
      return getDAO_().getUnitCount();
   }

   /**
    * Sets the field.
    *
    * @param argUnitCount
    */
   public void setUnitCount(BigDecimal argUnitCount) {
      if (setUnitCount_noev(argUnitCount)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_UNITCOUNT, argUnitCount);
      }
   }

   /**
    * Sets the field.
    *
    * @param argUnitCount
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setUnitCount_noev(BigDecimal argUnitCount) {
      boolean ev_postable = false;

      // BigDecimal.equals also compares scale. For example, 1.0 and 1.00 are unequal here, so
      // changing only the scale is treated as a change: it is written and an event is posted.
      if ((getDAO_().getUnitCount() == null && argUnitCount != null)
            || (getDAO_().getUnitCount() != null && ! getDAO_().getUnitCount().equals(argUnitCount))) {
         getDAO_().setUnitCount(argUnitCount);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Unit cost of the line item.
    */
   public BigDecimal getUnitCost() {
      return getDAO_().getUnitCost();
   }

   /**
    * Sets the field.
    *
    * @param argUnitCost
    */
   public void setUnitCost(BigDecimal argUnitCost) {
      if (setUnitCost_noev(argUnitCost)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_UNITCOST, argUnitCost);
      }
   }

   /**
    * Sets the field.
    *
    * @param argUnitCost
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setUnitCost_noev(BigDecimal argUnitCost) {
      boolean ev_postable = false;

      // Scale-sensitive comparison, as with unit count: 2.5 over a stored 2.50 counts as a change.
      if ((getDAO_().getUnitCost() == null && argUnitCost != null)
            || (getDAO_().getUnitCost() != null && ! getDAO_().getUnitCost().equals(argUnitCost))) {
         getDAO_().setUnitCost(argUnitCost);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Expected count of the line item.
    */
   public BigDecimal getExpectedCount() {
      return getDAO_().getExpectedCount();
   }

   /**
    * Sets the field.
    *
    * @param argExpectedCount
    */
   public void setExpectedCount(BigDecimal argExpectedCount) {
      if (setExpectedCount_noev(argExpectedCount)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_EXPECTEDCOUNT, argExpectedCount);
      }
   }

   /**
    * Sets the field.
    *
    * @param argExpectedCount
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setExpectedCount_noev(BigDecimal argExpectedCount) {
      boolean ev_postable = false;

      // Scale-sensitive comparison: a new scale alone triggers a write and an event.
      if ((getDAO_().getExpectedCount() == null && argExpectedCount != null)
            || (getDAO_().getExpectedCount() != null && ! getDAO_().getExpectedCount().equals(argExpectedCount))) {
         getDAO_().setExpectedCount(argExpectedCount);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Posted count of the line item.
    */
   public BigDecimal getPostedCount() {
      return getDAO_().getPostedCount();
   }

   /**
    * Sets the field.
    *
    * @param argPostedCount
    */
   public void setPostedCount(BigDecimal argPostedCount) {
      if (setPostedCount_noev(argPostedCount)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_POSTEDCOUNT, argPostedCount);
      }
   }

   /**
    * Sets the field.
    *
    * @param argPostedCount
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setPostedCount_noev(BigDecimal argPostedCount) {
      boolean ev_postable = false;

      // Scale-sensitive comparison: a new scale alone triggers a write and an event.
      if ((getDAO_().getPostedCount() == null && argPostedCount != null)
            || (getDAO_().getPostedCount() != null && ! getDAO_().getPostedCount().equals(argPostedCount))) {
         getDAO_().setPostedCount(argPostedCount);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Posted cost of the line item.
    */
   public BigDecimal getPostedCost() {
      return getDAO_().getPostedCost();
   }

   /**
    * Sets the field.
    *
    * @param argPostedCost
    */
   public void setPostedCost(BigDecimal argPostedCost) {
      if (setPostedCost_noev(argPostedCost)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_POSTEDCOST, argPostedCost);
      }
   }

   /**
    * Sets the field.
    *
    * @param argPostedCost
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setPostedCost_noev(BigDecimal argPostedCost) {
      boolean ev_postable = false;

      // Scale-sensitive comparison: a new scale alone triggers a write and an event.
      if ((getDAO_().getPostedCost() == null && argPostedCost != null)
            || (getDAO_().getPostedCost() != null && ! getDAO_().getPostedCost().equals(argPostedCost))) {
         getDAO_().setPostedCost(argPostedCost);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Record creation type of this line item.
    */
   public String getRecordCreationType() {
      return getDAO_().getRecordCreationType();
   }

   /**
    * Sets the field.
    *
    * @param argRecordCreationType
    */
   public void setRecordCreationType(String argRecordCreationType) {
      if (setRecordCreationType_noev(argRecordCreationType)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_RECORDCREATIONTYPE, argRecordCreationType);
      }
   }

   /**
    * Sets the field.
    *
    * @param argRecordCreationType
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setRecordCreationType_noev(String argRecordCreationType) {
      boolean ev_postable = false;

      if ((getDAO_().getRecordCreationType() == null && argRecordCreationType != null)
            || (getDAO_().getRecordCreationType() != null && ! getDAO_().getRecordCreationType().equals(argRecordCreationType))) {
         getDAO_().setRecordCreationType(argRecordCreationType);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Item description entered by the user.
    */
   public String getEnteredItemDescription() {
      return getDAO_().getEnteredItemDescription();
   }

   /**
    * Sets the field.
    *
    * @param argEnteredItemDescription
    */
   public void setEnteredItemDescription(String argEnteredItemDescription) {
      if (setEnteredItemDescription_noev(argEnteredItemDescription)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_ENTEREDITEMDESCRIPTION, argEnteredItemDescription);
      }
   }

   /**
    * Sets the field.
    *
    * @param argEnteredItemDescription
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setEnteredItemDescription_noev(String argEnteredItemDescription) {
      boolean ev_postable = false;

      if ((getDAO_().getEnteredItemDescription() == null && argEnteredItemDescription != null)
            || (getDAO_().getEnteredItemDescription() != null && ! getDAO_().getEnteredItemDescription().equals(argEnteredItemDescription))) {
         getDAO_().setEnteredItemDescription(argEnteredItemDescription);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Item id entered by the user.
    */
   public String getEnteredItemId() {
      return getDAO_().getEnteredItemId();
   }

   /**
    * Sets the field.
    *
    * @param argEnteredItemId
    */
   public void setEnteredItemId(String argEnteredItemId) {
      if (setEnteredItemId_noev(argEnteredItemId)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_ENTEREDITEMID, argEnteredItemId);
      }
   }

   /**
    * Sets the field.
    *
    * @param argEnteredItemId
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setEnteredItemId_noev(String argEnteredItemId) {
      boolean ev_postable = false;

      if ((getDAO_().getEnteredItemId() == null && argEnteredItemId != null)
            || (getDAO_().getEnteredItemId() != null && ! getDAO_().getEnteredItemId().equals(argEnteredItemId))) {
         getDAO_().setEnteredItemId(argEnteredItemId);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Carton id of the line item.
    */
   public String getCartonId() {
      return getDAO_().getCartonId();
   }

   /**
    * Sets the field.
    *
    * @param argCartonId
    */
   public void setCartonId(String argCartonId) {
      if (setCartonId_noev(argCartonId)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_CARTONID, argCartonId);
      }
   }

   /**
    * Sets the field.
    *
    * @param argCartonId
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setCartonId_noev(String argCartonId) {
      boolean ev_postable = false;

      if ((getDAO_().getCartonId() == null && argCartonId != null)
            || (getDAO_().getCartonId() != null && ! getDAO_().getCartonId().equals(argCartonId))) {
         getDAO_().setCartonId(argCartonId);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Retail price of the item.
    */
   public BigDecimal getRetail() {
      return getDAO_().getRetail();
   }

   /**
    * Sets the field.
    *
    * @param argRetail
    */
   public void setRetail(BigDecimal argRetail) {
      if (setRetail_noev(argRetail)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_RETAIL, argRetail);
      }
   }

   /**
    * Sets the field.
    *
    * @param argRetail
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setRetail_noev(BigDecimal argRetail) {
      boolean ev_postable = false;

      // Scale-sensitive comparison: a new scale alone triggers a write and an event.
      if ((getDAO_().getRetail() == null && argRetail != null)
            || (getDAO_().getRetail() != null && ! getDAO_().getRetail().equals(argRetail))) {
         getDAO_().setRetail(argRetail);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Model code of the item.
    */
   public String getModelNumber() {
      return getDAO_().getModelNumber();
   }

   /**
    * Sets the field.
    *
    * @param argModelNumber
    */
   public void setModelNumber(String argModelNumber) {
      if (setModelNumber_noev(argModelNumber)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_MODELNUMBER, argModelNumber);
      }
   }

   /**
    * Sets the field.
    *
    * @param argModelNumber
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setModelNumber_noev(String argModelNumber) {
      boolean ev_postable = false;

      if ((getDAO_().getModelNumber() == null && argModelNumber != null)
            || (getDAO_().getModelNumber() != null && ! getDAO_().getModelNumber().equals(argModelNumber))) {
         getDAO_().setModelNumber(argModelNumber);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Id of the original bucket of the item.
    */
   public String getOriginalBucketId() {
      return getDAO_().getOriginalBucketId();
   }

   /**
    * Sets the field.
    *
    * @param argOriginalBucketId
    */
   public void setOriginalBucketId(String argOriginalBucketId) {
      if (setOriginalBucketId_noev(argOriginalBucketId)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_ORIGINALBUCKETID, argOriginalBucketId);
      }
   }

   /**
    * Sets the field.
    *
    * @param argOriginalBucketId
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setOriginalBucketId_noev(String argOriginalBucketId) {
      boolean ev_postable = false;

      if ((getDAO_().getOriginalBucketId() == null && argOriginalBucketId != null)
            || (getDAO_().getOriginalBucketId() != null && ! getDAO_().getOriginalBucketId().equals(argOriginalBucketId))) {
         getDAO_().setOriginalBucketId(argOriginalBucketId);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Id of the original location of the item.
    */
   public String getOriginalLocationId() {
      return getDAO_().getOriginalLocationId();
   }

   /**
    * Sets the field.
    *
    * @param argOriginalLocationId
    */
   public void setOriginalLocationId(String argOriginalLocationId) {
      if (setOriginalLocationId_noev(argOriginalLocationId)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_ORIGINALLOCATIONID, argOriginalLocationId);
      }
   }

   /**
    * Sets the field.
    *
    * @param argOriginalLocationId
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setOriginalLocationId_noev(String argOriginalLocationId) {
      boolean ev_postable = false;

      if ((getDAO_().getOriginalLocationId() == null && argOriginalLocationId != null)
            || (getDAO_().getOriginalLocationId() != null && ! getDAO_().getOriginalLocationId().equals(argOriginalLocationId))) {
         getDAO_().setOriginalLocationId(argOriginalLocationId);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Control number of the item.
    */
   public String getControlNumber() {
      return getDAO_().getControlNumber();
   }

   /**
    * Sets the field.
    *
    * @param argControlNumber
    */
   public void setControlNumber(String argControlNumber) {
      if (setControlNumber_noev(argControlNumber)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_CONTROLNUMBER, argControlNumber);
      }
   }

   /**
    * Sets the field.
    *
    * @param argControlNumber
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setControlNumber_noev(String argControlNumber) {
      boolean ev_postable = false;

      if ((getDAO_().getControlNumber() == null && argControlNumber != null)
            || (getDAO_().getControlNumber() != null && ! getDAO_().getControlNumber().equals(argControlNumber))) {
         getDAO_().setControlNumber(argControlNumber);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * Shipping weight of the line item.
    */
   public BigDecimal getShippingWeight() {
      return getDAO_().getShippingWeight();
   }

   /**
    * Sets the field.
    *
    * @param argShippingWeight
    */
   public void setShippingWeight(BigDecimal argShippingWeight) {
      if (setShippingWeight_noev(argShippingWeight)) {
         events_.post(
               IWMSInventoryDocumentLineItem.SET_SHIPPINGWEIGHT, argShippingWeight);
      }
   }

   /**
    * Sets the field.
    *
    * @param argShippingWeight
    * @return true if the field actually got set and an event should be posted
    */
   public boolean setShippingWeight_noev(BigDecimal argShippingWeight) {
      boolean ev_postable = false;

      // Scale-sensitive comparison: a new scale alone triggers a write and an event.
      if ((getDAO_().getShippingWeight() == null && argShippingWeight != null)
            || (getDAO_().getShippingWeight() != null && ! getDAO_().getShippingWeight().equals(argShippingWeight))) {
         getDAO_().setShippingWeight(argShippingWeight);
         ev_postable = true;
      }

      return ev_postable;
   }

   /**
    * WMSInventoryDocumentLineItemExtension model extension instance.
    */
   private IDataModel myExtension_;

   public IDataModel getWMSInventoryDocumentLineItemExt() {
      return myExtension_;
   }

   public void setWMSInventoryDocumentLineItemExt(IDataModel argExt) {
      myExtension_ = argExt;
   }

   /**
    * Sets the parent model for this model.
    *
    * @param argParentDocument parent model
    */
   public void setParentDocument(IWMSInventoryDocument argParentDocument) {
      // This plain reference assignment posts no event and does not add this line to the parent's
      // own collection.
      parentDocument_ = argParentDocument;
   }

   /**
    * Returns a reference to the parent model. If this model has no parent, null will be returned.
    *
    * @return reference to the parent model or null
    */
   public IWMSInventoryDocument getParentDocument() {
      return parentDocument_;
   }

   /**
    * Helper for upward event cascading.
    */
   private transient EventHandler eventCascade_ = new CascadingHandler(this);


   /**
    * Gets the value for the requested field identifier.
    *
    * @param argFieldId ID of the field
    * @return value of the field or null
    */
   @Override
   public Object getValue(String argFieldId) {
      // This field id is handled locally because the extension is not a DAO field. Every other id
      // goes to the superclass.
      if ("WMSInventoryDocumentLineItemExtension".equals(argFieldId)) {
         return myExtension_;
      } else {
        return super.getValue(argFieldId);
      }
   }

   /**
    * Sets the value for the requested field identifier.
    *
    * @param argFieldId ID of the value to be set
    * @param argValue value to be set
    */
   @Override
   public void setValue(String argFieldId, Object argValue) {
      if ("WMSInventoryDocumentLineItemExtension".equals(argFieldId)) {
         // The unchecked cast throws ClassCastException if the value is not an IDataModel. A null
         // value clears the extension.
         myExtension_ = (IDataModel) argValue;
      } else {
         super.setValue(argFieldId, argValue);
      }
   }

   /**
    * Re-entrant calls are ignored. If the superclass start cascades back into this model, for
    * example through the parent document, the nested call returns at once instead of recursing.
    */
   public void startTransaction() {
      if (alreadyInStart_) {
         return;
      }
      // The flag is raised before delegating so that any nested call made during
      // super.startTransaction() sees it and returns.
      alreadyInStart_ = true;
      super.startTransaction();
      // The flag is cleared only on normal return. If super.startTransaction() throws,
      // alreadyInStart_ stays true and later starts on this instance are silently skipped.
      alreadyInStart_ = false;
   }

   /**
    * A second rollback on an already rolled-back model is a no-op. This keeps repeated or
    * cascading rollbacks from undoing state twice.
    */
   public void rollbackChanges() {
      if (isAlreadyRolledBack()) {
         return;
      }
      super.rollbackChanges();
   }

   /**
    * Same re-entrancy guard as startTransaction, applied to commits.
    */
   public void commitTransaction() {
      if (alreadyInCommit_) {
         return;
      }
      alreadyInCommit_ = true;
      // If this call throws, alreadyInCommit_ is never cleared, and every later commit on this
      // instance returns without doing anything.
      super.commitTransaction();
      alreadyInCommit_ = false;
   }

   /**
    * Custom deserialization hook. Only the non-transient fields are restored by defaultReadObject,
    * so every transient helper that later calls depend on must be rebuilt here.
    */
   private void readObject(ObjectInputStream argStream)
         throws IOException, ClassNotFoundException {
      argStream.defaultReadObject();
      // events_ is transient and would be null after deserialization, so every setter that posts
      // an event would throw a NullPointerException without this line.
      events_ = new ModelEventor(this);
      // eventCascade_ is transient too. It is recreated here so the deserialized model again has a
      // CascadingHandler bound to this instance, not to the instance that was serialized.
      eventCascade_ = new CascadingHandler(this);

   }

}
