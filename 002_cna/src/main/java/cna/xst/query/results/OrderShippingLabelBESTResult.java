/*
 * Carries one row of a shipping-label query: contact, delivery, routing, sorting, payment, item
 * and shipment fields. Each is held in a private field whose getter and setter store and return
 * the value unchanged. The row's identity is built on demand from the organization id in
 * AbstractPersistenceDefaults and the stored inventory-control document id, so that document id
 * should be set before the identity is asked for.
 */
package cna.xst.query.results;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.xst.dao.inv.InventoryDocumentId;

import java.math.BigDecimal;
import java.util.Date;

/**
 * There is no constructor logic, so every field, including both BigDecimal values and the Date,
 * starts null until its setter runs. Callers must null-check before arithmetic or formatting.
 */
public class OrderShippingLabelBESTResult extends AbstractQueryResult {
	private static final long serialVersionUID = 1L;

	/**
	 * Contact and phone strings are kept exactly as a setter last gave them, with no trimming,
	 * format or length check here.
	 */
	private String _sFJContact;

	private String _sFJTel;

	private String _destinationName;

	private String _deliveryAddress;

	private String _deliveryTel;

	private String _deliveryPostalCode;

	/**
	 * Routing codes are plain strings without validation, and an empty string and null are stored
	 * as given and stay distinct.
	 */
	private String _originCode;

	private String _destCode;

	private String _trackingNbr;

	private String _businessType;

	private String _packageWeightCode;

	private String _paymentType;

	private String _custId;

	private String _paymentSite;

	private BigDecimal _paymentAmount;

	// 物料产生发运的时间
	private Date _actualShipDate;

	// 物料产生发运的单号
	private String _invctlDocumentId;

	/**
	 * The item description and quantity describe a single item line per row, so an order with
	 * several items needs several rows.
	 */
	private String _itemDesc;

	/**
	 * A BigDecimal keeps its scale, so a quantity of 2.50 and one of 2.5 are held as given and
	 * differ under equals though not under compareTo.
	 */
	private BigDecimal _itemQuantity;

	private String _comments;

	private String _sortingCode;

	private String _sortingSiteCode;

	private String _sortingSiteName;

	private String _pkgCode;

	private String _customerOrderCode;

	private String _customerCode;

	private String _billSiteName;

	private String _billSiteCode;
	
	/**
	 * Kept apart from _actualShipDate, and setting one never updates the other, so a caller
	 * filling both must keep them consistent.
	 */
	private String _shipTimeString;

	public String getShipTimeString() {
		return _shipTimeString;
	}

	public void setShipTimeString(String argShipTimeString) {
		this._shipTimeString = argShipTimeString;
	}

	public String getSortingCode() {
		return _sortingCode;
	}

	public void setSortingCode(String argSortingCode) {
		this._sortingCode = argSortingCode;
	}

	public String getSortingSiteCode() {
		return _sortingSiteCode;
	}

	public void setSortingSiteCode(String argSortingSiteCode) {
		this._sortingSiteCode = argSortingSiteCode;
	}

	public String getSortingSiteName() {
		return _sortingSiteName;
	}

	public void setSortingSiteName(String argSortingSiteName) {
		this._sortingSiteName = argSortingSiteName;
	}

	public String getPkgCode() {
		return _pkgCode;
	}

	public void setPkgCode(String argPkgCode) {
		this._pkgCode = argPkgCode;
	}

	public String getCustomerOrderCode() {
		return _customerOrderCode;
	}

	public void setCustomerOrderCode(String argCustomerOrderCode) {
		this._customerOrderCode = argCustomerOrderCode;
	}

	public String getCustomerCode() {
		return _customerCode;
	}

	public void setCustomerCode(String argCustomerCode) {
		this._customerCode = argCustomerCode;
	}

	public String getBillSiteName() {
		return _billSiteName;
	}

	public void setBillSiteName(String argBillSiteName) {
		this._billSiteName = argBillSiteName;
	}

	public String getBillSiteCode() {
		return _billSiteCode;
	}

	public void setBillSiteCode(String argBillSiteCode) {
		this._billSiteCode = argBillSiteCode;
	}

	/**
	 * The accessor keeps the field's lowercase s right after get, so any code that finds
	 * properties by name must match this spelling.
	 */
	public String getsFJContact() {
		return _sFJContact;
	}

