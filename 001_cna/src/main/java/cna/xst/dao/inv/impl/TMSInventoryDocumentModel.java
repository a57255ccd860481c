/*
 * Holds one inventory document as an event-posting wrapper around a TMSInventoryDocumentDAO, and
 * keeps three child collections (line items, shipments and cartons) in HistoricalList fields. Each
 * setter asks its _noev twin to write the DAO only when the value changes, and posts a change
 * event only when that twin reports a change. The four key fields (document id, type code,
 * organization and retail location) are also pushed down to every attached child. The
 * set/add/remove methods tie children to this document: they set the parent, copy the keys,
 * inherit the origin data source and register the shared cascade handler. startTransaction,
 * commitTransaction and rollbackChanges snapshot, accept or restore the three lists and pass the
 * same call to every child.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.ITMSCarton;
import cna.xst.dao.inv.ITMSInventoryDocument;
import cna.xst.dao.inv.ITMSInventoryDocumentLineItem;
import cna.xst.dao.inv.ITMSShipment;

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
 * A model of an Inventory Document
 */
public class TMSInventoryDocumentModel
    extends AbstractDataModelImpl
    implements ITMSInventoryDocument {
  @Override
  public String toString() {
    // Appends the object id to the inherited text, so log lines can tell two documents apart.
    return super.toString() + " Id: " + getObjectId();
  }

  /**
   * Fixed so that serialized documents stay readable while the class's serialized shape stays the
   * same; transient fields are rebuilt in readObject.
   */
  private static final long serialVersionUID = -1449099075L;

  /**
   * Every accessor below goes through getDAO_, which casts the inherited daoImpl_ field to
   * TMSInventoryDocumentDAO. If that field holds another DAO type, each getter and setter throws
   * ClassCastException; if it is null, each throws NullPointerException.
   */
  public void initDAO() {
    this.setDAO(new TMSInventoryDocumentDAO());
  }

  private TMSInventoryDocumentDAO getDAO_() {
    return (TMSInventoryDocumentDAO)this.daoImpl_;
  }

  /**
   * Posts this model's own change, add and remove events; transient, so readObject builds a new
   * one after deserialization.
   */
  private transient Eventor events_ = new ModelEventor(this);

  /**
   * Preferred event manager when injection supplied one; every register and deregister call checks
   * it for null and otherwise uses staticEventManager_.
   */
  @Inject
  private transient EventManager eventManager_;

  /**
   * Fallback event manager taken from EventManager.getInstance(); reassigned in readObject, while
   * eventManager_ stays null after deserialization.
   */
  private transient EventManager staticEventManager_= EventManager.getInstance();

  // indicates if startTransaction method is already run
  private transient boolean alreadyInStart_ = false;

  // indicates if commitTransaction method is already run
  private transient boolean alreadyInCommit_ = false;

  /**
   * Optional extension model, reachable through getValue/setValue under the key
   * "TMSInventoryDocumentExtension"; not transient, so it is written with the document.
   */
  private IDataModel myExtension_;

  /**
   * Live line item list, null until first read or set. The transient partner holds the snapshot
   * taken by startTransaction, which rollbackChanges restores.
   */
  private HistoricalList<ITMSInventoryDocumentLineItem> inventoryDocumentLineItems_;
  private transient HistoricalList<ITMSInventoryDocumentLineItem> inventoryDocumentLineItemsSavepoint_;

  /**
   * Live shipment list and its transaction snapshot, handled exactly like the line item pair.
   */
  private HistoricalList<ITMSShipment> shipments_;
  private transient HistoricalList<ITMSShipment> shipmentsSavepoint_;

  /**
   * Live carton list and its transaction snapshot, handled exactly like the line item pair.
   */
  private HistoricalList<ITMSCarton> cartons_;
  private transient HistoricalList<ITMSCarton> cartonsSavepoint_;

  @Override
  public String getDocumentId() {
    return getDAO_().getDocumentId();
  }

  @Override
  public void setDocumentId(String argDocumentId) {
    // The event is posted only when the _noev call reports an actual change. Setting "D1" when the
    // document id already is "D1" writes nothing and posts nothing.
    if (setDocumentId_noev(argDocumentId)) {
      events_.post(ITMSInventoryDocument.SET_DOCUMENTID, argDocumentId);
    }
  }

  public boolean setDocumentId_noev(String argDocumentId) {
    boolean ev_postable = false;
    // Counts as a change: null to a value, or a value to anything that is not equal, including
    // null. null to null and "D1" to "D1" are not changes and return false at once, so the
    // children are not touched either.
    if ((getDAO_().getDocumentId() == null && argDocumentId != null)|| (getDAO_().getDocumentId() != null && !getDAO_().getDocumentId().equals(argDocumentId))) {
      getDAO_().setDocumentId(argDocumentId);
      ev_postable = true;
    } else {
      return ev_postable;
    }
    // Pushes the new id into children already attached, through their _noev methods. Children
    // therefore post no events of their own, and only this model's SET_DOCUMENTID event fires. A
    // null list is skipped, and children added later receive the value in the add or set methods
    // instead.
    if (inventoryDocumentLineItems_ != null) {
      for (Iterator it = inventoryDocumentLineItems_.iterator();it.hasNext();) {
        ((TMSInventoryDocumentLineItemModel)it.next()).setDocumentId_noev(argDocumentId);
      }
    }
    if (shipments_ != null) {
      for (Iterator it = shipments_.iterator();it.hasNext();) {
        ((TMSShipmentModel)it.next()).setDocumentId_noev(argDocumentId);
      }
    }
    if (cartons_ != null) {
      for (Iterator it = cartons_.iterator();it.hasNext();) {
        ((TMSCartonModel)it.next()).setDocumentId_noev(argDocumentId);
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
      events_.post(ITMSInventoryDocument.SET_DOCUMENTTYPECODE, argDocumentTypeCode);
    }
  }

  public boolean setDocumentTypeCode_noev(String argDocumentTypeCode) {
    boolean ev_postable = false;
    // Same change test as the document id. A changed type code is also cascaded to every attached
    // line item, shipment and carton without posting child events.
    if ((getDAO_().getDocumentTypeCode() == null && argDocumentTypeCode != null)|| (getDAO_().getDocumentTypeCode() != null && !getDAO_().getDocumentTypeCode().equals(argDocumentTypeCode))) {
      getDAO_().setDocumentTypeCode(argDocumentTypeCode);
      ev_postable = true;
    } else {
      return ev_postable;
    }
    if (inventoryDocumentLineItems_ != null) {
      for (Iterator it = inventoryDocumentLineItems_.iterator();it.hasNext();) {
        ((TMSInventoryDocumentLineItemModel)it.next()).setDocumentTypeCode_noev(argDocumentTypeCode);
      }
    }
    if (shipments_ != null) {
      for (Iterator it = shipments_.iterator();it.hasNext();) {
        ((TMSShipmentModel)it.next()).setDocumentTypeCode_noev(argDocumentTypeCode);
      }
    }
    if (cartons_ != null) {
      for (Iterator it = cartons_.iterator();it.hasNext();) {
        ((TMSCartonModel)it.next()).setDocumentTypeCode_noev(argDocumentTypeCode);
      }
    }
    return ev_postable;
  }

  @Override
  public long getOrganizationId() {
    // A missing organization id in the DAO reads as 0, so callers never see null here.
    return (getDAO_().getOrganizationId() != null) ? getDAO_().getOrganizationId() : 0;
  }

  @Override
  public void setOrganizationId(long argOrganizationId) {
    if (setOrganizationId_noev(argOrganizationId)) {
      // Boxes the primitive because events carry objects.
      events_.post(ITMSInventoryDocument.SET_ORGANIZATIONID, new Long(argOrganizationId));
    }
  }

  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    // The first clause always fires when the DAO value is null, because a freshly boxed Long is
    // never null. For example, calling setOrganizationId(0) on a new document stores 0L and
    // reports a change, even though getOrganizationId returned 0 both before and after.
    if ((getDAO_().getOrganizationId() == null && new Long(argOrganizationId) != null)|| (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(new Long(argOrganizationId)))) {
      getDAO_().setOrganizationId(new Long(argOrganizationId));
      ev_postable = true;
    } else {
      return ev_postable;
    }
    // Cascades the organization id to the children of all three lists, as the document id does.
    if (inventoryDocumentLineItems_ != null) {
      for (Iterator it = inventoryDocumentLineItems_.iterator();it.hasNext();) {
        ((TMSInventoryDocumentLineItemModel)it.next()).setOrganizationId_noev(argOrganizationId);
      }
    }
    if (shipments_ != null) {
      for (Iterator it = shipments_.iterator();it.hasNext();) {
        ((TMSShipmentModel)it.next()).setOrganizationId_noev(argOrganizationId);
      }
    }
    if (cartons_ != null) {
      for (Iterator it = cartons_.iterator();it.hasNext();) {
        ((TMSCartonModel)it.next()).setOrganizationId_noev(argOrganizationId);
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
      events_.post(ITMSInventoryDocument.SET_RETAILLOCATIONID, argRetailLocationId);
    }
  }

  public boolean setRetailLocationId_noev(String argRetailLocationId) {
    boolean ev_postable = false;
    // The retail location follows the same change test and the same cascade to all three child
    // lists.
    if ((getDAO_().getRetailLocationId() == null && argRetailLocationId != null)|| (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
      getDAO_().setRetailLocationId(argRetailLocationId);
      ev_postable = true;
    } else {
      return ev_postable;
    }
    if (inventoryDocumentLineItems_ != null) {
      for (Iterator it = inventoryDocumentLineItems_.iterator();it.hasNext();) {
        ((TMSInventoryDocumentLineItemModel)it.next()).setRetailLocationId_noev(argRetailLocationId);
      }
    }
    if (shipments_ != null) {
      for (Iterator it = shipments_.iterator();it.hasNext();) {
        ((TMSShipmentModel)it.next()).setRetailLocationId_noev(argRetailLocationId);
      }
    }
    if (cartons_ != null) {
      for (Iterator it = cartons_.iterator();it.hasNext();) {
        ((TMSCartonModel)it.next()).setRetailLocationId_noev(argRetailLocationId);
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
      events_.post(ITMSInventoryDocument.SET_CREATEDATE, argCreateDate);
    }
  }

  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    // Date.equals compares millisecond values, so a new Date object for the same instant counts as
    // no change. Non-key fields such as this one are not cascaded to children.
    if ((getDAO_().getCreateDate() == null && argCreateDate != null)|| (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
      getDAO_().setCreateDate(argCreateDate);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_CREATEUSERID, argCreateUserId);
    }
  }

  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    // Same pattern as the other non-key fields: the DAO is written and true is returned only on a
    // real change, and there is no child cascade.
    if ((getDAO_().getCreateUserId() == null && argCreateUserId != null)|| (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
      getDAO_().setCreateUserId(argCreateUserId);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_UPDATEDATE, argUpdateDate);
    }
  }

  public boolean setUpdateDate_noev(Date argUpdateDate) {
    boolean ev_postable = false;
    // Update date and update user follow the plain non-key pattern; nothing in this model sets
    // them automatically.
    if ((getDAO_().getUpdateDate() == null && argUpdateDate != null)|| (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
      getDAO_().setUpdateDate(argUpdateDate);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_UPDATEUSERID, argUpdateUserId);
    }
  }

  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null)|| (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_COMPLETEDATETIME, argCompleteDateTime);
    }
  }

  public boolean setCompleteDateTime_noev(Date argCompleteDateTime) {
    boolean ev_postable = false;
    // The completion timestamp is stored only in this document's DAO; children keep their own
    // values.
    if ((getDAO_().getCompleteDateTime() == null && argCompleteDateTime != null)|| (getDAO_().getCompleteDateTime() != null && !getDAO_().getCompleteDateTime().equals(argCompleteDateTime))) {
      getDAO_().setCompleteDateTime(argCompleteDateTime);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_CREATEDATETIME, argCreateDateTime);
    }
  }

  public boolean setCreateDateTime_noev(Date argCreateDateTime) {
    boolean ev_postable = false;
    if ((getDAO_().getCreateDateTime() == null && argCreateDateTime != null)|| (getDAO_().getCreateDateTime() != null && !getDAO_().getCreateDateTime().equals(argCreateDateTime))) {
      getDAO_().setCreateDateTime(argCreateDateTime);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_ORIGINATORID, argOriginatorId);
    }
  }

  public boolean setOriginatorId_noev(String argOriginatorId) {
    boolean ev_postable = false;
    if ((getDAO_().getOriginatorId() == null && argOriginatorId != null)|| (getDAO_().getOriginatorId() != null && !getDAO_().getOriginatorId().equals(argOriginatorId))) {
      getDAO_().setOriginatorId(argOriginatorId);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_STATUSCODE, argStatusCode);
    }
  }

  public boolean setStatusCode_noev(String argStatusCode) {
    boolean ev_postable = false;
    // The status code is stored only on this document; children are not updated when it changes.
    if ((getDAO_().getStatusCode() == null && argStatusCode != null)|| (getDAO_().getStatusCode() != null && !getDAO_().getStatusCode().equals(argStatusCode))) {
      getDAO_().setStatusCode(argStatusCode);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_DOCUMENTSUBTYPECODE, argDocumentSubtypeCode);
    }
  }

  public boolean setDocumentSubtypeCode_noev(String argDocumentSubtypeCode) {
    boolean ev_postable = false;
    if ((getDAO_().getDocumentSubtypeCode() == null && argDocumentSubtypeCode != null)|| (getDAO_().getDocumentSubtypeCode() != null && !getDAO_().getDocumentSubtypeCode().equals(argDocumentSubtypeCode))) {
      getDAO_().setDocumentSubtypeCode(argDocumentSubtypeCode);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_ORIGINATORNAME, argOriginatorName);
    }
  }

  public boolean setOriginatorName_noev(String argOriginatorName) {
    boolean ev_postable = false;
    if ((getDAO_().getOriginatorName() == null && argOriginatorName != null)|| (getDAO_().getOriginatorName() != null && !getDAO_().getOriginatorName().equals(argOriginatorName))) {
      getDAO_().setOriginatorName(argOriginatorName);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_LASTACTIVITYDATE, argLastActivityDate);
    }
  }

  public boolean setLastActivityDate_noev(Date argLastActivityDate) {
    boolean ev_postable = false;
    // The last activity date follows the same Date.equals change test and posts
    // SET_LASTACTIVITYDATE only on a change.
    if ((getDAO_().getLastActivityDate() == null && argLastActivityDate != null)|| (getDAO_().getLastActivityDate() != null && !getDAO_().getLastActivityDate().equals(argLastActivityDate))) {
      getDAO_().setLastActivityDate(argLastActivityDate);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_POREFERENCENUMBER, argPoReferenceNumber);
    }
  }

  public boolean setPoReferenceNumber_noev(String argPoReferenceNumber) {
    boolean ev_postable = false;
    if ((getDAO_().getPoReferenceNumber() == null && argPoReferenceNumber != null)|| (getDAO_().getPoReferenceNumber() != null && !getDAO_().getPoReferenceNumber().equals(argPoReferenceNumber))) {
      getDAO_().setPoReferenceNumber(argPoReferenceNumber);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_RECORDCREATIONTYPE, argRecordCreationType);
    }
  }

  public boolean setRecordCreationType_noev(String argRecordCreationType) {
    boolean ev_postable = false;
    if ((getDAO_().getRecordCreationType() == null && argRecordCreationType != null)|| (getDAO_().getRecordCreationType() != null && !getDAO_().getRecordCreationType().equals(argRecordCreationType))) {
      getDAO_().setRecordCreationType(argRecordCreationType);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_DESCRIPTION, argDescription);
    }
  }

  public boolean setDescription_noev(String argDescription) {
    boolean ev_postable = false;
    if ((getDAO_().getDescription() == null && argDescription != null)|| (getDAO_().getDescription() != null && !getDAO_().getDescription().equals(argDescription))) {
      getDAO_().setDescription(argDescription);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_CONTROLNUMBER, argControlNumber);
    }
  }

  public boolean setControlNumber_noev(String argControlNumber) {
    boolean ev_postable = false;
    // The control number follows the standard string change test; an empty string differs from
    // null and so counts as a change.
    if ((getDAO_().getControlNumber() == null && argControlNumber != null)|| (getDAO_().getControlNumber() != null && !getDAO_().getControlNumber().equals(argControlNumber))) {
      getDAO_().setControlNumber(argControlNumber);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_ORIGINATORADDRESSID, argOriginatorAddressId);
    }
  }

  public boolean setOriginatorAddressId_noev(String argOriginatorAddressId) {
    boolean ev_postable = false;
    if ((getDAO_().getOriginatorAddressId() == null && argOriginatorAddressId != null)|| (getDAO_().getOriginatorAddressId() != null && !getDAO_().getOriginatorAddressId().equals(argOriginatorAddressId))) {
      getDAO_().setOriginatorAddressId(argOriginatorAddressId);
      ev_postable = true;
    } else {
      return ev_postable;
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
      events_.post(ITMSInventoryDocument.SET_SUBMITDATE, argSubmitDate);
    }
  }

  public boolean setSubmitDate_noev(Date argSubmitDate) {
    boolean ev_postable = false;
    // The submit date is the last non-key field; like the others, it posts its event only when the
    // stored value actually changes.
    if ((getDAO_().getSubmitDate() == null && argSubmitDate != null)|| (getDAO_().getSubmitDate() != null && !getDAO_().getSubmitDate().equals(argSubmitDate))) {
      getDAO_().setSubmitDate(argSubmitDate);
      ev_postable = true;
    } else {
      return ev_postable;
    }
    return ev_postable;
  }

  @Override
  public IDataModel getTMSInventoryDocumentExt() {
    // Returns the raw extension field, which may be null; no lazy creation happens here.
    return myExtension_;
  }

  @Override
  public void setTMSInventoryDocumentExt(IDataModel argExt) {
    // Plain assignment that posts no event and does not check the type beyond IDataModel.
    myExtension_ = argExt;
  }

  @Relationship(name="InventoryDocumentLineItems")
  @Override
  public List<ITMSInventoryDocumentLineItem> getInventoryDocumentLineItems() {
    // Lazily creates an empty list so callers never receive null. The internal list itself is
    // returned, so adding to it directly skips addTMSInventoryDocumentLineItem: no parent, keys,
    // origin source, handler registration or ADD event.
    if (inventoryDocumentLineItems_ == null) {
      inventoryDocumentLineItems_ = new HistoricalList<ITMSInventoryDocumentLineItem>(null);
    }
    return inventoryDocumentLineItems_;
  }

  @Override
  public void setInventoryDocumentLineItems(List<ITMSInventoryDocumentLineItem> argInventoryDocumentLineItems) {
    // The first call wraps the given list in a new HistoricalList. Later calls keep the same
    // HistoricalList object and swap its contents through setCurrentList, so a reference obtained
    // earlier from the getter sees the new contents.
    if (inventoryDocumentLineItems_ == null) {
      inventoryDocumentLineItems_ = new HistoricalList<ITMSInventoryDocumentLineItem>(argInventoryDocumentLineItems);
    } else {
      inventoryDocumentLineItems_.setCurrentList(argInventoryDocumentLineItems);
    }
    // Every child first gets this document as its parent before any key is copied.
    for (ITMSInventoryDocumentLineItem child : inventoryDocumentLineItems_) {
      child.setParentDocument(this);
    }
    // Copies the four keys with _noev setters, so a bulk set posts no child events. The cast
    // requires TMSInventoryDocumentLineItemModel; any other implementation of the interface throws
    // ClassCastException here.
    for (ITMSInventoryDocumentLineItem child : inventoryDocumentLineItems_) {
      TMSInventoryDocumentLineItemModel model = (TMSInventoryDocumentLineItemModel)child;
      model.setDocumentTypeCode_noev(getDocumentTypeCode());
      model.setDocumentId_noev(getDocumentId());
      model.setOrganizationId_noev(getOrganizationId());
      model.setRetailLocationId_noev(getRetailLocationId());
      if (child instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
        // The origin data source is inherited only when the child has none and this document has
        // one, so an existing child value is never overwritten.
        if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
          childDao.setOriginDataSource(getDAO().getOriginDataSource());
        }
      }
      EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
      // Registers the cascade handler built on this model against the child. The add methods
      // register against an EventDescriptor of the child instead.
      em.registerEventHandler(eventCascade_, child);
    }
  }

  @Override
  public void addTMSInventoryDocumentLineItem(ITMSInventoryDocumentLineItem argTMSInventoryDocumentLineItem) {
    // The parent is set before the list exists, and the keys are copied through the child's
    // event-posting setters. Unlike the bulk setter, the child posts its own SET events for any
    // key that differs.
    argTMSInventoryDocumentLineItem.setParentDocument(this);
    if (inventoryDocumentLineItems_ == null) {
      inventoryDocumentLineItems_ = new HistoricalList<ITMSInventoryDocumentLineItem>(null);
    }
    // The child's keys are overwritten with this document's current values, so a line item moved
    // from another document takes on this document's keys.
    argTMSInventoryDocumentLineItem.setDocumentTypeCode(getDocumentTypeCode());
    argTMSInventoryDocumentLineItem.setDocumentId(getDocumentId());
    argTMSInventoryDocumentLineItem.setOrganizationId(getOrganizationId());
    argTMSInventoryDocumentLineItem.setRetailLocationId(getRetailLocationId());
    if (argTMSInventoryDocumentLineItem instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl) argTMSInventoryDocumentLineItem).getDAO();
      if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
        childDao.setOriginDataSource(getDAO().getOriginDataSource());
      }
    }
    EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
    // The handler is registered and the child appended before ADD_INVENTORYDOCUMENTLINEITEMS is
    // posted, so listeners reacting to the event already find the child in the list.
    em.registerEventHandler(eventCascade_, new EventDescriptor(argTMSInventoryDocumentLineItem));
    inventoryDocumentLineItems_.add(argTMSInventoryDocumentLineItem);
    events_.post(ITMSInventoryDocument.ADD_INVENTORYDOCUMENTLINEITEMS, argTMSInventoryDocumentLineItem);
  }

  @Override
  public void removeTMSInventoryDocumentLineItem(ITMSInventoryDocumentLineItem argTMSInventoryDocumentLineItem) {
    // When the list was never created, nothing happens at all: the parent stays set and no event
    // is posted.
    if (inventoryDocumentLineItems_ != null) {
      EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
      em.deregisterEventHandler(eventCascade_, new EventDescriptor(argTMSInventoryDocumentLineItem));
      // The return value of remove is ignored, so an item that was not in the list is still
      // detached from its parent, and REMOVE_INVENTORYDOCUMENTLINEITEMS is still posted for it.
      inventoryDocumentLineItems_.remove(argTMSInventoryDocumentLineItem);
      argTMSInventoryDocumentLineItem.setParentDocument(null);
      events_.post(ITMSInventoryDocument.REMOVE_INVENTORYDOCUMENTLINEITEMS, argTMSInventoryDocumentLineItem);
    }
  }

  @Relationship(name="Shipments")
  @Override
  public List<ITMSShipment> getShipments() {
    // Lazy creation as for line items; direct edits to the returned list bypass addTMSShipment and
    // removeTMSShipment.
    if (shipments_ == null) {
      shipments_ = new HistoricalList<ITMSShipment>(null);
    }
    return shipments_;
  }

  @Override
  public void setShipments(List<ITMSShipment> argShipments) {
    // Same wrap-or-replace logic as setInventoryDocumentLineItems. Shipments receive the keys in
    // the order organization, retail location, document id, type code.
    if (shipments_ == null) {
      shipments_ = new HistoricalList<ITMSShipment>(argShipments);
    } else {
      shipments_.setCurrentList(argShipments);
    }
    for (ITMSShipment child : shipments_) {
      child.setParentDocument(this);
    }
    for (ITMSShipment child : shipments_) {
      // The cast requires TMSShipmentModel; the origin source and handler steps match the line
      // item setter.
      TMSShipmentModel model = (TMSShipmentModel)child;
      model.setOrganizationId_noev(getOrganizationId());
      model.setRetailLocationId_noev(getRetailLocationId());
      model.setDocumentId_noev(getDocumentId());
      model.setDocumentTypeCode_noev(getDocumentTypeCode());
      if (child instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
        if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
          childDao.setOriginDataSource(getDAO().getOriginDataSource());
        }
      }
      EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
      em.registerEventHandler(eventCascade_, child);
    }
  }

  @Override
  public void addTMSShipment(ITMSShipment argTMSShipment) {
    // Mirrors addTMSInventoryDocumentLineItem: parent first, then keys through event-posting
    // setters, origin source, registration, append, and finally ADD_SHIPMENTS.
    argTMSShipment.setParentDocument(this);
    if (shipments_ == null) {
      shipments_ = new HistoricalList<ITMSShipment>(null);
    }
    argTMSShipment.setOrganizationId(getOrganizationId());
    argTMSShipment.setRetailLocationId(getRetailLocationId());
    argTMSShipment.setDocumentId(getDocumentId());
    argTMSShipment.setDocumentTypeCode(getDocumentTypeCode());
    if (argTMSShipment instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl) argTMSShipment).getDAO();
      if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
        childDao.setOriginDataSource(getDAO().getOriginDataSource());
      }
    }
    EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
    em.registerEventHandler(eventCascade_, new EventDescriptor(argTMSShipment));
    shipments_.add(argTMSShipment);
    events_.post(ITMSInventoryDocument.ADD_SHIPMENTS, argTMSShipment);
  }

  @Override
  public void removeTMSShipment(ITMSShipment argTMSShipment) {
    // Does nothing while the shipment list is null; otherwise it deregisters, removes, clears the
    // parent and posts REMOVE_SHIPMENTS.
    if (shipments_ != null) {
      EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
      em.deregisterEventHandler(eventCascade_, new EventDescriptor(argTMSShipment));
      shipments_.remove(argTMSShipment);
      argTMSShipment.setParentDocument(null);
      events_.post(ITMSInventoryDocument.REMOVE_SHIPMENTS, argTMSShipment);
    }
  }

  @Relationship(name="Cartons")
  @Override
  public List<ITMSCarton> getCartons() {
    // Lazy creation; direct edits to the returned carton list bypass the add and remove methods.
    if (cartons_ == null) {
      cartons_ = new HistoricalList<ITMSCarton>(null);
    }
    return cartons_;
  }

  @Override
  public void setCartons(List<ITMSCarton> argCartons) {
    // Same wrap-or-replace logic as the other bulk setters; every carton gets this document as
    // parent before keys are copied.
    if (cartons_ == null) {
      cartons_ = new HistoricalList<ITMSCarton>(argCartons);
    } else {
      cartons_.setCurrentList(argCartons);
    }
    for (ITMSCarton child : cartons_) {
      child.setParentDocument(this);
    }
    for (ITMSCarton child : cartons_) {
      // The cast requires TMSCartonModel; the keys are copied without child events, in the same
      // order as for shipments.
      TMSCartonModel model = (TMSCartonModel)child;
      model.setOrganizationId_noev(getOrganizationId());
      model.setRetailLocationId_noev(getRetailLocationId());
      model.setDocumentId_noev(getDocumentId());
      model.setDocumentTypeCode_noev(getDocumentTypeCode());
      if (child instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
        if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
          childDao.setOriginDataSource(getDAO().getOriginDataSource());
        }
      }
      EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
      em.registerEventHandler(eventCascade_, child);
    }
  }

  @Override
  public void addTMSCarton(ITMSCarton argTMSCarton) {
    // Mirrors the other add methods: parent, keys, origin source, registration, append, then
    // ADD_CARTONS.
    argTMSCarton.setParentDocument(this);
    if (cartons_ == null) {
      cartons_ = new HistoricalList<ITMSCarton>(null);
    }
    argTMSCarton.setOrganizationId(getOrganizationId());
    argTMSCarton.setRetailLocationId(getRetailLocationId());
    argTMSCarton.setDocumentId(getDocumentId());
    argTMSCarton.setDocumentTypeCode(getDocumentTypeCode());
    if (argTMSCarton instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl) argTMSCarton).getDAO();
      if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
        childDao.setOriginDataSource(getDAO().getOriginDataSource());
      }
    }
    EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
    em.registerEventHandler(eventCascade_, new EventDescriptor(argTMSCarton));
    cartons_.add(argTMSCarton);
    events_.post(ITMSInventoryDocument.ADD_CARTONS, argTMSCarton);
  }

  @Override
  public void removeTMSCarton(ITMSCarton argTMSCarton) {
    // Does nothing while the carton list is null; otherwise it follows the same deregister,
    // remove, detach and post order.
    if (cartons_ != null) {
      EventManager em = (eventManager_ != null) ? eventManager_ : staticEventManager_;
      em.deregisterEventHandler(eventCascade_, new EventDescriptor(argTMSCarton));
      cartons_.remove(argTMSCarton);
      argTMSCarton.setParentDocument(null);
      events_.post(ITMSInventoryDocument.REMOVE_CARTONS, argTMSCarton);
    }
  }

  /**
   * Shared by every child registration. Field initializers run at construction before any method
   * can be called, so declaring it below the methods is harmless. It is transient and rebuilt in
   * readObject.
   */
  private transient EventHandler eventCascade_ = new CascadingHandler(this);

  @Override
  public Object getValue(String argFieldId) {
    // Relationship names go through the lazy getters, so getValue("Cartons") returns an empty list
    // rather than null. The extension key returns the raw field, and every other id is resolved by
    // the superclass.
    if ("InventoryDocumentLineItems".equals(argFieldId)) {
      return getInventoryDocumentLineItems();
    }
    if ("Shipments".equals(argFieldId)) {
      return getShipments();
    }
    if ("Cartons".equals(argFieldId)) {
      return getCartons();
    }
    if ("TMSInventoryDocumentExtension".equals(argFieldId)) {
      return this.myExtension_;
    }
    return super.getValue(argFieldId);
  }

  @Override
  public void setValue(String argFieldId, Object argValue) {
    if ("InventoryDocumentLineItems".equals(argFieldId)) {
      // Goes through the full bulk setter, so children set this way also get the parent, keys,
      // origin source and handler registration.
      setInventoryDocumentLineItems(changeToList(argValue, ITMSInventoryDocumentLineItem.class));
    } else if ("Shipments".equals(argFieldId)) {
      setShipments(changeToList(argValue, ITMSShipment.class));
    } else if ("Cartons".equals(argFieldId)) {
      setCartons(changeToList(argValue, ITMSCarton.class));
    } else if ("TMSInventoryDocumentExtension".equals(argFieldId)) {
      // Cast without a check: a value that is not an IDataModel throws ClassCastException, and
      // null clears the extension.
      this.myExtension_ = (IDataModel)argValue;
    } else {
      super.setValue(argFieldId, argValue);
    }
  }

  @Override
  public void startTransaction() {
    // alreadyInStart_ is true only while this method runs, so a nested call reaching this model
    // again returns at once instead of recursing. It is reset to false at the end.
    if (this.alreadyInStart_) {
      return;
    }
    this.alreadyInStart_ = true;
    // Fields held by the superclass get their own snapshot first, before the lists are handled.
    super.startTransaction();
    // The snapshot first takes the live reference (possibly null). When a list exists, it is
    // replaced by a distinct HistoricalList built from it, so rollback later installs that object
    // instead of the live one.
    this.inventoryDocumentLineItemsSavepoint_ = this.inventoryDocumentLineItems_;
    if (this.inventoryDocumentLineItems_ != null) {
      this.inventoryDocumentLineItemsSavepoint_ = new HistoricalList(this.inventoryDocumentLineItems_);
      // Each child opens its own transaction, so a later rollback can restore the child's fields
      // as well as list membership.
      for (Iterator it = this.inventoryDocumentLineItems_.iterator();it.hasNext();) {
        ((IDataModel)it.next()).startTransaction();
      }
    }
    this.shipmentsSavepoint_ = this.shipments_;
    if (this.shipments_ != null) {
      this.shipmentsSavepoint_ = new HistoricalList(this.shipments_);
      for (Iterator it = this.shipments_.iterator();it.hasNext();) {
        ((IDataModel)it.next()).startTransaction();
      }
    }
    this.cartonsSavepoint_ = this.cartons_;
    if (this.cartons_ != null) {
      this.cartonsSavepoint_ = new HistoricalList(this.cartons_);
      for (Iterator it = this.cartons_.iterator();it.hasNext();) {
        ((IDataModel)it.next()).startTransaction();
      }
    }
    this.alreadyInStart_ = false;
  }

  @Override
  public void rollbackChanges() {
    // isAlreadyRolledBack comes from the superclass and stops repeated rollbacks.
    if (this.isAlreadyRolledBack()) {
      return;
    }
    super.rollbackChanges();
    // Relies on startTransaction having filled the snapshot. With a null snapshot, the field
    // becomes null and the lazy getter then returns a new empty list. The snapshot is cleared, so
    // a second restore cannot reuse it.
    this.inventoryDocumentLineItems_ = this.inventoryDocumentLineItemsSavepoint_;
    this.inventoryDocumentLineItemsSavepoint_ = null;
    if (this.inventoryDocumentLineItems_ != null) {
      // Children in the restored list are rolled back. A child removed after the snapshot is back
      // in the list and rolled back; a child added after it is no longer listed and is not rolled
      // back here.
      for (Iterator it = this.inventoryDocumentLineItems_.iterator();it.hasNext();) {
        ((IDataModel)it.next()).rollbackChanges();
      }
    }
    this.shipments_ = this.shipmentsSavepoint_;
    this.shipmentsSavepoint_ = null;
    if (this.shipments_ != null) {
      for (Iterator it = this.shipments_.iterator();it.hasNext();) {
        ((IDataModel)it.next()).rollbackChanges();
      }
    }
    this.cartons_ = this.cartonsSavepoint_;
    this.cartonsSavepoint_ = null;
    if (this.cartons_ != null) {
      for (Iterator it = this.cartons_.iterator();it.hasNext();) {
        ((IDataModel)it.next()).rollbackChanges();
      }
    }
  }

  @Override
  public void commitTransaction() {
    // Same re-entry guard as startTransaction, using alreadyInCommit_, which is reset at the end.
    if (this.alreadyInCommit_) {
      return;
    }
    this.alreadyInCommit_ = true;
    super.commitTransaction();
    // The committed list becomes the new snapshot, the children commit, and then a new
    // HistoricalList built from the committed one becomes the live list. After commit, the
    // snapshot and the live list are separate objects.
    this.inventoryDocumentLineItemsSavepoint_ = this.inventoryDocumentLineItems_;
    if (this.inventoryDocumentLineItems_ != null) {
      for (Iterator it = this.inventoryDocumentLineItems_.iterator();it.hasNext();) {
        ((IDataModel)it.next()).commitTransaction();
      }
      this.inventoryDocumentLineItems_ = new HistoricalList(this.inventoryDocumentLineItems_);
    }
    this.shipmentsSavepoint_ = this.shipments_;
    if (this.shipments_ != null) {
      for (Iterator it = this.shipments_.iterator();it.hasNext();) {
        ((IDataModel)it.next()).commitTransaction();
      }
      this.shipments_ = new HistoricalList(this.shipments_);
    }
    this.cartonsSavepoint_ = this.cartons_;
    if (this.cartons_ != null) {
      for (Iterator it = this.cartons_.iterator();it.hasNext();) {
        ((IDataModel)it.next()).commitTransaction();
      }
      this.cartons_ = new HistoricalList(this.cartons_);
    }
    this.alreadyInCommit_ = false;
  }

  /**
   * Transient fields are not restored by default deserialization, so the eventor and cascade
   * handler are rebuilt here; without this, events_ and eventCascade_ would be null after the
   * object is read back and every setter or add/remove would fail. eventManager_ is not rebuilt,
   * so add/remove/set methods fall back to staticEventManager_, which is restored here.
   */
  private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
    // Restores the non-transient fields, including the three live lists and myExtension_.
    // Snapshots come back null, the guard flags false, and eventManager_ null.
    argStream.defaultReadObject();
    events_ = new ModelEventor(this);
    eventCascade_ = new CascadingHandler(this);
    staticEventManager_ = EventManager.getInstance();
  }
}
