/*
 * Gives the JDBC layer the query and bind values that load all carton rows of one inventory
 * document. setParent copies the parent document DAO's four key values in the order of getSelect's
 * four placeholders, and getParameterList returns them for binding.
 */
package cna.xst.dao.inv.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class SAPInventoryDocumentCartonsRelationshipDBA implements IJDBCRelationshipAdapter {
  /**
   * setParent appends and never clears, so each instance should serve a single parent; a second
   * call would leave eight values.
   */
  private List<Object> parameterList_ = new ArrayList(4);

  public String getSelect() {
    return "SELECT invctl_document_id, document_typcode, carton_id, organization_id, rtl_loc_id, create_date, create_user_id, update_date, update_user_id, carton_statcode, control_number, record_creation_type FROM SAP_inv_carton WHERE organization_id = ? AND rtl_loc_id = ? AND invctl_document_id = ? AND document_typcode = ?";
  }

  public void setParent(IDataAccessObject argDAO) {
    SAPInventoryDocumentDAO dao = (SAPInventoryDocumentDAO) argDAO;

    this.parameterList_.add(dao.getOrganizationId());
    this.parameterList_.add(dao.getRetailLocationId());
    this.parameterList_.add(dao.getDocumentId());
    this.parameterList_.add(dao.getDocumentTypeCode());
  }

  public boolean isOrgHierarchyJoinRequired() {
    return false;
  }

  public List getParameterList() {
    return this.parameterList_;
  }

  /**
   * The relationship is one-to-many, so no single child id exists and this always throws.
   */
  public IObjectId getChildObjectId() {
    throw new DtxException(
        "getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: "
            + getClass().getName());
  }
}
