/*
 * Holds one inventory document line item as an event-posting model over a
 * SAPInventoryDocumentLineItemDAO, which stores every field value. Each getter reads the DAO, and
 * numeric getters turn a null boxed value into zero. Each public setter delegates to a matching
 * _noev method, which writes the DAO only when the new value differs from the stored one and
 * reports whether it did. The setter posts the field's constant and the new value through events_
 * only when that report is true. A DAO of this exact type must be installed, as initDAO does,
 * before any accessor runs. Besides the DAO, the model keeps a parent document reference and an
 * optional extension model, and it guards startTransaction and commitTransaction against re-entry.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.ISAPInventoryDocument;
import cna.xst.dao.inv.ISAPInventoryDocumentLineItem;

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
 * After deserialization the transient fields come back as null or false, because field
 * initializers do not run then, so readObject rebuilds the event helpers that the setters rely on.
 * The non-transient fields parentDocument_ and myExtension_ are written with the object, along
 * with whatever they reference.
 */
public class SAPInventoryDocumentLineItemModel extends AbstractDataModelImpl implements ISAPInventoryDocumentLineItem {

    /**
     * Java serialization compares this fixed value with the one in a stream, and a mismatch fails
     * with InvalidClassException, so changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = 1546359612L;

    /**
     * Every public setter posts through this. It is transient, so readObject must recreate it, or
     * the first changing setter call after deserialization would throw NullPointerException.
     */
    private transient Eventor events_ = new ModelEventor(this);
    /**
     * Filled only when a javax.inject container builds the instance; a plain constructor call
     * leaves it null.
     */
    @Inject private transient EventManager eventManager_;
    private transient EventManager staticEventManager_ = EventManager.getInstance();
    /**
     * Set only through setParentDocument. Because it is not transient, serializing a line item
     * also writes the document it points to.
     */
    private ISAPInventoryDocument parentDocument_;
    /**
     * Re-entry guard for startTransaction: true only while the superclass call is running on this
     * instance.
     */
    private transient boolean alreadyInStart_ = false;
    /**
     * Re-entry guard for commitTransaction, used the same way as alreadyInStart_.
     */
    private transient boolean alreadyInCommit_ = false;
    /**
     * One slot reached two ways: through get/setSAPInventoryDocumentLineItemExt, and through
     * getValue/setValue with the "SAPInventoryDocumentLineItemExtension" field id.
     */
    private IDataModel myExtension_;

    @Override
    public String toString() {
        // Appends the object id to the superclass text, for example "<super text> Id: <objectId>",
        // and calls getObjectId with no null check of its own.
        return new StringBuilder(super.toString()).append(" Id: ").append(getObjectId()).toString();
    }

    public void initDAO() {
        // Installs a new, empty DAO, replacing any DAO already held, so the values of the previous
        // DAO are no longer visible through this model.
        setDAO(new cna.xst.dao.inv.impl.SAPInventoryDocumentLineItemDAO());
    }


    private cna.xst.dao.inv.impl.SAPInventoryDocumentLineItemDAO getDAO_() {
        // Every accessor goes through this cast. If daoImpl_ is null, each accessor throws
        // NullPointerException; if it holds another DAO type, each accessor throws
        // ClassCastException.
        return (cna.xst.dao.inv.impl.SAPInventoryDocumentLineItemDAO) daoImpl_;
    }

    /** 
     *  Document ID from DocumentHeader table
     */
    public String getDocumentId() {
        // Returns the stored reference unchanged, null when it was never set.
        return getDAO_().getDocumentId();
    }

    /** 
     *  Document ID from DocumentHeader table
     */
    public void setDocumentId(String argDocumentId) {
        // The event is posted only after the DAO already holds the new value. Setting the same
        // value twice therefore posts once.
        if (setDocumentId_noev(argDocumentId)) {
            events_.post(SET_DOCUMENTID, argDocumentId);
        }
    }

    /** 
     * [Internal Use Only] Document ID from DocumentHeader table
     */
    public boolean setDocumentId_noev(String argDocumentId) {
		// Stays false when the stored value already equals the argument; callers of the public
		// setter rely on this to skip posting.
		boolean ev_postable = false;
        // A change is either null to non-null, or a stored value whose equals rejects the
        // argument; for example "A" to null counts, while null to null and "A" to "A" do not.
        if ((getDAO_().getDocumentId() == null && argDocumentId != null) || (getDAO_().getDocumentId() != null && !getDAO_().getDocumentId().equals(argDocumentId))) {
            // Only the DAO is written; no event goes out from here, which lets internal callers
            // change the field quietly.
            getDAO_().setDocumentId(argDocumentId);
			ev_postable = true;
        }
		// True tells setDocumentId to post SET_DOCUMENTID; other callers can use it to learn
		// whether anything changed.
		return ev_postable;
    }

    /** 
     * Type code of the document
     */
    public String getDocumentTypeCode() {
        // Null when no type code was stored.
        return getDAO_().getDocumentTypeCode();
    }

