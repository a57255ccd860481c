/*
 * Loads the line items of one inventory document from WMS_inv_invctl_document_lineitm. setParent
 * takes the key of a WMSInventoryDocumentDAO and queues it as the four parameters of getSelect's
 * WHERE clause. It must run before the parameter list is used, and a single child id is never
 * available.
 */
package cna.xst.dao.inv.impl;

public class WMSInventoryDocumentInventoryDocumentLineItemsRelationshipDBA implements dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter {
    private java.util.List<Object> parameterList_;


    public WMSInventoryDocumentInventoryDocumentLineItemsRelationshipDBA() {
        super();
        // Sized for the four key values; each setParent call appends four more, so the list
        // matches the query only after exactly one call.
        parameterList_ = new java.util.ArrayList<Object>(4);
    }

    public String getSelect() {
        return "SELECT invctl_document_id, document_typcode, invctl_document_line_nbr, organization_id, rtl_loc_id, create_date, create_user_id, update_date, update_user_id, inventory_item_id, lineitm_business_date, lineitm_rtl_loc_id, lineitm_rtrans_lineitm_seq, lineitm_trans_seq, lineitm_typcode, lineitm_wkstn_id, status_code, serial_number, unit_count, unit_cost, expected_count, posted_count, posted_cost, record_creation_type, entered_item_description, entered_item_id, carton_id, retail, model_nbr, original_bucket_id, original_loc_id, control_number, shipping_weight FROM WMS_inv_invctl_document_lineitm WHERE document_typcode = ? AND invctl_document_id = ? AND organization_id = ? AND rtl_loc_id = ?";
    }

    public void setParent(dtv.data2.access.IDataAccessObject parent) {
        WMSInventoryDocumentDAO parentDAO = (WMSInventoryDocumentDAO)parent;
        // Added in the WHERE clause order of getSelect, with type code before document id, unlike
        // the table adapter's key order.
        parameterList_.add(parentDAO.getDocumentTypeCode());
        parameterList_.add(parentDAO.getDocumentId());
        parameterList_.add(parentDAO.getOrganizationId());
        parameterList_.add(parentDAO.getRetailLocationId());
    }

    public java.util.List getParameterList() {
        return parameterList_;
    }

    public dtv.data2.access.IObjectId getChildObjectId() {
        throw new dtv.data2.access.exception.DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + this.getClass().getName());
    }

    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }
}
