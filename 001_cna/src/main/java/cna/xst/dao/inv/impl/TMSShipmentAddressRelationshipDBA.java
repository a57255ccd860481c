/*
 * Relationship adapter that loads the shipment address rows whose key matches a parent shipment.
 * setParent takes the parent TMSShipmentDAO, copies its five key values into the parameter list in
 * the same order as the five placeholders of the getSelect query, and builds a
 * TMSShipmentAddressId from the same values. Call setParent before getParameterList or
 * getChildObjectId, which otherwise return an empty list and null.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.TMSShipmentAddressId;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class TMSShipmentAddressRelationshipDBA implements IJDBCRelationshipAdapter {

  private java.util.List<Object> parameterList_ = new ArrayList<Object>(5);

  TMSShipmentAddressId childObjectId_ = null;

  public String getSelect() {
                return "SELECT organization_id, rtl_loc_id, invctl_document_id, document_typcode, shipment_seq, create_date, create_user_id, update_date, update_user_id, address1, address2, address3, address4, apartment, city, state, postal_code, country, telephone1, telephone2, telephone3, telephone4 FROM TMS_inv_shipment_address WHERE organization_id = ? AND rtl_loc_id = ? AND invctl_document_id = ? AND document_typcode = ? AND shipment_seq = ?";
  }

  public void setParent(IDataAccessObject argDAO) {
    TMSShipmentDAO dao = (TMSShipmentDAO)argDAO;
    childObjectId_ = new TMSShipmentAddressId();

    // Each call appends five values and the list is never cleared in this class, so one instance
    // serves one parent.
    parameterList_.add(dao.getOrganizationId());    childObjectId_.setOrganizationId(dao.getOrganizationId());
    parameterList_.add(dao.getRetailLocationId());    childObjectId_.setRetailLocationId(dao.getRetailLocationId());
    parameterList_.add(dao.getDocumentId());    childObjectId_.setDocumentId(dao.getDocumentId());
    parameterList_.add(dao.getDocumentTypeCode());    childObjectId_.setDocumentTypeCode(dao.getDocumentTypeCode());
    parameterList_.add(dao.getShipmentSequence());    childObjectId_.setShipmentSequence(dao.getShipmentSequence());
  }

  public boolean isOrgHierarchyJoinRequired() {
    return false;
  }

  public java.util.List getParameterList() {
    return parameterList_;
  }

  public IObjectId getChildObjectId() {
    return childObjectId_;
  }

}
