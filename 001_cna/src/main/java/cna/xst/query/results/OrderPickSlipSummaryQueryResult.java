/*
 * Carries one summary row for a pick slip: order type, the item's id, parent id, level code,
 * description, department, sub-department, class, dimension values, style and quantity. Setters
 * store arguments unchanged and getters return them, with no validation. The row's identity is
 * built on request from the item id alone, combined with the organization id from the persistence
 * defaults singleton, so the other fields play no part in it.
 */
package cna.xst.query.results;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.xst.dao.itm.ItemId;

import java.math.BigDecimal;

public class OrderPickSlipSummaryQueryResult extends AbstractQueryResult {

	//
	// Constant field definitions.
	//

	private static final long serialVersionUID = 1L;

	//
	// Instance field definitions.
	//

	private String _orderType;
	/**
	 * Item id is the only instance field read by getObjectIdImpl; every other field is passed
	 * through untouched.
	 */
	private String _itemId;
	private String _parentItemId;
	private String _itemLevelCode;
	private String _itemDescription;
	private String _itemDepartment;
	private String _itemSubDepartment;
	private String _itemClass;
	private String _itemDimensionSystem;
	private String _itemDimension1;
	private String _itemDimension2;
	private String _itemDimension3;
	private String _itemStyle;
	/**
	 * Quantity is a BigDecimal with no default, so it stays null until set, and nothing here sums
	 * or rounds it.
	 */
	private BigDecimal _itemQuantity;

	

	public String getOrderType() {
		return _orderType;
	}


	public void setOrderType(String argOrderType) {
		_orderType = argOrderType;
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


	public String getItemDepartment() {
		return _itemDepartment;
	}


	public void setItemDepartment(String argItemDepartment) {
		_itemDepartment = argItemDepartment;
	}


	public String getItemSubDepartment() {
		return _itemSubDepartment;
	}


	public void setItemSubDepartment(String argItemSubDepartment) {
		_itemSubDepartment = argItemSubDepartment;
	}


	public String getItemClass() {
		return _itemClass;
	}


	public void setItemClass(String argItemClass) {
		_itemClass = argItemClass;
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


	public String getItemStyle() {
		return _itemStyle;
	}


	public void setItemStyle(String argItemStyle) {
		_itemStyle = argItemStyle;
	}


	public BigDecimal getItemQuantity() {
		return _itemQuantity;
	}


	public void setItemQuantity(BigDecimal argItemQuantity) {
		_itemQuantity = argItemQuantity;
	}



	@Override
	/**
	 * {@inheritDoc}
	 * <p>
	 * Returned object is an {@link ItemId}.
	 */
	protected IObjectId getObjectIdImpl() {
		// A new ItemId is made on each call from the current field values, so setItemId must run
		// before the identity is asked for, or the id carries a null item. For example, item id
		// A100 gives an ItemId holding the configured organization id and A100, and two rows for
		// A100 give ids with equal field values.
		ItemId itmId = new ItemId();
		itmId.setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
		itmId.setItemId(this.getItemId());
		return itmId;
	}

}
