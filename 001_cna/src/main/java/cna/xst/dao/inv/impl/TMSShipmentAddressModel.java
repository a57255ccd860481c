/*
 * Wraps a TMSShipmentAddressDAO as an event-posting data model for a shipment address row. Every
 * getter reads straight from the DAO, and every field setter is split in two: a _noev half writes
 * the DAO only when the value differs, and a public half posts the matching ITMSShipmentAddress
 * SET_ event only when the _noev half reports a change. initDAO must install the DAO before any
 * accessor runs, because each accessor goes through getDAO_. An optional extension model sits
 * alongside the fields, and transaction start and commit are guarded against re-entry.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.ITMSShipmentAddress;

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

public class TMSShipmentAddressModel extends AbstractDataModelImpl implements ITMSShipmentAddress {
  /**
   * Explicit stream version; changing it makes previously serialized models fail to deserialize
   * with InvalidClassException.
   */
  private static final long serialVersionUID = -1483849568L;

  /**
   * Posts the SET_ change events from the public setters; it is transient, so readObject rebuilds
   * it instead of it being serialized.
   */
  private transient Eventor events_ = new ModelEventor(this);

  @Inject
  private transient EventManager eventManager_;

  private transient EventManager staticEventManager_ = EventManager.getInstance();

  /**
   * True only while startTransaction is delegating to the superclass, so a nested call on this
   * same model returns at once instead of recursing.
   */
  private transient boolean alreadyInStart_ = false;

  /**
   * Same re-entry flag as alreadyInStart_, but for commitTransaction.
   */
  private transient boolean alreadyInCommit_ = false;

  /**
   * Optional extension model; it is not transient, so it is serialized with this model, and both
   * the Ext accessors and getValue/setValue read and write it.
   */
  private IDataModel myExtension_;

  /**
   * Appends the object id, or the literal text null when no id is assigned, to the superclass
   * text.
   */
  public String toString() {
    return super.toString() +
           " Id: " + (this.getObjectId() == null ? "null" : this.getObjectId().toString());
  }

  /**
   * Must run before any getter or setter, because each of them reaches the row through getDAO_.
   */
  public void initDAO() {
    setDAO(new TMSShipmentAddressDAO());
  }

  /**
   * Casts the inherited daoImpl_; if a DAO of any other type is installed through setDAO, every
   * accessor throws ClassCastException.
   */
  private TMSShipmentAddressDAO getDAO_() {
    return (TMSShipmentAddressDAO)daoImpl_;
  }

  @Override
  public long getOrganizationId() {
    // The DAO holds a boxed Long, so an unset id reads as 0 here, and this getter cannot tell an
    // unset id from a stored 0.
    if (getDAO_().getOrganizationId() != null) {
      return getDAO_().getOrganizationId().longValue();
    }
    return 0L;
  }

  @Override
  public void setOrganizationId(long argOrganizationId) {
    // Posts SET_ORGANIZATIONID with the boxed new value only when the _noev call reports that the
    // DAO actually changed, so setting the same value again fires no event.
    if (setOrganizationId_noev(argOrganizationId)) {
      events_.post(ITMSShipmentAddress.SET_ORGANIZATIONID, new Long(argOrganizationId));
    }
  }

  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    // The first clause is true whenever the DAO holds null, because a freshly boxed Long is never
    // null. For example, with the DAO null and an argument of 0, the DAO gets 0L and true is
    // returned, even though getOrganizationId reads 0 before and after. A second call with 0
    // passes equals and returns false.
    if ((getDAO_().getOrganizationId() == null && (new Long(argOrganizationId)) != null) ||
        (getDAO_().getOrganizationId() != null && !(getDAO_().getOrganizationId().equals(new Long(argOrganizationId))))) {
      getDAO_().setOrganizationId((new Long(argOrganizationId)));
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
      events_.post(ITMSShipmentAddress.SET_RETAILLOCATIONID, argRetailLocationId);
    }
  }

  public boolean setRetailLocationId_noev(String argRetailLocationId) {
    boolean ev_postable = false;
    // Strings are compared with equals, so an equal but distinct string is not a change. Passing
    // null over a non-null value counts as a change and stores null, while passing null over null
    // does nothing.
    if ((getDAO_().getRetailLocationId() == null && argRetailLocationId != null) ||
        (getDAO_().getRetailLocationId() != null && !(getDAO_().getRetailLocationId().equals(argRetailLocationId)))) {
      getDAO_().setRetailLocationId(argRetailLocationId);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getDocumentId() {
    return getDAO_().getDocumentId();
  }

  @Override
  public void setDocumentId(String argDocumentId) {
    if (setDocumentId_noev(argDocumentId)) {
      events_.post(ITMSShipmentAddress.SET_DOCUMENTID, argDocumentId);
    }
  }

  public boolean setDocumentId_noev(String argDocumentId) {
    boolean ev_postable = false;
    // Follows the same compare-then-write rule as the other _noev setters; the boolean result is
    // the only signal the public setter uses to decide whether to post.
    if ((getDAO_().getDocumentId() == null && argDocumentId != null) ||
        (getDAO_().getDocumentId() != null && !(getDAO_().getDocumentId().equals(argDocumentId)))) {
      getDAO_().setDocumentId(argDocumentId);
      ev_postable = true;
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
      events_.post(ITMSShipmentAddress.SET_DOCUMENTTYPECODE, argDocumentTypeCode);
    }
  }

  public boolean setDocumentTypeCode_noev(String argDocumentTypeCode) {
    boolean ev_postable = false;
    if ((getDAO_().getDocumentTypeCode() == null && argDocumentTypeCode != null) ||
        (getDAO_().getDocumentTypeCode() != null && !(getDAO_().getDocumentTypeCode().equals(argDocumentTypeCode)))) {
      getDAO_().setDocumentTypeCode(argDocumentTypeCode);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public int getShipmentSequence() {
    // An unset sequence reads as 0, as the organization id does.
    if (getDAO_().getShipmentSequence() != null) {
      return getDAO_().getShipmentSequence().intValue();
    }
    return 0;
  }

  @Override
  public void setShipmentSequence(int argShipmentSequence) {
    if (setShipmentSequence_noev(argShipmentSequence)) {
      events_.post(ITMSShipmentAddress.SET_SHIPMENTSEQUENCE, new Integer(argShipmentSequence));
    }
  }

  public boolean setShipmentSequence_noev(int argShipmentSequence) {
    boolean ev_postable = false;
    // As with the organization id, a stored null sequence always takes the argument, so setting 0
    // on a fresh row records 0 and reports a change.
    if ((getDAO_().getShipmentSequence() == null && (new Integer(argShipmentSequence)) != null) ||
        (getDAO_().getShipmentSequence() != null && !(getDAO_().getShipmentSequence().equals(new Integer(argShipmentSequence))))) {
      getDAO_().setShipmentSequence((new Integer(argShipmentSequence)));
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
      events_.post(ITMSShipmentAddress.SET_CREATEDATE, argCreateDate);
    }
  }

  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    // Date.equals compares the millisecond instant, so a different Date object for the same
    // instant is not treated as a change and posts nothing.
    if ((getDAO_().getCreateDate() == null && argCreateDate != null) ||
        (getDAO_().getCreateDate() != null && !(getDAO_().getCreateDate().equals(argCreateDate)))) {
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
      events_.post(ITMSShipmentAddress.SET_CREATEUSERID, argCreateUserId);
    }
  }

  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getCreateUserId() == null && argCreateUserId != null) ||
        (getDAO_().getCreateUserId() != null && !(getDAO_().getCreateUserId().equals(argCreateUserId)))) {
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
      events_.post(ITMSShipmentAddress.SET_UPDATEDATE, argUpdateDate);
    }
  }

  public boolean setUpdateDate_noev(Date argUpdateDate) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateDate() == null && argUpdateDate != null) ||
        (getDAO_().getUpdateDate() != null && !(getDAO_().getUpdateDate().equals(argUpdateDate)))) {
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
      events_.post(ITMSShipmentAddress.SET_UPDATEUSERID, argUpdateUserId);
    }
  }

  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) ||
        (getDAO_().getUpdateUserId() != null && !(getDAO_().getUpdateUserId().equals(argUpdateUserId)))) {
      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getAddress1() {
    return getDAO_().getAddress1();
  }

  @Override
  public void setAddress1(String argAddress1) {
    if (setAddress1_noev(argAddress1)) {
      // Each field posts its own SET_ constant, so listeners can tell which field changed; the
      // payload is the new value, which may be null.
      events_.post(ITMSShipmentAddress.SET_ADDRESS1, argAddress1);
    }
  }

  public boolean setAddress1_noev(String argAddress1) {
    boolean ev_postable = false;
    if ((getDAO_().getAddress1() == null && argAddress1 != null) ||
        (getDAO_().getAddress1() != null && !(getDAO_().getAddress1().equals(argAddress1)))) {
      getDAO_().setAddress1(argAddress1);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getAddress2() {
    return getDAO_().getAddress2();
  }

  @Override
  public void setAddress2(String argAddress2) {
    if (setAddress2_noev(argAddress2)) {
      events_.post(ITMSShipmentAddress.SET_ADDRESS2, argAddress2);
    }
  }

  public boolean setAddress2_noev(String argAddress2) {
    boolean ev_postable = false;
    if ((getDAO_().getAddress2() == null && argAddress2 != null) ||
        (getDAO_().getAddress2() != null && !(getDAO_().getAddress2().equals(argAddress2)))) {
      getDAO_().setAddress2(argAddress2);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getAddress3() {
    return getDAO_().getAddress3();
  }

  @Override
  public void setAddress3(String argAddress3) {
    if (setAddress3_noev(argAddress3)) {
      events_.post(ITMSShipmentAddress.SET_ADDRESS3, argAddress3);
    }
  }

  public boolean setAddress3_noev(String argAddress3) {
    boolean ev_postable = false;
    if ((getDAO_().getAddress3() == null && argAddress3 != null) ||
        (getDAO_().getAddress3() != null && !(getDAO_().getAddress3().equals(argAddress3)))) {
      getDAO_().setAddress3(argAddress3);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getAddress4() {
    return getDAO_().getAddress4();
  }

  @Override
  public void setAddress4(String argAddress4) {
    if (setAddress4_noev(argAddress4)) {
      events_.post(ITMSShipmentAddress.SET_ADDRESS4, argAddress4);
    }
  }

  public boolean setAddress4_noev(String argAddress4) {
    boolean ev_postable = false;
    if ((getDAO_().getAddress4() == null && argAddress4 != null) ||
        (getDAO_().getAddress4() != null && !(getDAO_().getAddress4().equals(argAddress4)))) {
      getDAO_().setAddress4(argAddress4);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getApartment() {
    return getDAO_().getApartment();
  }

  @Override
  public void setApartment(String argApartment) {
    if (setApartment_noev(argApartment)) {
      events_.post(ITMSShipmentAddress.SET_APARTMENT, argApartment);
    }
  }

  public boolean setApartment_noev(String argApartment) {
    boolean ev_postable = false;
    if ((getDAO_().getApartment() == null && argApartment != null) ||
        (getDAO_().getApartment() != null && !(getDAO_().getApartment().equals(argApartment)))) {
      getDAO_().setApartment(argApartment);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getCity() {
    return getDAO_().getCity();
  }

  @Override
  public void setCity(String argCity) {
    if (setCity_noev(argCity)) {
      events_.post(ITMSShipmentAddress.SET_CITY, argCity);
    }
  }

  public boolean setCity_noev(String argCity) {
    boolean ev_postable = false;
    if ((getDAO_().getCity() == null && argCity != null) ||
        (getDAO_().getCity() != null && !(getDAO_().getCity().equals(argCity)))) {
      getDAO_().setCity(argCity);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getState() {
    return getDAO_().getState();
  }

  @Override
  public void setState(String argState) {
    if (setState_noev(argState)) {
      events_.post(ITMSShipmentAddress.SET_STATE, argState);
    }
  }

  public boolean setState_noev(String argState) {
    boolean ev_postable = false;
    if ((getDAO_().getState() == null && argState != null) ||
        (getDAO_().getState() != null && !(getDAO_().getState().equals(argState)))) {
      getDAO_().setState(argState);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getPostalCode() {
    return getDAO_().getPostalCode();
  }

  @Override
  public void setPostalCode(String argPostalCode) {
    if (setPostalCode_noev(argPostalCode)) {
      // The event is posted only after the _noev call has updated the DAO, so a listener that
      // calls getPostalCode already sees the new value.
      events_.post(ITMSShipmentAddress.SET_POSTALCODE, argPostalCode);
    }
  }

  public boolean setPostalCode_noev(String argPostalCode) {
    boolean ev_postable = false;
    if ((getDAO_().getPostalCode() == null && argPostalCode != null) ||
        (getDAO_().getPostalCode() != null && !(getDAO_().getPostalCode().equals(argPostalCode)))) {
      getDAO_().setPostalCode(argPostalCode);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getCountry() {
    return getDAO_().getCountry();
  }

  @Override
  public void setCountry(String argCountry) {
    if (setCountry_noev(argCountry)) {
      events_.post(ITMSShipmentAddress.SET_COUNTRY, argCountry);
    }
  }

  public boolean setCountry_noev(String argCountry) {
    boolean ev_postable = false;
    if ((getDAO_().getCountry() == null && argCountry != null) ||
        (getDAO_().getCountry() != null && !(getDAO_().getCountry().equals(argCountry)))) {
      getDAO_().setCountry(argCountry);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getTelephone1() {
    return getDAO_().getTelephone1();
  }

  @Override
  public void setTelephone1(String argTelephone1) {
    if (setTelephone1_noev(argTelephone1)) {
      events_.post(ITMSShipmentAddress.SET_TELEPHONE1, argTelephone1);
    }
  }

  public boolean setTelephone1_noev(String argTelephone1) {
    boolean ev_postable = false;
    if ((getDAO_().getTelephone1() == null && argTelephone1 != null) ||
        (getDAO_().getTelephone1() != null && !(getDAO_().getTelephone1().equals(argTelephone1)))) {
      getDAO_().setTelephone1(argTelephone1);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getTelephone2() {
    return getDAO_().getTelephone2();
  }

  @Override
  public void setTelephone2(String argTelephone2) {
    if (setTelephone2_noev(argTelephone2)) {
      events_.post(ITMSShipmentAddress.SET_TELEPHONE2, argTelephone2);
    }
  }

  public boolean setTelephone2_noev(String argTelephone2) {
    boolean ev_postable = false;
    if ((getDAO_().getTelephone2() == null && argTelephone2 != null) ||
        (getDAO_().getTelephone2() != null && !(getDAO_().getTelephone2().equals(argTelephone2)))) {
      getDAO_().setTelephone2(argTelephone2);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getTelephone3() {
    return getDAO_().getTelephone3();
  }

  @Override
  public void setTelephone3(String argTelephone3) {
    if (setTelephone3_noev(argTelephone3)) {
      events_.post(ITMSShipmentAddress.SET_TELEPHONE3, argTelephone3);
    }
  }

  public boolean setTelephone3_noev(String argTelephone3) {
    boolean ev_postable = false;
    if ((getDAO_().getTelephone3() == null && argTelephone3 != null) ||
        (getDAO_().getTelephone3() != null && !(getDAO_().getTelephone3().equals(argTelephone3)))) {
      getDAO_().setTelephone3(argTelephone3);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getTelephone4() {
    return getDAO_().getTelephone4();
  }

  @Override
  public void setTelephone4(String argTelephone4) {
    if (setTelephone4_noev(argTelephone4)) {
      events_.post(ITMSShipmentAddress.SET_TELEPHONE4, argTelephone4);
    }
  }

  public boolean setTelephone4_noev(String argTelephone4) {
    boolean ev_postable = false;
    if ((getDAO_().getTelephone4() == null && argTelephone4 != null) ||
        (getDAO_().getTelephone4() != null && !(getDAO_().getTelephone4().equals(argTelephone4)))) {
      getDAO_().setTelephone4(argTelephone4);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public dtv.data2.access.IDataModel getTMSShipmentAddressExt() {
    // Returns the extension stored by setTMSShipmentAddressExt or by setValue; it is null until
    // one of them runs.
    return myExtension_;
  }

  @Override
  public void setTMSShipmentAddressExt(dtv.data2.access.IDataModel argExt) {
    // Stores the reference directly and posts no event, unlike the field setters.
    myExtension_ = (dtv.data2.access.IDataModel)argExt;
  }

  /**
   * Transient like events_, and likewise recreated in readObject.
   */
  private transient EventHandler eventCascade_ = new CascadingHandler(this);

  public Object getValue(String argFieldId) {
    // Only the exact id TMSShipmentAddressExtension is handled here; every other id, including the
    // field names, goes to the superclass.
    if ("TMSShipmentAddressExtension".equals(argFieldId)) {
      return myExtension_;
    } else {
      return super.getValue(argFieldId);
    }
  }

  public void setValue(String argFieldId, Object argValue) {
    if ("TMSShipmentAddressExtension".equals(argFieldId)) {
      // A value that is not an IDataModel makes this cast throw ClassCastException before the
      // extension changes.
      myExtension_ = (dtv.data2.access.IDataModel)argValue;
    } else {
      super.setValue(argFieldId, argValue);
    }
  }

  public void startTransaction() {
    // Guard against re-entrant calls
    if (alreadyInStart_) return;
    alreadyInStart_ = true;

    super.startTransaction();
    // Reached only when the superclass returns normally; an exception from super.startTransaction
    // leaves the flag set, so later calls on this model return without starting.
    alreadyInStart_ = false;
  }

  public void rollbackChanges() {
    // Skips the superclass rollback once this model reports it has already been rolled back, so
    // repeated rollback calls do nothing.
    if (isAlreadyRolledBack()) return;

    super.rollbackChanges();
  }

  public void commitTransaction() {
    // Guard against re-entrant calls
    if (alreadyInCommit_) return;
    alreadyInCommit_ = true;

    super.commitTransaction();
    // As in startTransaction, the flag is cleared only on a normal return from
    // super.commitTransaction.
    alreadyInCommit_ = false;
  }

  /**
   * Recreates the transient event helpers after deserialization.
   */
  private void readObject(ObjectInputStream argStream) throws IOException, java.lang.ClassNotFoundException {
    // Non-transient fields such as myExtension_ are restored first; the transient helpers were not
    // in the stream and would otherwise be null, so they are recreated afterwards.
    argStream.defaultReadObject();
    events_ = new ModelEventor(this);
    eventCascade_ = new CascadingHandler(this);
  }

}
