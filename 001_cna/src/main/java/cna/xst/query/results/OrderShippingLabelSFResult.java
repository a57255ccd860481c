/*
 * Carries one row of shipping label data: sFJ contact and telephone, destination name, delivery
 * address, telephone and postal code, origin and destination codes, tracking number, business
 * type, package weight code, payment type, site, customer id and amount, actual ship date,
 * inventory document id, item description, quantity and comments. Setters store arguments
 * unchanged and getters return them. The row's identity is an InventoryDocumentId made from the
 * organization id in the persistence defaults and the inventory document id, so none of the label
 * fields affect it.
 */
package cna.xst.query.results;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.xst.dao.inv.InventoryDocumentId;

import java.math.BigDecimal;
import java.util.Date;

public class OrderShippingLabelSFResult extends AbstractQueryResult {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Apart from _invctlDocumentId, no field is read by any method other than its own getter.
	 */
	private String _sFJContact;
	private String _sFJTel;
	private String _destinationName;
	private String _deliveryAddress;
	private String _deliveryTel;
	private String _deliveryPostalCode;
	private String _originCode;
	private String _destCode;
	private String _trackingNbr;
	private String _businessType;
	private String _packageWeightCode;
	private String _paymentType;
	private String _custId;
	private String _paymentSite;
	/**
	 * Payment amount is a BigDecimal that stays null until set, and nothing here totals or formats
	 * it.
	 */
	private BigDecimal _paymentAmount;
	private Date _actualShipDate;
	private String _invctlDocumentId;
	private String _itemDesc;
	private BigDecimal _itemQuantity;
	private String _comments;
	
	/**
	 * The getter and setter names keep the field's lower-case s, so they read getsFJContact and
	 * setsFJContact, not getSFJContact.
	 */
	public String getsFJContact() {
		return _sFJContact;
	}
	public void setsFJContact(String argSFJContact) {
		_sFJContact = argSFJContact;
	}
	public String getsFJTel() {
		return _sFJTel;
	}
	public void setsFJTel(String argSFJTel) {
		_sFJTel = argSFJTel;
	}
	
	
	public String getDestinationName() {
		return _destinationName;
	}
	public void setDestinationName(String argDestinationName) {
		_destinationName = argDestinationName;
	}
	public String getDeliveryAddress() {
		return _deliveryAddress;
	}
	public void setDeliveryAddress(String argDeliveryAddress) {
		_deliveryAddress = argDeliveryAddress;
	}
	public String getDeliveryTel() {
		return _deliveryTel;
	}
	public void setDeliveryTel(String argDeliveryTel) {
		_deliveryTel = argDeliveryTel;
	}
	public String getDeliveryPostalCode() {
		return _deliveryPostalCode;
	}
	public void setDeliveryPostalCode(String argDeliveryPostalCode) {
		_deliveryPostalCode = argDeliveryPostalCode;
	}
	public String getOriginCode() {
		return _originCode;
	}
	public void setOriginCode(String argOriginCode) {
		_originCode = argOriginCode;
	}
	public String getDestCode() {
		return _destCode;
	}
	public void setDestCode(String argDestCode) {
		_destCode = argDestCode;
	}
	public String getTrackingNbr() {
		return _trackingNbr;
	}
	public void setTrackingNbr(String argTrackingNbr) {
		_trackingNbr = argTrackingNbr;
	}
	public String getBusinessType() {
		return _businessType;
	}
	public void setBusinessType(String argBusinessType) {
		_businessType = argBusinessType;
	}
	public String getPackageWeightCode() {
		return _packageWeightCode;
	}
	public void setPackageWeightCode(String argPackageWeightCode) {
		_packageWeightCode = argPackageWeightCode;
	}
	public String getPaymentType() {
		return _paymentType;
	}
	public void setPaymentType(String argPaymentType) {
		_paymentType = argPaymentType;
	}
	public String getCustId() {
		return _custId;
	}
	public void setCustId(String argCustId) {
		_custId = argCustId;
	}
	public String getPaymentSite() {
		return _paymentSite;
	}
	public void setPaymentSite(String argPaymentSite) {
		_paymentSite = argPaymentSite;
	}
	public BigDecimal getPaymentAmount() {
		return _paymentAmount;
	}
	public void setPaymentAmount(BigDecimal argPaymentAmount) {
		_paymentAmount = argPaymentAmount;
	}
	public Date getActualShipDate() {
		return _actualShipDate;
	}
	/**
	 * The Date reference given is stored, not a copy, so later changes to that object show through
	 * getActualShipDate.
	 */
	public void setActualShipDate(Date argActualShipDate) {
		_actualShipDate = argActualShipDate;
	}
	public String getInvctlDocumentId() {
		return _invctlDocumentId;
	}
	public void setInvctlDocumentId(String argInvctlDocumentId) {
		_invctlDocumentId = argInvctlDocumentId;
	}
	public String getItemDesc() {
		return _itemDesc;
	}
	public void setItemDesc(String argItemDesc) {
		_itemDesc = argItemDesc;
	}
	public BigDecimal getItemQuantity() {
		return _itemQuantity;
	}
	public void setItemQuantity(BigDecimal argItemQuantity) {
		_itemQuantity = argItemQuantity;
	}
	public String getComments() {
		return _comments;
	}
	public void setComments(String argComments) {
		_comments = argComments;
	}
	
	@Override
	/**
	 * {@inheritDoc}
	 * <p>
	 * Returned object is an {@link InventoryDocumentId}.
	 */
	protected IObjectId getObjectIdImpl() {
		// A new InventoryDocumentId is made on each call from the current document id, so
		// setInvctlDocumentId must come before the identity is asked for; if it is unset, the id
		// holds a null document id. For example, document D1 gives an id of the configured
		// organization id and D1, shared by every label row for D1.
		InventoryDocumentId invDocId = new InventoryDocumentId();
		invDocId.setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
		invDocId.setDocumentId(getInvctlDocumentId());
		return invDocId;

	}
	
}
