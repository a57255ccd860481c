/*
 * Wraps a shipment record's column values, held by a WMSShipmentDAO, in typed getters and setters
 * that post a change event only when a value really changes. Each setter delegates to its `_noev`
 * twin, which compares old and new values and writes the DAO. For the five key fields, the `_noev`
 * twin also pushes the new value into the one-to-one shipment address so the child's key stays in
 * step. The address is registered with a cascading event handler and follows this model through
 * transaction start, commit and rollback, using a savepoint reference. `initDAO` must run before
 * any field accessor, since every accessor reads the DAO through `getDAO_`.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.IWMSInventoryDocument;
import cna.xst.dao.inv.IWMSShipment;
import cna.xst.dao.inv.IWMSShipmentAddress;

import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.data2.access.impl.Relationship;
import dtv.event.EventDescriptor;
import dtv.event.EventHandler;
import dtv.event.EventManager;
import dtv.event.Eventor;
import dtv.event.handler.CascadingHandler;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;

import javax.inject.Inject;

@SuppressWarnings("all")
public class WMSShipmentModel extends AbstractDataModelImpl implements
    IWMSShipment {
  /**
   * Fixed serial version so serialized shipments stay readable while the field layout remains
   * compatible.
   */
  private static final long serialVersionUID = 185833719L;

  /**
   * Posts this model's change events. It is transient, so `readObject` rebuilds it after
   * deserialization.
   */
  private transient Eventor events_ = new ModelEventor(this);

  /**
   * Injected event manager. When it is null, `setAddress` falls back to `staticEventManager_`, and
   * it is always null after deserialization because `readObject` does not restore it.
   */
  @Inject
  private transient EventManager eventManager_;
  /**
   * Process-wide event manager used when injection did not happen. It is transient and re-fetched
   * in `readObject`.
   */
  private transient EventManager staticEventManager_ = EventManager
      .getInstance();

  /**
   * Back-reference to the owning document. It is set only through `setParentDocument`, posts no
   * event and takes no part in the transaction cascade.
   */
  private IWMSInventoryDocument parentDocument_;

  /**
   * Re-entrancy guard for `startTransaction`. While it is true, a nested call on this same object
   * returns at once instead of starting the cascade again.
   */
  private transient boolean alreadyInStart_ = false;
  /**
   * Re-entrancy guard for `commitTransaction`, with the same role as `alreadyInStart_`.
   */
  private transient boolean alreadyInCommit_ = false;

  /**
   * Extension model reachable through the key "WMSShipmentExtension" in `getValue` and `setValue`.
   * It is not cascaded into transactions and its setter posts no event.
   */
  private IDataModel myExtension_;
  /**
   * One-to-one child whose organization, retail location, document id, document type and shipment
   * sequence mirror this shipment's own values.
   */
  private IWMSShipmentAddress address_;

  /**
   * Address reference captured at transaction start and commit and restored by `rollbackChanges`.
   * It is transient, so it is null after deserialization until the next start or commit.
   */
  private transient IWMSShipmentAddress addressSavepoint_;

  /** Overridden toString */
  @Override
  public String toString() {
    return super.toString() + " Id: " + getObjectId();
  }

  /** Initializes the DAO */
  public void initDAO() {
    // Must be called before any getter or setter, because `getDAO_` only casts whatever DAO the
    // superclass holds.
    setDAO(new WMSShipmentDAO());
  }

  /** Gets the DAO */
  private WMSShipmentDAO getDAO_() {
    // Cast of the superclass DAO field. If `initDAO` has not run, this returns null and the
    // callers fail with a NullPointerException.
    return (WMSShipmentDAO) daoImpl_;
  }

  /** Getter for the ORGANIZATIONID field. */
  @Override
  public long getOrganizationId() {
    // A null stored value reads as 0L, so callers cannot tell an unset organization from
    // organization 0.
    if (getDAO_().getOrganizationId() != null)
      return getDAO_().getOrganizationId();
    return 0L;
  }

  /** Setter for the ORGANIZATIONID field. */
  @Override
  public void setOrganizationId(long argOrganizationId) {
    // The event is posted only when the `_noev` call reports a change. For example, setting 7
    // twice stores it once and posts one event.
    if (setOrganizationId_noev(argOrganizationId)) {
      events_.post(IWMSShipment.SET_ORGANIZATIONID,
          new Long(argOrganizationId));
    }
  }

  /** Setter for the ORGANIZATIONID field without posting an event */
  public boolean setOrganizationId_noev(long argOrganizationId) {
    // Flag returned to the caller. It decides whether the public setter posts an event.
    boolean ev_postable = false;
    // The boxed argument is never null, so a null stored value always counts as a change.
    // Otherwise the values are compared with `equals`: stored 10 and argument 10 means no write,
    // no event and no address update.
    if ((getDAO_().getOrganizationId() == null && new Long(
        argOrganizationId) != null)
        || (getDAO_().getOrganizationId() != null && !getDAO_()
            .getOrganizationId().equals(new Long(argOrganizationId)))) {
      getDAO_().setOrganizationId(new Long(argOrganizationId));
      ev_postable = true;
      // Keeps the child's key equal to the parent's without posting events on the address. The
      // cast requires the address to be a WMSShipmentAddressModel.
      if (address_ != null)
        ((WMSShipmentAddressModel) address_)
            .setOrganizationId_noev(argOrganizationId);
    }
    return ev_postable;
  }

  /** Getter for the RETAILLOCATIONID field. */
  @Override
  public String getRetailLocationId() {
    // Returns the stored value as is, including null.
    return getDAO_().getRetailLocationId();
  }

  /** Setter for the RETAILLOCATIONID field. */
  @Override
  public void setRetailLocationId(String argRetailLocationId) {
    if (setRetailLocationId_noev(argRetailLocationId)) {
      events_.post(IWMSShipment.SET_RETAILLOCATIONID,
          argRetailLocationId);
    }
  }

  /** Setter for the RETAILLOCATIONID field without posting an event */
  public boolean setRetailLocationId_noev(String argRetailLocationId) {
    // String comparison: null to null is no change, and "S1" to null is a change that stores null.
    // A changed value is always written to the DAO before the address is updated.
    boolean ev_postable = false;
    if ((getDAO_().getRetailLocationId() == null && argRetailLocationId != null)
        || (getDAO_().getRetailLocationId() != null && !getDAO_()
            .getRetailLocationId().equals(argRetailLocationId))) {
      getDAO_().setRetailLocationId(argRetailLocationId);
      ev_postable = true;
      // Copies the new retail location into the address key through its non-posting setter.
      if (address_ != null)
        ((WMSShipmentAddressModel) address_)
            .setRetailLocationId_noev(argRetailLocationId);
    }
    return ev_postable;
  }

  /** Getter for the DOCUMENTID field. */
  @Override
  public String getDocumentId() {
    return getDAO_().getDocumentId();
  }

  /** Setter for the DOCUMENTID field. */
  @Override
  public void setDocumentId(String argDocumentId) {
    if (setDocumentId_noev(argDocumentId)) {
      events_.post(IWMSShipment.SET_DOCUMENTID, argDocumentId);
    }
  }

  /** Setter for the DOCUMENTID field without posting an event */
  public boolean setDocumentId_noev(String argDocumentId) {
    boolean ev_postable = false;
    // Same null-aware comparison as the other string fields. An equal string held in a different
    // instance counts as no change.
    if ((getDAO_().getDocumentId() == null && argDocumentId != null)
        || (getDAO_().getDocumentId() != null && !getDAO_()
            .getDocumentId().equals(argDocumentId))) {
      getDAO_().setDocumentId(argDocumentId);
      ev_postable = true;
      // Copies the document id into the address, so the parent and child rows keep sharing this
      // key part.
      if (address_ != null)
        ((WMSShipmentAddressModel) address_)
            .setDocumentId_noev(argDocumentId);
    }
    return ev_postable;
  }

  /** Getter for the DOCUMENTTYPECODE field. */
  @Override
  public String getDocumentTypeCode() {
    return getDAO_().getDocumentTypeCode();
  }

  /** Setter for the DOCUMENTTYPECODE field. */
  @Override
  public void setDocumentTypeCode(String argDocumentTypeCode) {
    if (setDocumentTypeCode_noev(argDocumentTypeCode)) {
      events_.post(IWMSShipment.SET_DOCUMENTTYPECODE,
          argDocumentTypeCode);
    }
  }

  /** Setter for the DOCUMENTTYPECODE field without posting an event */
  public boolean setDocumentTypeCode_noev(String argDocumentTypeCode) {
    boolean ev_postable = false;
    // Same comparison rule. The document type code is the last string key part copied to the
    // address.
    if ((getDAO_().getDocumentTypeCode() == null && argDocumentTypeCode != null)
        || (getDAO_().getDocumentTypeCode() != null && !getDAO_()
            .getDocumentTypeCode().equals(argDocumentTypeCode))) {
      getDAO_().setDocumentTypeCode(argDocumentTypeCode);
      ev_postable = true;
      // Copies the document type into the address key.
      if (address_ != null)
        ((WMSShipmentAddressModel) address_)
            .setDocumentTypeCode_noev(argDocumentTypeCode);
    }
    return ev_postable;
  }

  /** Getter for the SHIPMENTSEQUENCE field. */
  @Override
  public int getShipmentSequence() {
    // A missing sequence reads as 0, matching the organization id default.
    if (getDAO_().getShipmentSequence() != null)
      return getDAO_().getShipmentSequence();
    return 0;
  }

  /** Setter for the SHIPMENTSEQUENCE field. */
  @Override
  public void setShipmentSequence(int argShipmentSequence) {
    if (setShipmentSequence_noev(argShipmentSequence)) {
      events_.post(IWMSShipment.SET_SHIPMENTSEQUENCE, new Integer(
          argShipmentSequence));
    }
  }

  /** Setter for the SHIPMENTSEQUENCE field without posting an event */
  public boolean setShipmentSequence_noev(int argShipmentSequence) {
    boolean ev_postable = false;
    // As with the organization id, a null stored sequence always counts as a change because the
    // boxed argument is never null.
    if ((getDAO_().getShipmentSequence() == null && new Integer(
        argShipmentSequence) != null)
        || (getDAO_().getShipmentSequence() != null && !getDAO_()
            .getShipmentSequence().equals(new Integer(argShipmentSequence)))) {
      getDAO_().setShipmentSequence(new Integer(argShipmentSequence));
      ev_postable = true;
      // Copies the sequence into the address, the last of the five key parts kept in step.
      if (address_ != null)
        ((WMSShipmentAddressModel) address_)
            .setShipmentSequence_noev(argShipmentSequence);
    }
    return ev_postable;
  }

  /** Getter for the CREATEDATE field. */
  @Override
  public Date getCreateDate() {
    return getDAO_().getCreateDate();
  }

  /** Setter for the CREATEDATE field. */
  @Override
  public void setCreateDate(Date argCreateDate) {
    if (setCreateDate_noev(argCreateDate)) {
      events_.post(IWMSShipment.SET_CREATEDATE, argCreateDate);
    }
  }

  /** Setter for the CREATEDATE field without posting an event */
  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    // Date values are compared with `equals`, which compares their millisecond time. A different
    // Date instance holding the same instant counts as no change and posts no event.
    if ((getDAO_().getCreateDate() == null && argCreateDate != null)
        || (getDAO_().getCreateDate() != null && !getDAO_()
            .getCreateDate().equals(argCreateDate))) {
      getDAO_().setCreateDate(argCreateDate);
      // Not propagated: the address receives only the five key fields, not audit or delivery
      // values.
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the CREATEUSERID field. */
  @Override
  public String getCreateUserId() {
    return getDAO_().getCreateUserId();
  }

  /** Setter for the CREATEUSERID field. */
  @Override
  public void setCreateUserId(String argCreateUserId) {
    if (setCreateUserId_noev(argCreateUserId)) {
      events_.post(IWMSShipment.SET_CREATEUSERID, argCreateUserId);
    }
  }

  /** Setter for the CREATEUSERID field without posting an event */
  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    // Non-key field, so a change is written to this DAO only.
    if ((getDAO_().getCreateUserId() == null && argCreateUserId != null)
        || (getDAO_().getCreateUserId() != null && !getDAO_()
            .getCreateUserId().equals(argCreateUserId))) {
      getDAO_().setCreateUserId(argCreateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the UPDATEDATE field. */
  @Override
  public Date getUpdateDate() {
    return getDAO_().getUpdateDate();
  }

  /** Setter for the UPDATEDATE field. */
  @Override
  public void setUpdateDate(Date argUpdateDate) {
    if (setUpdateDate_noev(argUpdateDate)) {
      events_.post(IWMSShipment.SET_UPDATEDATE, argUpdateDate);
    }
  }

  /** Setter for the UPDATEDATE field without posting an event */
  public boolean setUpdateDate_noev(Date argUpdateDate) {
    boolean ev_postable = false;
    // Same Date comparison as the create date. A change here touches only this shipment's row.
    if ((getDAO_().getUpdateDate() == null && argUpdateDate != null)
        || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate()
            .equals(argUpdateDate))) {
      getDAO_().setUpdateDate(argUpdateDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the UPDATEUSERID field. */
  @Override
  public String getUpdateUserId() {
    return getDAO_().getUpdateUserId();
  }

  /** Setter for the UPDATEUSERID field. */
  @Override
  public void setUpdateUserId(String argUpdateUserId) {
    if (setUpdateUserId_noev(argUpdateUserId)) {
      events_.post(IWMSShipment.SET_UPDATEUSERID, argUpdateUserId);
    }
  }

  /** Setter for the UPDATEUSERID field without posting an event */
  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null)
        || (getDAO_().getUpdateUserId() != null && !getDAO_()
            .getUpdateUserId().equals(argUpdateUserId))) {
      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the EXPECTEDDELIVERYDATE field. */
  @Override
  public Date getExpectedDeliveryDate() {
    return getDAO_().getExpectedDeliveryDate();
  }

  /** Setter for the EXPECTEDDELIVERYDATE field. */
  @Override
  public void setExpectedDeliveryDate(Date argExpectedDeliveryDate) {
    if (setExpectedDeliveryDate_noev(argExpectedDeliveryDate)) {
      events_.post(IWMSShipment.SET_EXPECTEDDELIVERYDATE,
          argExpectedDeliveryDate);
    }
  }

  /** Setter for the EXPECTEDDELIVERYDATE field without posting an event */
  public boolean setExpectedDeliveryDate_noev(Date argExpectedDeliveryDate) {
    boolean ev_postable = false;
    // Same `equals` rule for Dates. Setting null over a stored date counts as a change and stores
    // null.
    if ((getDAO_().getExpectedDeliveryDate() == null && argExpectedDeliveryDate != null)
        || (getDAO_().getExpectedDeliveryDate() != null && !getDAO_()
            .getExpectedDeliveryDate().equals(argExpectedDeliveryDate))) {
      getDAO_().setExpectedDeliveryDate(argExpectedDeliveryDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the ACTUALDELIVERYDATE field. */
  @Override
  public Date getActualDeliveryDate() {
    return getDAO_().getActualDeliveryDate();
  }

  /** Setter for the ACTUALDELIVERYDATE field. */
  @Override
  public void setActualDeliveryDate(Date argActualDeliveryDate) {
    if (setActualDeliveryDate_noev(argActualDeliveryDate)) {
      events_.post(IWMSShipment.SET_ACTUALDELIVERYDATE,
          argActualDeliveryDate);
    }
  }

  /** Setter for the ACTUALDELIVERYDATE field without posting an event */
  public boolean setActualDeliveryDate_noev(Date argActualDeliveryDate) {
    boolean ev_postable = false;
    // Same null-aware Date comparison. There is no address propagation.
    if ((getDAO_().getActualDeliveryDate() == null && argActualDeliveryDate != null)
        || (getDAO_().getActualDeliveryDate() != null && !getDAO_()
            .getActualDeliveryDate().equals(argActualDeliveryDate))) {
      getDAO_().setActualDeliveryDate(argActualDeliveryDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the EXPECTEDSHIPDATE field. */
  @Override
  public Date getExpectedShipDate() {
    return getDAO_().getExpectedShipDate();
  }

  /** Setter for the EXPECTEDSHIPDATE field. */
  @Override
  public void setExpectedShipDate(Date argExpectedShipDate) {
    if (setExpectedShipDate_noev(argExpectedShipDate)) {
      events_.post(IWMSShipment.SET_EXPECTEDSHIPDATE,
          argExpectedShipDate);
    }
  }

  /** Setter for the EXPECTEDSHIPDATE field without posting an event */
  public boolean setExpectedShipDate_noev(Date argExpectedShipDate) {
    boolean ev_postable = false;
    // Same comparison rule. Non-key, so the address is untouched.
    if ((getDAO_().getExpectedShipDate() == null && argExpectedShipDate != null)
        || (getDAO_().getExpectedShipDate() != null && !getDAO_()
            .getExpectedShipDate().equals(argExpectedShipDate))) {
      getDAO_().setExpectedShipDate(argExpectedShipDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the ACTUALSHIPDATE field. */
  @Override
  public Date getActualShipDate() {
    return getDAO_().getActualShipDate();
  }

  /** Setter for the ACTUALSHIPDATE field. */
  @Override
  public void setActualShipDate(Date argActualShipDate) {
    if (setActualShipDate_noev(argActualShipDate)) {
      events_.post(IWMSShipment.SET_ACTUALSHIPDATE, argActualShipDate);
    }
  }

  /** Setter for the ACTUALSHIPDATE field without posting an event */
  public boolean setActualShipDate_noev(Date argActualShipDate) {
    boolean ev_postable = false;
    // Same comparison rule. Non-key, so the address is untouched.
    if ((getDAO_().getActualShipDate() == null && argActualShipDate != null)
        || (getDAO_().getActualShipDate() != null && !getDAO_()
            .getActualShipDate().equals(argActualShipDate))) {
      getDAO_().setActualShipDate(argActualShipDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the DESTINATIONNAME field. */
  @Override
  public String getDestinationName() {
    return getDAO_().getDestinationName();
  }

  /** Setter for the DESTINATIONNAME field. */
  @Override
  public void setDestinationName(String argDestinationName) {
    if (setDestinationName_noev(argDestinationName)) {
      events_.post(IWMSShipment.SET_DESTINATIONNAME,
          argDestinationName);
    }
  }

  /** Setter for the DESTINATIONNAME field without posting an event */
  public boolean setDestinationName_noev(String argDestinationName) {
    boolean ev_postable = false;
    // Plain string field with no propagation.
    if ((getDAO_().getDestinationName() == null && argDestinationName != null)
        || (getDAO_().getDestinationName() != null && !getDAO_()
            .getDestinationName().equals(argDestinationName))) {
      getDAO_().setDestinationName(argDestinationName);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the SHIPPINGCARRIER field. */
  @Override
  public String getShippingCarrier() {
    return getDAO_().getShippingCarrier();
  }

  /** Setter for the SHIPPINGCARRIER field. */
  @Override
  public void setShippingCarrier(String argShippingCarrier) {
    if (setShippingCarrier_noev(argShippingCarrier)) {
      events_.post(IWMSShipment.SET_SHIPPINGCARRIER,
          argShippingCarrier);
    }
  }

  /** Setter for the SHIPPINGCARRIER field without posting an event */
  public boolean setShippingCarrier_noev(String argShippingCarrier) {
    boolean ev_postable = false;
    // Plain string field with no propagation.
    if ((getDAO_().getShippingCarrier() == null && argShippingCarrier != null)
        || (getDAO_().getShippingCarrier() != null && !getDAO_()
            .getShippingCarrier().equals(argShippingCarrier))) {
      getDAO_().setShippingCarrier(argShippingCarrier);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the TRACKINGNUMBER field. */
  @Override
  public String getTrackingNumber() {
    return getDAO_().getTrackingNumber();
  }

  /** Setter for the TRACKINGNUMBER field. */
  @Override
  public void setTrackingNumber(String argTrackingNumber) {
    if (setTrackingNumber_noev(argTrackingNumber)) {
      events_.post(IWMSShipment.SET_TRACKINGNUMBER,
          argTrackingNumber);
    }
  }

  /** Setter for the TRACKINGNUMBER field without posting an event */
  public boolean setTrackingNumber_noev(String argTrackingNumber) {
    boolean ev_postable = false;
    // Plain string field with no propagation.
    if ((getDAO_().getTrackingNumber() == null && argTrackingNumber != null)
        || (getDAO_().getTrackingNumber() != null && !getDAO_()
            .getTrackingNumber().equals(argTrackingNumber))) {
      getDAO_().setTrackingNumber(argTrackingNumber);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the SHIPMENTSTATUSCODE field. */
  @Override
  public String getShipmentStatusCode() {
    return getDAO_().getShipmentStatusCode();
  }

  /** Setter for the SHIPMENTSTATUSCODE field. */
  @Override
  public void setShipmentStatusCode(String argShipmentStatusCode) {
    if (setShipmentStatusCode_noev(argShipmentStatusCode)) {
      events_.post(IWMSShipment.SET_SHIPMENTSTATUSCODE,
          argShipmentStatusCode);
    }
  }

  /** Setter for the SHIPMENTSTATUSCODE field without posting an event */
  public boolean setShipmentStatusCode_noev(String argShipmentStatusCode) {
    boolean ev_postable = false;
    // The status code is compared as an exact, case-sensitive string.
    if ((getDAO_().getShipmentStatusCode() == null && argShipmentStatusCode != null)
        || (getDAO_().getShipmentStatusCode() != null && !getDAO_()
            .getShipmentStatusCode().equals(argShipmentStatusCode))) {
      getDAO_().setShipmentStatusCode(argShipmentStatusCode);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the DESTINATIONPARTYID field. */
  @Override
  public long getDestinationPartyId() {
    // A null destination party reads as 0L.
    if (getDAO_().getDestinationPartyId() != null)
      return getDAO_().getDestinationPartyId();
    return 0L;
  }

  /** Setter for the DESTINATIONPARTYID field. */
  @Override
  public void setDestinationPartyId(long argDestinationPartyId) {
    if (setDestinationPartyId_noev(argDestinationPartyId)) {
      events_.post(IWMSShipment.SET_DESTINATIONPARTYID, new Long(
          argDestinationPartyId));
    }
  }

  /** Setter for the DESTINATIONPARTYID field without posting an event */
  public boolean setDestinationPartyId_noev(long argDestinationPartyId) {
    boolean ev_postable = false;
    // A stored null always counts as a change, as with the other primitive setters. Unlike the
    // organization id, this value is not pushed to the address.
    if ((getDAO_().getDestinationPartyId() == null && new Long(
        argDestinationPartyId) != null)
        || (getDAO_().getDestinationPartyId() != null && !getDAO_()
            .getDestinationPartyId().equals(new Long(argDestinationPartyId)))) {
      getDAO_().setDestinationPartyId(new Long(argDestinationPartyId));
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the DESTINATIONRETAILLOCATIONID field. */
  @Override
  public String getDestinationRetailLocationId() {
    return getDAO_().getDestinationRetailLocationId();
  }

  /** Setter for the DESTINATIONRETAILLOCATIONID field. */
  @Override
  public void setDestinationRetailLocationId(
      String argDestinationRetailLocationId) {
    if (setDestinationRetailLocationId_noev(argDestinationRetailLocationId)) {
      events_.post(IWMSShipment.SET_DESTINATIONRETAILLOCATIONID,
          argDestinationRetailLocationId);
    }
  }

  /** Setter for the DESTINATIONRETAILLOCATIONID field without posting an event */
  public boolean setDestinationRetailLocationId_noev(
      String argDestinationRetailLocationId) {
    boolean ev_postable = false;
    // Null-aware string comparison with no propagation.
    if ((getDAO_().getDestinationRetailLocationId() == null && argDestinationRetailLocationId != null)
        || (getDAO_().getDestinationRetailLocationId() != null && !getDAO_()
            .getDestinationRetailLocationId().equals(
                argDestinationRetailLocationId))) {
      getDAO_().setDestinationRetailLocationId(argDestinationRetailLocationId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the RECORDCREATIONTYPE field. */
  @Override
  public String getRecordCreationType() {
    return getDAO_().getRecordCreationType();
  }

  /** Setter for the RECORDCREATIONTYPE field. */
  @Override
  public void setRecordCreationType(String argRecordCreationType) {
    if (setRecordCreationType_noev(argRecordCreationType)) {
      events_.post(IWMSShipment.SET_RECORDCREATIONTYPE,
          argRecordCreationType);
    }
  }

  /** Setter for the RECORDCREATIONTYPE field without posting an event */
  public boolean setRecordCreationType_noev(String argRecordCreationType) {
    boolean ev_postable = false;
    // Null-aware string comparison with no propagation.
    if ((getDAO_().getRecordCreationType() == null && argRecordCreationType != null)
        || (getDAO_().getRecordCreationType() != null && !getDAO_()
            .getRecordCreationType().equals(argRecordCreationType))) {
      getDAO_().setRecordCreationType(argRecordCreationType);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the SHIPPINGMETHOD field. */
  @Override
  public String getShippingMethod() {
    return getDAO_().getShippingMethod();
  }

  /** Setter for the SHIPPINGMETHOD field. */
  @Override
  public void setShippingMethod(String argShippingMethod) {
    if (setShippingMethod_noev(argShippingMethod)) {
      events_.post(IWMSShipment.SET_SHIPPINGMETHOD,
          argShippingMethod);
    }
  }

  /** Setter for the SHIPPINGMETHOD field without posting an event */
  public boolean setShippingMethod_noev(String argShippingMethod) {
    boolean ev_postable = false;
    // Null-aware string comparison with no propagation.
    if ((getDAO_().getShippingMethod() == null && argShippingMethod != null)
        || (getDAO_().getShippingMethod() != null && !getDAO_()
            .getShippingMethod().equals(argShippingMethod))) {
      getDAO_().setShippingMethod(argShippingMethod);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Getter for the SHIPPINGLABEL field. */
  @Override
  public String getShippingLabel() {
    return getDAO_().getShippingLabel();
  }

  /** Setter for the SHIPPINGLABEL field. */
  @Override
  public void setShippingLabel(String argShippingLabel) {
    if (setShippingLabel_noev(argShippingLabel)) {
      events_.post(IWMSShipment.SET_SHIPPINGLABEL, argShippingLabel);
    }
  }

  /** Setter for the SHIPPINGLABEL field without posting an event */
  public boolean setShippingLabel_noev(String argShippingLabel) {
    boolean ev_postable = false;
    // Null-aware string comparison with no propagation.
    if ((getDAO_().getShippingLabel() == null && argShippingLabel != null)
        || (getDAO_().getShippingLabel() != null && !getDAO_()
            .getShippingLabel().equals(argShippingLabel))) {
      getDAO_().setShippingLabel(argShippingLabel);
      ev_postable = true;
    }
    return ev_postable;
  }

  /** Gets the WMSShipment extension */
  @Override
  public IDataModel getWMSShipmentExt() {
    // Returns the extension set through `setWMSShipmentExt` or `setValue`, or null if none was
    // set.
    return myExtension_;
  }

  /** Sets the WMSShipment extension */
  @Override
  public void setWMSShipmentExt(IDataModel argExt) {
    // Stores the reference directly and posts no event.
    myExtension_ = argExt;
  }

  /** Getter for the WMSSHIPMENTADDRESS relationship. */
  @Override
  @Relationship(name = "Address")
  public IWMSShipmentAddress getAddress() {
    // Returns the current child, which may have been restored from the savepoint by
    // `rollbackChanges`.
    return address_;
  }

  /** Sets the WMSShipmentAddress relationship. */
  @Override
  public void setAddress(IWMSShipmentAddress argAddress) {
    // Passing null is accepted only while no address exists. In that case `address_` stays null
    // and SET_ADDRESS is still posted with null.
    if (argAddress == null) {
      if (address_ != null) {
        // Removing an existing address is refused, because all of the relationship's fields are
        // primary keys on this shipment.
        throw new DtxException(
            "An Attempt was made to break a ONE-ONE relationship that cannot be broken because all fields that define the relationship are primary keys on the parent data object.");
      }
      if (address_ != null) {
        EventManager em = eventManager_ != null ? eventManager_
            : staticEventManager_;
        em.deregisterEventHandler(eventCascade_, new EventDescriptor(
            address_));
        super.addDeletedObject(address_);
      }
    } else {
      // Copies this shipment's five key values into the new address through its public setters, so
      // the address may post its own events. This happens before the cascade handler is registered
      // for that address.
      argAddress.setOrganizationId(getOrganizationId());
      argAddress.setRetailLocationId(getRetailLocationId());
      argAddress.setDocumentId(getDocumentId());
      argAddress.setDocumentTypeCode(getDocumentTypeCode());
      argAddress.setShipmentSequence(getShipmentSequence());

      // Uses the injected manager when present, otherwise the singleton. After deserialization
      // this is always the singleton.
      EventManager em = eventManager_ != null ? eventManager_
          : staticEventManager_;
      // Registers `eventCascade_` for events from the new address.
      em.registerEventHandler(eventCascade_, new EventDescriptor(
          argAddress));
    }
    // Assigned after the key sync and registration. SET_ADDRESS is posted every time, even when
    // the same address is set again.
    address_ = argAddress;
    events_.post(IWMSShipment.SET_ADDRESS, argAddress);
  }

  @Override
  public void setParentDocument(IWMSInventoryDocument argParentDocument) {
    // A plain assignment: no event, no key copy and no transaction tracking.
    parentDocument_ = argParentDocument;
  }

  @Override
  public IWMSInventoryDocument getParentDocument() {
    return parentDocument_;
  }

  /**
   * The cascading handler registered on the address in `setAddress`. It is transient and rebuilt
   * in `readObject`, and being a field initializer it exists before any method runs.
   */
  private transient EventHandler eventCascade_ = new CascadingHandler(
      this);

  /** Gets the value of the specified relationship with the given key */
  @Override
  public Object getValue(String argFieldId) {
    // Relationship keys are matched exactly. Every other key falls through to the superclass.
    if ("Address".equals(argFieldId)) {
      return getAddress();
    } else if ("WMSShipmentExtension".equals(argFieldId)) {
      return myExtension_;
    } else
      return super.getValue(argFieldId);
  }

  /** Sets the value of the specified relationship with the given key */
  @Override
  public void setValue(String argFieldId, Object argValue) {
    // "Address" goes through `setAddress`, so the key sync, handler registration and null rule
    // apply. The extension is assigned directly, without an event.
    if ("Address".equals(argFieldId)) {
      setAddress((IWMSShipmentAddress) argValue);
    } else if ("WMSShipmentExtension".equals(argFieldId)) {
      myExtension_ = (IDataModel) argValue;
    } else
      super.setValue(argFieldId, argValue);
  }

  /** Starts the transaction */
  @Override
  public void startTransaction() {
    // Returns at once on a nested call made while this object's start cascade is running.
    if (alreadyInStart_)
      return;
    alreadyInStart_ = true;
    // The superclass starts first, then the address reference is captured, then the address starts
    // its own transaction.
    super.startTransaction();
    // Captures the current address so a rollback can restore it. For example, address A here
    // followed by `setAddress(B)` lets rollback return A.
    addressSavepoint_ = address_;
    if (address_ != null)
      address_.startTransaction();
    // Clears the guard so the next, non-nested start runs the full sequence.
    alreadyInStart_ = false;
  }

  /** Rolls back the changes */
  @Override
  public void rollbackChanges() {
    // Lets only the first of repeated rollback calls act, as decided by the superclass.
    if (isAlreadyRolledBack())
      return;
    // Rolls back this model's own state before the relationship is restored.
    super.rollbackChanges();
    // Restores the address captured at the last start or commit, then clears the savepoint so a
    // second restore cannot reuse it.
    address_ = addressSavepoint_;
    addressSavepoint_ = null;
    // Rolls back the restored address, not the one that replaced it during the transaction.
    if (address_ != null)
      address_.rollbackChanges();
  }

  /** Commits the transaction. */
  @Override
  public void commitTransaction() {
    // Returns at once on a nested commit made while this object's commit cascade is running.
    if (alreadyInCommit_)
      return;
    alreadyInCommit_ = true;
    // The superclass commits first, then the savepoint moves to the current address.
    super.commitTransaction();
    // Moves the savepoint to the committed address, so a later rollback returns to this state
    // rather than to the one captured at start.
    addressSavepoint_ = address_;
    // Commits the child after the parent, in the same parent-then-child order as start.
    if (address_ != null)
      address_.commitTransaction();
    // Clears the guard for the next top-level commit.
    alreadyInCommit_ = false;
  }

  /** Recreates the transient event helpers after deserialization. */
  private void readObject(ObjectInputStream argStream)
      throws IOException, ClassNotFoundException {
    // Restores the non-transient fields, including `address_`, `myExtension_` and
    // `parentDocument_`. Transient fields come back null or false.
    argStream.defaultReadObject();
    // The event helpers are transient and would be null here, so they are rebuilt against this new
    // instance. `eventManager_` is not restored, so later address changes use the singleton.
    events_ = new ModelEventor(this);
    eventCascade_ = new CascadingHandler(this);
    staticEventManager_ = EventManager.getInstance();
  }
}
