/*
 * Wraps a SAP inventory document record and links it to three child collections: line items,
 * shipments and cartons. Each scalar getter reads from a SAPInventoryDocumentDAO installed by
 * initDAO. Each setter is split in two: the `_noev` form writes the DAO only when the value really
 * changes, and the public form posts a model event only when that write happened. Changes to the
 * four key fields (document id, document type code, organization id, retail location id) are
 * pushed down to every loaded child. Transactions use recursion guards and savepoint copies of the
 * child lists, so start, commit and rollback reach each child.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.ISAPCarton;
import cna.xst.dao.inv.ISAPInventoryDocument;
import cna.xst.dao.inv.ISAPInventoryDocumentLineItem;
import cna.xst.dao.inv.ISAPShipment;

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
 * The four key fields stay shared with the children. Children added, replaced or re-keyed always
 * receive the parent's current key values. Non-key fields belong to this document only.
 */
public class SAPInventoryDocumentModel extends AbstractDataModelImpl
    implements
      ISAPInventoryDocument {

  /** Serial Version UID */
  private static final long serialVersionUID = -800297227L;

  /** Eventor used to dispatch events for this model */
  private transient Eventor events_ = new ModelEventor(this);

  /** Dependency injected instance of the event manager */
  @Inject
  private transient EventManager eventManager_;

  /** Static singleton instance used when event manager was not injected */
  private transient EventManager staticEventManager_ = EventManager.getInstance();

  /** Extension for SAPInventoryDocument - may be null */
  private IDataModel myExtension_;

  /** to-many relationship to the document line items */
  private HistoricalList<ISAPInventoryDocumentLineItem> inventoryDocumentLineItems_;

  /** to-many relationship to the shipments */
  private HistoricalList<ISAPShipment> shipments_;

  /** to-many relationship to the cartons */
  private HistoricalList<ISAPCarton> cartons_;

  /**
   * The field initializers create the eventor, the static event manager reference and the cascade
   * handler. The DAO is not created here; initDAO installs it, and getDAO_ expects it to be
   * present.
   */
  public SAPInventoryDocumentModel() {
  }

  /**
   * Adds the object id to the inherited text, so two documents with equal base text can still be
   * told apart in logs.
   */
  public String toString() {
    return super.toString() + " Id: " + getObjectId();
  }

  /**
   * Installs a fresh SAPInventoryDocumentDAO. Every getter and setter in this class reads or
   * writes through that instance.
   */
  public void initDAO() {
    setDAO(new SAPInventoryDocumentDAO());
  }

  /**
   * Casts the inherited daoImpl_ to the concrete DAO type. If a DAO of another type was set
   * through setDAO, every accessor that calls this throws ClassCastException.
   */
  private SAPInventoryDocumentDAO getDAO_() {
    return (SAPInventoryDocumentDAO) daoImpl_;
  }

  public String getDocumentId() {
    return getDAO_().getDocumentId();
  }

  /**
   * Posts SET_DOCUMENTID only when the `_noev` call reports a real change. Setting the value
   * already stored posts nothing and touches no child.
   */
  public void setDocumentId(String argDocumentId) {
    if (setDocumentId_noev(argDocumentId)) {
      events_.post(ISAPInventoryDocument.SET_DOCUMENTID, argDocumentId);
    }
  }

  /**
   * SetDocumentID without event
   */
  public boolean setDocumentId_noev(String argDocumentId) {

    // Stays false unless the stored value differs from the argument. The public setter uses this
    // flag to decide whether to post an event.
    boolean ev_postable = false;

    // Null-safe inequality test. Stored null with argument "D1" is a change. Stored "D1" with
    // argument null is a change, because "D1".equals(null) is false. Stored "D1" with argument
    // "D1" is not a change. Two nulls are not a change either.
    if (((getDAO_().getDocumentId() == null) && (argDocumentId != null))
        || (getDAO_().getDocumentId() != null && !getDAO_().getDocumentId().equals(
            argDocumentId))) {

      // The parent DAO is written before the cascade, so children and the parent agree once the
      // method returns.
      getDAO_().setDocumentId(argDocumentId);

      ev_postable = true;

      // Children get the new id through their own `_noev` setters, so no child posts an event;
      // only the parent's setter posts one. A null list means the collection was never created,
      // and nothing is cascaded. The cast requires each element to be a
      // SAPInventoryDocumentLineItemModel.
      if (inventoryDocumentLineItems_ != null) {
        for (Iterator it = inventoryDocumentLineItems_.iterator(); it.hasNext();) {
          ((SAPInventoryDocumentLineItemModel) it.next())
              .setDocumentId_noev(argDocumentId);
        }
      }

      // Same cascade for shipments. Each element must be a SAPShipmentModel, or the cast throws
      // ClassCastException.
      if (shipments_ != null) {
        for (Iterator it = shipments_.iterator(); it.hasNext();) {
          ((SAPShipmentModel) it.next()).setDocumentId_noev(argDocumentId);
        }
      }

      // Same cascade for cartons. Each element must be a SAPCartonModel.
      if (cartons_ != null) {
        for (Iterator it = cartons_.iterator(); it.hasNext();) {
          ((SAPCartonModel) it.next()).setDocumentId_noev(argDocumentId);
        }
      }

    }

    return ev_postable;
  }

  public String getDocumentTypeCode() {
    return getDAO_().getDocumentTypeCode();
  }

  /**
   * Posts SET_DOCUMENTTYPECODE only after a real change, using the same pattern as the document
   * id.
   */
  public void setDocumentTypeCode(String argDocumentTypeCode) {
    if (setDocumentTypeCode_noev(argDocumentTypeCode)) {
      events_.post(ISAPInventoryDocument.SET_DOCUMENTTYPECODE, argDocumentTypeCode);
    }
  }

  /**
   * SetDocumentTypeCode without event
   */
  public boolean setDocumentTypeCode_noev(String argDocumentTypeCode) {

    boolean ev_postable = false;

    // Same null-safe change test as for the document id. A change here is also written into every
    // loaded line item, shipment and carton.
    if (((getDAO_().getDocumentTypeCode() == null) && (argDocumentTypeCode != null))
        || (getDAO_().getDocumentTypeCode() != null && !getDAO_().getDocumentTypeCode()
            .equals(argDocumentTypeCode))) {

      getDAO_().setDocumentTypeCode(argDocumentTypeCode);

      ev_postable = true;

      if (inventoryDocumentLineItems_ != null) {
        for (Iterator it = inventoryDocumentLineItems_.iterator(); it.hasNext();) {
          ((SAPInventoryDocumentLineItemModel) it.next())
              .setDocumentTypeCode_noev(argDocumentTypeCode);
        }
      }

      if (shipments_ != null) {
        for (Iterator it = shipments_.iterator(); it.hasNext();) {
          ((SAPShipmentModel) it.next()).setDocumentTypeCode_noev(argDocumentTypeCode);
        }
      }

      if (cartons_ != null) {
        for (Iterator it = cartons_.iterator(); it.hasNext();) {
          ((SAPCartonModel) it.next()).setDocumentTypeCode_noev(argDocumentTypeCode);
        }
      }

    }

    return ev_postable;
  }

  /**
   * The DAO holds a boxed Long. When it is null (for example on a new record), this method reports
   * 0 rather than throwing.
   */
  public long getOrganizationId() {
    if (getDAO_().getOrganizationId() != null) {
      return getDAO_().getOrganizationId().longValue();
    }

    return 0L;
  }

  public void setOrganizationId(long argOrganizationId) {
    if (setOrganizationId_noev(argOrganizationId)) {
      // The event carries the boxed value, because the event payload is an object.
      events_.post(ISAPInventoryDocument.SET_ORGANIZATIONID, new Long(argOrganizationId));
    }
  }

  /**
   * SetOrganizationID without event
   */
  public boolean setOrganizationId_noev(long argOrganizationId) {

    boolean ev_postable = false;

    // A freshly boxed Long is never null, so the first branch reduces to "the DAO holds null".
    // With the DAO holding null, even argument 0 counts as a change and is stored. With the DAO
    // holding 5 and argument 5, Long.equals returns true, so nothing is written and false is
    // returned.
    if (((getDAO_().getOrganizationId() == null) && (new Long(argOrganizationId) != null))
        || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(
            new Long(argOrganizationId)))) {

      // Stores a boxed copy. After this, getOrganizationId returns the primitive value even when
      // it is 0.
      getDAO_().setOrganizationId(new Long(argOrganizationId));

      ev_postable = true;

      // The primitive value is handed to each child's `_noev` setter, so children apply their own
      // change test.
      if (inventoryDocumentLineItems_ != null) {
        for (Iterator it = inventoryDocumentLineItems_.iterator(); it.hasNext();) {
          ((SAPInventoryDocumentLineItemModel) it.next())
              .setOrganizationId_noev(argOrganizationId);
        }
      }

      if (shipments_ != null) {
        for (Iterator it = shipments_.iterator(); it.hasNext();) {
          ((SAPShipmentModel) it.next()).setOrganizationId_noev(argOrganizationId);
        }
      }

      if (cartons_ != null) {
        for (Iterator it = cartons_.iterator(); it.hasNext();) {
          ((SAPCartonModel) it.next()).setOrganizationId_noev(argOrganizationId);
        }
      }

    }

    return ev_postable;
  }

  public String getRetailLocationId() {
    return getDAO_().getRetailLocationId();
  }

  /**
   * Posts SET_RETAILLOCATIONID only after a real change.
   */
  public void setRetailLocationId(String argRetailLocationId) {
    if (setRetailLocationId_noev(argRetailLocationId)) {
      events_.post(ISAPInventoryDocument.SET_RETAILLOCATIONID, argRetailLocationId);
    }
  }

  /**
   * SetRetailLocationID without event
   */
  public boolean setRetailLocationId_noev(String argRetailLocationId) {

    boolean ev_postable = false;

    // Last key field. Like the other three, a change is pushed into all loaded children without
    // child events.
    if (((getDAO_().getRetailLocationId() == null) && (argRetailLocationId != null))
        || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId()
            .equals(argRetailLocationId))) {

      getDAO_().setRetailLocationId(argRetailLocationId);

      ev_postable = true;

      if (inventoryDocumentLineItems_ != null) {
        for (Iterator it = inventoryDocumentLineItems_.iterator(); it.hasNext();) {
          ((SAPInventoryDocumentLineItemModel) it.next())
              .setRetailLocationId_noev(argRetailLocationId);
        }
      }

      if (shipments_ != null) {
        for (Iterator it = shipments_.iterator(); it.hasNext();) {
          ((SAPShipmentModel) it.next()).setRetailLocationId_noev(argRetailLocationId);
        }
      }

      if (cartons_ != null) {
        for (Iterator it = cartons_.iterator(); it.hasNext();) {
          ((SAPCartonModel) it.next()).setRetailLocationId_noev(argRetailLocationId);
        }
      }

    }

    return ev_postable;
  }

  /**
   * Create date, like all non-key fields below, lives only on this document and is never copied to
   * children.
   */
  public Date getCreateDate() {
    return getDAO_().getCreateDate();
  }

  public void setCreateDate(Date argCreateDate) {
    if (setCreateDate_noev(argCreateDate)) {
      events_.post(ISAPInventoryDocument.SET_CREATEDATE, argCreateDate);
    }
  }

  /**
   * SetCreateDate without event
   */
  public boolean setCreateDate_noev(Date argCreateDate) {

    boolean ev_postable = false;

    // Date.equals compares the millisecond instant. A different Date object holding the same
    // instant therefore counts as unchanged, and no event is posted.
    if (((getDAO_().getCreateDate() == null) && (argCreateDate != null))
        || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(
            argCreateDate))) {

      // No cascade follows, unlike the key setters.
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
      events_.post(ISAPInventoryDocument.SET_CREATEUSERID, argCreateUserId);
    }
  }

  /**
   * SetCreateUserID without event
   */
  public boolean setCreateUserId_noev(String argCreateUserId) {

    boolean ev_postable = false;

    if (((getDAO_().getCreateUserId() == null) && (argCreateUserId != null))
        || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(
            argCreateUserId))) {

      getDAO_().setCreateUserId(argCreateUserId);

      ev_postable = true;
    }

    return ev_postable;
  }

  public Date getUpdateDate() {
    return getDAO_().getUpdateDate();
  }

  /**
   * Update date and update user are plain fields here. Nothing in this class fills them in
   * automatically.
   */
  public void setUpdateDate(Date argUpdateDate) {
    if (setUpdateDate_noev(argUpdateDate)) {
      events_.post(ISAPInventoryDocument.SET_UPDATEDATE, argUpdateDate);
    }
  }

  /**
   * SetUpdateDate without event
   */
  public boolean setUpdateDate_noev(Date argUpdateDate) {

    boolean ev_postable = false;

    // Same null-safe change test. Passing null over a stored date clears it and reports a change.
    if (((getDAO_().getUpdateDate() == null) && (argUpdateDate != null))
        || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(
            argUpdateDate))) {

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
      events_.post(ISAPInventoryDocument.SET_UPDATEUSERID, argUpdateUserId);
    }
  }

  /**
   * SetUpdateUserID without event
   */
  public boolean setUpdateUserId_noev(String argUpdateUserId) {

    boolean ev_postable = false;

    if (((getDAO_().getUpdateUserId() == null) && (argUpdateUserId != null))
        || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(
            argUpdateUserId))) {

      getDAO_().setUpdateUserId(argUpdateUserId);

      ev_postable = true;
    }

    return ev_postable;
  }

  public Date getCompleteDateTime() {
    return getDAO_().getCompleteDateTime();
  }

  public void setCompleteDateTime(Date argCompleteDateTime) {
    if (setCompleteDateTime_noev(argCompleteDateTime)) {
      events_.post(ISAPInventoryDocument.SET_COMPLETEDATETIME, argCompleteDateTime);
    }
  }

  /**
   * SetCompleteDateTime without event
   */
  public boolean setCompleteDateTime_noev(Date argCompleteDateTime) {

    boolean ev_postable = false;

    // Complete date-time is a separate DAO field from create date-time, and each is compared on
    // its own.
    if (((getDAO_().getCompleteDateTime() == null) && (argCompleteDateTime != null))
        || (getDAO_().getCompleteDateTime() != null && !getDAO_().getCompleteDateTime()
            .equals(argCompleteDateTime))) {

      getDAO_().setCompleteDateTime(argCompleteDateTime);

      ev_postable = true;
    }

    return ev_postable;
  }

  public Date getCreateDateTime() {
    return getDAO_().getCreateDateTime();
  }

  public void setCreateDateTime(Date argCreateDateTime) {
    if (setCreateDateTime_noev(argCreateDateTime)) {
      events_.post(ISAPInventoryDocument.SET_CREATEDATETIME, argCreateDateTime);
    }
  }

  /**
   * SetCreateDateTime without event
   */
  public boolean setCreateDateTime_noev(Date argCreateDateTime) {

    boolean ev_postable = false;

    // Create date-time is stored apart from create date; writing one leaves the other untouched.
    if (((getDAO_().getCreateDateTime() == null) && (argCreateDateTime != null))
        || (getDAO_().getCreateDateTime() != null && !getDAO_().getCreateDateTime()
            .equals(argCreateDateTime))) {

      getDAO_().setCreateDateTime(argCreateDateTime);

      ev_postable = true;
    }

    return ev_postable;
  }

  public String getOriginatorId() {
    return getDAO_().getOriginatorId();
  }

  public void setOriginatorId(String argOriginatorId) {
    if (setOriginatorId_noev(argOriginatorId)) {
      events_.post(ISAPInventoryDocument.SET_ORIGINATORID, argOriginatorId);
    }
  }

  /**
   * SetOriginatorID without event
   */
  public boolean setOriginatorId_noev(String argOriginatorId) {

    boolean ev_postable = false;

    if (((getDAO_().getOriginatorId() == null) && (argOriginatorId != null))
        || (getDAO_().getOriginatorId() != null && !getDAO_().getOriginatorId().equals(
            argOriginatorId))) {

      getDAO_().setOriginatorId(argOriginatorId);

      ev_postable = true;
    }

    return ev_postable;
  }

  public String getStatusCode() {
    return getDAO_().getStatusCode();
  }

  /**
   * Status code is stored as given. No allowed set of values is checked here.
   */
  public void setStatusCode(String argStatusCode) {
    if (setStatusCode_noev(argStatusCode)) {
      events_.post(ISAPInventoryDocument.SET_STATUSCODE, argStatusCode);
    }
  }

  /**
   * SetStatusCode without event
   */
  public boolean setStatusCode_noev(String argStatusCode) {

    boolean ev_postable = false;

    // A null argument over a stored code clears it and posts SET_STATUSCODE with a null payload.
    if (((getDAO_().getStatusCode() == null) && (argStatusCode != null))
        || (getDAO_().getStatusCode() != null && !getDAO_().getStatusCode().equals(
            argStatusCode))) {

      getDAO_().setStatusCode(argStatusCode);

      ev_postable = true;
    }

    return ev_postable;
  }

  public String getDocumentSubtypeCode() {
    return getDAO_().getDocumentSubtypeCode();
  }

  public void setDocumentSubtypeCode(String argDocumentSubtypeCode) {
    if (setDocumentSubtypeCode_noev(argDocumentSubtypeCode)) {
      events_
          .post(ISAPInventoryDocument.SET_DOCUMENTSUBTYPECODE, argDocumentSubtypeCode);
    }
  }

  /**
   * SetDocumentSubTypeCode without event
   */
  public boolean setDocumentSubtypeCode_noev(String argDocumentSubtypeCode) {

    boolean ev_postable = false;

    // Same change test, spread over several lines. Only the stored value and the argument are
    // compared.
    if (((getDAO_().getDocumentSubtypeCode() == null)
        && (argDocumentSubtypeCode != null))
        || (getDAO_().getDocumentSubtypeCode() != null && !getDAO_()
            .getDocumentSubtypeCode().equals(argDocumentSubtypeCode))) {

      getDAO_().setDocumentSubtypeCode(argDocumentSubtypeCode);

      ev_postable = true;
    }

    return ev_postable;
  }

  public String getOriginatorName() {
    return getDAO_().getOriginatorName();
  }

  public void setOriginatorName(String argOriginatorName) {
    if (setOriginatorName_noev(argOriginatorName)) {
      events_.post(ISAPInventoryDocument.SET_ORIGINATORNAME, argOriginatorName);
    }
  }

  /**
   * SetOriginatorName without event
   */
  public boolean setOriginatorName_noev(String argOriginatorName) {

    boolean ev_postable = false;

    if (((getDAO_().getOriginatorName() == null) && (argOriginatorName != null))
        || (getDAO_().getOriginatorName() != null && !getDAO_().getOriginatorName()
            .equals(argOriginatorName))) {

      getDAO_().setOriginatorName(argOriginatorName);

      ev_postable = true;
    }

    return ev_postable;
  }

  public Date getLastActivityDate() {
    return getDAO_().getLastActivityDate();
  }

  public void setLastActivityDate(Date argLastActivityDate) {
    if (setLastActivityDate_noev(argLastActivityDate)) {
      events_.post(ISAPInventoryDocument.SET_LASTACTIVITYDATE, argLastActivityDate);
    }
  }

  /**
   * SetLastActivityDate without event
   */
  public boolean setLastActivityDate_noev(Date argLastActivityDate) {

    boolean ev_postable = false;

    if (((getDAO_().getLastActivityDate() == null) && (argLastActivityDate != null))
        || (getDAO_().getLastActivityDate() != null && !getDAO_().getLastActivityDate()
            .equals(argLastActivityDate))) {

      getDAO_().setLastActivityDate(argLastActivityDate);

      ev_postable = true;
    }

    return ev_postable;
  }

  public String getPoReferenceNumber() {
    return getDAO_().getPoReferenceNumber();
  }

  /**
   * The PO reference number is stored as given, with no format check.
   */
  public void setPoReferenceNumber(String argPoReferenceNumber) {
    if (setPoReferenceNumber_noev(argPoReferenceNumber)) {
      events_.post(ISAPInventoryDocument.SET_POREFERENCENUMBER, argPoReferenceNumber);
    }
  }

  /**
   * SetPOReferenceNumber without event
   */
  public boolean setPoReferenceNumber_noev(String argPoReferenceNumber) {

    boolean ev_postable = false;

    if (((getDAO_().getPoReferenceNumber() == null) && (argPoReferenceNumber != null))
        || (getDAO_().getPoReferenceNumber() != null && !getDAO_().getPoReferenceNumber()
            .equals(argPoReferenceNumber))) {

      getDAO_().setPoReferenceNumber(argPoReferenceNumber);

      ev_postable = true;
    }

    return ev_postable;
  }

  public String getRecordCreationType() {
    return getDAO_().getRecordCreationType();
  }

  public void setRecordCreationType(String argRecordCreationType) {
    if (setRecordCreationType_noev(argRecordCreationType)) {
      events_.post(ISAPInventoryDocument.SET_RECORDCREATIONTYPE, argRecordCreationType);
    }
  }

  /**
   * SetRecordCreationType without event
   */
  public boolean setRecordCreationType_noev(String argRecordCreationType) {

    boolean ev_postable = false;

    // Record creation type follows the same write-once-per-change rule as the other string fields.
    if (((getDAO_().getRecordCreationType() == null) && (argRecordCreationType != null))
        || (getDAO_().getRecordCreationType() != null && !getDAO_()
            .getRecordCreationType().equals(argRecordCreationType))) {

      getDAO_().setRecordCreationType(argRecordCreationType);

      ev_postable = true;
    }

    return ev_postable;
  }

  public String getDescription() {
    return getDAO_().getDescription();
  }

  public void setDescription(String argDescription) {
    if (setDescription_noev(argDescription)) {
      events_.post(ISAPInventoryDocument.SET_DESCRIPTION, argDescription);
    }
  }

  /**
   * SetDescription without event
   */
  public boolean setDescription_noev(String argDescription) {

    boolean ev_postable = false;

    if (((getDAO_().getDescription() == null) && (argDescription != null))
        || (getDAO_().getDescription() != null && !getDAO_().getDescription().equals(
            argDescription))) {

      getDAO_().setDescription(argDescription);

      ev_postable = true;
    }

    return ev_postable;
  }

  public String getControlNumber() {
    return getDAO_().getControlNumber();
  }

  public void setControlNumber(String argControlNumber) {
    if (setControlNumber_noev(argControlNumber)) {
      events_.post(ISAPInventoryDocument.SET_CONTROLNUMBER, argControlNumber);
    }
  }

  /**
   * SetControlNumber without event
   */
  public boolean setControlNumber_noev(String argControlNumber) {

    boolean ev_postable = false;

    if (((getDAO_().getControlNumber() == null) && (argControlNumber != null))
        || (getDAO_().getControlNumber() != null && !getDAO_().getControlNumber().equals(
            argControlNumber))) {

      getDAO_().setControlNumber(argControlNumber);

      ev_postable = true;
    }

    return ev_postable;
  }

  public String getOriginatorAddressId() {
    return getDAO_().getOriginatorAddressId();
  }

  public void setOriginatorAddressId(String argOriginatorAddressId) {
    // Originator address id is a plain string here. No related address object is loaded or
    // checked.
    if (setOriginatorAddressId_noev(argOriginatorAddressId)) {
      events_.post(ISAPInventoryDocument.SET_ORIGINATORADDRESSID, argOriginatorAddressId);
    }
  }

  /**
   * SetOriginatorAddressID without event
   */
  public boolean setOriginatorAddressId_noev(String argOriginatorAddressId) {

    boolean ev_postable = false;

    if (((getDAO_().getOriginatorAddressId() == null) && (argOriginatorAddressId != null))
        || (getDAO_().getOriginatorAddressId() != null && !getDAO_()
            .getOriginatorAddressId().equals(argOriginatorAddressId))) {

      getDAO_().setOriginatorAddressId(argOriginatorAddressId);

      ev_postable = true;
    }

    return ev_postable;
  }

  public Date getSubmitDate() {
    return getDAO_().getSubmitDate();
  }

  public void setSubmitDate(Date argSubmitDate) {
    if (setSubmitDate_noev(argSubmitDate)) {
      events_.post(ISAPInventoryDocument.SET_SUBMITDATE, argSubmitDate);
    }
  }

  /**
   * SetSubmitDate without event
   */
  public boolean setSubmitDate_noev(Date argSubmitDate) {

    boolean ev_postable = false;

    // Submit date is set only by callers. Completion and status fields are left unchanged.
    if (((getDAO_().getSubmitDate() == null) && (argSubmitDate != null))
        || (getDAO_().getSubmitDate() != null && !getDAO_().getSubmitDate().equals(
            argSubmitDate))) {

      getDAO_().setSubmitDate(argSubmitDate);

      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * The extension model is held only in this field. It is not passed to the DAO, not cascaded to
   * children, and no event is posted when it changes.
   */
  public IDataModel getSAPInventoryDocumentExt() {
    return myExtension_;
  }

  public void setSAPInventoryDocumentExt(IDataModel argExt) {
    myExtension_ = argExt;
  }

  /**
   * The relationship name matches the field id handled in getValue and setValue.
   */
  @Relationship(name = "InventoryDocumentLineItems")
  public List<ISAPInventoryDocumentLineItem> getInventoryDocumentLineItems() {
    // Lazy creation means callers always get a non-null list. It starts empty and has no prior
    // contents, because the constructor argument is null.
    if (inventoryDocumentLineItems_ == null) {
      inventoryDocumentLineItems_ = new HistoricalList<ISAPInventoryDocumentLineItem>(null);
    }
    return inventoryDocumentLineItems_;
  }

  public void setInventoryDocumentLineItems(
      List<ISAPInventoryDocumentLineItem> argInventoryDocumentLineItems) {
    // The first call wraps the incoming list in a new HistoricalList. Later calls keep the same
    // HistoricalList object and replace its current contents through setCurrentList.
    if (inventoryDocumentLineItems_ == null) {
      inventoryDocumentLineItems_ = new HistoricalList<ISAPInventoryDocumentLineItem>(
          argInventoryDocumentLineItems);
    } else {
      inventoryDocumentLineItems_.setCurrentList(argInventoryDocumentLineItems);
    }

    // The first pass links every child back to this document. The second pass copies keys, so key
    // copying sees each child already attached to its parent.
    for (ISAPInventoryDocumentLineItem child : inventoryDocumentLineItems_) {
      child.setParentDocument(this);
    }

    for (ISAPInventoryDocumentLineItem child : inventoryDocumentLineItems_) {
      // Requires concrete SAPInventoryDocumentLineItemModel elements. Any other implementation of
      // the interface throws ClassCastException here.
      SAPInventoryDocumentLineItemModel model = (SAPInventoryDocumentLineItemModel) child;

      // Uses `_noev` setters, so replacing the whole list posts no per-child key events.
      model.setDocumentTypeCode_noev(this.getDocumentTypeCode());
      model.setDocumentId_noev(this.getDocumentId());
      model.setOrganizationId_noev(this.getOrganizationId());
      model.setRetailLocationId_noev(this.getRetailLocationId());

      // The origin data source is copied only when the child has none and the parent has one. A
      // child's own non-empty value is never overwritten.
      if (child instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();

        if (StringUtils.isEmpty(childDao.getOriginDataSource())
            && !StringUtils.isEmpty(this.getDAO().getOriginDataSource())) {
          childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
        }
      }

      // The injected manager wins when present. Otherwise the singleton captured at construction
      // or deserialization is used. The same choice is made in every add, set and remove method.
      EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
      // Registers the shared cascade handler against the child object itself.
      em.registerEventHandler(eventCascade_, child);
    }
  }

  public void addSAPInventoryDocumentLineItem(
      ISAPInventoryDocumentLineItem argSAPInventoryDocumentLineItem) {
    // The parent link is set before any key copying, and before the list is even created.
    argSAPInventoryDocumentLineItem.setParentDocument(this);
    if (inventoryDocumentLineItems_ == null) {
      inventoryDocumentLineItems_ = new HistoricalList<ISAPInventoryDocumentLineItem>(null);
    }

    // These are the event-posting setters, so the child posts its own change events when its keys
    // differ from the parent's. This differs from the bulk setter above, which uses `_noev`.
    argSAPInventoryDocumentLineItem.setDocumentTypeCode(this.getDocumentTypeCode());
    argSAPInventoryDocumentLineItem.setDocumentId(this.getDocumentId());
    argSAPInventoryDocumentLineItem.setOrganizationId(this.getOrganizationId());
    argSAPInventoryDocumentLineItem.setRetailLocationId(this.getRetailLocationId());

    if (argSAPInventoryDocumentLineItem instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl) argSAPInventoryDocumentLineItem)
          .getDAO();

      if (StringUtils.isEmpty(childDao.getOriginDataSource())
          && !StringUtils.isEmpty(this.getDAO().getOriginDataSource())) {
        childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
      }
    }

    EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
    // Here the handler is registered with an EventDescriptor wrapping the child. The matching
    // removal below deregisters with an equal descriptor form.
    em.registerEventHandler(eventCascade_, new EventDescriptor(
        argSAPInventoryDocumentLineItem));

    // The child is appended only after keys, data source and handler are set up. The ADD event is
    // posted last, so listeners already see the child in the list.
    inventoryDocumentLineItems_.add(argSAPInventoryDocumentLineItem);

    events_.post(ISAPInventoryDocument.ADD_INVENTORYDOCUMENTLINEITEMS,
        argSAPInventoryDocumentLineItem);
  }

  public void removeSAPInventoryDocumentLineItem(
      ISAPInventoryDocumentLineItem argSAPInventoryDocumentLineItem) {
    // When the list was never created, the whole call does nothing: no deregistration, no parent
    // reset and no event. Removing a child that is not in the list still deregisters it, clears
    // its parent and posts REMOVE.
    if (inventoryDocumentLineItems_ != null) {
      EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
      em.deregisterEventHandler(eventCascade_, new EventDescriptor(
          argSAPInventoryDocumentLineItem));

      // HistoricalList.remove is called before the parent link is cleared. The event then carries
      // the detached child.
      inventoryDocumentLineItems_.remove(argSAPInventoryDocumentLineItem);
      argSAPInventoryDocumentLineItem.setParentDocument(null);

      events_.post(ISAPInventoryDocument.REMOVE_INVENTORYDOCUMENTLINEITEMS,
          argSAPInventoryDocumentLineItem);
    }
  }

  /**
   * Shipments follow the same lazy-list and cascade rules as line items.
   */
  @Relationship(name = "Shipments")
  public List<ISAPShipment> getShipments() {
    if (shipments_ == null) {
      shipments_ = new HistoricalList<ISAPShipment>(null);
    }
    return shipments_;
  }

  /**
   * First call wraps the list; later calls replace the contents of the existing HistoricalList.
   */
  public void setShipments(List<ISAPShipment> argShipments) {
    if (shipments_ == null) {
      shipments_ = new HistoricalList<ISAPShipment>(argShipments);
    } else {
      shipments_.setCurrentList(argShipments);
    }

    for (ISAPShipment child : shipments_) {
      child.setParentDocument(this);
    }

    for (ISAPShipment child : shipments_) {
      // Each shipment must be a SAPShipmentModel. Keys are copied in a different order than for
      // line items, but each setter is independent, so the order has no effect.
      SAPShipmentModel model = (SAPShipmentModel) child;
      model.setOrganizationId_noev(this.getOrganizationId());
      model.setRetailLocationId_noev(this.getRetailLocationId());
      model.setDocumentId_noev(this.getDocumentId());
      model.setDocumentTypeCode_noev(this.getDocumentTypeCode());

      // Same origin-data-source inheritance rule as for line items: fill only when empty.
      if (child instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();

        if (StringUtils.isEmpty(childDao.getOriginDataSource())
            && !StringUtils.isEmpty(this.getDAO().getOriginDataSource())) {
          childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
        }
      }

      // Registers the cascade handler for each shipment, using the injected or static manager.
      EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
      em.registerEventHandler(eventCascade_, child);
    }
  }

  /**
   * Parent link first, then key setters that post events on the shipment, then data source,
   * handler, list append and ADD_SHIPMENTS.
   */
  public void addSAPShipment(ISAPShipment argSAPShipment) {
    argSAPShipment.setParentDocument(this);
    if (shipments_ == null) {
      shipments_ = new HistoricalList<ISAPShipment>(null);
    }

    // Event-posting setters: the shipment reports each key that actually changes.
    argSAPShipment.setOrganizationId(this.getOrganizationId());
    argSAPShipment.setRetailLocationId(this.getRetailLocationId());
    argSAPShipment.setDocumentId(this.getDocumentId());
    argSAPShipment.setDocumentTypeCode(this.getDocumentTypeCode());

    if (argSAPShipment instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl) argSAPShipment).getDAO();

      if (StringUtils.isEmpty(childDao.getOriginDataSource())
          && !StringUtils.isEmpty(this.getDAO().getOriginDataSource())) {
        childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
      }
    }

    EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
    // Descriptor-based registration, matching the form used in removeSAPShipment.
    em.registerEventHandler(eventCascade_, new EventDescriptor(argSAPShipment));

    shipments_.add(argSAPShipment);

    events_.post(ISAPInventoryDocument.ADD_SHIPMENTS, argSAPShipment);
  }

  /**
   * Does nothing when the shipment list was never created.
   */
  public void removeSAPShipment(ISAPShipment argSAPShipment) {
    if (shipments_ != null) {
      EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
      em.deregisterEventHandler(eventCascade_, new EventDescriptor(argSAPShipment));

      shipments_.remove(argSAPShipment);
      argSAPShipment.setParentDocument(null);

      events_.post(ISAPInventoryDocument.REMOVE_SHIPMENTS, argSAPShipment);
    }
  }

  /**
   * Cartons follow the same lazy-list and cascade rules.
   */
  @Relationship(name = "Cartons")
  public List<ISAPCarton> getCartons() {
    if (cartons_ == null) {
      cartons_ = new HistoricalList<ISAPCarton>(null);
    }
    return cartons_;
  }

  /**
   * First call wraps the list; later calls keep the HistoricalList and swap its current contents.
   */
  public void setCartons(List<ISAPCarton> argCartons) {
    if (cartons_ == null) {
      cartons_ = new HistoricalList<ISAPCarton>(argCartons);
    } else {
      cartons_.setCurrentList(argCartons);
    }

    for (ISAPCarton child : cartons_) {
      child.setParentDocument(this);
    }

    for (ISAPCarton child : cartons_) {
      // Each carton must be a SAPCartonModel, or the cast throws ClassCastException.
      SAPCartonModel model = (SAPCartonModel) child;
      model.setOrganizationId_noev(this.getOrganizationId());
      model.setRetailLocationId_noev(this.getRetailLocationId());
      model.setDocumentId_noev(this.getDocumentId());
      model.setDocumentTypeCode_noev(this.getDocumentTypeCode());

      // The child keeps its own origin data source if it has one.
      if (child instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();

        if (StringUtils.isEmpty(childDao.getOriginDataSource())
            && !StringUtils.isEmpty(this.getDAO().getOriginDataSource())) {
          childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
        }
      }

      EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
      em.registerEventHandler(eventCascade_, child);
    }
  }

  /**
   * Same order of steps as addSAPShipment. The ADD_CARTONS event is posted only after the carton
   * is in the list.
   */
  public void addSAPCarton(ISAPCarton argSAPCarton) {
    argSAPCarton.setParentDocument(this);
    if (cartons_ == null) {
      cartons_ = new HistoricalList<ISAPCarton>(null);
    }

    // Event-posting key setters on the carton.
    argSAPCarton.setOrganizationId(this.getOrganizationId());
    argSAPCarton.setRetailLocationId(this.getRetailLocationId());
    argSAPCarton.setDocumentId(this.getDocumentId());
    argSAPCarton.setDocumentTypeCode(this.getDocumentTypeCode());

    if (argSAPCarton instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl) argSAPCarton).getDAO();

      if (StringUtils.isEmpty(childDao.getOriginDataSource())
          && !StringUtils.isEmpty(this.getDAO().getOriginDataSource())) {
        childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
      }
    }

    EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
    em.registerEventHandler(eventCascade_, new EventDescriptor(argSAPCarton));

    cartons_.add(argSAPCarton);

    events_.post(ISAPInventoryDocument.ADD_CARTONS, argSAPCarton);
  }

  /**
   * Does nothing when the carton list was never created. Otherwise the carton is deregistered,
   * removed, detached and announced.
   */
  public void removeSAPCarton(ISAPCarton argSAPCarton) {
    if (cartons_ != null) {
      EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
      em.deregisterEventHandler(eventCascade_, new EventDescriptor(argSAPCarton));

      cartons_.remove(argSAPCarton);
      argSAPCarton.setParentDocument(null);

      events_.post(ISAPInventoryDocument.REMOVE_CARTONS, argSAPCarton);
    }
  }

  /**
   * This field is declared down here, but field initializers still run before the constructor
   * body, so it is ready before any add or set method can use it.
   */
  private transient EventHandler eventCascade_ = new CascadingHandler(this);

  /**
   * Relationship and extension ids are answered here. Every other field id falls through to the
   * inherited lookup. Relationship ids go through the lazy getters, so they never return null.
   */
  public Object getValue(String argFieldId) {
    if ("InventoryDocumentLineItems".equals(argFieldId)) {
      return getInventoryDocumentLineItems();
    } else if ("Shipments".equals(argFieldId)) {
      return getShipments();
    } else if ("Cartons".equals(argFieldId)) {
      return getCartons();
    } else if ("SAPInventoryDocumentExtension".equals(argFieldId)) {
      return myExtension_;
    }
    return super.getValue(argFieldId);
  }

  /**
   * Relationship values pass through changeToList and then the bulk setters, so parent links,
   * keys, data sources and handlers are all set. The extension is cast and stored directly; a
   * non-IDataModel value throws ClassCastException.
   */
  public void setValue(String argFieldId, Object argValue) {
    if ("InventoryDocumentLineItems".equals(argFieldId)) {
      setInventoryDocumentLineItems(changeToList(argValue,
          ISAPInventoryDocumentLineItem.class));
    } else if ("Shipments".equals(argFieldId)) {
      setShipments(changeToList(argValue, ISAPShipment.class));
    } else if ("Cartons".equals(argFieldId)) {
      setCartons(changeToList(argValue, ISAPCarton.class));
    } else if ("SAPInventoryDocumentExtension".equals(argFieldId)) {
      myExtension_ = (IDataModel) argValue;
    } else {
      super.setValue(argFieldId, argValue);
    }
  }

  // Prevent recursion into myself. Relationships may set up circular refs.
  private transient boolean alreadyInStart_ = false;
  /**
   * Transient and false after construction or deserialization. Each flag is raised on entry and
   * lowered on a normal exit.
   */
  private transient boolean alreadyInCommit_ = false;

  // Push kids into savepoint space.
  private transient HistoricalList<ISAPInventoryDocumentLineItem> inventoryDocumentLineItemsSavepoint_;
  /**
   * Each savepoint holds the child list as it stood at the last start or commit, and is what
   * rollback restores.
   */
  private transient HistoricalList<ISAPShipment> shipmentsSavepoint_;
  private transient HistoricalList<ISAPCarton> cartonsSavepoint_;

  /**
   * The guard stops re-entry when a child's startTransaction leads back to this document through a
   * circular relationship.
   */
  public void startTransaction() {
    if (alreadyInStart_) {
      return;
    }

    alreadyInStart_ = true;

    super.startTransaction();

    // A null list gives a null savepoint. A non-null list is copied into a new HistoricalList, so
    // later adds and removes on the live list do not change the savepoint.
    inventoryDocumentLineItemsSavepoint_ = inventoryDocumentLineItems_;
    if (inventoryDocumentLineItems_ != null) {
      inventoryDocumentLineItemsSavepoint_ = new HistoricalList<ISAPInventoryDocumentLineItem>(
          inventoryDocumentLineItems_);
      // Each child opens its own transaction after the copy is taken.
      for (Iterator it = inventoryDocumentLineItems_.iterator(); it.hasNext();) {
        ((IDataModel) it.next()).startTransaction();
      }
    }

    shipmentsSavepoint_ = shipments_;
    if (shipments_ != null) {
      shipmentsSavepoint_ = new HistoricalList<ISAPShipment>(shipments_);
      for (Iterator it = shipments_.iterator(); it.hasNext();) {
        ((IDataModel) it.next()).startTransaction();
      }
    }

    cartonsSavepoint_ = cartons_;
    if (cartons_ != null) {
      cartonsSavepoint_ = new HistoricalList<ISAPCarton>(cartons_);
      for (Iterator it = cartons_.iterator(); it.hasNext();) {
        ((IDataModel) it.next()).startTransaction();
      }
    }

    // Lowering the flag lets the next transaction start normally.
    alreadyInStart_ = false;
  }

  /**
   * Re-entry is prevented through the inherited isAlreadyRolledBack check, not a local flag.
   */
  public void rollbackChanges() {
    if (isAlreadyRolledBack()) {
      return;
    }

    // The inherited state is restored first, then the child lists.
    super.rollbackChanges();

    // Pop kids back from savepoint space.
    inventoryDocumentLineItems_ = inventoryDocumentLineItemsSavepoint_;
    // The live list becomes the savepoint object itself. If no savepoint was taken the field
    // becomes null, and the lazy getter later recreates an empty list. The savepoint reference is
    // then dropped.
    inventoryDocumentLineItemsSavepoint_ = null;
    // Children are rolled back through the restored list, so a child added after the savepoint is
    // not rolled back by this loop.
    if (inventoryDocumentLineItems_ != null) {
      for (Iterator it = inventoryDocumentLineItems_.iterator(); it.hasNext();) {
        ((IDataModel) it.next()).rollbackChanges();
      }
    }

    // Shipments are restored the same way: the savepoint reference is swapped in and then cleared.
    shipments_ = shipmentsSavepoint_;
    shipmentsSavepoint_ = null;
    if (shipments_ != null) {
      for (Iterator it = shipments_.iterator(); it.hasNext();) {
        ((IDataModel) it.next()).rollbackChanges();
      }
    }

    // Cartons are restored last, in the same way.
    cartons_ = cartonsSavepoint_;
    cartonsSavepoint_ = null;
    if (cartons_ != null) {
      for (Iterator it = cartons_.iterator(); it.hasNext();) {
        ((IDataModel) it.next()).rollbackChanges();
      }
    }

  }

  /**
   * The guard blocks re-entrant commits caused by circular child references.
   */
  public void commitTransaction() {
    if (alreadyInCommit_) {
      return;
    }

    alreadyInCommit_ = true;
    // The inherited state is committed before the children.
    super.commitTransaction();

    // Push kids to savepoint space.
    inventoryDocumentLineItemsSavepoint_ = inventoryDocumentLineItems_;
    // The committed list object becomes the savepoint. Each child commits, then the live field
    // gets a fresh HistoricalList copy, so edits after the commit leave the savepoint unchanged.
    if (inventoryDocumentLineItems_ != null) {
      for (Iterator it = inventoryDocumentLineItems_.iterator(); it.hasNext();) {
        ((IDataModel) it.next()).commitTransaction();
      }
      // After this copy the savepoint and the live field are different list objects holding the
      // same children.
      inventoryDocumentLineItems_ = new HistoricalList<ISAPInventoryDocumentLineItem>(
          inventoryDocumentLineItems_);
    }

    shipmentsSavepoint_ = shipments_;
    // Same commit-then-copy step for shipments.
    if (shipments_ != null) {
      for (Iterator it = shipments_.iterator(); it.hasNext();) {
        ((IDataModel) it.next()).commitTransaction();
      }
      shipments_ = new HistoricalList<ISAPShipment>(shipments_);
    }

    cartonsSavepoint_ = cartons_;
    // Same commit-then-copy step for cartons.
    if (cartons_ != null) {
      for (Iterator it = cartons_.iterator(); it.hasNext();) {
        ((IDataModel) it.next()).commitTransaction();
      }
      cartons_ = new HistoricalList<ISAPCarton>(cartons_);
    }

    // Reached only on a normal exit, so the next commit can run.
    alreadyInCommit_ = false;
  }

  /**
   * Restores the serialized fields and then rebuilds the transient helpers. The injected manager,
   * the savepoints and the recursion flags are not restored: they stay null or false after
   * deserialization.
   */
  private void readObject(ObjectInputStream argStream) throws IOException,
      ClassNotFoundException {
    argStream.defaultReadObject();

    // re-init transient variables
    events_ = new ModelEventor(this);
    // A new cascade handler is needed because deserialization leaves transient fields unset.
    // Children registered before serialization are not registered again here.
    eventCascade_ = new CascadingHandler(this);
    // With no injected manager after deserialization, every later registration uses this
    // singleton.
    staticEventManager_ = EventManager.getInstance();
  }

}
