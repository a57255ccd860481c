package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.ISAPInventoryDocument;
import cna.xst.dao.inv.ISAPShipment;
import cna.xst.dao.inv.ISAPShipmentAddress;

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

/**
 * This class represents a concrete implementation of the SAPShipment interface.
 */
public class SAPShipmentModel extends AbstractDataModelImpl implements ISAPShipment {

  /**
   * Fixed serial id, so serialized instances stay compatible while the field layout is unchanged.
   */
  private static final long serialVersionUID = -2025704580L;
  private transient Eventor events_ = new ModelEventor(this);
  @Inject private transient EventManager eventManager_;
  private transient EventManager staticEventManager_ = EventManager.getInstance();

  // Attributes and Relationships
  private ISAPInventoryDocument parentDocument_;

  // Data Model Specific data members
  private transient boolean alreadyInStart_ = false;
  private transient boolean alreadyInCommit_ = false;
  private IDataModel myExtension_;
  private ISAPShipmentAddress address_;

  // Savepoints
  private transient ISAPShipmentAddress addressSavepoint_;

   public String toString() {
    return super.toString() + " Id: " + getObjectId();
  }

  public void initDAO() {
    setDAO(new SAPShipmentDAO());
  }

  private SAPShipmentDAO getDAO_() {
    // Valid only after initDAO has installed a SAPShipmentDAO. Any other DAO type fails this cast
    // on the first attribute access.
    return (SAPShipmentDAO) daoImpl_;
  }

  /**
   * Returns the value of the OrganizationId attribute.
   */
  public long getOrganizationId() {
    // The DAO holds a nullable Long. An unset value reads as 0, so 0 cannot be told apart from
    // unset here.
    if (getDAO_().getOrganizationId() != null) {
      return getDAO_().getOrganizationId().longValue();
    }
    return 0L;
  }

