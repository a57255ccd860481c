/*
 * Supplies a JDBC relationship lookup from a parent SAPShipmentDAO to its shipment-address row.
 * setParent copies the parent's five key values, in placeholder order, into the bind-parameter
 * list and into a child SAPShipmentAddressId. setParent must therefore run before getParameterList
 * or getChildObjectId.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.SAPShipmentAddressId;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shipment Address Relationship DBA
 *
 */
public class SAPShipmentAddressRelationshipDBA implements IJDBCRelationshipAdapter {

    /**
     * Bind values for the five placeholders; setParent appends without clearing, so one instance
     * serves one parent.
     */
    private List<Object> parameterList_ = new ArrayList<Object>(5);
    SAPShipmentAddressId childObjectId_ = null;

    @Override
    public String getSelect() {
        // Placeholder order is organization, location, document id, type code, sequence, which is
        // the order setParent appends in.
        return ("SELECT organization_id, rtl_loc_id, invctl_document_id, document_typcode, shipment_seq"
                + ", create_date, create_user_id, update_date, update_user_id"
                + ", address1, address2, address3, address4, apartment, city"
                + ", state, postal_code, country, telephone1, telephone2"
                + ", telephone3, telephone4"
                + " FROM SAP_inv_shipment_address"
                + " WHERE organization_id = ?"
                + " AND rtl_loc_id = ?"
                + " AND invctl_document_id = ?"
                + " AND document_typcode = ?"
                + " AND shipment_seq = ?");
    }

    @Override
    public void setParent(IDataAccessObject argDAO) {
        // Throws ClassCastException when the parent is not a SAPShipmentDAO.
        SAPShipmentDAO dao = (SAPShipmentDAO) argDAO;
        childObjectId_ = new SAPShipmentAddressId();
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

    @Override
    public boolean isOrgHierarchyJoinRequired() {
        // The query filters by key columns only, so no organization-hierarchy join is requested.
        return false;
    }

    @Override
    public List getParameterList() {
        // Returns the live list itself, filled by setParent.
        return parameterList_;
    }

    @Override
    public IObjectId getChildObjectId() {
        // Null until setParent has run.
        return childObjectId_;
    }
}
