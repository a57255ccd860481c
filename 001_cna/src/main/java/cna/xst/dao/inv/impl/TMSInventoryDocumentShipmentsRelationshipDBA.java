/*
 * Supplies the JDBC query and bind values that load all shipment rows of one inventory document.
 * setParent copies the parent document's organization, retail location, document id and type code
 * into the parameter list, in the same order as the four placeholders in getSelect, and
 * getParameterList hands that list back for binding. Only the one-to-many path is supported, so
 * the single-child lookup throws.
 */
package cna.xst.dao.inv.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * I am a relationship (DBA) adapter that exists in order to return all inventory documents shipments
 * related to a {@link TMSInventoryDocumentDAO}.
 * 
 */
public class TMSInventoryDocumentShipmentsRelationshipDBA implements IJDBCRelationshipAdapter {

    /**
     * Holds the bind values in placeholder order; setParent appends to it, and nothing in this
     * class clears it.
     */
    private List<Object> parameterList_ = new ArrayList(4);

    /** {@inheritDoc} */
    @Override
    public String getSelect() {

        String SQL_STATEMENT = "SELECT organization_id, rtl_loc_id, invctl_document_id, document_typcode, shipment_seq, create_date, create_user_id, update_date, update_user_id, expected_delivery_date, actual_delivery_date, expected_ship_date, actual_ship_date, destination_name, shipping_carrier, tracking_nbr, shipment_statcode, destination_party_id, destination_rtl_loc_id, record_creation_type, shipping_method, shipping_label "
                + "FROM TMS_inv_shipment " + "WHERE organization_id = ? " + "AND rtl_loc_id = ? "
                + "AND invctl_document_id = ? " + "AND document_typcode = ?";
        return SQL_STATEMENT;
    }

    /** {@inheritDoc} */
    @Override
    public void setParent(IDataAccessObject argDAO) {

        // The cast fails with a ClassCastException unless the parent is a TMSInventoryDocumentDAO.
        TMSInventoryDocumentDAO dao = (TMSInventoryDocumentDAO) argDAO;
        // The order of these adds must match the WHERE clause: organization, location, document
        // id, then type code.
        parameterList_.add(dao.getOrganizationId());
        parameterList_.add(dao.getRetailLocationId());
        parameterList_.add(dao.getDocumentId());
        parameterList_.add(dao.getDocumentTypeCode());

    }

    /** {@inheritDoc} */
    @Override
    public boolean isOrgHierarchyJoinRequired() {

        return false;
    }

    /** {@inheritDoc} */
    @Override
    public List getParameterList() {

        return parameterList_;
    }

    /** {@inheritDoc} */
    @Override
    public IObjectId getChildObjectId() {

        // This adapter always throws here, because it links one document to many shipments rather
        // than to a single child.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. " +
                "This is an invalid call for relationship adapter: " + this.getClass().getName());
    }

}
