/*
 * Carries one line of an order listing: order header data (type, id, customer first and last name,
 * payment type code, order date), ship-to address parts, and item details including quantity, unit
 * and extended price, dimensions, the _feright amount and style. Setters store arguments unchanged
 * and getters return them, so every value, the extended price included, is taken as supplied and
 * not derived here. The identity is not keyed on order or item: getObjectIdImpl builds an
 * ItemDimensionTypeId from the organization id, the dimension system and the first dimension
 * value.
 */
package cna.xst.query.results;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.xst.dao.itm.ItemDimensionTypeId;

import java.math.BigDecimal;
import java.util.Date;

public class OrderPurchaseListQueryResult extends AbstractQueryResult {

	/**
	 * Order id and item id are held only as data and neither feeds the identifier. Lines from
	 * different orders therefore share identifier field values when their dimension system and
	 * first dimension match.
	 */
	private String _orderType;
	private String _orderId;
	private String _firstName;
	private String _lastName;
	private String _paymentTypCode;
	private Date _orderDate;
	private String _shipToAddress1;
	private String _shipToAddress2;
	private String _shipToAddress3;
	private String _shipToApartment;
	private String _shipToCity;
	private String _shipToState;
	private String _itemId;
	private String _parentItemId;
	private String _itemLevelCode;
	private String _itemDescription;
	/**
	 * Quantity, unit price and extended price are independent BigDecimals that no method
	 * multiplies or checks. A row with quantity 2 and unit price 5.00 keeps whatever extended
	 * price was set, or null if none was.
	 */
	private BigDecimal _itemQuantity;
	private BigDecimal _unitPrice;
	private BigDecimal _extendedPrice;
	/**
	 * Only the dimension system and the first dimension reach the identifier; the second and third
	 * dimensions are carried but never read inside the class.
	 */
	private String _itemDimensionSystem;
	private String _itemDimension1;
	private String _itemDimension2;
	private String _itemDimension3;
	private BigDecimal _feright;
	private String _itemStyle;
	
	
	private static final long serialVersionUID = 1L;


	public String getOrderType() {
		return _orderType;
	}


	public void setOrderType(String argOrderType) {
		_orderType = argOrderType;
	}


	public String getOrderId() {
		return _orderId;
	}


	public void setOrderId(String argOrderId) {
		_orderId = argOrderId;
	}


	public String getFirstName() {
		return _firstName;
	}


	public void setFirstName(String argFirstName) {
		_firstName = argFirstName;
	}


	public String getLastName() {
		return _lastName;
	}


	public void setLastName(String argLastName) {
		_lastName = argLastName;
	}





	public String getPaymentTypCode() {
		return _paymentTypCode;
	}


	public void setPaymentTypCode(String argPaymentTypCode) {
		_paymentTypCode = argPaymentTypCode;
	}


	public Date getOrderDate() {
		// The stored Date itself is returned, not a copy, so a caller that mutates it changes this
		// row's order date too.
		return _orderDate;
	}
	
	

	public void setOrderDate(Date argOrderDate) {
		_orderDate = argOrderDate;
	}
	


	public String getShipToAddress1() {
		return _shipToAddress1;
	}


	public void setShipToAddress1(String argShipToAddress1) {
		_shipToAddress1 = argShipToAddress1;
	}


	public String getShipToAddress2() {
		return _shipToAddress2;
	}


	public void setShipToAddress2(String argShipToAddress2) {
		_shipToAddress2 = argShipToAddress2;
	}


	public String getShipToAddress3() {
		return _shipToAddress3;
	}


	public void setShipToAddress3(String argShipToAddress3) {
		_shipToAddress3 = argShipToAddress3;
	}


	public String getShipToApartment() {
		return _shipToApartment;
	}


	public void setShipToApartment(String argShipToApartment) {
		_shipToApartment = argShipToApartment;
	}


	public String getShipToCity() {
		return _shipToCity;
	}


	public void setShipToCity(String argShipToCity) {
		_shipToCity = argShipToCity;
	}


	public String getShipToState() {
		return _shipToState;
	}


	public void setShipToState(String argShipToState) {
		_shipToState = argShipToState;
	}


	public String getItemId() {
		return _itemId;
	}


	public void setItemId(String argItemId) {
		_itemId = argItemId;
	}


	public String getParentItemId() {
		return _parentItemId;
	}


	public void setParentItemId(String argParentItemId) {
		_parentItemId = argParentItemId;
	}


	public String getItemLevelCode() {
		return _itemLevelCode;
	}


	public void setItemLevelCode(String argItemLevelCode) {
		_itemLevelCode = argItemLevelCode;
	}


	public String getItemDescription() {
		return _itemDescription;
	}


	public void setItemDescription(String argItemDescription) {
		_itemDescription = argItemDescription;
	}


	public BigDecimal getItemQuantity() {
		return _itemQuantity;
	}


	public void setItemQuantity(BigDecimal argItemQuantity) {
		_itemQuantity = argItemQuantity;
	}
	


	public BigDecimal getUnitPrice() {
		return _unitPrice;
	}


	public void setUnitPrice(BigDecimal argUnitPrice) {
		_unitPrice = argUnitPrice;
	}


	public BigDecimal getExtendedPrice() {
		return _extendedPrice;
	}


	public void setExtendedPrice(BigDecimal argExtendedPrice) {
		_extendedPrice = argExtendedPrice;
	}






	public String getItemDimensionSystem() {
		return _itemDimensionSystem;
	}


	public void setItemDimensionSystem(String argItemDimensionSystem) {
		_itemDimensionSystem = argItemDimensionSystem;
	}


	public String getItemDimension1() {
		return _itemDimension1;
	}


	public void setItemDimension1(String argItemDimension1) {
		_itemDimension1 = argItemDimension1;
	}


	public String getItemDimension2() {
		return _itemDimension2;
	}


	public void setItemDimension2(String argItemDimension2) {
		_itemDimension2 = argItemDimension2;
	}


	public String getItemDimension3() {
		return _itemDimension3;
	}


	public void setItemDimension3(String argItemDimension3) {
		_itemDimension3 = argItemDimension3;
	}




	public BigDecimal getFeright() {
		return _feright;
	}


	public void setFeright(BigDecimal argFeright) {
		_feright = argFeright;
	}
	
	
	

	public String getItemStyle() {
		return _itemStyle;
	}


	public void setItemStyle(String argItemStyle) {
		_itemStyle = argItemStyle;
	}


	@Override
	/**
	 * {@inheritDoc}
	 * <p>
	 * Returned object is an {@link ItemDimensionTypeId}.
	 */
	protected IObjectId getObjectIdImpl() {
		// A fresh ItemDimensionTypeId is built on each call, so setItemDimensionSystem and
		// setItemDimension1 should run first; unset values leave null in those key fields. For
		// example, system SZ with first dimension M yields an id of the organization id, SZ and M,
		// the same for every line with those two values.
		ItemDimensionTypeId itmDimTypeId = new ItemDimensionTypeId();
		itmDimTypeId.setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
		itmDimTypeId.setDimensionSystem(getItemDimensionSystem());
		itmDimTypeId.setDimension(getItemDimension1());
		return itmDimTypeId;
	}

}
