/*
 * Holds one shipment record as a data model over a TMSShipmentDAO: each getter reads the DAO, and
 * each setter writes the DAO and posts a change event only when the stored value actually differs.
 * The five key fields (organization, retail location, document id, document type code, shipment
 * sequence) are also pushed into the attached address model without events, so the address's keys
 * follow the shipment's. The model owns a one-to-one address, an extension model and a parent
 * document reference. setAddress copies the keys onto a new address and registers a cascading
 * handler for it. Start, commit and rollback snapshot and restore the address reference and
 * forward each step to the address.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.ITMSInventoryDocument;
import cna.xst.dao.inv.ITMSShipment;
import cna.xst.dao.inv.ITMSShipmentAddress;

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
 * Shipment model whose column values live in the DAO installed by initDAO, while relationships,
 * extension and parent reference are fields here; the field setters come in pairs, a public
 * event-posting setter over a _noev setter that only writes and reports whether anything changed.
 */
public class TMSShipmentModel extends AbstractDataModelImpl implements ITMSShipment {

    private static final long serialVersionUID = 1281720500l;

    /**
     * Posts field and relationship change events with this model as source; transient, so
     * readObject rebuilds it.
     */
    private transient Eventor events_ = new ModelEventor(this);

    /**
     * Injected manager used by setAddress when present; when injection has not happened it stays
     * null and the static instance below is used instead.
     */
    @Inject
    private transient EventManager eventManager_;

    /**
     * Fallback manager from EventManager.getInstance(), taken at construction and taken again in
     * readObject because it is transient.
     */
    private transient EventManager staticEventManager_ = EventManager.getInstance();

    /**
     * Parent document reference set and read only through setParentDocument and getParentDocument,
     * with no event posted and no key copying.
     */
    private ITMSInventoryDocument parentDocument_;

    /**
     * Reentry guards: startTransaction and commitTransaction set these while running, so a call
     * that comes back into the same model during the cascade returns at once instead of recursing.
     */
    private transient boolean alreadyInStart_ = false;
    private transient boolean alreadyInCommit_ = false;

    /**
     * Extension model reachable through getTMSShipmentExt and through the field id
     * "TMSShipmentExtension" in getValue and setValue.
     */
    private IDataModel myExtension_;
    /**
     * One-to-one child whose five key fields are kept equal to this shipment's by setAddress and
     * by the key _noev setters.
     */
    private ITMSShipmentAddress address_;

    @Override
    public String toString() {
        // String.valueOf turns a null from super.toString() into "null" rather than failing, and
        // the object id is appended, for example "<super text> Id: <object id>".
        return new StringBuilder(String.valueOf(super.toString())).append(" Id: ").append(getObjectId()).toString();
    }

    /**
     * Installs a fresh, empty DAO; it must run before any getter or setter, since every one of
     * them goes through getDAO_ and fails if no DAO is set.
     */
    public void initDAO() {
        this.setDAO(new TMSShipmentDAO());
    }

