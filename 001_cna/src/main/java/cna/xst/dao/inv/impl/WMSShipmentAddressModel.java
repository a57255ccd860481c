package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.IWMSShipmentAddress;

import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.event.EventHandler;
import dtv.event.EventManager;
import dtv.event.Eventor;
import dtv.event.handler.CascadingHandler;

import java.util.Date;

import javax.inject.Inject;

/**
 * Data model for one shipment address row; every attribute is stored in the WMSShipmentAddressDAO
 * held by the base class, and this class adds change detection and event posting on top of it.
 */
public class WMSShipmentAddressModel extends AbstractDataModelImpl implements IWMSShipmentAddress {

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder sbReturn = new StringBuilder(super.toString());
		sbReturn.append(" Id: ").append(this.getObjectId());
		return sbReturn.toString();
	}

	private static final long serialVersionUID = -180099331L;

	/**
	 * The event and handler fields are transient, so they are rebuilt in readObject after
	 * deserialization; without that they would be null and every setter that posts an event would
	 * fail.
	 */
	private transient Eventor events_ = new ModelEventor(this);
	@Inject
	private transient EventManager eventManager_;
	private transient EventManager staticEventManager_ = EventManager.getInstance();
	/**
	 * Guards that stop startTransaction and commitTransaction from running again for this model
	 * while a call is already in progress, such as when the base class cascades back into this
	 * object.
	 */
	private transient boolean alreadyInStart_ = false;
	private transient boolean alreadyInCommit_ = false;

	/**
	 * The extension model is not transient, so it travels with this object when serialized, unlike
	 * the event fields.
	 */
	private IDataModel myExtension_;

	/**
	 * Sets this data model's DAO to a new instance of its implementation DAO.
	 */
	public void initDAO() {
		setDAO(new WMSShipmentAddressDAO());
	}

	/**
	 * Returns the data access object.
	 */
	private WMSShipmentAddressDAO getDAO_() {
		// This cast relies on initDAO having installed a WMSShipmentAddressDAO; any other DAO type
		// gives a ClassCastException on the first attribute access.
		return (WMSShipmentAddressDAO) daoImpl_;
	}

	/**
	 * Returns the value of the 'Organization Id' attribute. <br>
	 * <i>Internal field: organizationId</i>
	 */
	public long getOrganizationId() {
		// The DAO stores a nullable Long, so an unset organization id reads as 0 and cannot be
		// told apart from a stored 0 through this getter.
		if (getDAO_().getOrganizationId() != null)
			return getDAO_().getOrganizationId();
		return 0;
	}

	/**
	 * Sets the value of the 'Organization Id' attribute. <br>
	 * <i> Internal field: organizationId </i>
	 */
	public void setOrganizationId(long argOrganizationId) {
		// The event is posted only when the value really changed, so setting the same id twice
		// notifies listeners once.
		if (setOrganizationId_noev(argOrganizationId))
			events_.post(IWMSShipmentAddress.SET_ORGANIZATIONID, new Long(argOrganizationId));
	}

	/**
	 * Returns true only when the stored value differed and was replaced. The boxed argument is
	 * never null, so an unset DAO value always counts as a change, and so does any unequal value,
	 * e.g. stored 5 with argument 7.
	 */
	public boolean setOrganizationId_noev(long argOrganizationId) {
		boolean ev_postable = false;
		if ((getDAO_().getOrganizationId() == null && new Long(argOrganizationId) != null)
				|| (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(
						new Long(argOrganizationId)))) {
			getDAO_().setOrganizationId(new Long(argOrganizationId));
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Retail Location Id' attribute. <br>
	 * <i>Internal field: retailLocationId</i>
	 */
	public String getRetailLocationId() {
		return getDAO_().getRetailLocationId();
	}

	/**
	 * Sets the value of the 'Retail Location Id' attribute. <br>
	 * <i> Internal field: retailLocationId </i>
	 */
	public void setRetailLocationId(String argRetailLocationId) {
		if (setRetailLocationId_noev(argRetailLocationId))
			events_.post(IWMSShipmentAddress.SET_RETAILLOCATIONID, argRetailLocationId);
	}

	/**
	 * Null-aware change test: null to a value, or a value to anything unequal including null,
	 * writes and returns true; null to null and equal strings return false and leave the DAO
	 * alone.
	 */
	public boolean setRetailLocationId_noev(String argRetailLocationId) {
		boolean ev_postable = false;
		if ((getDAO_().getRetailLocationId() == null && argRetailLocationId != null)
				|| (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(
						argRetailLocationId))) {
			getDAO_().setRetailLocationId(argRetailLocationId);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Document Id' attribute. <br>
	 * <i>Internal field: documentId</i>
	 */
	public String getDocumentId() {
		return getDAO_().getDocumentId();
	}

	/**
	 * Sets the value of the 'Document Id' attribute. <br>
	 * <i> Internal field: documentId </i>
	 */
	public void setDocumentId(String argDocumentId) {
		if (setDocumentId_noev(argDocumentId))
			events_.post(IWMSShipmentAddress.SET_DOCUMENTID, argDocumentId);
	}

	public boolean setDocumentId_noev(String argDocumentId) {
		boolean ev_postable = false;
		if ((getDAO_().getDocumentId() == null && argDocumentId != null)
				|| (getDAO_().getDocumentId() != null && !getDAO_().getDocumentId().equals(argDocumentId))) {
			getDAO_().setDocumentId(argDocumentId);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Document typcode' attribute. <br>
	 * <i>Internal field: documentTypeCode</i>
	 */
	public String getDocumentTypeCode() {
		return getDAO_().getDocumentTypeCode();
	}

	/**
	 * Sets the value of the 'Document typcode' attribute. <br>
	 * <i> Internal field: documentTypeCode </i>
	 */
	public void setDocumentTypeCode(String argDocumentTypeCode) {
		if (setDocumentTypeCode_noev(argDocumentTypeCode))
			events_.post(IWMSShipmentAddress.SET_DOCUMENTTYPECODE, argDocumentTypeCode);
	}

	public boolean setDocumentTypeCode_noev(String argDocumentTypeCode) {
		boolean ev_postable = false;
		if ((getDAO_().getDocumentTypeCode() == null && argDocumentTypeCode != null)
				|| (getDAO_().getDocumentTypeCode() != null && !getDAO_().getDocumentTypeCode().equals(
						argDocumentTypeCode))) {
			getDAO_().setDocumentTypeCode(argDocumentTypeCode);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Shipment Sequence' attribute. <br>
	 * <i>Internal field: shipmentSequence</i>
	 */
	public int getShipmentSequence() {
		// As with the organization id, a missing sequence reads as 0.
		if (getDAO_().getShipmentSequence() != null)
			return getDAO_().getShipmentSequence();
		return 0;
	}

	/**
	 * Sets the value of the 'Shipment Sequence' attribute. <br>
	 * <i> Internal field: shipmentSequence </i>
	 */
	public void setShipmentSequence(int argShipmentSequence) {
		if (setShipmentSequence_noev(argShipmentSequence))
			events_.post(IWMSShipmentAddress.SET_SHIPMENTSEQUENCE, new Integer(argShipmentSequence));
	}

	/**
	 * The Integer wrapper is never null, so setting a sequence on an unset DAO field always
	 * reports a change, even when the argument is 0.
	 */
	public boolean setShipmentSequence_noev(int argShipmentSequence) {
		boolean ev_postable = false;
		if ((getDAO_().getShipmentSequence() == null && new Integer(argShipmentSequence) != null)
				|| (getDAO_().getShipmentSequence() != null && !getDAO_().getShipmentSequence().equals(
						new Integer(argShipmentSequence)))) {
			getDAO_().setShipmentSequence(new Integer(argShipmentSequence));
			ev_postable = true;
		}
		return ev_postable;
	}

	// ------------------------- STANDARD ATTRIBUTES ------------------------

	/**
	 * Returns the value of the 'Create Date' attribute. It is part of the standard attributes for dtv_data_object. <br>
	 * <i>Internal field: createDate</i>
	 */
	public Date getCreateDate() {
		return getDAO_().getCreateDate();
	}

	/**
	 * Sets the value of the 'createDate' attribute. It is part of the standard attributes for dtv_data_object. <br>
	 * <i> Internal field: createDate </i>
	 */
	public void setCreateDate(Date argCreateDate) {
		if (setCreateDate_noev(argCreateDate))
			events_.post(IWMSShipmentAddress.SET_CREATEDATE, argCreateDate);
	}

	/**
	 * Date equality compares the millisecond instant, so an equal instant in a different Date
	 * object counts as no change.
	 */
	public boolean setCreateDate_noev(Date argCreateDate) {
		boolean ev_postable = false;
		if ((getDAO_().getCreateDate() == null && argCreateDate != null)
				|| (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
			getDAO_().setCreateDate(argCreateDate);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Create User Id' attribute. It is part of the standard attributes for dtv_data_object. <br>
	 * <i>Internal field: createUserId</i>
	 */
	public String getCreateUserId() {
		return getDAO_().getCreateUserId();
	}

	/**
	 * Sets the value of the 'Create User Id' attribute. It is part of the standard attributes for dtv_data_object. <br>
	 * <i> Internal field: createUserId </i>
	 */
	public void setCreateUserId(String argCreateUserId) {
		if (setCreateUserId_noev(argCreateUserId))
			events_.post(IWMSShipmentAddress.SET_CREATEUSERID, argCreateUserId);
	}

	public boolean setCreateUserId_noev(String argCreateUserId) {
		boolean ev_postable = false;
		if ((getDAO_().getCreateUserId() == null && argCreateUserId != null)
				|| (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
			getDAO_().setCreateUserId(argCreateUserId);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Update Date' attribute. It is part of the standard attributes for dtv_data_object. <br>
	 * <i>Internal field: updateDate</i>
	 */
	public Date getUpdateDate() {
		return getDAO_().getUpdateDate();
	}

	/**
	 * Sets the value of the 'Update Date' attribute. It is part of the standard attributes for dtv_data_object. <br>
	 * <i> Internal field: updateDate </i>
	 */
	public void setUpdateDate(Date argUpdateDate) {
		if (setUpdateDate_noev(argUpdateDate))
			events_.post(IWMSShipmentAddress.SET_UPDATEDATE, argUpdateDate);
	}

	public boolean setUpdateDate_noev(Date argUpdateDate) {
		boolean ev_postable = false;
		if ((getDAO_().getUpdateDate() == null && argUpdateDate != null)
				|| (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
			getDAO_().setUpdateDate(argUpdateDate);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Update User Id' attribute. It is part of the standard attributes for dtv_data_object. <br>
	 * <i>Internal field: updateUserId</i>
	 */
	public String getUpdateUserId() {
		return getDAO_().getUpdateUserId();
	}

	/**
	 * Sets the value of the 'Update User Id' attribute. It is part of the standard attributes for dtv_data_object. <br>
	 * <i> Internal field: updateUserId </i>
	 */
	public void setUpdateUserId(String argUpdateUserId) {
		if (setUpdateUserId_noev(argUpdateUserId))
			events_.post(IWMSShipmentAddress.SET_UPDATEUSERID, argUpdateUserId);
	}

	public boolean setUpdateUserId_noev(String argUpdateUserId) {
		boolean ev_postable = false;
		if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null)
				|| (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
			getDAO_().setUpdateUserId(argUpdateUserId);
			ev_postable = true;
		}
		return ev_postable;
	}

	// --------------------- END STANDARD ATTRIBUTES ------------------------

	/**
	 * Returns the value of the 'Address1' attribute. <br>
	 * <i>Internal field: address1</i>
	 */
	public String getAddress1() {
		return getDAO_().getAddress1();
	}

	/**
	 * Sets the value of the 'Address1' attribute. <br>
	 * <i> Internal field: address1 </i>
	 */
	public void setAddress1(String argAddress1) {
		if (setAddress1_noev(argAddress1))
			events_.post(IWMSShipmentAddress.SET_ADDRESS1, argAddress1);
	}

	public boolean setAddress1_noev(String argAddress1) {
		boolean ev_postable = false;
		if ((getDAO_().getAddress1() == null && argAddress1 != null)
				|| (getDAO_().getAddress1() != null && !getDAO_().getAddress1().equals(argAddress1))) {
			getDAO_().setAddress1(argAddress1);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Address2' attribute. <br>
	 * <i>Internal field: address2</i>
	 */
	public String getAddress2() {
		return getDAO_().getAddress2();
	}

	/**
	 * Sets the value of the 'Address2' attribute. <br>
	 * <i> Internal field: address2 </i>
	 */
	public void setAddress2(String argAddress2) {
		if (setAddress2_noev(argAddress2))
			events_.post(IWMSShipmentAddress.SET_ADDRESS2, argAddress2);
	}

	public boolean setAddress2_noev(String argAddress2) {
		boolean ev_postable = false;
		if ((getDAO_().getAddress2() == null && argAddress2 != null)
				|| (getDAO_().getAddress2() != null && !getDAO_().getAddress2().equals(argAddress2))) {
			getDAO_().setAddress2(argAddress2);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Address3' attribute. <br>
	 * <i>Internal field: address3</i>
	 */
	public String getAddress3() {
		return getDAO_().getAddress3();
	}

	/**
	 * Sets the value of the 'Address3' attribute. <br>
	 * <i> Internal field: address3 </i>
	 */
	public void setAddress3(String argAddress3) {
		if (setAddress3_noev(argAddress3))
			events_.post(IWMSShipmentAddress.SET_ADDRESS3, argAddress3);
	}

	public boolean setAddress3_noev(String argAddress3) {
		boolean ev_postable = false;
		if ((getDAO_().getAddress3() == null && argAddress3 != null)
				|| (getDAO_().getAddress3() != null && !getDAO_().getAddress3().equals(argAddress3))) {
			getDAO_().setAddress3(argAddress3);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Address4' attribute. <br>
	 * <i>Internal field: address4</i>
	 */
	public String getAddress4() {
		return getDAO_().getAddress4();
	}

	/**
	 * Sets the value of the 'Address4' attribute. <br>
	 * <i> Internal field: address4 </i>
	 */
	public void setAddress4(String argAddress4) {
		if (setAddress4_noev(argAddress4))
			events_.post(IWMSShipmentAddress.SET_ADDRESS4, argAddress4);
	}

	public boolean setAddress4_noev(String argAddress4) {
		boolean ev_postable = false;
		if ((getDAO_().getAddress4() == null && argAddress4 != null)
				|| (getDAO_().getAddress4() != null && !getDAO_().getAddress4().equals(argAddress4))) {
			getDAO_().setAddress4(argAddress4);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Apartment' attribute. <br>
	 * <i>Internal field: apartment</i>
	 */
	public String getApartment() {
		return getDAO_().getApartment();
	}

	/**
	 * Sets the value of the 'Apartment' attribute. <br>
	 * <i> Internal field: apartment </i>
	 */
	public void setApartment(String argApartment) {
		if (setApartment_noev(argApartment))
			events_.post(IWMSShipmentAddress.SET_APARTMENT, argApartment);
	}

	public boolean setApartment_noev(String argApartment) {
		boolean ev_postable = false;
		if ((getDAO_().getApartment() == null && argApartment != null)
				|| (getDAO_().getApartment() != null && !getDAO_().getApartment().equals(argApartment))) {
			getDAO_().setApartment(argApartment);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'City' attribute. <br>
	 * <i>Internal field: city</i>
	 */
	public String getCity() {
		return getDAO_().getCity();
	}

	/**
	 * Sets the value of the 'City' attribute. <br>
	 * <i> Internal field: city </i>
	 */
	public void setCity(String argCity) {
		if (setCity_noev(argCity))
			events_.post(IWMSShipmentAddress.SET_CITY, argCity);
	}

	public boolean setCity_noev(String argCity) {
		boolean ev_postable = false;
		if ((getDAO_().getCity() == null && argCity != null)
				|| (getDAO_().getCity() != null && !getDAO_().getCity().equals(argCity))) {
			getDAO_().setCity(argCity);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'State' attribute. <br>
	 * <i>Internal field: state</i>
	 */
	public String getState() {
		return getDAO_().getState();
	}

	/**
	 * Sets the value of the 'State' attribute. <br>
	 * <i> Internal field: state </i>
	 */
	public void setState(String argState) {
		if (setState_noev(argState))
			events_.post(IWMSShipmentAddress.SET_STATE, argState);
	}

	public boolean setState_noev(String argState) {
		boolean ev_postable = false;
		if ((getDAO_().getState() == null && argState != null)
				|| (getDAO_().getState() != null && !getDAO_().getState().equals(argState))) {
			getDAO_().setState(argState);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Postal Code' attribute. <br>
	 * <i>Internal field: postalCode</i>
	 */
	public String getPostalCode() {
		return getDAO_().getPostalCode();
	}

	/**
	 * Sets the value of the 'Postal Code' attribute. <br>
	 * <i> Internal field: postalCode </i>
	 */
	public void setPostalCode(String argPostalCode) {
		if (setPostalCode_noev(argPostalCode))
			events_.post(IWMSShipmentAddress.SET_POSTALCODE, argPostalCode);
	}

	public boolean setPostalCode_noev(String argPostalCode) {
		boolean ev_postable = false;
		if ((getDAO_().getPostalCode() == null && argPostalCode != null)
				|| (getDAO_().getPostalCode() != null && !getDAO_().getPostalCode().equals(argPostalCode))) {
			getDAO_().setPostalCode(argPostalCode);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Country' attribute. <br>
	 * <i>Internal field: country</i>
	 */
	public String getCountry() {
		return getDAO_().getCountry();
	}

	/**
	 * Sets the value of the 'Country' attribute. <br>
	 * <i> Internal field: country </i>
	 */
	public void setCountry(String argCountry) {
		if (setCountry_noev(argCountry))
			events_.post(IWMSShipmentAddress.SET_COUNTRY, argCountry);
	}

	public boolean setCountry_noev(String argCountry) {
		boolean ev_postable = false;
		if ((getDAO_().getCountry() == null && argCountry != null)
				|| (getDAO_().getCountry() != null && !getDAO_().getCountry().equals(argCountry))) {
			getDAO_().setCountry(argCountry);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Telephone1' attribute. <br>
	 * <i>Internal field: telephone1</i>
	 */
	public String getTelephone1() {
		return getDAO_().getTelephone1();
	}

	/**
	 * Sets the value of the 'Telephone1' attribute. <br>
	 * <i> Internal field: telephone1 </i>
	 */
	public void setTelephone1(String argTelephone1) {
		if (setTelephone1_noev(argTelephone1))
			events_.post(IWMSShipmentAddress.SET_TELEPHONE1, argTelephone1);
	}

	public boolean setTelephone1_noev(String argTelephone1) {
		boolean ev_postable = false;
		if ((getDAO_().getTelephone1() == null && argTelephone1 != null)
				|| (getDAO_().getTelephone1() != null && !getDAO_().getTelephone1().equals(argTelephone1))) {
			getDAO_().setTelephone1(argTelephone1);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Telephone2' attribute. <br>
	 * <i>Internal field: telephone2</i>
	 */
	public String getTelephone2() {
		return getDAO_().getTelephone2();
	}

	/**
	 * Sets the value of the 'Telephone2' attribute. <br>
	 * <i> Internal field: telephone2 </i>
	 */
	public void setTelephone2(String argTelephone2) {
		if (setTelephone2_noev(argTelephone2))
			events_.post(IWMSShipmentAddress.SET_TELEPHONE2, argTelephone2);
	}

	public boolean setTelephone2_noev(String argTelephone2) {
		boolean ev_postable = false;
		if ((getDAO_().getTelephone2() == null && argTelephone2 != null)
				|| (getDAO_().getTelephone2() != null && !getDAO_().getTelephone2().equals(argTelephone2))) {
			getDAO_().setTelephone2(argTelephone2);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Telephone3' attribute. <br>
	 * <i>Internal field: telephone3</i>
	 */
	public String getTelephone3() {
		return getDAO_().getTelephone3();
	}

	/**
	 * Sets the value of the 'Telephone3' attribute. <br>
	 * <i> Internal field: telephone3 </i>
	 */
	public void setTelephone3(String argTelephone3) {
		if (setTelephone3_noev(argTelephone3))
			events_.post(IWMSShipmentAddress.SET_TELEPHONE3, argTelephone3);
	}

	public boolean setTelephone3_noev(String argTelephone3) {
		boolean ev_postable = false;
		if ((getDAO_().getTelephone3() == null && argTelephone3 != null)
				|| (getDAO_().getTelephone3() != null && !getDAO_().getTelephone3().equals(argTelephone3))) {
			getDAO_().setTelephone3(argTelephone3);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Returns the value of the 'Telephone4' attribute. <br>
	 * <i>Internal field: telephone4</i>
	 */
	public String getTelephone4() {
		return getDAO_().getTelephone4();
	}

	/**
	 * Sets the value of the 'Telephone4' attribute. <br>
	 * <i> Internal field: telephone4 </i>
	 */
	public void setTelephone4(String argTelephone4) {
		if (setTelephone4_noev(argTelephone4))
			events_.post(IWMSShipmentAddress.SET_TELEPHONE4, argTelephone4);
	}

	public boolean setTelephone4_noev(String argTelephone4) {
		boolean ev_postable = false;
		if ((getDAO_().getTelephone4() == null && argTelephone4 != null)
				|| (getDAO_().getTelephone4() != null && !getDAO_().getTelephone4().equals(argTelephone4))) {
			getDAO_().setTelephone4(argTelephone4);
			ev_postable = true;
		}
		return ev_postable;
	}

	/**
	 * Holds the optional extension model as a plain reference; nothing here copies it or checks
	 * its type.
	 */
	public IDataModel getWMSShipmentAddressExt() {
		return myExtension_;
	}

	public void setWMSShipmentAddressExt(IDataModel argExt) {
		myExtension_ = argExt;
	}

	/**
	 * Created with this model as its argument and rebuilt in readObject, because it is transient
	 * and would otherwise be null after deserialization.
	 */
	private transient EventHandler eventCascade_ = new CascadingHandler(this);

	/**
	 * The field id "WMSShipmentAddressExtension" is handled here because the extension lives
	 * outside the DAO; every other id goes to the base class.
	 */
	public Object getValue(String argFieldId) {
		if ("WMSShipmentAddressExtension".equals(argFieldId)) {
			return myExtension_;
		} else {
			return super.getValue(argFieldId);
		}
	}

	public void setValue(String argFieldId, Object argValue) {
		if ("WMSShipmentAddressExtension".equals(argFieldId)) {
			// The cast throws ClassCastException if a non-model value arrives under the extension
			// id; a null argument clears the extension.
			myExtension_ = (IDataModel) argValue;
		} else {
			super.setValue(argFieldId, argValue);
		}
	}

	public void startTransaction() {
		if (alreadyInStart_) {
			return;
		}
		// The flag is cleared only on normal return; if super.startTransaction throws, it stays
		// true and later calls on this object return at once.
		alreadyInStart_ = true;
		super.startTransaction();
		alreadyInStart_ = false;

	}

	public void rollbackChanges() {
		// Skips a second rollback so the base class does not restore state twice.
		if (isAlreadyRolledBack()) {
			return;
		}
		super.rollbackChanges();
	}

	public void commitTransaction() {
		if (alreadyInCommit_) {
			return;
		}
		// As in startTransaction, an exception in super.commitTransaction leaves the flag set and
		// blocks later commits on this object.
		alreadyInCommit_ = true;
		super.commitTransaction();
		alreadyInCommit_ = false;
	}

	private void readObject(java.io.ObjectInputStream argStream) throws java.io.IOException, ClassNotFoundException {
		argStream.defaultReadObject();
		// Rebinds the event machinery to the deserialized instance, since transient field
		// initializers do not run during deserialization.
		events_ = new ModelEventor(this);
		eventCascade_ = new CascadingHandler(this);
	}
}
