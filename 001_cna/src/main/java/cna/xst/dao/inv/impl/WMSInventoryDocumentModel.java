/*
 * Represents an inventory document as an event-posting model over a WMSInventoryDocumentDAO, which
 * holds the scalar fields, plus three owned child lists of line items, shipments and cartons kept
 * in HistoricalList fields. Each scalar setter compares the new value with the DAO, writes it and
 * posts a SET event only on a real change. The four key fields (document id, type code,
 * organization and retail location) are also pushed into every existing child without child
 * events. Children attached through the set, add and remove methods receive this document as
 * parent, its keys, its origin data source when theirs is empty, and a cascading event handler
 * registration. startTransaction, commitTransaction and rollbackChanges keep a savepoint per list
 * and forward the same call to every child, so rollback can only restore what the last start or
 * commit captured.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.IWMSCarton;
import cna.xst.dao.inv.IWMSInventoryDocument;
import cna.xst.dao.inv.IWMSInventoryDocumentLineItem;
import cna.xst.dao.inv.IWMSShipment;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.impl.Relationship;
import dtv.event.EventDescriptor;
import dtv.event.EventHandler;
import dtv.event.EventManager;
import dtv.event.Eventor;
import dtv.event.handler.CascadingHandler;
import dtv.util.HistoricalList;
import dtv.util.StringUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Children in the three lists are cast to the concrete WMSInventoryDocumentLineItemModel,
 * WMSShipmentModel and WMSCartonModel classes in the cascading setters and in the setX methods, so
 * those lists must hold instances of these classes or a ClassCastException follows.
 */