    /**
     * Casts the inherited daoImpl_, so a DAO of any other class makes every accessor throw
     * ClassCastException.
     */
    private TMSShipmentDAO getDAO_() {
        return (TMSShipmentDAO) this.daoImpl_;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getOrganizationId() {
        // A null stored value reads as 0, so callers cannot tell an unset organization from
        // organization 0.
        if (this.getDAO_().getOrganizationId() != null) {
            return this.getDAO_().getOrganizationId();
        }
        return (0l);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOrganizationId(long argOrganizationId) {
        // The event is posted only when the _noev call reports a change, so setting the same value
        // twice posts a single event.
        if (this.setOrganizationId_noev(argOrganizationId)) {
            this.events_.post(ITMSShipment.SET_ORGANIZATIONID, new Long(argOrganizationId));
        }
    }

    /**
     * Writes without posting, and is also what the key setters call on the address. The check new
     * Long(...) != null is true in every case, so the first clause comes down to "nothing stored
     * yet". Example: stored null, argument 0, so 0L is stored and true is returned; stored 5,
     * argument 5, so Long.equals matches, nothing is written or cascaded, and false is returned.
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        if ((this.getDAO_().getOrganizationId() == null && new Long(argOrganizationId) != null) || (this.getDAO_().getOrganizationId() != null && !this.getDAO_().getOrganizationId().equals(new Long(argOrganizationId)))) {
            this.getDAO_().setOrganizationId(new Long(argOrganizationId));
            ev_postable = true;
            // Pushes the new key into the address without an event so its key stays in step; the
            // address must be a TMSShipmentAddressModel, or this cast throws ClassCastException.
            if (this.address_ != null) {
                ((TMSShipmentAddressModel) this.address_).setOrganizationId_noev(argOrganizationId);
            }
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRetailLocationId() {
        // Returns whatever the DAO holds, null included; unlike the numeric getters there is no
        // default.
        return this.getDAO_().getRetailLocationId();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRetailLocationId(String argRetailLocationId) {
        if (this.setRetailLocationId_noev(argRetailLocationId)) {
            this.events_.post(ITMSShipment.SET_RETAILLOCATIONID, argRetailLocationId);
        }
    }

    public boolean setRetailLocationId_noev(String argRetailLocationId) {
        boolean ev_postable = false;
        // Storing null over a non-null value counts as a change, because equals(null) is false,
        // and it is cascaded to the address; null over null is not a change and posts nothing.
        if ((this.getDAO_().getRetailLocationId() == null && argRetailLocationId != null) || (this.getDAO_().getRetailLocationId() != null && !this.getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
            this.getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
            if (this.address_ != null) {
                ((TMSShipmentAddressModel) this.address_).setRetailLocationId_noev(argRetailLocationId);
            }
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDocumentId() {
        // Document id is one of the five keys copied to the address by setAddress.
        return this.getDAO_().getDocumentId();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDocumentId(String argDocumentId) {
        if (this.setDocumentId_noev(argDocumentId)) {
            this.events_.post(ITMSShipment.SET_DOCUMENTID, argDocumentId);
        }
    }

    public boolean setDocumentId_noev(String argDocumentId) {
        boolean ev_postable = false;
        if ((this.getDAO_().getDocumentId() == null && argDocumentId != null) || (this.getDAO_().getDocumentId() != null && !this.getDAO_().getDocumentId().equals(argDocumentId))) {
            this.getDAO_().setDocumentId(argDocumentId);
            ev_postable = true;
            // Keeps the address's document id equal to the shipment's after a change here.
            if (this.address_ != null) {
                ((TMSShipmentAddressModel) this.address_).setDocumentId_noev(argDocumentId);
            }
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDocumentTypeCode() {
        // Document type code is the fourth key shared with the address.
        return this.getDAO_().getDocumentTypeCode();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDocumentTypeCode(String argDocumentTypeCode) {
        if (this.setDocumentTypeCode_noev(argDocumentTypeCode)) {
            this.events_.post(ITMSShipment.SET_DOCUMENTTYPECODE, argDocumentTypeCode);
        }
    }

    public boolean setDocumentTypeCode_noev(String argDocumentTypeCode) {
        boolean ev_postable = false;
        if ((this.getDAO_().getDocumentTypeCode() == null && argDocumentTypeCode != null) || (this.getDAO_().getDocumentTypeCode() != null && !this.getDAO_().getDocumentTypeCode().equals(argDocumentTypeCode))) {
            this.getDAO_().setDocumentTypeCode(argDocumentTypeCode);
            ev_postable = true;
            // Cascades the type code to the address the same way as the other keys.
            if (this.address_ != null) {
                ((TMSShipmentAddressModel) this.address_).setDocumentTypeCode_noev(argDocumentTypeCode);
            }
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getShipmentSequence() {
        // A null stored sequence reads as 0, the same defaulting used for organization id.
        if (this.getDAO_().getShipmentSequence() != null) {
            return this.getDAO_().getShipmentSequence();
        }
        return (0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setShipmentSequence(int argShipmentSequence) {
        if (this.setShipmentSequence_noev(argShipmentSequence)) {
            this.events_.post(ITMSShipment.SET_SHIPMENTSEQUENCE, new Integer(argShipmentSequence));
        }
    }

    public boolean setShipmentSequence_noev(int argShipmentSequence) {
        boolean ev_postable = false;
        // The int is boxed for comparison, and Integer.equals compares by value, so only a
        // different number counts as a change.
        if ((this.getDAO_().getShipmentSequence() == null && new Integer(argShipmentSequence) != null) || (this.getDAO_().getShipmentSequence() != null && !this.getDAO_().getShipmentSequence().equals(new Integer(argShipmentSequence)))) {
            this.getDAO_().setShipmentSequence(new Integer(argShipmentSequence));
            ev_postable = true;
            // Sequence is the last of the five keys cascaded to the address; no later field is
            // cascaded.
            if (this.address_ != null) {
                ((TMSShipmentAddressModel) this.address_).setShipmentSequence_noev(argShipmentSequence);
            }
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getCreateDate() {
        return this.getDAO_().getCreateDate();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCreateDate(Date argCreateDate) {
        if (this.setCreateDate_noev(argCreateDate)) {
            this.events_.post(ITMSShipment.SET_CREATEDATE, argCreateDate);
        }
    }

    /**
     * Not a key, so nothing is pushed to the address. Date.equals compares the millisecond
     * instant, so a different Date object holding the same instant is not a change and posts
     * nothing.
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        if ((this.getDAO_().getCreateDate() == null && argCreateDate != null) || (this.getDAO_().getCreateDate() != null && !this.getDAO_().getCreateDate().equals(argCreateDate))) {
            this.getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCreateUserId() {
        return this.getDAO_().getCreateUserId();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCreateUserId(String argCreateUserId) {
        if (this.setCreateUserId_noev(argCreateUserId)) {
            this.events_.post(ITMSShipment.SET_CREATEUSERID, argCreateUserId);
        }
    }

    /**
     * Audit field with the same compare, store and report steps and no cascade.
     */
    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        if ((this.getDAO_().getCreateUserId() == null && argCreateUserId != null) || (this.getDAO_().getCreateUserId() != null && !this.getDAO_().getCreateUserId().equals(argCreateUserId))) {
            this.getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getUpdateDate() {
        return this.getDAO_().getUpdateDate();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setUpdateDate(Date argUpdateDate) {
        if (this.setUpdateDate_noev(argUpdateDate)) {
            this.events_.post(ITMSShipment.SET_UPDATEDATE, argUpdateDate);
        }
    }

    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        // Same null rules as the other fields: null replacing a date is a change, null over null
        // is not.
        if ((this.getDAO_().getUpdateDate() == null && argUpdateDate != null) || (this.getDAO_().getUpdateDate() != null && !this.getDAO_().getUpdateDate().equals(argUpdateDate))) {
            this.getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUpdateUserId() {
        return this.getDAO_().getUpdateUserId();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setUpdateUserId(String argUpdateUserId) {
        if (this.setUpdateUserId_noev(argUpdateUserId)) {
            this.events_.post(ITMSShipment.SET_UPDATEUSERID, argUpdateUserId);
        }
    }

    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        // Update user id follows the same pattern; it is not copied to the address.
        if ((this.getDAO_().getUpdateUserId() == null && argUpdateUserId != null) || (this.getDAO_().getUpdateUserId() != null && !this.getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
            this.getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getExpectedDeliveryDate() {
        return this.getDAO_().getExpectedDeliveryDate();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setExpectedDeliveryDate(Date argExpectedDeliveryDate) {
        if (this.setExpectedDeliveryDate_noev(argExpectedDeliveryDate)) {
            this.events_.post(ITMSShipment.SET_EXPECTEDDELIVERYDATE, argExpectedDeliveryDate);
        }
    }

    public boolean setExpectedDeliveryDate_noev(Date argExpectedDeliveryDate) {
        boolean ev_postable = false;
        // Delivery and ship dates are independent fields; nothing here checks their order against
        // each other.
        if ((this.getDAO_().getExpectedDeliveryDate() == null && argExpectedDeliveryDate != null) || (this.getDAO_().getExpectedDeliveryDate() != null && !this.getDAO_().getExpectedDeliveryDate().equals(argExpectedDeliveryDate))) {
            this.getDAO_().setExpectedDeliveryDate(argExpectedDeliveryDate);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getActualDeliveryDate() {
        return this.getDAO_().getActualDeliveryDate();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setActualDeliveryDate(Date argActualDeliveryDate) {
        if (this.setActualDeliveryDate_noev(argActualDeliveryDate)) {
            this.events_.post(ITMSShipment.SET_ACTUALDELIVERYDATE, argActualDeliveryDate);
        }
    }

    public boolean setActualDeliveryDate_noev(Date argActualDeliveryDate) {
        boolean ev_postable = false;
        if ((this.getDAO_().getActualDeliveryDate() == null && argActualDeliveryDate != null) || (this.getDAO_().getActualDeliveryDate() != null && !this.getDAO_().getActualDeliveryDate().equals(argActualDeliveryDate))) {
            this.getDAO_().setActualDeliveryDate(argActualDeliveryDate);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getExpectedShipDate() {
        return this.getDAO_().getExpectedShipDate();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setExpectedShipDate(Date argExpectedShipDate) {
        if (this.setExpectedShipDate_noev(argExpectedShipDate)) {
            this.events_.post(ITMSShipment.SET_EXPECTEDSHIPDATE, argExpectedShipDate);
        }
    }

    public boolean setExpectedShipDate_noev(Date argExpectedShipDate) {
        boolean ev_postable = false;
        if ((this.getDAO_().getExpectedShipDate() == null && argExpectedShipDate != null) || (this.getDAO_().getExpectedShipDate() != null && !this.getDAO_().getExpectedShipDate().equals(argExpectedShipDate))) {
            this.getDAO_().setExpectedShipDate(argExpectedShipDate);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getActualShipDate() {
        return this.getDAO_().getActualShipDate();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setActualShipDate(Date argActualShipDate) {
        if (this.setActualShipDate_noev(argActualShipDate)) {
            this.events_.post(ITMSShipment.SET_ACTUALSHIPDATE, argActualShipDate);
        }
    }

    public boolean setActualShipDate_noev(Date argActualShipDate) {
        boolean ev_postable = false;
        // The same instant-based comparison as the other date setters applies here.
        if ((this.getDAO_().getActualShipDate() == null && argActualShipDate != null) || (this.getDAO_().getActualShipDate() != null && !this.getDAO_().getActualShipDate().equals(argActualShipDate))) {
            this.getDAO_().setActualShipDate(argActualShipDate);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDestinationName() {
        return this.getDAO_().getDestinationName();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDestinationName(String argDestinationName) {
        if (this.setDestinationName_noev(argDestinationName)) {
            this.events_.post(ITMSShipment.SET_DESTINATIONNAME, argDestinationName);
        }
    }

    public boolean setDestinationName_noev(String argDestinationName) {
        boolean ev_postable = false;
        // Destination fields are stored only on the shipment; the address is not touched.
        if ((this.getDAO_().getDestinationName() == null && argDestinationName != null) || (this.getDAO_().getDestinationName() != null && !this.getDAO_().getDestinationName().equals(argDestinationName))) {
            this.getDAO_().setDestinationName(argDestinationName);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getShippingCarrier() {
        return this.getDAO_().getShippingCarrier();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setShippingCarrier(String argShippingCarrier) {
        if (this.setShippingCarrier_noev(argShippingCarrier)) {
            this.events_.post(ITMSShipment.SET_SHIPPINGCARRIER, argShippingCarrier);
        }
    }

    public boolean setShippingCarrier_noev(String argShippingCarrier) {
        boolean ev_postable = false;
        // Carrier, tracking number and status are free strings; they are compared with equals, so
        // a difference in case alone counts as a change.
        if ((this.getDAO_().getShippingCarrier() == null && argShippingCarrier != null) || (this.getDAO_().getShippingCarrier() != null && !this.getDAO_().getShippingCarrier().equals(argShippingCarrier))) {
            this.getDAO_().setShippingCarrier(argShippingCarrier);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTrackingNumber() {
        return this.getDAO_().getTrackingNumber();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTrackingNumber(String argTrackingNumber) {
        if (this.setTrackingNumber_noev(argTrackingNumber)) {
            this.events_.post(ITMSShipment.SET_TRACKINGNUMBER, argTrackingNumber);
        }
    }

    public boolean setTrackingNumber_noev(String argTrackingNumber) {
        boolean ev_postable = false;
        if ((this.getDAO_().getTrackingNumber() == null && argTrackingNumber != null) || (this.getDAO_().getTrackingNumber() != null && !this.getDAO_().getTrackingNumber().equals(argTrackingNumber))) {
            this.getDAO_().setTrackingNumber(argTrackingNumber);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getShipmentStatusCode() {
        return this.getDAO_().getShipmentStatusCode();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setShipmentStatusCode(String argShipmentStatusCode) {
        if (this.setShipmentStatusCode_noev(argShipmentStatusCode)) {
            this.events_.post(ITMSShipment.SET_SHIPMENTSTATUSCODE, argShipmentStatusCode);
        }
    }

    public boolean setShipmentStatusCode_noev(String argShipmentStatusCode) {
        boolean ev_postable = false;
        // Status code is stored as given; no check against a set of allowed codes happens here.
        if ((this.getDAO_().getShipmentStatusCode() == null && argShipmentStatusCode != null) || (this.getDAO_().getShipmentStatusCode() != null && !this.getDAO_().getShipmentStatusCode().equals(argShipmentStatusCode))) {
            this.getDAO_().setShipmentStatusCode(argShipmentStatusCode);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getDestinationPartyId() {
        // A null stored party id reads as 0.
        if (this.getDAO_().getDestinationPartyId() != null) {
            return this.getDAO_().getDestinationPartyId();
        }
        return (0l);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDestinationPartyId(long argDestinationPartyId) {
        if (this.setDestinationPartyId_noev(argDestinationPartyId)) {
            this.events_.post(ITMSShipment.SET_DESTINATIONPARTYID, new Long(argDestinationPartyId));
        }
    }

    public boolean setDestinationPartyId_noev(long argDestinationPartyId) {
        boolean ev_postable = false;
        // Same boxed Long comparison as organization id, but this field is not a key, so the
        // address is not updated.
        if ((this.getDAO_().getDestinationPartyId() == null && new Long(argDestinationPartyId) != null) || (this.getDAO_().getDestinationPartyId() != null && !this.getDAO_().getDestinationPartyId().equals(new Long(argDestinationPartyId)))) {
            this.getDAO_().setDestinationPartyId(new Long(argDestinationPartyId));
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDestinationRetailLocationId() {
        return this.getDAO_().getDestinationRetailLocationId();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDestinationRetailLocationId(String argDestinationRetailLocationId) {
        if (this.setDestinationRetailLocationId_noev(argDestinationRetailLocationId)) {
            this.events_.post(ITMSShipment.SET_DESTINATIONRETAILLOCATIONID, argDestinationRetailLocationId);
        }
    }

    public boolean setDestinationRetailLocationId_noev(String argDestinationRetailLocationId) {
        boolean ev_postable = false;
        // Destination retail location id is separate from the key retail location id and is not
        // cascaded.
        if ((this.getDAO_().getDestinationRetailLocationId() == null && argDestinationRetailLocationId != null) || (this.getDAO_().getDestinationRetailLocationId() != null && !this.getDAO_().getDestinationRetailLocationId().equals(argDestinationRetailLocationId))) {
            this.getDAO_().setDestinationRetailLocationId(argDestinationRetailLocationId);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRecordCreationType() {
        return this.getDAO_().getRecordCreationType();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRecordCreationType(String argRecordCreationType) {
        if (this.setRecordCreationType_noev(argRecordCreationType)) {
            this.events_.post(ITMSShipment.SET_RECORDCREATIONTYPE, argRecordCreationType);
        }
    }

    public boolean setRecordCreationType_noev(String argRecordCreationType) {
        boolean ev_postable = false;
        // Record creation type is stored and compared like any other string field.
        if ((this.getDAO_().getRecordCreationType() == null && argRecordCreationType != null) || (this.getDAO_().getRecordCreationType() != null && !this.getDAO_().getRecordCreationType().equals(argRecordCreationType))) {
            this.getDAO_().setRecordCreationType(argRecordCreationType);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getShippingMethod() {
        return this.getDAO_().getShippingMethod();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setShippingMethod(String argShippingMethod) {
        if (this.setShippingMethod_noev(argShippingMethod)) {
            this.events_.post(ITMSShipment.SET_SHIPPINGMETHOD, argShippingMethod);
        }
    }

    public boolean setShippingMethod_noev(String argShippingMethod) {
        boolean ev_postable = false;
        // Shipping method and label follow the same pattern; neither reaches the address.
        if ((this.getDAO_().getShippingMethod() == null && argShippingMethod != null) || (this.getDAO_().getShippingMethod() != null && !this.getDAO_().getShippingMethod().equals(argShippingMethod))) {
            this.getDAO_().setShippingMethod(argShippingMethod);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getShippingLabel() {
        return this.getDAO_().getShippingLabel();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setShippingLabel(String argShippingLabel) {
        if (this.setShippingLabel_noev(argShippingLabel)) {
            this.events_.post(ITMSShipment.SET_SHIPPINGLABEL, argShippingLabel);
        }
    }

    public boolean setShippingLabel_noev(String argShippingLabel) {
        boolean ev_postable = false;
        if ((this.getDAO_().getShippingLabel() == null && argShippingLabel != null) || (this.getDAO_().getShippingLabel() != null && !this.getDAO_().getShippingLabel().equals(argShippingLabel))) {
            this.getDAO_().setShippingLabel(argShippingLabel);
            ev_postable = true;
        }
        return (ev_postable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IDataModel getTMSShipmentExt() {
        // Returns the stored extension model, or null if none was set.
        return this.myExtension_;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTMSShipmentExt(IDataModel argExt) {
        // Plain assignment: no comparison, no event and no handler registration, unlike the field
        // setters and setAddress.
        this.myExtension_ = argExt;
    }

    /**
     * The relationship name "Address" is the same field id that getValue and setValue test for.
     */
    @Override
    @Relationship(name = "Address")
    public ITMSShipmentAddress getAddress() {
        return this.address_;
    }

    // The relationship cannot be cleared because its keys are the parent's primary keys
    @Override
    public void setAddress(ITMSShipmentAddress argAddress) {
        // A null argument throws DtxException whenever an address is already attached, because the
        // address's keys are this shipment's primary keys; so null is accepted only when no
        // address exists.
        if (argAddress == null) {
            if (this.address_ != null) {
                throw new DtxException("An Attempt was made to break a ONE-ONE relationship that " + "cannot be broken because all fields that define the relationship are primary keys " + "on the parent data object.");
            }
            if (this.address_ != null) {
                EventManager em = eventManager_ != null ? eventManager_ : staticEventManager_;
                em.deregisterEventHandler(eventCascade_, new EventDescriptor(this.address_));
                super.addDeletedObject(this.address_);
            }
        } else {
            // Copies the keys onto the new address through its event-posting setters before it is
            // stored. Example: shipment with organization 1 and document "D" gives the address
            // organization 1 and document "D".
            argAddress.setOrganizationId(this.getOrganizationId());
            argAddress.setRetailLocationId(this.getRetailLocationId());
            argAddress.setDocumentId(this.getDocumentId());
            argAddress.setDocumentTypeCode(this.getDocumentTypeCode());
            argAddress.setShipmentSequence(this.getShipmentSequence());
            // Picks the injected manager, else the static one, and registers the cascading handler
            // for events described by the new address.
            EventManager em = eventManager_ != null ? eventManager_ : staticEventManager_;
            em.registerEventHandler(eventCascade_, new EventDescriptor(argAddress));
        }
        // The reference is stored and SET_ADDRESS is posted on every non-throwing call, even when
        // the same address is passed again.
        this.address_ = argAddress;
        this.events_.post(ITMSShipment.SET_ADDRESS, argAddress);
    }

    @Override
    public void setParentDocument(ITMSInventoryDocument argParentDocument) {
        // Assigned as given; the parent's keys are not compared with this shipment's.
        this.parentDocument_ = argParentDocument;
    }

    @Override
    public ITMSInventoryDocument getParentDocument() {
        return this.parentDocument_;
    }

    /**
     * Instance initializers run in source order but all before any method can be called, so this
     * handler exists by the time setAddress uses it; it is transient and rebuilt in readObject.
     */
    private transient EventHandler eventCascade_ = new CascadingHandler(this);

    @Override
    public Object getValue(String argFieldId) {
        // Only the relationship and extension ids are handled here; any other id goes to the
        // superclass.
        if ("Address".equals(argFieldId)) {
            return getAddress();
        } else if ("TMSShipmentExtension".equals(argFieldId)) {
            return this.myExtension_;
        } else {
            return super.getValue(argFieldId);
        }
    }

    @Override
    public void setValue(String argFieldId, Object argValue) {
        // Routing "Address" through setAddress keeps the null check, key copying and handler
        // registration; a value that is not an ITMSShipmentAddress throws ClassCastException at
        // the cast.
        if ("Address".equals(argFieldId)) {
            this.setAddress((ITMSShipmentAddress) argValue);
        } else if ("TMSShipmentExtension".equals(argFieldId)) {
            // The extension is assigned directly, with the same lack of events as
            // setTMSShipmentExt.
            this.myExtension_ = (IDataModel) argValue;
        } else {
            super.setValue(argFieldId, argValue);
        }
    }

    /**
     * Address reference as of the last startTransaction or commitTransaction; rollbackChanges
     * restores address_ from it and then clears it.
     */
    private transient ITMSShipmentAddress addressSavepoint_;

    @Override
    public void startTransaction() {
        // Returns at once when this model is already inside startTransaction further up the call
        // chain.
        if (alreadyInStart_) {
            return;
        }
        alreadyInStart_ = true;
        super.startTransaction();

        // Saves only the reference; the address's own field values are saved by its
        // startTransaction below.
        addressSavepoint_ = address_;

        if (address_ != null) {
            address_.startTransaction();
        }
        // The flag is reset only on a normal return; if super or the address throws, it stays true
        // and later startTransaction calls return without doing anything.
        alreadyInStart_ = false;
    }

    @Override
    public void rollbackChanges() {
        // Uses the inherited rolled-back state so repeated rollbacks do no work.
        if (isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();

        // Restores the saved address and then rolls back that address's own fields. Example: start
        // with address A, setAddress(B), rollback, and address_ is A again with A's changes
        // undone.
        address_ = addressSavepoint_;
        addressSavepoint_ = null;
        if (address_ != null) {
            address_.rollbackChanges();
        }
    }

    @Override
    public void commitTransaction() {
        if (alreadyInCommit_) {
            return;
        }
        alreadyInCommit_ = true;
        // Super commits first; then the savepoint becomes the current address, so a later rollback
        // returns to what was just committed.
        super.commitTransaction();

        addressSavepoint_ = address_;

        if (address_ != null) {
            // Forwards the commit so the address's own pending changes are committed too.
            address_.commitTransaction();
        }
        alreadyInCommit_ = false;
    }

    /**
     * Java serialization bypasses field initializers, so the transient event helpers would be null
     * after deserialization. Both are rebuilt here. The injected event manager is not rebuilt, so
     * setAddress falls back to staticEventManager_, which is restored here.
     */
    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
        // Restores this class's non-transient fields (parent, extension, address) first; the
        // transient guards come back false and the savepoint comes back null, which is the state
        // outside any transaction.
        argStream.defaultReadObject();

        events_ = new ModelEventor(this);
        eventCascade_ = new CascadingHandler(this);
        staticEventManager_ = EventManager.getInstance();
    }
}
