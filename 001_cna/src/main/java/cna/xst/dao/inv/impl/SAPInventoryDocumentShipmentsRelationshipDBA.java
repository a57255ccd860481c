package cna.xst.dao.inv.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class SAPInventoryDocumentShipmentsRelationshipDBA implements IJDBCRelationshipAdapter
{

    /**
     * getSelect: This method gets the SELECT sql with where clause if any.
     * 
     * @generated
     */
    public String getSelect()
    {
        return "SELECT organization_id, rtl_loc_id, invctl_document_id, document_typcode, shipment_seq, create_date, create_user_id, update_date, update_user_id, expected_delivery_date, actual_delivery_date, expected_ship_date, actual_ship_date, destination_name, shipping_carrier, tracking_nbr, shipment_statcode, destination_party_id, destination_rtl_loc_id, record_creation_type, shipping_method, shipping_label FROM SAP_inv_shipment WHERE organization_id = ? AND rtl_loc_id = ? AND invctl_document_id = ? AND document_typcode = ?";
    }

    /**
     * setParent: This method sets the parent DAO accosciated with the relationship
     * @generated
     */
    public void setParent(IDataAccessObject argDAO)
    {
        SAPInventoryDocumentDAO parentDAO = (SAPInventoryDocumentDAO)argDAO;
        this.parameterList_.add(parentDAO.getOrganizationId());
        this.parameterList_.add(parentDAO.getRetailLocationId());
        this.parameterList_.add(parentDAO.getDocumentId());
        this.parameterList_.add(parentDAO.getDocumentTypeCode());
    }

    /**
     * isOrgHierarchyJoinRequired: This method returns boolean to indicate whether the table
     * has org hierarchy join column. 
     * 
     * @generated
     */
    public boolean isOrgHierarchyJoinRequired()
    {
        return false;
    }

    /**
     * getParameterList: This method gets the parameter list for the prepared statement.
     * @generated
     */
    public List getParameterList()
    {
        return parameterList_;
    }
    
    /**
     * getChildObjectId: This method is invoked when called on ONE-ONE relationships and throws an exception.
     * @generated
     */
    public IObjectId getChildObjectId()
    {
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE "
            + "relationships. This is an invalid call for relationship adapter: " + getClass().getName());
    }
  
    /**
     * Parameter values for the prepared statement
     */
    private List<Object> parameterList_ = new ArrayList<Object>(4);
}
