/*
 * Builds the JDBC query that loads the shipment address rows for one parent shipment. setParent
 * reads the five key values from the parent DAO. It appends each value to the parameter list in
 * the same order as the placeholders in getSelect, and copies it into the child object id.
 * getParameterList and getChildObjectId return that shared state, so setParent must be called
 * before either of them.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.WMSShipmentAddressId;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class WMSShipmentAddressRelationshipDBA implements IJDBCRelationshipAdapter {

	/**
	 * Holds the bind values in placeholder order, sized for the five key columns.
	 */
	private List<Object> parameterList_ = new ArrayList<Object>(5);
	WMSShipmentAddressId childObjectId_ = null;

	/**
	 * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getSelect()
	 */
	public String getSelect() {
		// The five WHERE placeholders are bound in the order setParent appends them: organization,
		// retail location, document id, document type, shipment sequence.
		return "SELECT organization_id, rtl_loc_id, invctl_document_id, document_typcode, shipment_seq, create_date, create_user_id, update_date, update_user_id, address1, address2, address3, address4, apartment, city, state, postal_code, country, telephone1, telephone2, telephone3, telephone4 FROM WMS_inv_shipment_address WHERE organization_id = ? AND rtl_loc_id = ? AND invctl_document_id = ? AND document_typcode = ? AND shipment_seq = ?";
	}

	/**
	 * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#setParent(dtv.data2.access.IDataAccessObject)
	 */
	public void setParent(IDataAccessObject argDAO) {
		// The cast requires a shipment DAO as parent; any other DAO type throws
		// ClassCastException.
		WMSShipmentDAO dao = (WMSShipmentDAO) argDAO;
		childObjectId_ = new WMSShipmentAddressId();

		parameterList_.add(dao.getOrganizationId());
		childObjectId_.setOrganizationId(dao.getOrganizationId());

		parameterList_.add(dao.getRetailLocationId());
		childObjectId_.setRetailLocationId(dao.getRetailLocationId());

		parameterList_.add(dao.getDocumentId());
		childObjectId_.setDocumentId(dao.getDocumentId());

		parameterList_.add(dao.getDocumentTypeCode());
		childObjectId_.setDocumentTypeCode(dao.getDocumentTypeCode());

		parameterList_.add(dao.getShipmentSequence());
		childObjectId_.setShipmentSequence(dao.getShipmentSequence());
	}

	/**
	 * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#isOrgHierarchyJoinRequired()
	 */
	public boolean isOrgHierarchyJoinRequired() {
		return false;
	}

	/**
	 * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getParameterList()
	 */
	public List getParameterList() {
		return parameterList_;
	}

	/**
	 * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getChildObjectId()
	 */
	public IObjectId getChildObjectId() {
		return childObjectId_;
	}

}