	public void setsFJContact(String argSFJContact) {
		this._sFJContact = argSFJContact;
	}

	public String getsFJTel() {
		return _sFJTel;
	}

	public void setsFJTel(String argSFJTel) {
		this._sFJTel = argSFJTel;
	}

	public String getDestinationName() {
		return _destinationName;
	}

	public void setDestinationName(String argDestinationName) {
		this._destinationName = argDestinationName;
	}

	public String getDeliveryAddress() {
		return _deliveryAddress;
	}

	public void setDeliveryAddress(String argDeliveryAddress) {
		this._deliveryAddress = argDeliveryAddress;
	}

	public String getDeliveryTel() {
		return _deliveryTel;
	}

	public void setDeliveryTel(String argDeliveryTel) {
		this._deliveryTel = argDeliveryTel;
	}

	public String getDeliveryPostalCode() {
		return _deliveryPostalCode;
	}

	public void setDeliveryPostalCode(String argDeliveryPostalCode) {
		this._deliveryPostalCode = argDeliveryPostalCode;
	}

	public String getOriginCode() {
		return _originCode;
	}

	public void setOriginCode(String argOriginCode) {
		this._originCode = argOriginCode;
	}

	public String getDestCode() {
		return _destCode;
	}

	public void setDestCode(String argDestCode) {
		this._destCode = argDestCode;
	}

	public String getTrackingNbr() {
		return _trackingNbr;
	}

	public void setTrackingNbr(String argTrackingNbr) {
		this._trackingNbr = argTrackingNbr;
	}

	public String getBusinessType() {
		return _businessType;
	}

	public void setBusinessType(String argBusinessType) {
		this._businessType = argBusinessType;
	}

	public String getPackageWeightCode() {
		return _packageWeightCode;
	}

	public void setPackageWeightCode(String argPackageWeightCode) {
		this._packageWeightCode = argPackageWeightCode;
	}

	public String getPaymentType() {
		return _paymentType;
	}

	public void setPaymentType(String argPaymentType) {
		this._paymentType = argPaymentType;
	}

	public String getCustId() {
		return _custId;
	}

	public void setCustId(String argCustId) {
		this._custId = argCustId;
	}

	public String getPaymentSite() {
		return _paymentSite;
	}

	public void setPaymentSite(String argPaymentSite) {
		this._paymentSite = argPaymentSite;
	}

	/**
	 * BigDecimal is immutable, so returning the held instance cannot let a caller change the
	 * stored amount.
	 */
	public BigDecimal getPaymentAmount() {
		return _paymentAmount;
	}

	public void setPaymentAmount(BigDecimal argPaymentAmount) {
		this._paymentAmount = argPaymentAmount;
	}

	public Date getActualShipDate() {
		return _actualShipDate;
	}

	/**
	 * Stores the caller's Date object itself, not a copy, so mutating that Date afterwards also
	 * changes this row's ship date.
	 */
	public void setActualShipDate(Date argActualShipDate) {
		this._actualShipDate = argActualShipDate;
	}

	public String getInvctlDocumentId() {
		return _invctlDocumentId;
	}

	public void setInvctlDocumentId(String argInvctlDocumentId) {
		this._invctlDocumentId = argInvctlDocumentId;
	}

	public String getItemDesc() {
		return _itemDesc;
	}

	public void setItemDesc(String argItemDesc) {
		this._itemDesc = argItemDesc;
	}

	public BigDecimal getItemQuantity() {
		return _itemQuantity;
	}

	public void setItemQuantity(BigDecimal argItemQuantity) {
		this._itemQuantity = argItemQuantity;
	}

	public String getComments() {
		return _comments;
	}

	public void setComments(String argComments) {
		this._comments = argComments;
	}

	/**
	 * Builds a new InventoryDocumentId on each call rather than caching one. Rows sharing an
	 * invctlDocumentId get ids with the same field values, and a row whose document id was never
	 * set yields an id with a null document part.
	 */
	protected IObjectId getObjectIdImpl() {
		InventoryDocumentId id = new InventoryDocumentId();
		// The organization id is read at call time, not stored in the row, so changing the
		// defaults between calls changes the id that is built.
		id.setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
		id.setDocumentId(getInvctlDocumentId());
		return id;
	}

}
