/*
 * Loads the cartons of one WMS inventory document from WMS_inv_carton through JDBC. setParent
 * copies the parent document's organization, location, document id and type code from its DAO into
 * the parameter list, and that list binds the four placeholders of getSelect in the same order.
 * The relationship is one-to-many, so no single child object id exists.
 */
package cna.xst.dao.inv.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The relationship adapter between WMS inventory documents and the
 * WMS cartons which belong to them.
 */
public class WMSInventoryDocumentCartonsRelationshipDBA implements IJDBCRelationshipAdapter {

    /**
     * Entries are bound in order to the four "?" placeholders of the select.
     */
    private List<Object> parameterList_ = new ArrayList<Object>(4);

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    @SuppressWarnings("nls")
    public String getSelect() {
        final String returnString = "SELECT invctl_document_id, document_typcode, carton_id, organization_id, rtl_loc_id, create_date, create_user_id, update_date, update_user_id, carton_statcode, control_number, record_creation_type"
            + " FROM WMS_inv_carton" + " WHERE organization_id = ? AND rtl_loc_id = ? AND invctl_document_id = ? AND document_typcode = ?";

        return returnString;
    }

    @Override
    public void setParent(IDataAccessObject argDAO) {
        // The parent must be a WMSInventoryDocumentDAO, otherwise a ClassCastException is thrown.
        WMSInventoryDocumentDAO dao = (WMSInventoryDocumentDAO) argDAO;
        // This order must match the WHERE clause: organization, location, document id, type code.
        parameterList_.add(dao.getOrganizationId());
        parameterList_.add(dao.getRetailLocationId());
        parameterList_.add(dao.getDocumentId());
        parameterList_.add(dao.getDocumentTypeCode());
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public List getParameterList() {

        return parameterList_;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public IObjectId getChildObjectId() {
        // Always throws, because a parent document can own many cartons.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: "
            + this.getClass().getName());
    }
}
