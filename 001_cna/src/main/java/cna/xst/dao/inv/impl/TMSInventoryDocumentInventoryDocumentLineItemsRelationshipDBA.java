/*
 * Builds the query that loads every line item of one inventory document from
 * TMS_inv_invctl_document_lineitm, filtered by the parent's type code, document id, organization
 * and retail location. setParent must run before getParameterList is read, because it supplies the
 * four bind values that fill the placeholders in getSelect.
 */
package cna.xst.dao.inv.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

// -----------------------------------------------------------
//
//        A bridge to override the many-many select adapter and
//       ensure that the org hierarchy does not have to go up
//              for join to child objects
//
// -----------------------------------------------------------
public class TMSInventoryDocumentInventoryDocumentLineItemsRelationshipDBA implements IJDBCRelationshipAdapter{

  /**
   * Bind values in placeholder order; each setParent call appends four more, so an instance is
   * meant for a single parent.
   */
  private List<Object> parameterList_ = new ArrayList<>(4);  
  
  /**
   * {@inheritDoc}
   */
  public String getSelect() {
      return "SELECT invctl_document_id, document_typcode, invctl_document_line_nbr, "
        + "organization_id, rtl_loc_id, create_date, create_user_id, update_date, "
        + "update_user_id, inventory_item_id, lineitm_business_date, lineitm_rtl_loc_id, "
        + "lineitm_rtrans_lineitm_seq, lineitm_trans_seq, lineitm_typcode, lineitm_wkstn_id, "
        + "status_code, serial_number, unit_count, unit_cost, expected_count, posted_count, "
        + "posted_cost, record_creation_type, entered_item_description, entered_item_id, carton_id, "
        + "retail, model_nbr, original_bucket_id, original_loc_id, control_number, shipping_weight "
        + "FROM TMS_inv_invctl_document_lineitm WHERE document_typcode = ? "
        + "AND invctl_document_id = ? AND organization_id = ? AND rtl_loc_id = ?";
  }

  /**
   * {@inheritDoc}
   */
  public void setParent(IDataAccessObject argParent) {
    TMSInventoryDocumentDAO dao = (TMSInventoryDocumentDAO)argParent;
    // The order must match the WHERE clause: type code first, then document id, organization and
    // location.
    parameterList_.add(dao.getDocumentTypeCode());
    parameterList_.add(dao.getDocumentId());
    parameterList_.add(dao.getOrganizationId());
    parameterList_.add(dao.getRetailLocationId());
  }

  /**
   * {@inheritDoc}
   */
  public boolean isOrgHierarchyJoinRequired() {
    return false;
  }

/**
 * {@inheritDoc}
 */
  public List getParameterList() {
    // Returns the field itself, which stays empty until setParent has run.
    return parameterList_;
  }
  
  /**
   * {@inheritDoc}
   */
  public IObjectId getChildObjectId() {
      // Always throws, since this relationship returns many child rows.
      throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. "
          + "This is an invalid call for relationship adapter: " + this.getClass().getName());
  }

}
