/*
 * Loads the shipment rows that belong to one inventory document. getSelect reads WMS_inv_shipment
 * filtered by four placeholders. setParent fills the parameter list from the parent
 * WMSInventoryDocumentDAO in the same order: organization id, retail location id, document id,
 * type code.
 */
package cna.xst.dao.inv.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class WMSInventoryDocumentShipmentsRelationshipDBA implements IJDBCRelationshipAdapter {

  /**
   * setParent appends to this list without clearing it, so a second call would leave eight values
   * for four placeholders.
   */
  private List<Object> parameterList_ = new ArrayList<Object>(4) ;

  public WMSInventoryDocumentShipmentsRelationshipDBA() {
    super();
  }

  public String getSelect() {
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT organization_id, rtl_loc_id, invctl_document_id, document_typcode, shipment_seq, ");
    sb.append("create_date, create_user_id, update_date, update_user_id, expected_delivery_date, actual_delivery_date, ");
    sb.append("expected_ship_date, actual_ship_date, destination_name, shipping_carrier, tracking_nbr, shipment_statcode, ");
    sb.append("destination_party_id, destination_rtl_loc_id, record_creation_type, shipping_method, shipping_label ");
    sb.append("FROM WMS_inv_shipment ");
    sb.append("WHERE organization_id = ? ");
    sb.append("AND rtl_loc_id = ? ");
    sb.append("AND invctl_document_id = ? ");
    sb.append("AND document_typcode = ?");

    return sb.toString();
  }

  /**
   * The parent must be a WMSInventoryDocumentDAO, or the cast throws ClassCastException.
   */
  public void setParent(IDataAccessObject parent) {
    WMSInventoryDocumentDAO specificDAO = (WMSInventoryDocumentDAO) parent;
    parameterList_.add(specificDAO.getOrganizationId());
    parameterList_.add(specificDAO.getRetailLocationId());
    parameterList_.add(specificDAO.getDocumentId());
    parameterList_.add(specificDAO.getDocumentTypeCode());
  }

  public boolean isOrgHierarchyJoinRequired() {
    return false;
  }

  public List getParameterList() {
    return parameterList_;
  }

  public IObjectId getChildObjectId() {
    // Only valid for one-to-one relationships, which this is not.
    throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + getClass().getName());
  }
}