public class WMSInventoryDocumentModel extends AbstractDataModelImpl implements IWMSInventoryDocument {
    /**
     * Appends " Id: " and the object id to the inherited text, giving each document a
     * distinguishing label in output.
     */
    @Override
    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }

    /**
     * Fixed serial version, so streams written by a compatible form of this class still
     * deserialize; changing the number makes earlier streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1619395546L;

    /**
     * Posts this document's own SET, ADD and REMOVE events; it is transient, so readObject builds
     * it again after deserialization.
     */
    private transient Eventor events_ = new ModelEventor(this);
    /**
     * The injected manager is preferred whenever present. The static instance is the fallback,
     * captured at construction and again in readObject, and it is the one used after
     * deserialization because the transient injected field comes back null.
     */
    private transient @Inject EventManager eventManager_;    private transient EventManager staticEventManager_ = EventManager.getInstance();
    /**
     * Re-entrancy guard for startTransaction: while it is true, a nested call returns at once
     * instead of taking new savepoints and starting the children a second time.
     */
    private transient boolean alreadyInStart_ = false;
    /**
     * Same guard for commitTransaction; both flags are transient and therefore read as false after
     * deserialization.
     */
    private transient boolean alreadyInCommit_ = false;
    	/**
    	 * Extension model; it is not transient, so it is serialized with the document, and it
    	 * takes part in no transaction savepoint or child cascade.
    	 */
    	private IDataModel myExtension_;
    /**
     * Live list of line items; it stays null until first read, set or add, and every method here
     * that iterates it checks for null first.
     */
    private HistoricalList<IWMSInventoryDocumentLineItem> inventoryDocumentLineItems_;
    /**
     * Line-item state taken at startTransaction or commitTransaction and restored by
     * rollbackChanges; it is transient, so it is null after deserialization. The shipment and
     * carton pairs below follow the same rules.
     */
    private transient HistoricalList<IWMSInventoryDocumentLineItem> inventoryDocumentLineItemsSavepoint_;
    private HistoricalList<IWMSShipment> shipments_;
    private transient HistoricalList<IWMSShipment> shipmentsSavepoint_;
    private HistoricalList<IWMSCarton> cartons_;
    private transient HistoricalList<IWMSCarton> cartonsSavepoint_;

    /**
     * Installs the DAO that getDAO_ casts back; it must run before any getter or setter, since
     * each one reads and writes through that DAO.
     */
    public void initDAO() {
        setDAO(new WMSInventoryDocumentDAO());
    }

    /**
     * Casts the inherited DAO field to this document's DAO type; a DAO of any other type makes
     * every accessor throw ClassCastException.
     */
    private WMSInventoryDocumentDAO getDAO_() {
        return (WMSInventoryDocumentDAO) daoImpl_;
    }

    @Override
    public String getDocumentId() {
        return getDAO_().getDocumentId();
    }

    /**
     * Public setters post their event only when the _noev variant reports a change, so assigning
     * an equal value is silent.
     */
    @Override
    public void setDocumentId(String argDocumentId) {
        if (setDocumentId_noev(argDocumentId)) {
            events_.post(IWMSInventoryDocument.SET_DOCUMENTID, argDocumentId);
        }
    }

    /**
     * Returns true only when the stored value changed. In that case it also copies the value into
     * every existing line item, shipment and carton through their own _noev setters, so the
     * children change without posting events of their own.
     */
    public boolean setDocumentId_noev(String argDocumentId) {
        boolean ev_postable = false;
        // Null-safe comparison. With stored null and argument null, both branches are false and
        // false is returned. With stored "A" and argument "A", it also returns false. With stored
        // "A" and argument null, the second branch passes because "A".equals(null) is false, so
        // null is written and true returned.
        if ((getDAO_().getDocumentId() == null && argDocumentId != null) || (getDAO_().getDocumentId() != null && !getDAO_().getDocumentId().equals(argDocumentId))) {
            getDAO_().setDocumentId(argDocumentId);
            ev_postable = true;
            // The cascade runs only after a real change and only over lists already created. A
            // list that is still null is skipped, and children attached later receive the key from
            // the set or add methods instead.
            if (inventoryDocumentLineItems_ != null) {
                Iterator it = inventoryDocumentLineItems_.iterator();
                while (it.hasNext()) {
                    ((WMSInventoryDocumentLineItemModel) it.next()).setDocumentId_noev(argDocumentId);
                }
            }
            if (shipments_ != null) {
                Iterator it = shipments_.iterator();
                while (it.hasNext()) {
                    ((WMSShipmentModel) it.next()).setDocumentId_noev(argDocumentId);
                }
            }
            if (cartons_ != null) {
                Iterator it = cartons_.iterator();
                while (it.hasNext()) {
                    ((WMSCartonModel) it.next()).setDocumentId_noev(argDocumentId);
                }
            }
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
            events_.post(IWMSInventoryDocument.SET_DOCUMENTTYPECODE, argDocumentTypeCode);
        }
    }

    /**
     * Same change test and child cascade as setDocumentId_noev, applied to the document type code.
     */
    public boolean setDocumentTypeCode_noev(String argDocumentTypeCode) {
        boolean ev_postable = false;
        if ((getDAO_().getDocumentTypeCode() == null && argDocumentTypeCode != null) || (getDAO_().getDocumentTypeCode() != null && !getDAO_().getDocumentTypeCode().equals(argDocumentTypeCode))) {
            getDAO_().setDocumentTypeCode(argDocumentTypeCode);
            ev_postable = true;
            if (inventoryDocumentLineItems_ != null) {
                Iterator it = inventoryDocumentLineItems_.iterator();
                while (it.hasNext()) {
                    ((WMSInventoryDocumentLineItemModel) it.next()).setDocumentTypeCode_noev(argDocumentTypeCode);
                }
            }
            if (shipments_ != null) {
                Iterator it = shipments_.iterator();
                while (it.hasNext()) {
                    ((WMSShipmentModel) it.next()).setDocumentTypeCode_noev(argDocumentTypeCode);
                }
            }
            if (cartons_ != null) {
                Iterator it = cartons_.iterator();
                while (it.hasNext()) {
                    ((WMSCartonModel) it.next()).setDocumentTypeCode_noev(argDocumentTypeCode);
                }
            }
        }
        return ev_postable;
    }

    /**
     * Maps a missing stored organization to 0, so callers cannot tell an unset id from an id of 0.
     */
    @Override
    public long getOrganizationId() {
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId();
        }
        return 0;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        if (setOrganizationId_noev(argOrganizationId)) {
            // The event carries the value boxed as a Long.
            events_.post(IWMSInventoryDocument.SET_ORGANIZATIONID, new Long(argOrganizationId));
        }
    }

    /**
     * Works on the boxed Long held by the DAO; the child cascade is the same as for the document
     * id.
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        // The new Long(...) != null test is always true, so when nothing is stored, any argument
        // counts as a change. On a fresh document, setOrganizationId(0) stores 0L and posts
        // SET_ORGANIZATIONID although getOrganizationId already returned 0. When a value is
        // stored, Long.equals compares numerically, so storing 5 over 5 returns false.
        if ((getDAO_().getOrganizationId() == null && new Long(argOrganizationId) != null) || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(new Long(argOrganizationId)))) {
            getDAO_().setOrganizationId(new Long(argOrganizationId));
            ev_postable = true;
            if (inventoryDocumentLineItems_ != null) {
                Iterator it = inventoryDocumentLineItems_.iterator();
                while (it.hasNext()) {
                    ((WMSInventoryDocumentLineItemModel) it.next()).setOrganizationId_noev(argOrganizationId);
                }
            }
            if (shipments_ != null) {
                Iterator it = shipments_.iterator();
                while (it.hasNext()) {
                    ((WMSShipmentModel) it.next()).setOrganizationId_noev(argOrganizationId);
                }
            }
            if (cartons_ != null) {
                Iterator it = cartons_.iterator();
                while (it.hasNext()) {
                    ((WMSCartonModel) it.next()).setOrganizationId_noev(argOrganizationId);
                }
            }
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
            events_.post(IWMSInventoryDocument.SET_RETAILLOCATIONID, argRetailLocationId);
        }
    }

    /**
     * The fourth key field pushed down to all three child lists on change, with the same null-safe
     * test as the document id.
     */
    public boolean setRetailLocationId_noev(String argRetailLocationId) {
        boolean ev_postable = false;
        if ((getDAO_().getRetailLocationId() == null && argRetailLocationId != null) || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
            if (inventoryDocumentLineItems_ != null) {
                Iterator it = inventoryDocumentLineItems_.iterator();
                while (it.hasNext()) {
                    ((WMSInventoryDocumentLineItemModel) it.next()).setRetailLocationId_noev(argRetailLocationId);
                }
            }
            if (shipments_ != null) {
                Iterator it = shipments_.iterator();
                while (it.hasNext()) {
                    ((WMSShipmentModel) it.next()).setRetailLocationId_noev(argRetailLocationId);
                }
            }
            if (cartons_ != null) {
                Iterator it = cartons_.iterator();
                while (it.hasNext()) {
                    ((WMSCartonModel) it.next()).setRetailLocationId_noev(argRetailLocationId);
                }
            }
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
            events_.post(IWMSInventoryDocument.SET_CREATEDATE, argCreateDate);
        }
    }

    /**
     * From here on, the scalar setters touch only this document's DAO and run no child cascade.
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        // Date.equals compares millisecond values, so a different Date object for the same instant
        // is not a change and posts nothing.
        if ((getDAO_().getCreateDate() == null && argCreateDate != null) || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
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
            events_.post(IWMSInventoryDocument.SET_CREATEUSERID, argCreateUserId);
        }
    }

    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        if ((getDAO_().getCreateUserId() == null && argCreateUserId != null) || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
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
            events_.post(IWMSInventoryDocument.SET_UPDATEDATE, argUpdateDate);
        }
    }

    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        if ((getDAO_().getUpdateDate() == null && argUpdateDate != null) || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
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
            events_.post(IWMSInventoryDocument.SET_UPDATEUSERID, argUpdateUserId);
        }
    }

    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getCompleteDateTime() {
        return getDAO_().getCompleteDateTime();
    }

    @Override
    public void setCompleteDateTime(Date argCompleteDateTime) {
        if (setCompleteDateTime_noev(argCompleteDateTime)) {
            events_.post(IWMSInventoryDocument.SET_COMPLETEDATETIME, argCompleteDateTime);
        }
    }

    /**
     * The completion time is stored as given; nothing here checks it against the status code or
     * the other dates.
     */
    public boolean setCompleteDateTime_noev(Date argCompleteDateTime) {
        boolean ev_postable = false;
        if ((getDAO_().getCompleteDateTime() == null && argCompleteDateTime != null) || (getDAO_().getCompleteDateTime() != null && !getDAO_().getCompleteDateTime().equals(argCompleteDateTime))) {
            getDAO_().setCompleteDateTime(argCompleteDateTime);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getCreateDateTime() {
        return getDAO_().getCreateDateTime();
    }

    @Override
    public void setCreateDateTime(Date argCreateDateTime) {
        if (setCreateDateTime_noev(argCreateDateTime)) {
            events_.post(IWMSInventoryDocument.SET_CREATEDATETIME, argCreateDateTime);
        }
    }

    public boolean setCreateDateTime_noev(Date argCreateDateTime) {
        boolean ev_postable = false;
        if ((getDAO_().getCreateDateTime() == null && argCreateDateTime != null) || (getDAO_().getCreateDateTime() != null && !getDAO_().getCreateDateTime().equals(argCreateDateTime))) {
            getDAO_().setCreateDateTime(argCreateDateTime);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getOriginatorId() {
        return getDAO_().getOriginatorId();
    }

    @Override
    public void setOriginatorId(String argOriginatorId) {
        if (setOriginatorId_noev(argOriginatorId)) {
            events_.post(IWMSInventoryDocument.SET_ORIGINATORID, argOriginatorId);
        }
    }

    public boolean setOriginatorId_noev(String argOriginatorId) {
        boolean ev_postable = false;
        if ((getDAO_().getOriginatorId() == null && argOriginatorId != null) || (getDAO_().getOriginatorId() != null && !getDAO_().getOriginatorId().equals(argOriginatorId))) {
            getDAO_().setOriginatorId(argOriginatorId);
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
            events_.post(IWMSInventoryDocument.SET_STATUSCODE, argStatusCode);
        }
    }

    /**
     * No set of allowed codes is checked here; any string, including null, is accepted if it
     * differs from the stored one.
     */
    public boolean setStatusCode_noev(String argStatusCode) {
        boolean ev_postable = false;
        if ((getDAO_().getStatusCode() == null && argStatusCode != null) || (getDAO_().getStatusCode() != null && !getDAO_().getStatusCode().equals(argStatusCode))) {
            getDAO_().setStatusCode(argStatusCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getDocumentSubtypeCode() {
        return getDAO_().getDocumentSubtypeCode();
    }

    @Override
    public void setDocumentSubtypeCode(String argDocumentSubtypeCode) {
        if (setDocumentSubtypeCode_noev(argDocumentSubtypeCode)) {
            events_.post(IWMSInventoryDocument.SET_DOCUMENTSUBTYPECODE, argDocumentSubtypeCode);
        }
    }

    public boolean setDocumentSubtypeCode_noev(String argDocumentSubtypeCode) {
        boolean ev_postable = false;
        if ((getDAO_().getDocumentSubtypeCode() == null && argDocumentSubtypeCode != null) || (getDAO_().getDocumentSubtypeCode() != null && !getDAO_().getDocumentSubtypeCode().equals(argDocumentSubtypeCode))) {
            getDAO_().setDocumentSubtypeCode(argDocumentSubtypeCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getOriginatorName() {
        return getDAO_().getOriginatorName();
    }

    @Override
    public void setOriginatorName(String argOriginatorName) {
        if (setOriginatorName_noev(argOriginatorName)) {
            events_.post(IWMSInventoryDocument.SET_ORIGINATORNAME, argOriginatorName);
        }
    }

    public boolean setOriginatorName_noev(String argOriginatorName) {
        boolean ev_postable = false;
        if ((getDAO_().getOriginatorName() == null && argOriginatorName != null) || (getDAO_().getOriginatorName() != null && !getDAO_().getOriginatorName().equals(argOriginatorName))) {
            getDAO_().setOriginatorName(argOriginatorName);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getLastActivityDate() {
        return getDAO_().getLastActivityDate();
    }

    @Override
    public void setLastActivityDate(Date argLastActivityDate) {
        if (setLastActivityDate_noev(argLastActivityDate)) {
            events_.post(IWMSInventoryDocument.SET_LASTACTIVITYDATE, argLastActivityDate);
        }
    }

    public boolean setLastActivityDate_noev(Date argLastActivityDate) {
        boolean ev_postable = false;
        if ((getDAO_().getLastActivityDate() == null && argLastActivityDate != null) || (getDAO_().getLastActivityDate() != null && !getDAO_().getLastActivityDate().equals(argLastActivityDate))) {
            getDAO_().setLastActivityDate(argLastActivityDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getPoReferenceNumber() {
        return getDAO_().getPoReferenceNumber();
    }

    @Override
    public void setPoReferenceNumber(String argPoReferenceNumber) {
        if (setPoReferenceNumber_noev(argPoReferenceNumber)) {
            events_.post(IWMSInventoryDocument.SET_POREFERENCENUMBER, argPoReferenceNumber);
        }
    }

    public boolean setPoReferenceNumber_noev(String argPoReferenceNumber) {
        boolean ev_postable = false;
        if ((getDAO_().getPoReferenceNumber() == null && argPoReferenceNumber != null) || (getDAO_().getPoReferenceNumber() != null && !getDAO_().getPoReferenceNumber().equals(argPoReferenceNumber))) {
            getDAO_().setPoReferenceNumber(argPoReferenceNumber);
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
            events_.post(IWMSInventoryDocument.SET_RECORDCREATIONTYPE, argRecordCreationType);
        }
    }

    public boolean setRecordCreationType_noev(String argRecordCreationType) {
        boolean ev_postable = false;
        if ((getDAO_().getRecordCreationType() == null && argRecordCreationType != null) || (getDAO_().getRecordCreationType() != null && !getDAO_().getRecordCreationType().equals(argRecordCreationType))) {
            getDAO_().setRecordCreationType(argRecordCreationType);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getDescription() {
        return getDAO_().getDescription();
    }

    @Override
    public void setDescription(String argDescription) {
        if (setDescription_noev(argDescription)) {
            events_.post(IWMSInventoryDocument.SET_DESCRIPTION, argDescription);
        }
    }

    public boolean setDescription_noev(String argDescription) {
        boolean ev_postable = false;
        if ((getDAO_().getDescription() == null && argDescription != null) || (getDAO_().getDescription() != null && !getDAO_().getDescription().equals(argDescription))) {
            getDAO_().setDescription(argDescription);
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
            events_.post(IWMSInventoryDocument.SET_CONTROLNUMBER, argControlNumber);
        }
    }

    public boolean setControlNumber_noev(String argControlNumber) {
        boolean ev_postable = false;
        if ((getDAO_().getControlNumber() == null && argControlNumber != null) || (getDAO_().getControlNumber() != null && !getDAO_().getControlNumber().equals(argControlNumber))) {
            getDAO_().setControlNumber(argControlNumber);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getOriginatorAddressId() {
        return getDAO_().getOriginatorAddressId();
    }

    @Override
    public void setOriginatorAddressId(String argOriginatorAddressId) {
        if (setOriginatorAddressId_noev(argOriginatorAddressId)) {
            events_.post(IWMSInventoryDocument.SET_ORIGINATORADDRESSID, argOriginatorAddressId);
        }
    }

    public boolean setOriginatorAddressId_noev(String argOriginatorAddressId) {
        boolean ev_postable = false;
        if ((getDAO_().getOriginatorAddressId() == null && argOriginatorAddressId != null) || (getDAO_().getOriginatorAddressId() != null && !getDAO_().getOriginatorAddressId().equals(argOriginatorAddressId))) {
            getDAO_().setOriginatorAddressId(argOriginatorAddressId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getSubmitDate() {
        return getDAO_().getSubmitDate();
    }

    @Override
    public void setSubmitDate(Date argSubmitDate) {
        if (setSubmitDate_noev(argSubmitDate)) {
            events_.post(IWMSInventoryDocument.SET_SUBMITDATE, argSubmitDate);
        }
    }

    public boolean setSubmitDate_noev(Date argSubmitDate) {
        boolean ev_postable = false;
        if ((getDAO_().getSubmitDate() == null && argSubmitDate != null) || (getDAO_().getSubmitDate() != null && !getDAO_().getSubmitDate().equals(argSubmitDate))) {
            getDAO_().setSubmitDate(argSubmitDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * The extension is held in the model rather than in the DAO, and setting it posts no event and
     * performs no change check.
     */
    @Override
    public IDataModel getWMSInventoryDocumentExt() {
        return myExtension_;
    }

    @Override
    public void setWMSInventoryDocumentExt(IDataModel argExt) {
        myExtension_ = argExt;
    }

    @Override
    @Relationship(name = "InventoryDocumentLineItems")
    public List<IWMSInventoryDocumentLineItem> getInventoryDocumentLineItems() {
        // Lazily creates an empty HistoricalList, so callers never get null. The returned object
        // is the live field itself, so items added through it skip the parent, key and handler
        // steps in addWMSInventoryDocumentLineItem.
        if (inventoryDocumentLineItems_ == null) {
            inventoryDocumentLineItems_ = new HistoricalList(null);
        }
        return inventoryDocumentLineItems_;
    }

    /**
     * Replaces the whole line-item list. An existing HistoricalList receives the new contents
     * through setCurrentList; otherwise one is created from the argument. Then every child in the
     * resulting list is bound to this document.
     */
    @Override
    public void setInventoryDocumentLineItems(List<IWMSInventoryDocumentLineItem> argInventoryDocumentLineItems) {
        if (inventoryDocumentLineItems_ == null) {
            inventoryDocumentLineItems_ = new HistoricalList(argInventoryDocumentLineItems);
        } else {
            inventoryDocumentLineItems_.setCurrentList(argInventoryDocumentLineItems);
        }
        // All parents are assigned in a first pass, before any keys are copied in the second pass.
        for (IWMSInventoryDocumentLineItem child : inventoryDocumentLineItems_) {
            child.setParentDocument(this);
        }
        // Keys go in through the _noev setters, so, unlike addWMSInventoryDocumentLineItem, this
        // posts no events on the children.
        for (IWMSInventoryDocumentLineItem child : inventoryDocumentLineItems_) {
            WMSInventoryDocumentLineItemModel model = (WMSInventoryDocumentLineItemModel) child;
            model.setDocumentTypeCode_noev(getDocumentTypeCode());
            model.setDocumentId_noev(getDocumentId());
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
                // The child takes the document's origin data source only when its own is empty and
                // the document's is not; a child that already has one keeps it.
                if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            // Registers the cascading handler with the child object itself, whereas the add method
            // registers it with an EventDescriptor wrapping the child.
            EventManager em = eventManager_ != null ? eventManager_ : staticEventManager_;
            em.registerEventHandler(eventCascade_, child);
        }
    }

    /**
     * Attaches one line item. Parent, keys, origin data source and handler registration are done
     * before the item joins the list, and the ADD event is posted last.
     */
    @Override
    public void addWMSInventoryDocumentLineItem(IWMSInventoryDocumentLineItem argWMSInventoryDocumentLineItem) {
        argWMSInventoryDocumentLineItem.setParentDocument(this);
        if (inventoryDocumentLineItems_ == null) {
            inventoryDocumentLineItems_ = new HistoricalList(null);
        }
        // Uses the child's public setters rather than the _noev ones used by
        // setInventoryDocumentLineItems.
        argWMSInventoryDocumentLineItem.setDocumentTypeCode(getDocumentTypeCode());
        argWMSInventoryDocumentLineItem.setDocumentId(getDocumentId());
        argWMSInventoryDocumentLineItem.setOrganizationId(getOrganizationId());
        argWMSInventoryDocumentLineItem.setRetailLocationId(getRetailLocationId());
        if (argWMSInventoryDocumentLineItem instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl)argWMSInventoryDocumentLineItem).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        EventManager em = eventManager_ != null ? eventManager_ : staticEventManager_;
        em.registerEventHandler(eventCascade_, new EventDescriptor(argWMSInventoryDocumentLineItem));
        // The list is not checked for the item first, so adding the same item twice calls add
        // twice.
        inventoryDocumentLineItems_.add(argWMSInventoryDocumentLineItem);
        events_.post(IWMSInventoryDocument.ADD_INVENTORYDOCUMENTLINEITEMS, argWMSInventoryDocumentLineItem);
    }

    /**
     * Does nothing if the list was never created. Otherwise it deregisters the handler, removes
     * the item, clears its parent and posts REMOVE_INVENTORYDOCUMENTLINEITEMS even when the item
     * was not in the list, since remove's result is not checked.
     */
    @Override
    public void removeWMSInventoryDocumentLineItem(IWMSInventoryDocumentLineItem argWMSInventoryDocumentLineItem) {
        if (inventoryDocumentLineItems_ != null) {
            EventManager em = eventManager_ != null ? eventManager_ : staticEventManager_;
            em.deregisterEventHandler(eventCascade_, new EventDescriptor(argWMSInventoryDocumentLineItem));
            inventoryDocumentLineItems_.remove(argWMSInventoryDocumentLineItem);
            // The parent is cleared after removal, so the detached item no longer points at this
            // document.
            argWMSInventoryDocumentLineItem.setParentDocument(null);
            events_.post(IWMSInventoryDocument.REMOVE_INVENTORYDOCUMENTLINEITEMS, argWMSInventoryDocumentLineItem);
        }
    }

    /**
     * Shipments follow the same lazy-creation rule as line items.
     */
    @Override
    @Relationship(name = "Shipments")
    public List<IWMSShipment> getShipments() {
        if (shipments_ == null) {
            shipments_ = new HistoricalList(null);
        }
        return shipments_;
    }

    /**
     * Same binding steps as setInventoryDocumentLineItems, with the keys copied in organization,
     * location, id and type order; each child must be a WMSShipmentModel.
     */
    @Override
    public void setShipments(List<IWMSShipment> argShipments) {
        if (shipments_ == null) {
            shipments_ = new HistoricalList(argShipments);
        } else {
            shipments_.setCurrentList(argShipments);
        }
        for (IWMSShipment child : shipments_) {
            child.setParentDocument(this);
        }
        for (IWMSShipment child : shipments_) {
            WMSShipmentModel model = (WMSShipmentModel) child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setDocumentId_noev(getDocumentId());
            model.setDocumentTypeCode_noev(getDocumentTypeCode());
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
                if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            EventManager em = eventManager_ != null ? eventManager_ : staticEventManager_;
            em.registerEventHandler(eventCascade_, child);
        }
    }

    /**
     * Same order as addWMSInventoryDocumentLineItem: bind and register first, then add to the
     * list, then post ADD_SHIPMENTS.
     */
    @Override
    public void addWMSShipment(IWMSShipment argWMSShipment) {
        argWMSShipment.setParentDocument(this);
        if (shipments_ == null) {
            shipments_ = new HistoricalList(null);
        }
        argWMSShipment.setOrganizationId(getOrganizationId());
        argWMSShipment.setRetailLocationId(getRetailLocationId());
        argWMSShipment.setDocumentId(getDocumentId());
        argWMSShipment.setDocumentTypeCode(getDocumentTypeCode());
        if (argWMSShipment instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl)argWMSShipment).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        EventManager em = eventManager_ != null ? eventManager_ : staticEventManager_;
        em.registerEventHandler(eventCascade_, new EventDescriptor(argWMSShipment));
        shipments_.add(argWMSShipment);
        events_.post(IWMSInventoryDocument.ADD_SHIPMENTS, argWMSShipment);
    }

    /**
     * A no-op while the shipment list is null; otherwise it unbinds the shipment and posts
     * REMOVE_SHIPMENTS whether or not it was found.
     */
    @Override
    public void removeWMSShipment(IWMSShipment argWMSShipment) {
        if (shipments_ != null) {
            EventManager em = eventManager_ != null ? eventManager_ : staticEventManager_;
            em.deregisterEventHandler(eventCascade_, new EventDescriptor(argWMSShipment));
            shipments_.remove(argWMSShipment);
            argWMSShipment.setParentDocument(null);
            events_.post(IWMSInventoryDocument.REMOVE_SHIPMENTS, argWMSShipment);
        }
    }

    /**
     * Cartons are created lazily, like the other two lists.
     */
    @Override
    @Relationship(name = "Cartons")
    public List<IWMSCarton> getCartons() {
        if (cartons_ == null) {
            cartons_ = new HistoricalList(null);
        }
        return cartons_;
    }

    /**
     * Mirrors setShipments for cartons; each child must be a WMSCartonModel.
     */
    @Override
    public void setCartons(List<IWMSCarton> argCartons) {
        if (cartons_ == null) {
            cartons_ = new HistoricalList(argCartons);
        } else {
            cartons_.setCurrentList(argCartons);
        }
        for (IWMSCarton child : cartons_) {
            child.setParentDocument(this);
        }
        for (IWMSCarton child : cartons_) {
            WMSCartonModel model = (WMSCartonModel) child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setDocumentId_noev(getDocumentId());
            model.setDocumentTypeCode_noev(getDocumentTypeCode());
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
                if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            EventManager em = eventManager_ != null ? eventManager_ : staticEventManager_;
            em.registerEventHandler(eventCascade_, child);
        }
    }

    /**
     * Carton counterpart of addWMSShipment, posting ADD_CARTONS once the carton is in the list.
     */
    @Override
    public void addWMSCarton(IWMSCarton argWMSCarton) {
        argWMSCarton.setParentDocument(this);
        if (cartons_ == null) {
            cartons_ = new HistoricalList(null);
        }
        argWMSCarton.setOrganizationId(getOrganizationId());
        argWMSCarton.setRetailLocationId(getRetailLocationId());
        argWMSCarton.setDocumentId(getDocumentId());
        argWMSCarton.setDocumentTypeCode(getDocumentTypeCode());
        if (argWMSCarton instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl)argWMSCarton).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        EventManager em = eventManager_ != null ? eventManager_ : staticEventManager_;
        em.registerEventHandler(eventCascade_, new EventDescriptor(argWMSCarton));
        cartons_.add(argWMSCarton);
        events_.post(IWMSInventoryDocument.ADD_CARTONS, argWMSCarton);
    }

    /**
     * Carton counterpart of removeWMSShipment, posting REMOVE_CARTONS.
     */
    @Override
    public void removeWMSCarton(IWMSCarton argWMSCarton) {
        if (cartons_ != null) {
            EventManager em = eventManager_ != null ? eventManager_ : staticEventManager_;
            em.deregisterEventHandler(eventCascade_, new EventDescriptor(argWMSCarton));
            cartons_.remove(argWMSCarton);
            argWMSCarton.setParentDocument(null);
            events_.post(IWMSInventoryDocument.REMOVE_CARTONS, argWMSCarton);
        }
    }

    /**
     * The single handler instance used for both registration and deregistration of every child. As
     * a field initializer, it exists before any method can use it, and it is rebuilt in readObject
     * because it is transient.
     */
    private transient EventHandler eventCascade_ = new CascadingHandler(this);

    /**
     * Resolves the three relationship names and the extension key by exact string match and leaves
     * every other field id to the superclass. The list names return the lazily created lists, so
     * they never yield null.
     */
    @Override
    public Object getValue(String argFieldId) {
        if ("InventoryDocumentLineItems".equals(argFieldId)) {
            return getInventoryDocumentLineItems();
        } else if ("Shipments".equals(argFieldId)) {
            return getShipments();
        } else if ("Cartons".equals(argFieldId)) {
            return getCartons();
        } else if ("WMSInventoryDocumentExtension".equals(argFieldId)) {
            return myExtension_;
        }
        return super.getValue(argFieldId);
    }

    /**
     * Relationship values are converted with changeToList and passed to the full set methods, so
     * children set this way are bound and registered as in setInventoryDocumentLineItems. The
     * extension is stored with a cast, so a value that is not an IDataModel throws
     * ClassCastException.
     */
    @Override
    public void setValue(String argFieldId, Object argValue) {
        if ("InventoryDocumentLineItems".equals(argFieldId)) {
            setInventoryDocumentLineItems(changeToList(argValue, IWMSInventoryDocumentLineItem.class));
        } else if ("Shipments".equals(argFieldId)) {
            setShipments(changeToList(argValue, IWMSShipment.class));
        } else if ("Cartons".equals(argFieldId)) {
            setCartons(changeToList(argValue, IWMSCarton.class));
        } else if ("WMSInventoryDocumentExtension".equals(argFieldId)) {
            myExtension_ = (IDataModel) argValue;
        } else {
            super.setValue(argFieldId, argValue);
        }
    }

    /**
     * Snapshots each child list and then starts a transaction on every child, so a later
     * rollbackChanges can restore both list membership and each child's state.
     */
    @Override
    public void startTransaction() {
        // Re-entry while a start is in progress returns at once, avoiding a second snapshot and
        // repeated child calls.
        if (alreadyInStart_) {
            return;
        }
        alreadyInStart_ = true;
        super.startTransaction();
        // The savepoint is null when the list is null, so rollback restores an unset list.
        // Otherwise it is a new HistoricalList built from the live one, a distinct object from the
        // live list.
        inventoryDocumentLineItemsSavepoint_ = inventoryDocumentLineItems_;
        if (inventoryDocumentLineItems_ != null) {
            inventoryDocumentLineItemsSavepoint_ = new HistoricalList(inventoryDocumentLineItems_);
            Iterator it = inventoryDocumentLineItems_.iterator();
            // Children are started after the snapshot is taken, and only those in the list at this
            // moment.
            while (it.hasNext()) {
                ((IDataModel) it.next()).startTransaction();
            }
        }
        shipmentsSavepoint_ = shipments_;
        if (shipments_ != null) {
            shipmentsSavepoint_ = new HistoricalList(shipments_);
            Iterator it = shipments_.iterator();
            while (it.hasNext()) {
                ((IDataModel) it.next()).startTransaction();
            }
        }
        cartonsSavepoint_ = cartons_;
        if (cartons_ != null) {
            cartonsSavepoint_ = new HistoricalList(cartons_);
            Iterator it = cartons_.iterator();
            while (it.hasNext()) {
                ((IDataModel) it.next()).startTransaction();
            }
        }
        // The guard is cleared only after all three lists are done, so it covers every child call.
        alreadyInStart_ = false;
    }

    /**
     * Restores each list from its savepoint and rolls back every child in the restored list. A
     * child added after startTransaction is not in that list, so it is not rolled back here.
     */
    @Override
    public void rollbackChanges() {
        // Skips the whole restore when isAlreadyRolledBack reports true; a second pass would read
        // savepoints already set to null and leave all three lists null.
        if (isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();
        // The savepoint is cleared right after use, so the same snapshot is not applied twice.
        inventoryDocumentLineItems_ = inventoryDocumentLineItemsSavepoint_;
        inventoryDocumentLineItemsSavepoint_ = null;
        if (inventoryDocumentLineItems_ != null) {
            Iterator it = inventoryDocumentLineItems_.iterator();
            while (it.hasNext()) {
                ((IDataModel) it.next()).rollbackChanges();
            }
        }
        shipments_ = shipmentsSavepoint_;
        shipmentsSavepoint_ = null;
        if (shipments_ != null) {
            Iterator it = shipments_.iterator();
            while (it.hasNext()) {
                ((IDataModel) it.next()).rollbackChanges();
            }
        }
        cartons_ = cartonsSavepoint_;
        cartonsSavepoint_ = null;
        if (cartons_ != null) {
            Iterator it = cartons_.iterator();
            while (it.hasNext()) {
                ((IDataModel) it.next()).rollbackChanges();
            }
        }
    }

    /**
     * Commits every child and makes the current list the new savepoint, so a rollback after this
     * returns to the committed membership.
     */
    @Override
    public void commitTransaction() {
        // Same re-entry guard as startTransaction, cleared at the end.
        if (alreadyInCommit_) {
            return;
        }
        alreadyInCommit_ = true;
        super.commitTransaction();
        // The savepoint takes the live list object itself. The live field then moves to a new
        // HistoricalList built from it, so later add and remove calls go to the new object. For a
        // list holding A and B, the savepoint keeps that object, and the live field gets a
        // separate object built from it.
        inventoryDocumentLineItemsSavepoint_ = inventoryDocumentLineItems_;
        if (inventoryDocumentLineItems_ != null) {
            Iterator it = inventoryDocumentLineItems_.iterator();
            while (it.hasNext()) {
                ((IDataModel) it.next()).commitTransaction();
            }
            inventoryDocumentLineItems_ = new HistoricalList(inventoryDocumentLineItems_);
        }
        shipmentsSavepoint_ = shipments_;
        if (shipments_ != null) {
            Iterator it = shipments_.iterator();
            while (it.hasNext()) {
                ((IDataModel) it.next()).commitTransaction();
            }
            shipments_ = new HistoricalList(shipments_);
        }
        cartonsSavepoint_ = cartons_;
        if (cartons_ != null) {
            Iterator it = cartons_.iterator();
            while (it.hasNext()) {
                ((IDataModel) it.next()).commitTransaction();
            }
            cartons_ = new HistoricalList(cartons_);
        }
        alreadyInCommit_ = false;
    }

    /**
     * Custom deserialization: defaultReadObject restores the non-transient fields, including the
     * three lists and the extension, and the transient event objects are rebuilt here. Savepoints
     * come back null and both guards false.
     */
    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
        argStream.defaultReadObject();
        events_ = new ModelEventor(this);
        eventCascade_ = new CascadingHandler(this);
        // The injected manager is not restored, so after deserialization every registration and
        // deregistration goes through this static instance.
        staticEventManager_ = EventManager.getInstance();
    }
}
