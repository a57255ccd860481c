/*
 * Presents one shipment-address record as a data model over a SAPShipmentAddressDAO. Each getter
 * reads straight from the DAO held in the inherited daoImpl_. Each public setter calls a matching
 * _noev method, which writes to the DAO only when the value differs and returns true in that case,
 * so that the setter posts a change event through events_. A DAO must be set, as initDAO does,
 * before any accessor runs, since every one of them casts and dereferences daoImpl_. An extension
 * model lives in myExtension_, outside the DAO, and the transaction overrides block re-entrant
 * calls.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.ISAPShipmentAddress;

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

public class SAPShipmentAddressModel extends AbstractDataModelImpl implements ISAPShipmentAddress {

    /**
     * Fixed stream id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1984978136L;
    /**
     * Posts the property-change events; transient, so readObject must rebuild it after
     * deserialization or posting would dereference null.
     */
    private transient Eventor events_ = new ModelEventor(this);
    @Inject
    private transient EventManager eventManager_;
    private transient EventManager staticEventManager_ = EventManager.getInstance();
    /**
     * Set only while super.startTransaction runs, so a call back into startTransaction from inside
     * it returns at once instead of recursing.
     */
    private transient boolean alreadyInStart_ = false;
    /**
     * Same re-entry guard as alreadyInStart_, but for commitTransaction.
     */
    private transient boolean alreadyInCommit_ = false;

    // ---------------------------------------------------------
    // Additional accessor methods
    // ---------------------------------------------------------

    @Override
    public String toString() {
        // Appends the object id to the inherited text so log lines can tell models of this type
        // apart.
        return super.toString() + " Id: " + getObjectId();
    }

    public void initDAO() {
        // Installs a new, empty DAO; any values held by a previously set DAO are no longer
        // reachable through this model.
        setDAO(new SAPShipmentAddressDAO());
    }

    private SAPShipmentAddressDAO getDAO_() {
        // Throws ClassCastException if a DAO of another type was set, and returns null if none was
        // set, which makes every caller fail with NullPointerException.
        return ((SAPShipmentAddressDAO) daoImpl_);
    }


    /**
     * The DAO keeps a nullable Long; null is reported as 0, so a never-set id and an id of 0 read
     * the same here.
     */
    public long getOrganizationId() {
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId();
        } else {
            return 0L;
        }
    }


    /**
     * Posts SET_ORGANIZATIONID with the boxed value only when the _noev call reports a real
     * change, so setting the same value twice posts one event.
     */
    public void setOrganizationId(long argOrganizationId) {
        if (setOrganizationId_noev(argOrganizationId)) {
            events_.post(ISAPShipmentAddress.SET_ORGANIZATIONID
                    , new Long(argOrganizationId));
        }

    }


    /**
     * Change test without events: a freshly boxed Long is never null, so the first clause reduces
     * to the DAO value being null. Example: DAO holds 5 and the argument is 5, so equals is true
     * and false is returned; DAO holds null and the argument is 0, so 0 is written and true is
     * returned, even though the getter already reported 0.
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        if ((getDAO_().getOrganizationId() == null
                && new Long(argOrganizationId) != null)
                ||
                (getDAO_().getOrganizationId() != null
                        && !getDAO_().getOrganizationId().equals(new Long(argOrganizationId)))) {
            getDAO_().setOrganizationId(new Long(argOrganizationId));
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * May return null, unlike the numeric getters, which map null to a default.
     */
    public String getRetailLocationId() {
        return getDAO_().getRetailLocationId();
    }


    /**
     * Passes the new string, possibly null, as the event value.
     */
    public void setRetailLocationId(String argRetailLocationId) {
        if (setRetailLocationId_noev(argRetailLocationId)) {
            events_.post(ISAPShipmentAddress.SET_RETAILLOCATIONID
                    , argRetailLocationId);
        }

    }


    /**
     * Null-safe change check: null to null is no change; "A" to null writes null and returns true
     * because "A".equals(null) is false; null to "A" writes "A" and returns true.
     */
    public boolean setRetailLocationId_noev(String argRetailLocationId) {
        boolean ev_postable = false;
        if ((getDAO_().getRetailLocationId() == null
                && argRetailLocationId != null)
                ||
                (getDAO_().getRetailLocationId() != null
                        && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * Read straight from the DAO with no default.
     */
    public String getDocumentId() {
        return getDAO_().getDocumentId();
    }


    public void setDocumentId(String argDocumentId) {
        if (setDocumentId_noev(argDocumentId)) {
            events_.post(ISAPShipmentAddress.SET_DOCUMENTID
                    , argDocumentId);
        }

    }


    /**
     * Same null-safe comparison as setRetailLocationId_noev; a value differing only in letter case
     * counts as a change because String.equals is case-sensitive.
     */
    public boolean setDocumentId_noev(String argDocumentId) {
        boolean ev_postable = false;
        if ((getDAO_().getDocumentId() == null
                && argDocumentId != null)
                ||
                (getDAO_().getDocumentId() != null
                        && !getDAO_().getDocumentId().equals(argDocumentId))) {
            getDAO_().setDocumentId(argDocumentId);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getDocumentTypeCode() {
        return getDAO_().getDocumentTypeCode();
    }


    public void setDocumentTypeCode(String argDocumentTypeCode) {
        if (setDocumentTypeCode_noev(argDocumentTypeCode)) {
            events_.post(ISAPShipmentAddress.SET_DOCUMENTTYPECODE
                    , argDocumentTypeCode);
        }

    }


    /**
     * Writes the DAO only on a change, so an unchanged code neither touches the DAO nor leads to
     * an event.
     */
    public boolean setDocumentTypeCode_noev(String argDocumentTypeCode) {
        boolean ev_postable = false;
        if ((getDAO_().getDocumentTypeCode() == null
                && argDocumentTypeCode != null)
                ||
                (getDAO_().getDocumentTypeCode() != null
                        && !getDAO_().getDocumentTypeCode().equals(argDocumentTypeCode))) {
            getDAO_().setDocumentTypeCode(argDocumentTypeCode);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * Null in the DAO is reported as sequence 0.
     */
    public int getShipmentSequence() {
        if (getDAO_().getShipmentSequence() != null) {
            return getDAO_().getShipmentSequence();
        } else {
            return 0;
        }
    }


    /**
     * Boxes the int for the event payload only after a change has been written.
     */
    public void setShipmentSequence(int argShipmentSequence) {
        if (setShipmentSequence_noev(argShipmentSequence)) {
            events_.post(ISAPShipmentAddress.SET_SHIPMENTSEQUENCE
                    , new Integer(argShipmentSequence));
        }

    }


    /**
     * Same test as setOrganizationId_noev with Integer: for example, DAO 2 and argument 2 gives no
     * write, while DAO null and argument 0 writes 0 and returns true.
     */
    public boolean setShipmentSequence_noev(int argShipmentSequence) {
        boolean ev_postable = false;
        if ((getDAO_().getShipmentSequence() == null
                && new Integer(argShipmentSequence) != null)
                ||
                (getDAO_().getShipmentSequence() != null
                        && !getDAO_().getShipmentSequence().equals(new Integer(argShipmentSequence)))) {
            getDAO_().setShipmentSequence(new Integer(argShipmentSequence));
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * Returns whatever Date the DAO holds, or null when none is set.
     */
    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }


    public void setCreateDate(Date argCreateDate) {
        if (setCreateDate_noev(argCreateDate)) {
            events_.post(ISAPShipmentAddress.SET_CREATEDATE
                    , argCreateDate);
        }

    }


    /**
     * Date.equals compares millisecond times, so a different Date instance with the same time is
     * not a change and posts nothing.
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        if ((getDAO_().getCreateDate() == null
                && argCreateDate != null)
                ||
                (getDAO_().getCreateDate() != null
                        && !getDAO_().getCreateDate().equals(argCreateDate))) {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getCreateUserId() {
        return getDAO_().getCreateUserId();
    }


    /**
     * Posts SET_CREATEUSERID only after the DAO value has actually changed.
     */
    public void setCreateUserId(String argCreateUserId) {
        if (setCreateUserId_noev(argCreateUserId)) {
            events_.post(ISAPShipmentAddress.SET_CREATEUSERID
                    , argCreateUserId);
        }

    }


    /**
     * Null-safe comparison with String.equals; writing the current value again returns false.
     */
    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        if ((getDAO_().getCreateUserId() == null
                && argCreateUserId != null)
                ||
                (getDAO_().getCreateUserId() != null
                        && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }


    public Date getUpdateDate() {
        return getDAO_().getUpdateDate();
    }


    /**
     * Event posting depends on setUpdateDate_noev returning true.
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (setUpdateDate_noev(argUpdateDate)) {
            events_.post(ISAPShipmentAddress.SET_UPDATEDATE
                    , argUpdateDate);
        }

    }


    /**
     * As with the create date, equality is by millisecond time, not by instance.
     */
    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        if ((getDAO_().getUpdateDate() == null
                && argUpdateDate != null)
                ||
                (getDAO_().getUpdateDate() != null
                        && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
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
            events_.post(ISAPShipmentAddress.SET_UPDATEUSERID
                    , argUpdateUserId);
        }

    }


    /**
     * Returns true only when the stored user id was changed, including a change to null.
     */
    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        if ((getDAO_().getUpdateUserId() == null
                && argUpdateUserId != null)
                ||
                (getDAO_().getUpdateUserId() != null
                        && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getAddress1() {
        return getDAO_().getAddress1();
    }


    /**
     * Address lines follow the same pattern: the DAO write happens inside _noev, and the event
     * follows only when something changed.
     */
    public void setAddress1(String argAddress1) {
        if (setAddress1_noev(argAddress1)) {
            events_.post(ISAPShipmentAddress.SET_ADDRESS1
                    , argAddress1);
        }

    }


    /**
     * The change check treats an empty string as different from null, so "" over null writes and
     * returns true.
     */
    public boolean setAddress1_noev(String argAddress1) {
        boolean ev_postable = false;
        if ((getDAO_().getAddress1() == null
                && argAddress1 != null)
                ||
                (getDAO_().getAddress1() != null
                        && !getDAO_().getAddress1().equals(argAddress1))) {
            getDAO_().setAddress1(argAddress1);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getAddress2() {
        return getDAO_().getAddress2();
    }


    public void setAddress2(String argAddress2) {
        if (setAddress2_noev(argAddress2)) {
            events_.post(ISAPShipmentAddress.SET_ADDRESS2
                    , argAddress2);
        }

    }


    /**
     * Same null-safe check as setAddress1_noev.
     */
    public boolean setAddress2_noev(String argAddress2) {
        boolean ev_postable = false;
        if ((getDAO_().getAddress2() == null
                && argAddress2 != null)
                ||
                (getDAO_().getAddress2() != null
                        && !getDAO_().getAddress2().equals(argAddress2))) {
            getDAO_().setAddress2(argAddress2);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getAddress3() {
        return getDAO_().getAddress3();
    }


    public void setAddress3(String argAddress3) {
        if (setAddress3_noev(argAddress3)) {
            events_.post(ISAPShipmentAddress.SET_ADDRESS3
                    , argAddress3);
        }

    }


    /**
     * Same null-safe check; a null argument over a non-null value clears the line.
     */
    public boolean setAddress3_noev(String argAddress3) {
        boolean ev_postable = false;
        if ((getDAO_().getAddress3() == null
                && argAddress3 != null)
                ||
                (getDAO_().getAddress3() != null
                        && !getDAO_().getAddress3().equals(argAddress3))) {
            getDAO_().setAddress3(argAddress3);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getAddress4() {
        return getDAO_().getAddress4();
    }


    public void setAddress4(String argAddress4) {
        if (setAddress4_noev(argAddress4)) {
            events_.post(ISAPShipmentAddress.SET_ADDRESS4
                    , argAddress4);
        }

    }


    /**
     * Same null-safe check as the other address lines.
     */
    public boolean setAddress4_noev(String argAddress4) {
        boolean ev_postable = false;
        if ((getDAO_().getAddress4() == null
                && argAddress4 != null)
                ||
                (getDAO_().getAddress4() != null
                        && !getDAO_().getAddress4().equals(argAddress4))) {
            getDAO_().setAddress4(argAddress4);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getApartment() {
        return getDAO_().getApartment();
    }


    public void setApartment(String argApartment) {
        if (setApartment_noev(argApartment)) {
            events_.post(ISAPShipmentAddress.SET_APARTMENT
                    , argApartment);
        }

    }


    /**
     * Same null-safe check; no trimming is done, so "1A" and "1A " differ.
     */
    public boolean setApartment_noev(String argApartment) {
        boolean ev_postable = false;
        if ((getDAO_().getApartment() == null
                && argApartment != null)
                ||
                (getDAO_().getApartment() != null
                        && !getDAO_().getApartment().equals(argApartment))) {
            getDAO_().setApartment(argApartment);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getCity() {
        return getDAO_().getCity();
    }


    public void setCity(String argCity) {
        if (setCity_noev(argCity)) {
            events_.post(ISAPShipmentAddress.SET_CITY
                    , argCity);
        }

    }


    /**
     * Same null-safe comparison; the event payload is the new city as passed in.
     */
    public boolean setCity_noev(String argCity) {
        boolean ev_postable = false;
        if ((getDAO_().getCity() == null
                && argCity != null)
                ||
                (getDAO_().getCity() != null
                        && !getDAO_().getCity().equals(argCity))) {
            getDAO_().setCity(argCity);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getState() {
        return getDAO_().getState();
    }


    public void setState(String argState) {
        if (setState_noev(argState)) {
            events_.post(ISAPShipmentAddress.SET_STATE
                    , argState);
        }

    }


    /**
     * Same null-safe comparison as the other string fields.
     */
    public boolean setState_noev(String argState) {
        boolean ev_postable = false;
        if ((getDAO_().getState() == null
                && argState != null)
                ||
                (getDAO_().getState() != null
                        && !getDAO_().getState().equals(argState))) {
            getDAO_().setState(argState);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getPostalCode() {
        return getDAO_().getPostalCode();
    }


    public void setPostalCode(String argPostalCode) {
        if (setPostalCode_noev(argPostalCode)) {
            events_.post(ISAPShipmentAddress.SET_POSTALCODE
                    , argPostalCode);
        }

    }


    /**
     * No format check is made; any string, including null, is stored when it differs.
     */
    public boolean setPostalCode_noev(String argPostalCode) {
        boolean ev_postable = false;
        if ((getDAO_().getPostalCode() == null
                && argPostalCode != null)
                ||
                (getDAO_().getPostalCode() != null
                        && !getDAO_().getPostalCode().equals(argPostalCode))) {
            getDAO_().setPostalCode(argPostalCode);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getCountry() {
        return getDAO_().getCountry();
    }


    public void setCountry(String argCountry) {
        if (setCountry_noev(argCountry)) {
            events_.post(ISAPShipmentAddress.SET_COUNTRY
                    , argCountry);
        }

    }


    /**
     * Same null-safe comparison as the other string fields.
     */
    public boolean setCountry_noev(String argCountry) {
        boolean ev_postable = false;
        if ((getDAO_().getCountry() == null
                && argCountry != null)
                ||
                (getDAO_().getCountry() != null
                        && !getDAO_().getCountry().equals(argCountry))) {
            getDAO_().setCountry(argCountry);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getTelephone1() {
        return getDAO_().getTelephone1();
    }


    public void setTelephone1(String argTelephone1) {
        if (setTelephone1_noev(argTelephone1)) {
            events_.post(ISAPShipmentAddress.SET_TELEPHONE1
                    , argTelephone1);
        }

    }


    /**
     * Telephone fields are stored as given, with no normalising before the equality check.
     */
    public boolean setTelephone1_noev(String argTelephone1) {
        boolean ev_postable = false;
        if ((getDAO_().getTelephone1() == null
                && argTelephone1 != null)
                ||
                (getDAO_().getTelephone1() != null
                        && !getDAO_().getTelephone1().equals(argTelephone1))) {
            getDAO_().setTelephone1(argTelephone1);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getTelephone2() {
        return getDAO_().getTelephone2();
    }


    public void setTelephone2(String argTelephone2) {
        if (setTelephone2_noev(argTelephone2)) {
            events_.post(ISAPShipmentAddress.SET_TELEPHONE2
                    , argTelephone2);
        }

    }


    /**
     * Same null-safe comparison as setTelephone1_noev.
     */
    public boolean setTelephone2_noev(String argTelephone2) {
        boolean ev_postable = false;
        if ((getDAO_().getTelephone2() == null
                && argTelephone2 != null)
                ||
                (getDAO_().getTelephone2() != null
                        && !getDAO_().getTelephone2().equals(argTelephone2))) {
            getDAO_().setTelephone2(argTelephone2);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getTelephone3() {
        return getDAO_().getTelephone3();
    }


    public void setTelephone3(String argTelephone3) {
        if (setTelephone3_noev(argTelephone3)) {
            events_.post(ISAPShipmentAddress.SET_TELEPHONE3
                    , argTelephone3);
        }

    }


    /**
     * Same null-safe comparison as setTelephone1_noev.
     */
    public boolean setTelephone3_noev(String argTelephone3) {
        boolean ev_postable = false;
        if ((getDAO_().getTelephone3() == null
                && argTelephone3 != null)
                ||
                (getDAO_().getTelephone3() != null
                        && !getDAO_().getTelephone3().equals(argTelephone3))) {
            getDAO_().setTelephone3(argTelephone3);
            ev_postable = true;
        }
        return ev_postable;
    }


    public String getTelephone4() {
        return getDAO_().getTelephone4();
    }


    public void setTelephone4(String argTelephone4) {
        if (setTelephone4_noev(argTelephone4)) {
            events_.post(ISAPShipmentAddress.SET_TELEPHONE4
                    , argTelephone4);
        }

    }


    /**
     * Same null-safe comparison; true means the DAO now holds the argument.
     */
    public boolean setTelephone4_noev(String argTelephone4) {
        boolean ev_postable = false;
        if ((getDAO_().getTelephone4() == null
                && argTelephone4 != null)
                ||
                (getDAO_().getTelephone4() != null
                        && !getDAO_().getTelephone4().equals(argTelephone4))) {
            getDAO_().setTelephone4(argTelephone4);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * Returns the extension model kept on this object, not in the DAO; null until one is set.
     */
    public IDataModel getSAPShipmentAddressExt() {
        return myExtension_;
    }


    /**
     * Replaces the extension without posting any event and without touching the DAO.
     */
    public void setSAPShipmentAddressExt(IDataModel argExt) {
        myExtension_ = argExt;
    }


    /**
     * Not transient, so default serialization writes the extension along with the model.
     */
    private IDataModel myExtension_;

    //---------------------------------------------
// Cascading Events
//---------------------------------------------
    private transient EventHandler eventCascade_ = new CascadingHandler(this);


    /**
     * The field id "SAPShipmentAddressExtension" is answered from myExtension_; every other id
     * goes to the inherited lookup.
     */
    public Object getValue(String argFieldId) {
        if ("SAPShipmentAddressExtension".equals(argFieldId)) {
            return myExtension_;
        }
        return super.getValue(argFieldId);
    }


    /**
     * Stores under the extension id with a cast, so a value that is not an IDataModel throws
     * ClassCastException; like setSAPShipmentAddressExt, this path posts no event.
     */
    public void setValue(String argFieldId, Object argValue) {
        if ("SAPShipmentAddressExtension".equals(argFieldId)) {
            myExtension_ = (IDataModel) argValue;
        } else {
            super.setValue(argFieldId, argValue);
        }
    }

    // ---------------------------------------------------------
    // IDataModel implementation
    // ---------------------------------------------------------

    @Override
    public void startTransaction() {
        // Returns without work while an outer startTransaction on this object is still inside
        // super; the flag is reset only on normal return.
        if (alreadyInStart_) {
            return;
        }
        alreadyInStart_ = true;
        super.startTransaction();
        alreadyInStart_ = false;
    }


    @Override
    public void rollbackChanges() {
        // Skips the inherited rollback when the inherited state reports this model already rolled
        // back, so a repeat call does nothing.
        if (this.isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();
    }

    public void commitTransaction() {
        // Returns at once on a nested call made while super.commitTransaction is running.
        if (alreadyInCommit_) {
            return;
        }
        alreadyInCommit_ = true;
        super.commitTransaction();
        alreadyInCommit_ = false;
    }

    /**
     * Restores non-transient state through the default mechanism, then recreates the transient
     * helpers.
     */
    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
        argStream.defaultReadObject();

        // Rebuilt here because transient fields come back null, and every setter that detects a
        // change posts through events_.
        events_ = new ModelEventor(this);
        eventCascade_ = new CascadingHandler(this);
    }
}
