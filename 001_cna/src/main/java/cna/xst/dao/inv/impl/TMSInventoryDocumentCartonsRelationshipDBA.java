/*
 * Relationship adapter that loads all carton rows for one inventory document. setParent copies the
 * parent document DAO's key values into the parameter list, which binds the four placeholders of
 * the select.
 */
package cna.xst.dao.inv.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class TMSInventoryDocumentCartonsRelationshipDBA implements IJDBCRelationshipAdapter {

    private List<Object> parameterList_ = new ArrayList<>(4);

    public String getSelect() {
        return "SELECT invctl_document_id, document_typcode, carton_id, organization_id, rtl_loc_id, create_date, create_user_id, update_date, update_user_id, carton_statcode, control_number, record_creation_type FROM TMS_inv_carton WHERE organization_id = ? AND rtl_loc_id = ? AND invctl_document_id = ? AND document_typcode = ?";
    }

    /**
     * The values are appended in the same order as the placeholders (organization, location,
     * document id, type code); each call appends four more.
     */
    public void setParent(IDataAccessObject argDAO) {
        TMSInventoryDocumentDAO dao = (TMSInventoryDocumentDAO) argDAO;
        parameterList_.add(dao.getOrganizationId());
        parameterList_.add(dao.getRetailLocationId());
        parameterList_.add(dao.getDocumentId());
        parameterList_.add(dao.getDocumentTypeCode());
    }

    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }

    public List getParameterList() {
        return parameterList_;
    }

    public IObjectId getChildObjectId() {
        // Cartons per document are one-to-many, so there is no single child id to return.
        throw new DtxException(
                "getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + this.getClass().getName());
    }
}