    /** 
     * Type code of the document
     */
    public void setDocumentTypeCode(String argDocumentTypeCode) {
        // Same pattern as setDocumentId: the DAO is written first, then SET_DOCUMENTTYPECODE is
        // posted only on a real change.
        if (setDocumentTypeCode_noev(argDocumentTypeCode)) {
            events_.post(SET_DOCUMENTTYPECODE, argDocumentTypeCode);
        }
    }

    /** 
     * [Internal Use Only] Type code of the document
     */
    public boolean setDocumentTypeCode_noev(String argDocumentTypeCode) {
		boolean ev_postable = false;
        // The comparison is case-sensitive, so "po" over a stored "PO" is a change and is written.
        if ((getDAO_().getDocumentTypeCode() == null && argDocumentTypeCode != null) || (getDAO_().getDocumentTypeCode() != null && !getDAO_().getDocumentTypeCode().equals(argDocumentTypeCode))) {
            getDAO_().setDocumentTypeCode(argDocumentTypeCode);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Sequence of the line item on document
     */
    public int getInventoryDocumentLineNumber() {
        // The DAO keeps a boxed Integer that may be null; this maps null to 0, so an unset line
        // number and line number 0 look the same to callers.
        if (getDAO_().getInventoryDocumentLineNumber() != null) {
            // Auto-unboxing is done only after the null check above, which keeps it from throwing.
            return getDAO_().getInventoryDocumentLineNumber();
        }
        return 0;
    }

    /** 
     * Sequence of the line item on document
     */
    public void setInventoryDocumentLineNumber(int argInventoryDocumentLineNumber) {
        // The int is boxed into a new Integer because the event carries an object value.
        if (setInventoryDocumentLineNumber_noev(argInventoryDocumentLineNumber)) {
            events_.post(SET_INVENTORYDOCUMENTLINENUMBER, new Integer(argInventoryDocumentLineNumber));
        }
    }

    /** 
     * [Internal Use Only] Sequence of the line item on document
     */
    public boolean setInventoryDocumentLineNumber_noev(int argInventoryDocumentLineNumber) {
		boolean ev_postable = false;
        // A freshly boxed Integer is never null, so the first clause holds exactly when the stored
        // value is null. Example: stored null and argument 0 gives a change, so 0 is written even
        // though the getter already reported 0.
        if ((getDAO_().getInventoryDocumentLineNumber() == null && new Integer(argInventoryDocumentLineNumber) != null) || (getDAO_().getInventoryDocumentLineNumber() != null && !getDAO_().getInventoryDocumentLineNumber().equals(new Integer(argInventoryDocumentLineNumber)))) {
            getDAO_().setInventoryDocumentLineNumber(new Integer(argInventoryDocumentLineNumber));
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Organization ID - from DocumentHeader table
     */
    public long getOrganizationId() {
        // Same null-to-zero mapping as the line number, here returning 0L for an unset
        // organization.
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId();
        }
        return 0L;
    }

    /** 
     * Organization ID - from DocumentHeader table
     */
    public void setOrganizationId(long argOrganizationId) {
        if (setOrganizationId_noev(argOrganizationId)) {
            // The event value is a boxed Long equal to the argument.
            events_.post(SET_ORGANIZATIONID, new Long(argOrganizationId));
        }
    }

    /** 
     * [Internal Use Only] Organization ID - from DocumentHeader table
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
		boolean ev_postable = false;
        // Long.equals compares numeric value, so a stored 5 and an argument 5 give no change and
        // no event.
        if ((getDAO_().getOrganizationId() == null && new Long(argOrganizationId) != null) || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(new Long(argOrganizationId)))) {
            getDAO_().setOrganizationId(new Long(argOrganizationId));
			ev_postable = true;
        }
		return ev_postable;
    }


    public String getRetailLocationId() {
        // Held as a String, unlike getLineItemRetailLocationId, which returns a long.
        return getDAO_().getRetailLocationId();
    }

    public void setRetailLocationId(String argRetailLocationId) {
        if (setRetailLocationId_noev(argRetailLocationId)) {
            events_.post(SET_RETAILLOCATIONID, argRetailLocationId);
        }
    }

    /** 
     * [Internal Use Only] 
     */
    public boolean setRetailLocationId_noev(String argRetailLocationId) {
		boolean ev_postable = false;
        // A null argument over a non-null stored id counts as a change, so passing null clears the
        // field and posts.
        if ((getDAO_().getRetailLocationId() == null && argRetailLocationId != null) || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
            getDAO_().setRetailLocationId(argRetailLocationId);
			ev_postable = true;
        }
		return ev_postable;
    }

    /** 
     * Time Document was created
     */
    public Date getCreateDate() {
        // Returns the DAO's Date reference itself; this method makes no copy.
        return getDAO_().getCreateDate();
    }

    /** 
     * Time Document was created
     */
    public void setCreateDate(Date argCreateDate) {
        if (setCreateDate_noev(argCreateDate)) {
            events_.post(SET_CREATEDATE, argCreateDate);
        }
    }

    /** 
     * [Internal Use Only] Time Document was created
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
		boolean ev_postable = false;
        // Date.equals compares millisecond times, so two different Date objects for the same
        // instant give no change.
        if ((getDAO_().getCreateDate() == null && argCreateDate != null) || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
            getDAO_().setCreateDate(argCreateDate);
			ev_postable = true;
        }
		return ev_postable;
    }

    public String getCreateUserId() {
        // Null when unset.
        return getDAO_().getCreateUserId();
    }

    public void setCreateUserId(String argCreateUserId) {
        if (setCreateUserId_noev(argCreateUserId)) {
            events_.post(SET_CREATEUSERID, argCreateUserId);
        }
    }

    /** 
     * [Internal Use Only] 
     */
    public boolean setCreateUserId_noev(String argCreateUserId) {
		boolean ev_postable = false;
        // Same null-aware comparison as the other string fields: only null to null or equal text
        // skips the write.
        if ((getDAO_().getCreateUserId() == null && argCreateUserId != null) || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
            getDAO_().setCreateUserId(argCreateUserId);
			ev_postable = true;
        }
		return ev_postable;
    }

    /** 
     * Last time Document was updated
     */
    public Date getUpdateDate() {
        // Null until a value has been stored.
        return getDAO_().getUpdateDate();
    }

    /** 
     * Last time Document was updated
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (setUpdateDate_noev(argUpdateDate)) {
            events_.post(SET_UPDATEDATE, argUpdateDate);
        }
    }

    /** 
     * [Internal Use Only] Last time Document was updated
     */
    public boolean setUpdateDate_noev(Date argUpdateDate) {
		boolean ev_postable = false;
        // A later time that differs by even one millisecond counts as a change and is posted.
        if ((getDAO_().getUpdateDate() == null && argUpdateDate != null) || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
            getDAO_().setUpdateDate(argUpdateDate);
			ev_postable = true;
        }
		return ev_postable;
    }

    public String getUpdateUserId() {
        return getDAO_().getUpdateUserId();
    }

    public void setUpdateUserId(String argUpdateUserId) {
        // Posts SET_UPDATEUSERID only when the _noev call reports that the stored id actually
        // changed.
        if (setUpdateUserId_noev(argUpdateUserId)) {
            events_.post(SET_UPDATEUSERID, argUpdateUserId);
        }
    }

    /** 
     * [Internal Use Only] 
     */
    public boolean setUpdateUserId_noev(String argUpdateUserId) {
		boolean ev_postable = false;
        // Comparison uses String.equals, so leading or trailing spaces make the value differ.
        if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
            getDAO_().setUpdateUserId(argUpdateUserId);
			ev_postable = true;
        }
		return ev_postable;
    }

    public String getInventoryItemId() {
        // Returns the stored item id or null.
        return getDAO_().getInventoryItemId();
    }

    public void setInventoryItemId(String argInventoryItemId) {
        if (setInventoryItemId_noev(argInventoryItemId)) {
            events_.post(SET_INVENTORYITEMID, argInventoryItemId);
        }
    }

    /** 
     * [Internal Use Only] 
     */
    public boolean setInventoryItemId_noev(String argInventoryItemId) {
		boolean ev_postable = false;
        // A change on this field stores the new reference and posts SET_INVENTORYITEMID through
        // the public setter.
        if ((getDAO_().getInventoryItemId() == null && argInventoryItemId != null) || (getDAO_().getInventoryItemId() != null && !getDAO_().getInventoryItemId().equals(argInventoryItemId))) {
            getDAO_().setInventoryItemId(argInventoryItemId);
			ev_postable = true;
        }
		return ev_postable;
    }

    /** 
     * LineItemBusinessDate from RetailTransactionLineItem table
     */
    public Date getLineItemBusinessDate() {
        // Null when the business date was never stored.
        return getDAO_().getLineItemBusinessDate();
    }

    /** 
     * LineItemBusinessDate from RetailTransactionLineItem table
     */
    public void setLineItemBusinessDate(Date argLineItemBusinessDate) {
        if (setLineItemBusinessDate_noev(argLineItemBusinessDate)) {
            events_.post(SET_LINEITEMBUSINESSDATE, argLineItemBusinessDate);
        }
    }

    /** 
     * [Internal Use Only] LineItemBusinessDate from RetailTransactionLineItem table
     */
    public boolean setLineItemBusinessDate_noev(Date argLineItemBusinessDate) {
		boolean ev_postable = false;
        // Same Date comparison as setCreateDate: equal instants skip the write.
        if ((getDAO_().getLineItemBusinessDate() == null && argLineItemBusinessDate != null) || (getDAO_().getLineItemBusinessDate() != null && !getDAO_().getLineItemBusinessDate().equals(argLineItemBusinessDate))) {
            getDAO_().setLineItemBusinessDate(argLineItemBusinessDate);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * LineItemRetailLocationId from RetailTransactionLineItem table
     */
    public long getLineItemRetailLocationId() {
        // Returns 0L when the DAO holds null, so callers cannot tell an unset location from
        // location 0.
        if (getDAO_().getLineItemRetailLocationId() != null) {
            return getDAO_().getLineItemRetailLocationId();
        }
        return 0L;
    }

    /** 
     * LineItemRetailLocationId from RetailTransactionLineItem table
     */
    public void setLineItemRetailLocationId(long argLineItemRetailLocationId) {
        if (setLineItemRetailLocationId_noev(argLineItemRetailLocationId)) {
            events_.post(SET_LINEITEMRETAILLOCATIONID, new Long(argLineItemRetailLocationId));
        }
    }

    /** 
     * [Internal Use Only] LineItemRetailLocationId from RetailTransactionLineItem table
     */
    public boolean setLineItemRetailLocationId_noev(long argLineItemRetailLocationId) {
		boolean ev_postable = false;
        // The first clause reduces to "stored value is null", because the newly boxed Long is
        // never null.
        if ((getDAO_().getLineItemRetailLocationId() == null && new Long(argLineItemRetailLocationId) != null) || (getDAO_().getLineItemRetailLocationId() != null && !getDAO_().getLineItemRetailLocationId().equals(new Long(argLineItemRetailLocationId)))) {
            getDAO_().setLineItemRetailLocationId(new Long(argLineItemRetailLocationId));
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * LineItemRetailTransactionLineItemSequence from RetailTransactionLineItem table
     */
    public int getLineItemRetailTransactionLineItemSequence() {
        // A null stored sequence is reported as 0.
        if (getDAO_().getLineItemRetailTransactionLineItemSequence() != null) {
            return getDAO_().getLineItemRetailTransactionLineItemSequence();
        }
        return 0;
    }

    /** 
     * LineItemRetailTransactionLineItemSequence from RetailTransactionLineItem table
     */
    public void setLineItemRetailTransactionLineItemSequence(int argLineItemRetailTransactionLineItemSequence) {
        if (setLineItemRetailTransactionLineItemSequence_noev(argLineItemRetailTransactionLineItemSequence)) {
            events_.post(SET_LINEITEMRETAILTRANSACTIONLINEITEMSEQUENCE, new Integer(argLineItemRetailTransactionLineItemSequence));
        }
    }

    /** 
     * [Internal Use Only] LineItemRetailTransactionLineItemSequence from RetailTransactionLineItem table
     */
    public boolean setLineItemRetailTransactionLineItemSequence_noev(int argLineItemRetailTransactionLineItemSequence) {
		boolean ev_postable = false;
        // Integer.equals compares values; for example stored 3 and argument 3 give no write, while
        // stored null and argument 3 give a write and an event.
        if ((getDAO_().getLineItemRetailTransactionLineItemSequence() == null && new Integer(argLineItemRetailTransactionLineItemSequence) != null) || (getDAO_().getLineItemRetailTransactionLineItemSequence() != null && !getDAO_().getLineItemRetailTransactionLineItemSequence().equals(new Integer(argLineItemRetailTransactionLineItemSequence)))) {
            getDAO_().setLineItemRetailTransactionLineItemSequence(new Integer(argLineItemRetailTransactionLineItemSequence));
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * LineItemTransactionSequence from RetailTransactionLineItem table
     */
    public long getLineItemTransactionSequence() {
        // Maps a null stored transaction sequence to 0L before unboxing.
        if (getDAO_().getLineItemTransactionSequence() != null) {
            return getDAO_().getLineItemTransactionSequence();
        }
        return 0L;
    }

    /** 
     * LineItemTransactionSequence from RetailTransactionLineItem table
     */
    public void setLineItemTransactionSequence(long argLineItemTransactionSequence) {
        if (setLineItemTransactionSequence_noev(argLineItemTransactionSequence)) {
            events_.post(SET_LINEITEMTRANSACTIONSEQUENCE, new Long(argLineItemTransactionSequence));
        }
    }

    /** 
     * [Internal Use Only] LineItemTransactionSequence from RetailTransactionLineItem table
     */
    public boolean setLineItemTransactionSequence_noev(long argLineItemTransactionSequence) {
		boolean ev_postable = false;
        // Same boxed comparison as the other long fields: a change is a null store or a different
        // numeric value.
        if ((getDAO_().getLineItemTransactionSequence() == null && new Long(argLineItemTransactionSequence) != null) || (getDAO_().getLineItemTransactionSequence() != null && !getDAO_().getLineItemTransactionSequence().equals(new Long(argLineItemTransactionSequence)))) {
            getDAO_().setLineItemTransactionSequence(new Long(argLineItemTransactionSequence));
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * LineItemTypeCode from RetailTransactionLineItem table
     */
    public String getLineItemTypeCode() {
        // Returns the stored type code or null.
        return getDAO_().getLineItemTypeCode();
    }

    /** 
     * LineItemTypeCode from RetailTransactionLineItem table
     */
    public void setLineItemTypeCode(String argLineItemTypeCode) {
        if (setLineItemTypeCode_noev(argLineItemTypeCode)) {
            events_.post(SET_LINEITEMTYPECODE, argLineItemTypeCode);
        }
    }

    /** 
     * [Internal Use Only] LineItemTypeCode from RetailTransactionLineItem table
     */
    public boolean setLineItemTypeCode_noev(String argLineItemTypeCode) {
		boolean ev_postable = false;
        // Case and whitespace count, because the comparison is String.equals.
        if ((getDAO_().getLineItemTypeCode() == null && argLineItemTypeCode != null) || (getDAO_().getLineItemTypeCode() != null && !getDAO_().getLineItemTypeCode().equals(argLineItemTypeCode))) {
            getDAO_().setLineItemTypeCode(argLineItemTypeCode);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * LineItemWorkstationId from RetailTransactionLineItem table
     */
    public long getLineItemWorkstationId() {
        // A null workstation id reads as 0L.
        if (getDAO_().getLineItemWorkstationId() != null) {
            return getDAO_().getLineItemWorkstationId();
        }
        return 0L;
    }

    /** 
     * LineItemWorkstationId from RetailTransactionLineItem table
     */
    public void setLineItemWorkstationId(long argLineItemWorkstationId) {
        if (setLineItemWorkstationId_noev(argLineItemWorkstationId)) {
            events_.post(SET_LINEITEMWORKSTATIONID, new Long(argLineItemWorkstationId));
        }
    }

    /** 
     * [Internal Use Only] LineItemWorkstationId from RetailTransactionLineItem table
     */
    public boolean setLineItemWorkstationId_noev(long argLineItemWorkstationId) {
		boolean ev_postable = false;
        // Writing 0L over a stored null counts as a change even though the getter already reported
        // 0L.
        if ((getDAO_().getLineItemWorkstationId() == null && new Long(argLineItemWorkstationId) != null) || (getDAO_().getLineItemWorkstationId() != null && !getDAO_().getLineItemWorkstationId().equals(new Long(argLineItemWorkstationId)))) {
            getDAO_().setLineItemWorkstationId(new Long(argLineItemWorkstationId));
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Status of Document
     */
    public String getStatusCode() {
        // Null when no status was stored.
        return getDAO_().getStatusCode();
    }

    /** 
     * Status of Document
     */
    public void setStatusCode(String argStatusCode) {
        if (setStatusCode_noev(argStatusCode)) {
            events_.post(SET_STATUSCODE, argStatusCode);
        }
    }

    /** 
     * [Internal Use Only] Status of Document
     */
    public boolean setStatusCode_noev(String argStatusCode) {
		boolean ev_postable = false;
        // Each status change posts SET_STATUSCODE once; repeating the same status posts nothing.
        if ((getDAO_().getStatusCode() == null && argStatusCode != null) || (getDAO_().getStatusCode() != null && !getDAO_().getStatusCode().equals(argStatusCode))) {
            getDAO_().setStatusCode(argStatusCode);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Serial Number
     */
    public String getSerialNumber() {
        // Returns the stored serial number, or null when none was stored.
        return getDAO_().getSerialNumber();
    }

    /** 
     * Serial Number
     */
    public void setSerialNumber(String argSerialNumber) {
        if (setSerialNumber_noev(argSerialNumber)) {
            events_.post(SET_SERIALNUMBER, argSerialNumber);
        }
    }

    /** 
     * [Internal Use Only] Serial Number
     */
    public boolean setSerialNumber_noev(String argSerialNumber) {
		boolean ev_postable = false;
        // Null clears a stored serial number and counts as a change.
        if ((getDAO_().getSerialNumber() == null && argSerialNumber != null) || (getDAO_().getSerialNumber() != null && !getDAO_().getSerialNumber().equals(argSerialNumber))) {
            getDAO_().setSerialNumber(argSerialNumber);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * UnitCount
     */
    public BigDecimal getUnitCount() {
        // Returns the stored BigDecimal, or null when no count is stored; it does not substitute
        // zero like the int and long getters.
        return getDAO_().getUnitCount();
    }

    /** 
     * UnitCount
     */
    public void setUnitCount(BigDecimal argUnitCount) {
        if (setUnitCount_noev(argUnitCount)) {
            events_.post(SET_UNITCOUNT, argUnitCount);
        }
    }

    /** 
     * [Internal Use Only] UnitCount
     */
    public boolean setUnitCount_noev(BigDecimal argUnitCount) {
		boolean ev_postable = false;
        // BigDecimal.equals also compares scale, so 1.00 over a stored 1.0 is a change: the DAO
        // gets 1.00 and SET_UNITCOUNT is posted.
        if ((getDAO_().getUnitCount() == null && argUnitCount != null) || (getDAO_().getUnitCount() != null && !getDAO_().getUnitCount().equals(argUnitCount))) {
            getDAO_().setUnitCount(argUnitCount);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Unit Cost
     */
    public BigDecimal getUnitCost() {
        // Null when no cost was stored.
        return getDAO_().getUnitCost();
    }

    /** 
     * Unit Cost
     */
    public void setUnitCost(BigDecimal argUnitCost) {
        if (setUnitCost_noev(argUnitCost)) {
            events_.post(SET_UNITCOST, argUnitCost);
        }
    }

    /** 
     * [Internal Use Only] Unit Cost
     */
    public boolean setUnitCost_noev(BigDecimal argUnitCost) {
		boolean ev_postable = false;
        // Same scale-sensitive test as the unit count: 2.50 and 2.5 are treated as different
        // costs.
        if ((getDAO_().getUnitCost() == null && argUnitCost != null) || (getDAO_().getUnitCost() != null && !getDAO_().getUnitCost().equals(argUnitCost))) {
            getDAO_().setUnitCost(argUnitCost);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * ExpectedCount
     */
    public BigDecimal getExpectedCount() {
        // Returns null, not zero, when no expected count was stored.
        return getDAO_().getExpectedCount();
    }

    /** 
     * ExpectedCount
     */
    public void setExpectedCount(BigDecimal argExpectedCount) {
        if (setExpectedCount_noev(argExpectedCount)) {
            events_.post(SET_EXPECTEDCOUNT, argExpectedCount);
        }
    }

    /** 
     * [Internal Use Only] ExpectedCount
     */
    public boolean setExpectedCount_noev(BigDecimal argExpectedCount) {
		boolean ev_postable = false;
        // An argument numerically equal to the stored count but with a different scale still
        // triggers a write and an event.
        if ((getDAO_().getExpectedCount() == null && argExpectedCount != null) || (getDAO_().getExpectedCount() != null && !getDAO_().getExpectedCount().equals(argExpectedCount))) {
            getDAO_().setExpectedCount(argExpectedCount);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * PostedCount
     */
    public BigDecimal getPostedCount() {
        // Null when no posted count was stored.
        return getDAO_().getPostedCount();
    }

    /** 
     * PostedCount
     */
    public void setPostedCount(BigDecimal argPostedCount) {
        if (setPostedCount_noev(argPostedCount)) {
            events_.post(SET_POSTEDCOUNT, argPostedCount);
        }
    }

    /** 
     * [Internal Use Only] PostedCount
     */
    public boolean setPostedCount_noev(BigDecimal argPostedCount) {
		boolean ev_postable = false;
        // null over a stored count counts as a change and clears the value.
        if ((getDAO_().getPostedCount() == null && argPostedCount != null) || (getDAO_().getPostedCount() != null && !getDAO_().getPostedCount().equals(argPostedCount))) {
            getDAO_().setPostedCount(argPostedCount);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Posted Cost
     */
    public BigDecimal getPostedCost() {
        // Returns the stored BigDecimal, or null when none was stored.
        return getDAO_().getPostedCost();
    }

    /** 
     * Posted Cost
     */
    public void setPostedCost(BigDecimal argPostedCost) {
        if (setPostedCost_noev(argPostedCost)) {
            events_.post(SET_POSTEDCOST, argPostedCost);
        }
    }

    /** 
     * [Internal Use Only] Posted Cost
     */
    public boolean setPostedCost_noev(BigDecimal argPostedCost) {
		boolean ev_postable = false;
        // Scale-sensitive comparison: 10 and 10.00 differ here.
        if ((getDAO_().getPostedCost() == null && argPostedCost != null) || (getDAO_().getPostedCost() != null && !getDAO_().getPostedCost().equals(argPostedCost))) {
            getDAO_().setPostedCost(argPostedCost);
			ev_postable = true;
        }
		return ev_postable;
    }


    public String getRecordCreationType() {
        // Returns the stored creation type, or null.
        return getDAO_().getRecordCreationType();
    }

    public void setRecordCreationType(String argRecordCreationType) {
        if (setRecordCreationType_noev(argRecordCreationType)) {
            events_.post(SET_RECORDCREATIONTYPE, argRecordCreationType);
        }
    }

    /** 
     * [Internal Use Only] 
     */
    public boolean setRecordCreationType_noev(String argRecordCreationType) {
		boolean ev_postable = false;
        // Follows the string rule: only null to null or equal text leaves the DAO untouched.
        if ((getDAO_().getRecordCreationType() == null && argRecordCreationType != null) || (getDAO_().getRecordCreationType() != null && !getDAO_().getRecordCreationType().equals(argRecordCreationType))) {
            getDAO_().setRecordCreationType(argRecordCreationType);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Entered/Queried Item Description
     */
    public String getEnteredItemDescription() {
        // Returns null when no description was entered.
        return getDAO_().getEnteredItemDescription();
    }

    /** 
     * Entered/Queried Item Description
     */
    public void setEnteredItemDescription(String argEnteredItemDescription) {
        if (setEnteredItemDescription_noev(argEnteredItemDescription)) {
            events_.post(SET_ENTEREDITEMDESCRIPTION, argEnteredItemDescription);
        }
    }

    /** 
     * [Internal Use Only] Entered/Queried Item Description
     */
    public boolean setEnteredItemDescription_noev(String argEnteredItemDescription) {
		boolean ev_postable = false;
        // Posts through setEnteredItemDescription only when the description text differs from the
        // stored text.
        if ((getDAO_().getEnteredItemDescription() == null && argEnteredItemDescription != null) || (getDAO_().getEnteredItemDescription() != null && !getDAO_().getEnteredItemDescription().equals(argEnteredItemDescription))) {
            getDAO_().setEnteredItemDescription(argEnteredItemDescription);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Entered/Queried Item Id
     */
    public String getEnteredItemId() {
        // Null when no entered id was stored.
        return getDAO_().getEnteredItemId();
    }

    /** 
     * Entered/Queried Item Id
     */
    public void setEnteredItemId(String argEnteredItemId) {
        if (setEnteredItemId_noev(argEnteredItemId)) {
            events_.post(SET_ENTEREDITEMID, argEnteredItemId);
        }
    }

    /** 
     * [Internal Use Only] Entered/Queried Item Id
     */
    public boolean setEnteredItemId_noev(String argEnteredItemId) {
		boolean ev_postable = false;
        // Independent of inventoryItemId; changing one never touches the other.
        if ((getDAO_().getEnteredItemId() == null && argEnteredItemId != null) || (getDAO_().getEnteredItemId() != null && !getDAO_().getEnteredItemId().equals(argEnteredItemId))) {
            getDAO_().setEnteredItemId(argEnteredItemId);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Identifier for grouped line items
     */
    public String getCartonId() {
        // Returns the stored carton id, or null.
        return getDAO_().getCartonId();
    }

    /** 
     * Identifier for grouped line items
     */
    public void setCartonId(String argCartonId) {
        if (setCartonId_noev(argCartonId)) {
            events_.post(SET_CARTONID, argCartonId);
        }
    }

    /** 
     * [Internal Use Only] Identifier for grouped line items
     */
    public boolean setCartonId_noev(String argCartonId) {
		boolean ev_postable = false;
        // Moving a line item to another carton is a change only when the id text differs.
        if ((getDAO_().getCartonId() == null && argCartonId != null) || (getDAO_().getCartonId() != null && !getDAO_().getCartonId().equals(argCartonId))) {
            getDAO_().setCartonId(argCartonId);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Retail
     */
    public BigDecimal getRetail() {
        // Returns null, not zero, when no retail value was stored.
        return getDAO_().getRetail();
    }

    /** 
     * Retail
     */
    public void setRetail(BigDecimal argRetail) {
        if (setRetail_noev(argRetail)) {
            events_.post(SET_RETAIL, argRetail);
        }
    }

    /** 
     * [Internal Use Only] Retail
     */
    public boolean setRetail_noev(BigDecimal argRetail) {
		boolean ev_postable = false;
        // Scale matters here as with the other BigDecimal fields.
        if ((getDAO_().getRetail() == null && argRetail != null) || (getDAO_().getRetail() != null && !getDAO_().getRetail().equals(argRetail))) {
            getDAO_().setRetail(argRetail);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Model Number
     */
    public String getModelNumber() {
        // Returns the stored model number, or null.
        return getDAO_().getModelNumber();
    }

    /** 
     * Model Number
     */
    public void setModelNumber(String argModelNumber) {
        if (setModelNumber_noev(argModelNumber)) {
            events_.post(SET_MODELNUMBER, argModelNumber);
        }
    }

    /** 
     * [Internal Use Only] Model Number
     */
    public boolean setModelNumber_noev(String argModelNumber) {
		boolean ev_postable = false;
        // A change stores the new text and lets setModelNumber post SET_MODELNUMBER.
        if ((getDAO_().getModelNumber() == null && argModelNumber != null) || (getDAO_().getModelNumber() != null && !getDAO_().getModelNumber().equals(argModelNumber))) {
            getDAO_().setModelNumber(argModelNumber);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Used to track original HotKey Bucket Id of document line item
     */
    public String getOriginalBucketId() {
        // Null when no original bucket id was stored.
        return getDAO_().getOriginalBucketId();
    }

    /** 
     * Used to track original HotKey Bucket Id of document line item
     */
    public void setOriginalBucketId(String argOriginalBucketId) {
        if (setOriginalBucketId_noev(argOriginalBucketId)) {
            events_.post(SET_ORIGINALBUCKETID, argOriginalBucketId);
        }
    }

    /** 
     * [Internal Use Only] Used to track original HotKey Bucket Id of document line item
     */
    public boolean setOriginalBucketId_noev(String argOriginalBucketId) {
		boolean ev_postable = false;
        // Comparing with the current value means rewriting the same bucket id posts no event.
        if ((getDAO_().getOriginalBucketId() == null && argOriginalBucketId != null) || (getDAO_().getOriginalBucketId() != null && !getDAO_().getOriginalBucketId().equals(argOriginalBucketId))) {
            getDAO_().setOriginalBucketId(argOriginalBucketId);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Used to track original LocationId of document line item
     */
    public String getOriginalLocationId() {
        // Null when no original location id was stored.
        return getDAO_().getOriginalLocationId();
    }

    /** 
     * Used to track original LocationId of document line item
     */
    public void setOriginalLocationId(String argOriginalLocationId) {
        if (setOriginalLocationId_noev(argOriginalLocationId)) {
            events_.post(SET_ORIGINALLOCATIONID, argOriginalLocationId);
        }
    }

    /** 
     * [Internal Use Only] Used to track original LocationId of document line item
     */
    public boolean setOriginalLocationId_noev(String argOriginalLocationId) {
		boolean ev_postable = false;
        // The same null-aware String comparison as the other text fields.
        if ((getDAO_().getOriginalLocationId() == null && argOriginalLocationId != null) || (getDAO_().getOriginalLocationId() != null && !getDAO_().getOriginalLocationId().equals(argOriginalLocationId))) {
            getDAO_().setOriginalLocationId(argOriginalLocationId);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Display field that links line items across transactions
     */
    public String getControlNumber() {
        // Returns the stored control number, or null.
        return getDAO_().getControlNumber();
    }

    /** 
     * Display field that links line items across transactions
     */
    public void setControlNumber(String argControlNumber) {
        if (setControlNumber_noev(argControlNumber)) {
            events_.post(SET_CONTROLNUMBER, argControlNumber);
        }
    }

    /** 
     * [Internal Use Only] Display field that links line items across transactions
     */
    public boolean setControlNumber_noev(String argControlNumber) {
		boolean ev_postable = false;
        // Only an actual difference in text writes the DAO.
        if ((getDAO_().getControlNumber() == null && argControlNumber != null) || (getDAO_().getControlNumber() != null && !getDAO_().getControlNumber().equals(argControlNumber))) {
            getDAO_().setControlNumber(argControlNumber);
			ev_postable = true;
        }
		return ev_postable;
    }


    /** 
     * Weight in Shipping Units
     */
    public BigDecimal getShippingWeight() {
        // Returns the stored weight, or null.
        return getDAO_().getShippingWeight();
    }

    /** 
     * Weight in Shipping Units
     */
    public void setShippingWeight(BigDecimal argShippingWeight) {
        if (setShippingWeight_noev(argShippingWeight)) {
            events_.post(SET_SHIPPINGWEIGHT, argShippingWeight);
        }
    }

    /** 
     * [Internal Use Only] Weight in Shipping Units
     */
    public boolean setShippingWeight_noev(BigDecimal argShippingWeight) {
		boolean ev_postable = false;
        // Scale-sensitive: 1.5 over a stored 1.50 is written and posted.
        if ((getDAO_().getShippingWeight() == null && argShippingWeight != null) || (getDAO_().getShippingWeight() != null && !getDAO_().getShippingWeight().equals(argShippingWeight))) {
            getDAO_().setShippingWeight(argShippingWeight);
			ev_postable = true;
        }
		return ev_postable;
    }


    public  IDataModel getSAPInventoryDocumentLineItemExt() {
        // Returns the same reference that getValue returns for the extension field id.
        return myExtension_;
    }

    public void setSAPInventoryDocumentLineItemExt(IDataModel argExt) {
        // A direct assignment: no change check and no event, unlike the DAO-backed setters.
        myExtension_ = argExt;
    }


    /** 
     * Set the parent document for this line item.
     */
    public void setParentDocument(cna.xst.dao.inv.ISAPInventoryDocument argParentDocument) {
        // Stores the reference only; it posts no event and does not register this line item with
        // the document.
        parentDocument_ = argParentDocument;
    }

    /** 
     * Get the parent document for this line item.
     */
    public cna.xst.dao.inv.ISAPInventoryDocument getParentDocument() {
        // Null until setParentDocument has been called.
        return parentDocument_;
    }

    /**
     * Built with this model as its argument and transient, so readObject rebuilds it along with
     * events_.
     */
    private transient EventHandler eventCascade_ = new CascadingHandler(this);
    /** 
     * Get the value for the given field. For extensions, returns the extension data model set with setValue().
     */
    public Object getValue(String argFieldId) {
        // The extension id is checked first, so it never reaches the superclass lookup; any other
        // id goes to super.getValue.
        if ("SAPInventoryDocumentLineItemExtension".equals(argFieldId)) {
            return myExtension_;
        } 
        return super.getValue(argFieldId);
    }

    /** 
     * Set the value of a field. For extensions, stores the given extension data model.
     */
    public void setValue(String argFieldId, Object argValue) {
        if ("SAPInventoryDocumentLineItemExtension".equals(argFieldId)) {
            // A value that is not an IDataModel throws ClassCastException; a null value clears the
            // extension.
            myExtension_ = (IDataModel)argValue;
        } else {
            // Every field id other than the extension id is handled entirely by the superclass.
            super.setValue(argFieldId, argValue);
        }
    }

    /** 
     * Start a non-nested transaction.
     */
    public void startTransaction() {
        // If the superclass call re-enters this method on the same instance, the nested call
        // returns here at once instead of starting again.
        if (alreadyInStart_) return;
        alreadyInStart_ = true;
        // There is no finally block, so if this call throws, alreadyInStart_ stays true and later
        // calls on this instance return at the check above.
        super.startTransaction();
        alreadyInStart_ = false;
    }

    /** 
     * Roll back any changes you made since the last commit of the transaction. Rollback also reverts to the most recently committed value.
     */
    public void rollbackChanges() {
        // Skips the superclass rollback when isAlreadyRolledBack reports true, so a second
        // rollback on the same instance does nothing.
        if (isAlreadyRolledBack()) return; 
        super.rollbackChanges();
    }

    /** 
     * Commit the transaction.
     */
    public void commitTransaction() {
        // A nested commit on the same instance, made while the outer commit is running, returns at
        // once.
        if (alreadyInCommit_) return;
        alreadyInCommit_ = true;
        // Like startTransaction, the flag is reset only when this call returns normally.
        super.commitTransaction();
        alreadyInCommit_ = false;
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Restores the non-transient fields first; the transient event helpers are still null at
        // this point.
        stream.defaultReadObject();
        {
            // Recreated so that setters can post again after deserialization.
            events_ = new ModelEventor(this);
        }
        {
                    // Rebuilt for the same reason, with the deserialized instance as its argument.
                    eventCascade_ = new CascadingHandler(this);
        }
    }

}