  /**
   * Sets the attribute value for OrganizationId.
   */
  public void setOrganizationId(long argOrganizationId) {
    // The event is posted only when the _noev setter reports an actual change. Callers that must
    // stay silent call the _noev form directly.
    if (this.setOrganizationId_noev(argOrganizationId)) {
      events_.post(ISAPShipment.SET_ORGANIZATIONID, new Long(argOrganizationId));
    }
  }

  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    // Change test for a nullable stored value. It is true when the stored value is null, or when
    // it differs from the argument. For example, stored 5 and argument 5 gives false, so no DAO
    // write and no event.
    if (((getDAO_().getOrganizationId() == null) && ((new Long(argOrganizationId)) != null))
      || ((getDAO_().getOrganizationId() != null) && (!(getDAO_().getOrganizationId().equals(new Long(argOrganizationId)))))) {

      // Key attribute. The new value is pushed into the address through its _noev setter, so the
      // child updates silently and only this object posts an event.
      getDAO_().setOrganizationId(new Long(argOrganizationId));
      ev_postable = true;

      // Fire Set parent attribute into child object
      if (this.address_ != null) {
        ((SAPShipmentAddressModel)this.address_).setOrganizationId_noev(argOrganizationId);
      }
    }
    return ev_postable;
  }

  /**
   * Returns the value of the RetailLocationId attribute.
   */
  public String getRetailLocationId() {
    return getDAO_().getRetailLocationId();
  }

  /**
   * Sets the attribute value for RetailLocationId.
   */
  public void setRetailLocationId(String argRetailLocationId) {
    if (this.setRetailLocationId_noev(argRetailLocationId)) {
      events_.post(ISAPShipment.SET_RETAILLOCATIONID, argRetailLocationId);
    }
  }

  public boolean setRetailLocationId_noev(String argRetailLocationId) {
    boolean ev_postable = false;
    // Null-safe change test. Null to null and equal strings count as no change. A non-null to null
    // change counts as a change and is written through.
    if (((getDAO_().getRetailLocationId() == null) && (argRetailLocationId != null))
      || ((getDAO_().getRetailLocationId() != null) && (!(getDAO_().getRetailLocationId().equals(argRetailLocationId))))) {

      // Key attribute. It is propagated to the address child, when one is set, without firing the
      // child's events.
      getDAO_().setRetailLocationId(argRetailLocationId);
      ev_postable = true;

      // Fire Set parent attribute into child object
      if (this.address_ != null) {
        ((SAPShipmentAddressModel)this.address_).setRetailLocationId_noev(argRetailLocationId);
      }
    }
    return ev_postable;
  }

  /**
   * Returns the value of the DocumentId attribute.
   */
  public String getDocumentId() {
    return getDAO_().getDocumentId();
  }

  /**
   * Sets the attribute value for DocumentId.
   */
  public void setDocumentId(String argDocumentId) {
    if (this.setDocumentId_noev(argDocumentId)) {
      events_.post(ISAPShipment.SET_DOCUMENTID, argDocumentId);
    }
  }

  public boolean setDocumentId_noev(String argDocumentId) {
    boolean ev_postable = false;
    if (((getDAO_().getDocumentId() == null) && (argDocumentId != null))
      || ((getDAO_().getDocumentId() != null) && (!(getDAO_().getDocumentId().equals(argDocumentId))))) {

      // Key attribute. It is kept in step on the address child, when present, without events.
      getDAO_().setDocumentId(argDocumentId);
      ev_postable = true;

      // Fire Set parent attribute into child object
      if (this.address_ != null) {
        ((SAPShipmentAddressModel)this.address_).setDocumentId_noev(argDocumentId);
      }
    }
    return ev_postable;
  }

  /**
   * Returns the value of the DocumentTypeCode attribute.
   */
  public String getDocumentTypeCode() {
    return getDAO_().getDocumentTypeCode();
  }

  /**
   * Sets the attribute value for DocumentTypeCode.
   */
  public void setDocumentTypeCode(String argDocumentTypeCode) {
    if (this.setDocumentTypeCode_noev(argDocumentTypeCode)) {
      events_.post(ISAPShipment.SET_DOCUMENTTYPECODE, argDocumentTypeCode);
    }
  }

  public boolean setDocumentTypeCode_noev(String argDocumentTypeCode) {
    boolean ev_postable = false;
    if (((getDAO_().getDocumentTypeCode() == null) && (argDocumentTypeCode != null))
      || ((getDAO_().getDocumentTypeCode() != null) && (!(getDAO_().getDocumentTypeCode().equals(argDocumentTypeCode))))) {

      // Key attribute. It is kept in step on the address child, when present, without events.
      getDAO_().setDocumentTypeCode(argDocumentTypeCode);
      ev_postable = true;

      // Fire Set parent attribute into child object
      if (this.address_ != null) {
        ((SAPShipmentAddressModel)this.address_).setDocumentTypeCode_noev(argDocumentTypeCode);
      }
    }
    return ev_postable;
  }

  /**
   * Returns the value of the ShipmentSequence attribute.
   */
  public int getShipmentSequence() {
    // An unset sequence reads as 0, the same as an explicit 0.
    if (getDAO_().getShipmentSequence() != null) {
      return getDAO_().getShipmentSequence().intValue();
    }
    return 0;
  }

  /**
   * Sets the attribute value for ShipmentSequence.
   */
  public void setShipmentSequence(int argShipmentSequence) {
    if (this.setShipmentSequence_noev(argShipmentSequence)) {
      events_.post(ISAPShipment.SET_SHIPMENTSEQUENCE, new Integer(argShipmentSequence));
    }
  }

  public boolean setShipmentSequence_noev(int argShipmentSequence) {
    boolean ev_postable = false;
    // The argument is boxed, so the right side is never null. Any change from an unset or
    // different stored value is written.
    if (((getDAO_().getShipmentSequence() == null) && ((new Integer(argShipmentSequence)) != null))
      || ((getDAO_().getShipmentSequence() != null) && (!(getDAO_().getShipmentSequence().equals(new Integer(argShipmentSequence)))))) {

      // Key attribute. It is propagated to the address child without events, so both rows keep the
      // same sequence.
      getDAO_().setShipmentSequence(new Integer(argShipmentSequence));
      ev_postable = true;

      // Fire Set parent attribute into child object
      if (this.address_ != null) {
        ((SAPShipmentAddressModel)this.address_).setShipmentSequence_noev(argShipmentSequence);
      }
    }
    return ev_postable;
  }

  /**
   * Returns the value of the CreateDate attribute.
   */
  public Date getCreateDate() {
    return getDAO_().getCreateDate();
  }

  /**
   * Sets the attribute value for CreateDate.
   */
  public void setCreateDate(Date argCreateDate) {
    if (this.setCreateDate_noev(argCreateDate)) {
      events_.post(ISAPShipment.SET_CREATEDATE, argCreateDate);
    }
  }

  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    // Date comparison uses equals, so two Dates with the same millisecond value count as
    // unchanged. This attribute is not part of the key and is not pushed to the address.
    if (((getDAO_().getCreateDate() == null) && (argCreateDate != null))
      || ((getDAO_().getCreateDate() != null) && (!(getDAO_().getCreateDate().equals(argCreateDate))))) {

      getDAO_().setCreateDate(argCreateDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the CreateUserId attribute.
   */
  public String getCreateUserId() {
    return getDAO_().getCreateUserId();
  }

  /**
   * Sets the attribute value for CreateUserId.
   */
  public void setCreateUserId(String argCreateUserId) {
    if (this.setCreateUserId_noev(argCreateUserId)) {
      events_.post(ISAPShipment.SET_CREATEUSERID, argCreateUserId);
    }
  }

  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    if (((getDAO_().getCreateUserId() == null) && (argCreateUserId != null))
      || ((getDAO_().getCreateUserId() != null) && (!(getDAO_().getCreateUserId().equals(argCreateUserId))))) {

      getDAO_().setCreateUserId(argCreateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the UpdateDate attribute.
   */
  public Date getUpdateDate() {
    return getDAO_().getUpdateDate();
  }

  /**
   * Sets the attribute value for UpdateDate.
   */
  public void setUpdateDate(Date argUpdateDate) {
    if (this.setUpdateDate_noev(argUpdateDate)) {
      events_.post(ISAPShipment.SET_UPDATEDATE, argUpdateDate);
    }
  }

  public boolean setUpdateDate_noev(Date argUpdateDate) {
    boolean ev_postable = false;
    if (((getDAO_().getUpdateDate() == null) && (argUpdateDate != null))
      || ((getDAO_().getUpdateDate() != null) && (!(getDAO_().getUpdateDate().equals(argUpdateDate))))) {

      getDAO_().setUpdateDate(argUpdateDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the UpdateUserId attribute.
   */
  public String getUpdateUserId() {
    return getDAO_().getUpdateUserId();
  }

  /**
   * Sets the attribute value for UpdateUserId.
   */
  public void setUpdateUserId(String argUpdateUserId) {
    if (this.setUpdateUserId_noev(argUpdateUserId)) {
      events_.post(ISAPShipment.SET_UPDATEUSERID, argUpdateUserId);
    }
  }

  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    if (((getDAO_().getUpdateUserId() == null) && (argUpdateUserId != null))
      || ((getDAO_().getUpdateUserId() != null) && (!(getDAO_().getUpdateUserId().equals(argUpdateUserId))))) {

      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the ExpectedDeliveryDate attribute.
   */
  public Date getExpectedDeliveryDate() {
    return getDAO_().getExpectedDeliveryDate();
  }

  /**
   * Sets the attribute value for ExpectedDeliveryDate.
   */
  public void setExpectedDeliveryDate(Date argExpectedDeliveryDate) {
    if (this.setExpectedDeliveryDate_noev(argExpectedDeliveryDate)) {
      events_.post(ISAPShipment.SET_EXPECTEDDELIVERYDATE, argExpectedDeliveryDate);
    }
  }

  public boolean setExpectedDeliveryDate_noev(Date argExpectedDeliveryDate) {
    boolean ev_postable = false;
    if (((getDAO_().getExpectedDeliveryDate() == null) && (argExpectedDeliveryDate != null))
      || ((getDAO_().getExpectedDeliveryDate() != null) && (!(getDAO_().getExpectedDeliveryDate().equals(argExpectedDeliveryDate))))) {

      getDAO_().setExpectedDeliveryDate(argExpectedDeliveryDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the ActualDeliveryDate attribute.
   */
  public Date getActualDeliveryDate() {
    return getDAO_().getActualDeliveryDate();
  }

  /**
   * Sets the attribute value for ActualDeliveryDate.
   */
  public void setActualDeliveryDate(Date argActualDeliveryDate) {
    if (this.setActualDeliveryDate_noev(argActualDeliveryDate)) {
      events_.post(ISAPShipment.SET_ACTUALDELIVERYDATE, argActualDeliveryDate);
    }
  }

  public boolean setActualDeliveryDate_noev(Date argActualDeliveryDate) {
    boolean ev_postable = false;
    if (((getDAO_().getActualDeliveryDate() == null) && (argActualDeliveryDate != null))
      || ((getDAO_().getActualDeliveryDate() != null) && (!(getDAO_().getActualDeliveryDate().equals(argActualDeliveryDate))))) {

      getDAO_().setActualDeliveryDate(argActualDeliveryDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the ExpectedShipDate attribute.
   */
  public Date getExpectedShipDate() {
    return getDAO_().getExpectedShipDate();
  }

  /**
   * Sets the attribute value for ExpectedShipDate.
   */
  public void setExpectedShipDate(Date argExpectedShipDate) {
    if (this.setExpectedShipDate_noev(argExpectedShipDate)) {
      events_.post(ISAPShipment.SET_EXPECTEDSHIPDATE, argExpectedShipDate);
    }
  }

  public boolean setExpectedShipDate_noev(Date argExpectedShipDate) {
    boolean ev_postable = false;
    if (((getDAO_().getExpectedShipDate() == null) && (argExpectedShipDate != null))
      || ((getDAO_().getExpectedShipDate() != null) && (!(getDAO_().getExpectedShipDate().equals(argExpectedShipDate))))) {

      getDAO_().setExpectedShipDate(argExpectedShipDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the ActualShipDate attribute.
   */
  public Date getActualShipDate() {
    return getDAO_().getActualShipDate();
  }

  /**
   * Sets the attribute value for ActualShipDate.
   */
  public void setActualShipDate(Date argActualShipDate) {
    if (this.setActualShipDate_noev(argActualShipDate)) {
      events_.post(ISAPShipment.SET_ACTUALSHIPDATE, argActualShipDate);
    }
  }

  public boolean setActualShipDate_noev(Date argActualShipDate) {
    boolean ev_postable = false;
    if (((getDAO_().getActualShipDate() == null) && (argActualShipDate != null))
      || ((getDAO_().getActualShipDate() != null) && (!(getDAO_().getActualShipDate().equals(argActualShipDate))))) {

      getDAO_().setActualShipDate(argActualShipDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the DestinationName attribute.
   */
  public String getDestinationName() {
    return getDAO_().getDestinationName();
  }

  /**
   * Sets the attribute value for DestinationName.
   */
  public void setDestinationName(String argDestinationName) {
    if (this.setDestinationName_noev(argDestinationName)) {
      events_.post(ISAPShipment.SET_DESTINATIONNAME, argDestinationName);
    }
  }

  public boolean setDestinationName_noev(String argDestinationName) {
    boolean ev_postable = false;
    if (((getDAO_().getDestinationName() == null) && (argDestinationName != null))
      || ((getDAO_().getDestinationName() != null) && (!(getDAO_().getDestinationName().equals(argDestinationName))))) {

      getDAO_().setDestinationName(argDestinationName);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the ShippingCarrier attribute.
   */
  public String getShippingCarrier() {
    return getDAO_().getShippingCarrier();
  }

  /**
   * Sets the attribute value for ShippingCarrier.
   */
  public void setShippingCarrier(String argShippingCarrier) {
    if (this.setShippingCarrier_noev(argShippingCarrier)) {
      events_.post(ISAPShipment.SET_SHIPPINGCARRIER, argShippingCarrier);
    }
  }

  public boolean setShippingCarrier_noev(String argShippingCarrier) {
    boolean ev_postable = false;
    if (((getDAO_().getShippingCarrier() == null) && (argShippingCarrier != null))
      || ((getDAO_().getShippingCarrier() != null) && (!(getDAO_().getShippingCarrier().equals(argShippingCarrier))))) {

      getDAO_().setShippingCarrier(argShippingCarrier);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the TrackingNumber attribute.
   */
  public String getTrackingNumber() {
    return getDAO_().getTrackingNumber();
  }

  /**
   * Sets the attribute value for TrackingNumber.
   */
  public void setTrackingNumber(String argTrackingNumber) {
    if (this.setTrackingNumber_noev(argTrackingNumber)) {
      events_.post(ISAPShipment.SET_TRACKINGNUMBER, argTrackingNumber);
    }
  }

  public boolean setTrackingNumber_noev(String argTrackingNumber) {
    boolean ev_postable = false;
    if (((getDAO_().getTrackingNumber() == null) && (argTrackingNumber != null))
      || ((getDAO_().getTrackingNumber() != null) && (!(getDAO_().getTrackingNumber().equals(argTrackingNumber))))) {

      getDAO_().setTrackingNumber(argTrackingNumber);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the ShipmentStatusCode attribute.
   */
  public String getShipmentStatusCode() {
    return getDAO_().getShipmentStatusCode();
  }

  /**
   * Sets the attribute value for ShipmentStatusCode.
   */
  public void setShipmentStatusCode(String argShipmentStatusCode) {
    if (this.setShipmentStatusCode_noev(argShipmentStatusCode)) {
      events_.post(ISAPShipment.SET_SHIPMENTSTATUSCODE, argShipmentStatusCode);
    }
  }

  public boolean setShipmentStatusCode_noev(String argShipmentStatusCode) {
    boolean ev_postable = false;
    if (((getDAO_().getShipmentStatusCode() == null) && (argShipmentStatusCode != null))
      || ((getDAO_().getShipmentStatusCode() != null) && (!(getDAO_().getShipmentStatusCode().equals(argShipmentStatusCode))))) {

      getDAO_().setShipmentStatusCode(argShipmentStatusCode);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the DestinationPartyId attribute.
   */
  public long getDestinationPartyId() {
    // An unset party id reads as 0L.
    if (getDAO_().getDestinationPartyId() != null) {
      return getDAO_().getDestinationPartyId().longValue();
    }
    return 0L;
  }

  /**
   * Sets the attribute value for DestinationPartyId.
   */
  public void setDestinationPartyId(long argDestinationPartyId) {
    if (this.setDestinationPartyId_noev(argDestinationPartyId)) {
      events_.post(ISAPShipment.SET_DESTINATIONPARTYID, new Long(argDestinationPartyId));
    }
  }

  public boolean setDestinationPartyId_noev(long argDestinationPartyId) {
    boolean ev_postable = false;
    if (((getDAO_().getDestinationPartyId() == null) && ((new Long(argDestinationPartyId)) != null))
      || ((getDAO_().getDestinationPartyId() != null) && (!(getDAO_().getDestinationPartyId().equals(new Long(argDestinationPartyId)))))) {

      getDAO_().setDestinationPartyId(new Long(argDestinationPartyId));
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the DestinationRetailLocationId attribute.
   */
  public String getDestinationRetailLocationId() {
    return getDAO_().getDestinationRetailLocationId();
  }

  /**
   * Sets the attribute value for DestinationRetailLocationId.
   */
  public void setDestinationRetailLocationId(String argDestinationRetailLocationId) {
    if (this.setDestinationRetailLocationId_noev(argDestinationRetailLocationId)) {
      events_.post(ISAPShipment.SET_DESTINATIONRETAILLOCATIONID, argDestinationRetailLocationId);
    }
  }

  public boolean setDestinationRetailLocationId_noev(String argDestinationRetailLocationId) {
    boolean ev_postable = false;
    if (((getDAO_().getDestinationRetailLocationId() == null) && (argDestinationRetailLocationId != null))
      || ((getDAO_().getDestinationRetailLocationId() != null) && (!(getDAO_().getDestinationRetailLocationId().equals(argDestinationRetailLocationId))))) {

      getDAO_().setDestinationRetailLocationId(argDestinationRetailLocationId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the RecordCreationType attribute.
   */
  public String getRecordCreationType() {
    return getDAO_().getRecordCreationType();
  }

  /**
   * Sets the attribute value for RecordCreationType.
   */
  public void setRecordCreationType(String argRecordCreationType) {
    if (this.setRecordCreationType_noev(argRecordCreationType)) {
      events_.post(ISAPShipment.SET_RECORDCREATIONTYPE, argRecordCreationType);
    }
  }

  public boolean setRecordCreationType_noev(String argRecordCreationType) {
    boolean ev_postable = false;
    if (((getDAO_().getRecordCreationType() == null) && (argRecordCreationType != null))
      || ((getDAO_().getRecordCreationType() != null) && (!(getDAO_().getRecordCreationType().equals(argRecordCreationType))))) {

      getDAO_().setRecordCreationType(argRecordCreationType);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the ShippingMethod attribute.
   */
  public String getShippingMethod() {
    return getDAO_().getShippingMethod();
  }

  /**
   * Sets the attribute value for ShippingMethod.
   */
  public void setShippingMethod(String argShippingMethod) {
    if (this.setShippingMethod_noev(argShippingMethod)) {
      events_.post(ISAPShipment.SET_SHIPPINGMETHOD, argShippingMethod);
    }
  }

  public boolean setShippingMethod_noev(String argShippingMethod) {
    boolean ev_postable = false;
    if (((getDAO_().getShippingMethod() == null) && (argShippingMethod != null))
      || ((getDAO_().getShippingMethod() != null) && (!(getDAO_().getShippingMethod().equals(argShippingMethod))))) {

      getDAO_().setShippingMethod(argShippingMethod);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Returns the value of the ShippingLabel attribute.
   */
  public String getShippingLabel() {
    return getDAO_().getShippingLabel();
  }

  /**
   * Sets the attribute value for ShippingLabel.
   */
  public void setShippingLabel(String argShippingLabel) {
    if (this.setShippingLabel_noev(argShippingLabel)) {
      events_.post(ISAPShipment.SET_SHIPPINGLABEL, argShippingLabel);
    }
  }

  public boolean setShippingLabel_noev(String argShippingLabel) {
    boolean ev_postable = false;
    if (((getDAO_().getShippingLabel() == null) && (argShippingLabel != null))
      || ((getDAO_().getShippingLabel() != null) && (!(getDAO_().getShippingLabel().equals(argShippingLabel))))) {

      getDAO_().setShippingLabel(argShippingLabel);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Gets the extension implementation of the interface ISAPShipment.
   */
  public IDataModel getSAPShipmentExt() {
    return myExtension_;
  }

  /**
   * Set the extension implementation of the interface ISAPShipment.
   */
  public void setSAPShipmentExt(IDataModel argExt) {
     // No change event is posted for the extension.
     myExtension_ = argExt;
  }

  /**
   * Returns the value of the Address relationship.
   */
  @Relationship(name="Address")
  public ISAPShipmentAddress getAddress() {
    return this.address_;
  }

  /**
   * Sets the value of the Address relationship.
   */
  public void setAddress(ISAPShipmentAddress argAddress) {
    // A null argument is only accepted while no address is set. Clearing an existing address
    // throws, because every field linking the two is a primary key of this shipment.
    if (argAddress == null) {
      if (this.address_ != null) {
        throw new DtxException(
          "An Attempt was made to break a ONE-ONE relationship that cannot be broken because all fields that define the relationship are primary keys on the parent data object.");
      }
      if (this.address_ != null) {
        // Falls back to the static EventManager when no injected one was supplied.
        EventManager em = eventManager_ != null ? eventManager_ : staticEventManager_;
        em.deregisterEventHandler(eventCascade_, new EventDescriptor(this.address_));
        super.addDeletedObject(this.address_);
      }
    } else {
      // The five key fields are copied into the address before it is stored, so the child always
      // carries the parent's current key. These are the public setters, so the child posts its own
      // change events for any value that differs.
      argAddress.setOrganizationId(this.getOrganizationId());
      argAddress.setRetailLocationId(this.getRetailLocationId());
      argAddress.setDocumentId(this.getDocumentId());
      argAddress.setDocumentTypeCode(this.getDocumentTypeCode());
      argAddress.setShipmentSequence(this.getShipmentSequence());
      // Uses the injected EventManager when present, otherwise the static instance. Either way the
      // cascade handler is registered against the new address so its events flow back through this
      // shipment.
      EventManager em = eventManager_ != null ? eventManager_ : staticEventManager_;
      em.registerEventHandler(eventCascade_, new EventDescriptor(argAddress));
    }

    // Assigned after the key copy and handler registration, so the child is fully wired before
    // anything can see it.
    this.address_ = argAddress;

    // Posted on every call, even when the same address is set again or null replaces null. Unlike
    // the attribute setters, there is no change check.
    events_.post(ISAPShipment.SET_ADDRESS, argAddress);
  }

  /**
   * The SetParent method will set the parent relationship on this object to
   * argParentDocument.
   */
  public void setParentDocument(ISAPInventoryDocument argParentDocument) {
    // Plain assignment. No keys are copied and no event is posted.
    parentDocument_ = argParentDocument;
  }

  /**
   * The GetParentDocument method will return the parent model object.
   */
  public ISAPInventoryDocument getParentDocument() {
    return parentDocument_;
  }

  /**
   * Cascading handler registered against the address in setAddress. It is transient, so readObject
   * rebuilds it after deserialization.
   */
  private transient EventHandler eventCascade_ = new CascadingHandler(this);

  /**
   * Return the value for the indicated field.
   */
  public Object getValue(String argFieldId) {
    // Field ids handled locally are "Address" and "SAPShipmentExtension". All others are resolved
    // by the superclass.
    if ("Address".equals(argFieldId)) {
      return getAddress();
    } else if ("SAPShipmentExtension".equals(argFieldId)) {
      return myExtension_;
    }
    return super.getValue(argFieldId);
  }

  /**
   * Set the value of the field.
   */
  public void setValue(String argFieldId, Object argValue) {
    if ("Address".equals(argFieldId)) {
      // Goes through setAddress, so key copying, handler registration and the null-break check all
      // apply.
      setAddress((ISAPShipmentAddress) argValue);
    } else if ("SAPShipmentExtension".equals(argFieldId)) {
       // Assigned directly with no event, the same as setSAPShipmentExt.
       myExtension_ = (IDataModel) argValue;
    } else {
      super.setValue(argFieldId, argValue);
    }
  }

  // Methods for handling SavePoints
  /**
   * Start the tracking of changes made during this transaction.
   */
  public void startTransaction() {
    // Re-entry guard. If the cascade to the address leads back here, the nested call returns at
    // once instead of recursing without end.
    if (alreadyInStart_ == true) {
      return;
    }

    alreadyInStart_ = true;

    super.startTransaction();

    // save off state of the address relationship
    addressSavepoint_ = address_;

    // cascade the start out
    if (address_ != null) {
      address_.startTransaction();
    }

    // Reset only on normal completion. If an exception escapes the calls above, the flag stays set
    // and later starts return immediately.
    alreadyInStart_ = false;
  }

  /**
   * Rollback the changes made during the transaction to the object.
   */
  public void rollbackChanges() {
    // Rollback runs at most once per transaction. This guards against cascades that reach this
    // object twice.
    if (isAlreadyRolledBack() == true) {
      return;
    }

    super.rollbackChanges();


    // restore state of the address relationship
    address_ = addressSavepoint_;
    addressSavepoint_ = null;

    // cascade the rollback
    if (address_ != null) {
      // The rollback is cascaded to the restored address, not to one set during the transaction.
      address_.rollbackChanges();
    }
  }

  /**
   * Indicate that the changes made by the transaction are to be retained by the
   * model object in preparation for a subsequent transaction.
   */
  public void commitTransaction() {
    // Re-entry guard for commit, the same as in startTransaction.
    if (alreadyInCommit_ == true) {
      return;
    }

    alreadyInCommit_ = true;

    super.commitTransaction();

    // update save point information
    addressSavepoint_ = address_;

    // cascade the commit
    if (address_ != null) {
      address_.commitTransaction();
    }

    // Cleared only on normal completion. An exception above leaves later commits as no-ops.
    alreadyInCommit_ = false;
  }


  // Data Model Specific Methods
  private void readObject(ObjectInputStream argStream)
    throws IOException, ClassNotFoundException {
    argStream.defaultReadObject();
    // Transient fields are not restored by default deserialization. The eventor and cascade
    // handler are rebuilt here so setters and setAddress can post and register again.
    events_ = new ModelEventor(this);
    eventCascade_ = new CascadingHandler(this);
    staticEventManager_ = EventManager.getInstance();
  }
}
