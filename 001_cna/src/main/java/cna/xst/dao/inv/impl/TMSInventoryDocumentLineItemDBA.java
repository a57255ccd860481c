package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.TMSInventoryDocumentLineItemId;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class TMSInventoryDocumentLineItemDBA implements IJDBCTableAdapter
{

    /**
     * getSelect: This getter returns the prepared statement for the "select" operation.
     * 
     * @generated
     */
    public String getSelect()
    {
        return getSelectImpl();
    }

    /**
     * getSelectImpl: This method builds the SELECT statement.
     * 
     * @generated
     */
    private String getSelectImpl()
    {
        return "SELECT t.invctl_document_id, t.document_typcode, t.invctl_document_line_nbr, t.organization_id, t.rtl_loc_id, t.create_date, t.create_user_id" + 
               ", t.update_date, t.update_user_id, t.inventory_item_id, t.lineitm_business_date, t.lineitm_rtl_loc_id, t.lineitm_rtrans_lineitm_seq" + 
               ", t.lineitm_trans_seq, t.lineitm_typcode, t.lineitm_wkstn_id, t.status_code, t.serial_number, t.unit_count, t.unit_cost" + 
               ", t.expected_count, t.posted_count, t.posted_cost, t.record_creation_type, t.entered_item_description, t.entered_item_id, t.carton_id" + 
               ", t.retail, t.model_nbr, t.original_bucket_id, t.original_loc_id, t.control_number, t.shipping_weight FROM TMS_inv_invctl_document_lineitm t"
               ;
    }

    /**
     * getSelectWhere: This method returns the starting part of the where clause for the SELECT prepared statement.
     * 
     * @generated
     */
    public String getSelectWhere()
    {
        return " WHERE invctl_document_id = ?  AND document_typcode = ?  AND invctl_document_line_nbr = ?  AND organization_id = ?  AND rtl_loc_id = ?  ";
    }

    /**
     * getInsert: This getter returns the prepared statement for the "insert" operation.
     * 
     * @generated
     */
    public String[] getInsert()
    {
        return new String[] { 
               "INSERT INTO TMS_inv_invctl_document_lineitm(invctl_document_id, document_typcode, invctl_document_line_nbr, organization_id, rtl_loc_id, " + 
               "create_date, create_user_id, update_date, update_user_id, inventory_item_id, lineitm_business_date, lineitm_rtl_loc_id, lineitm_rtrans_lineitm_seq, " + 
               "lineitm_trans_seq, lineitm_typcode, lineitm_wkstn_id, status_code, serial_number, unit_count, unit_cost, expected_count, posted_count, " + 
               "posted_cost, record_creation_type, entered_item_description, entered_item_id, carton_id, retail, model_nbr, original_bucket_id, original_loc_id, " + 
               "control_number, shipping_weight) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," + 
               " ?, ?, ?, ?, ?, ?, ?, ?, ?," + 
               " ?, ?, ?, ?, ?, ?, ?)" };
    }

    /**
     * getInsertParameters: This method returns an object array with the bind values for the insert prepared statement.
     * The return value is a 2-dimension object array.
     * 
     * @generated
     */
    public Object[][] getInsertParameters()
    {
        return new Object[][] {{ 
               this.documentId_, this.documentTypeCode_, this.inventoryDocumentLineNumber_, this.organizationId_, this.retailLocationId_, 
               this.createDate_, this.createUserId_, this.updateDate_, this.updateUserId_, this.inventoryItemId_, 
               this.lineItemBusinessDate_, this.lineItemRetailLocationId_, this.lineItemRetailTransactionLineItemSequence_, this.lineItemTransactionSequence_, this.lineItemTypeCode_, 
               this.lineItemWorkstationId_, this.statusCode_, this.serialNumber_, this.unitCount_, this.unitCost_, 
               this.expectedCount_, this.postedCount_, this.postedCost_, this.recordCreationType_, this.enteredItemDescription_, 
               this.enteredItemId_, this.cartonId_, this.retail_, this.modelNumber_, this.originalBucketId_, 
               this.originalLocationId_, this.controlNumber_, this.shippingWeight_}};
    }

    /**
     * getInsertParameterTypes: This method returns an int array with the type values for each insert prepared statement bind parameter.
     * The return value is a 2-dimension int array.
     * 
     * @generated
     */
    public int[][] getInsertParameterTypes()
    {
        return new int[][]{{12, 12, 4, -5, 12, 
            91, 12, 91, 12, 12, 
            91, -5, 4, -5, 12, 
            -5, 12, 12, 3, 3, 
            3, 3, 3, 12, 12, 
            12, 12, 3, 12, 12, 
            12, 12, 3}};
    }

    /**
     * getUpdate: This getter returns the prepared statement for the "update" operation.
     * 
     * @generated
     */
    public String[] getUpdate()
    {
        return new String[] { 
           "UPDATE TMS_inv_invctl_document_lineitm SET update_date = ?, update_user_id = ?, inventory_item_id = ?, lineitm_business_date = ?, " + 
           "lineitm_rtl_loc_id = ?, lineitm_rtrans_lineitm_seq = ?, lineitm_trans_seq = ?, lineitm_typcode = ?, lineitm_wkstn_id = ?, status_code = ?" + 
           ", serial_number = ?, unit_count = ?, unit_cost = ?, expected_count = ?, posted_count = ?" + 
           ", posted_cost = ?, record_creation_type = ?, entered_item_description = ?, entered_item_id = ?, carton_id = ?" + 
           ", retail = ?, model_nbr = ?, original_bucket_id = ?, original_loc_id = ?, control_number = ?" + 
           ", shipping_weight = ?"
        };
    }

    /**
     * getUpdateParameters: This method returns an object array with the bind values for the update prepared statement.
     * The return value is a 2-dimension object array.
     * 
     * @generated
     */
    public Object[][] getUpdateParameters()
    {
        return new Object[][] {{ this.updateDate_, this.updateUserId_, this.inventoryItemId_, this.lineItemBusinessDate_, 
            this.lineItemRetailLocationId_, this.lineItemRetailTransactionLineItemSequence_, this.lineItemTransactionSequence_, this.lineItemTypeCode_, this.lineItemWorkstationId_, this.statusCode_, 
            this.serialNumber_, this.unitCount_, this.unitCost_, this.expectedCount_, this.postedCount_, 
            this.postedCost_, this.recordCreationType_, this.enteredItemDescription_, this.enteredItemId_, this.cartonId_, 
            this.retail_, this.modelNumber_, this.originalBucketId_, this.originalLocationId_, this.controlNumber_, 
            this.shippingWeight_}};
    }

    /**
     * getUpdateParameterTypes: This method returns an int array with the type values for each update prepared statement bind parameter.
     * The return value is a 2-dimension int array.
     * 
     * @generated
     */
    public int[][] getUpdateParameterTypes()
    {
        return new int[][]{{91, 12, 12, 91, -5, 
            4, -5, 12, -5, 12, 
            12, 3, 3, 3, 3, 
            3, 12, 12, 12, 12, 
            3, 12, 12, 12, 12, 
            3}};
    }

    /**
     * getDelete: This method returns a string representing the delete op.
     * 
     * @generated
     */
    public String[] getDelete()
    {
        return new String[] { "DELETE FROM TMS_inv_invctl_document_lineitm" };
    }

    /**
     * getWhere: This method returns the where clause for the primary key.
     * 
     * @generated
     */
    public String getWhere()
    {
        return " WHERE invctl_document_id = ?  AND document_typcode = ?  AND invctl_document_line_nbr = ?  AND organization_id = ?  AND rtl_loc_id = ?  ";
    }

    /**
     * getWhereParameters: This method returns the where parameters for the where clause.
     * 
     * @generated
     */
    public Object[] getWhereParameters()
    {
        return new Object[] { this.documentId_, this.documentTypeCode_, this.inventoryDocumentLineNumber_, this.organizationId_, this.retailLocationId_ };
    }

    /**
     * getWhereParameterTypes: This method returns an int array with the types fo the where clause parameters.
     * 
     * @generated
     */
    public int[] getWhereParameterTypes()
    {
        return new int[] {12, 12, 4, -5, 12 };
    }

    /**
     * getTableName - This method returns the DB table name of the adapter.
     * 
     * @generated
     */
    public String getTableName()
    {
        return "TMS_inv_invctl_document_lineitm";
    }

    /**
     * getFiller: This method returns the filler instance of the adapter.
     * 
     * @generated
     */
    public IFiller getFiller()
    {
        return getFillerImpl();
    }

    /**
     * getFillerImpl: This method creates the filler instance of the adapter.
     * 
     * @generated
     */
    private IFiller getFillerImpl()
    {
        return new TMSInventoryDocumentLineItemFiller(this);
    }

    /**
     * TMSInventoryDocumentLineItemFiller: This innner class is used to fill the DBA from a result.
     * 
     * @generated
     */
    private static class TMSInventoryDocumentLineItemFiller implements IFiller
    {
        private TMSInventoryDocumentLineItemDBA parent_;
        
        /**
         * TMSInventoryDocumentLineItemFiller: This constructor takes the DBA to fill.
         * 
         * @generated
         */
        public TMSInventoryDocumentLineItemFiller(TMSInventoryDocumentLineItemDBA parent)
        {
            parent_ = parent;
        }
        
        /**
         * fill: This method fills the parent DBA from the current row of the result set.
         * 
         * @generated
         */
        public void fill(ResultSet rs)
        throws SQLException
        {
            parent_.documentId_ = rs.getString(1);
            parent_.documentTypeCode_ = rs.getString(2);
            /* Get the primitive value of the inventory document line number */
            int inventoryDocumentLineNumber = rs.getInt(3);
            /* A primitive 0 may stand for SQL NULL; only set the value when the column is not null */
            if (inventoryDocumentLineNumber != 0 || rs.getObject(3) != null)
            {
                parent_.inventoryDocumentLineNumber_ = new Integer(inventoryDocumentLineNumber);
            }
            /* Get the primitive value of the organization id */
            long organizationId = rs.getLong(4);
            /* A primitive 0 may stand for SQL NULL; only set the value when the column is not null */
            if (organizationId != 0 || rs.getObject(4) != null)
            {
                parent_.organizationId_ = new Long(organizationId);
            }
            parent_.retailLocationId_ = rs.getString(5);
            Timestamp tmpCreateDate = rs.getTimestamp(6);
            parent_.createDate_ = ((tmpCreateDate != null) ? new DtvDate(tmpCreateDate.getTime()) : null);
            parent_.createUserId_ = rs.getString(7);
            Timestamp tmpUpdateDate = rs.getTimestamp(8);
            parent_.updateDate_ = ((tmpUpdateDate != null) ? new DtvDate(tmpUpdateDate.getTime()) : null);
            parent_.updateUserId_ = rs.getString(9);
            parent_.inventoryItemId_ = rs.getString(10);
            Timestamp tmpLineItemBusinessDate = rs.getTimestamp(11);
            parent_.lineItemBusinessDate_ = ((tmpLineItemBusinessDate != null) ? new DtvDate(tmpLineItemBusinessDate.getTime()) : null);
            /* Get the primitive value of the line item retail location id */
            long lineItemRetailLocationId = rs.getLong(12);
            /* A primitive 0 may stand for SQL NULL; only set the value when the column is not null */
            if (lineItemRetailLocationId != 0 || rs.getObject(12) != null)
            {
                parent_.lineItemRetailLocationId_ = new Long(lineItemRetailLocationId);
            }
            /* Get the primitive value of the line item retail transaction line item sequence */
            int lineItemRetailTransactionLineItemSequence = rs.getInt(13);
            /* A primitive 0 may stand for SQL NULL; only set the value when the column is not null */
            if (lineItemRetailTransactionLineItemSequence != 0 || rs.getObject(13) != null)
            {
                parent_.lineItemRetailTransactionLineItemSequence_ = new Integer(lineItemRetailTransactionLineItemSequence);
            }
            /* Get the primitive value of the line item transaction sequence */
            long lineItemTransactionSequence = rs.getLong(14);
            /* A primitive 0 may stand for SQL NULL; only set the value when the column is not null */
            if (lineItemTransactionSequence != 0 || rs.getObject(14) != null)
            {
                parent_.lineItemTransactionSequence_ = new Long(lineItemTransactionSequence);
            }
            parent_.lineItemTypeCode_ = rs.getString(15);
            /* Get the primitive value of the line item workstation id */
            long lineItemWorkstationId = rs.getLong(16);
            /* A primitive 0 may stand for SQL NULL; only set the value when the column is not null */
            if (lineItemWorkstationId != 0 || rs.getObject(16) != null)
            {
                parent_.lineItemWorkstationId_ = new Long(lineItemWorkstationId);
            }
            parent_.statusCode_ = rs.getString(17);
            parent_.serialNumber_ = rs.getString(18);
            parent_.unitCount_ = rs.getBigDecimal(19);
            parent_.unitCost_ = rs.getBigDecimal(20);
            parent_.expectedCount_ = rs.getBigDecimal(21);
            parent_.postedCount_ = rs.getBigDecimal(22);
            parent_.postedCost_ = rs.getBigDecimal(23);
            parent_.recordCreationType_ = rs.getString(24);
            parent_.enteredItemDescription_ = rs.getString(25);
            parent_.enteredItemId_ = rs.getString(26);
            parent_.cartonId_ = rs.getString(27);
            parent_.retail_ = rs.getBigDecimal(28);
            parent_.modelNumber_ = rs.getString(29);
            parent_.originalBucketId_ = rs.getString(30);
            parent_.originalLocationId_ = rs.getString(31);
            parent_.controlNumber_ = rs.getString(32);
            parent_.shippingWeight_ = rs.getBigDecimal(33);
        }
    }
    /**
     * loadDAO: This method loads a DAO
     *
     * @param argDAO the DAO to load
     * @return IDataAccessObject
     * @generated
     */
    public IDataAccessObject loadDAO(IDataAccessObject argDAO)
    {        
        argDAO.suppressStateChanges(true);
        TMSInventoryDocumentLineItemDAO thisDAO = (TMSInventoryDocumentLineItemDAO)argDAO;
        thisDAO.setDocumentId(this.documentId_);
        thisDAO.setDocumentTypeCode(this.documentTypeCode_);
        thisDAO.setInventoryDocumentLineNumber(this.inventoryDocumentLineNumber_);
        thisDAO.setOrganizationId(this.organizationId_);
        thisDAO.setRetailLocationId(this.retailLocationId_);
        thisDAO.setCreateDate(this.createDate_);
        thisDAO.setCreateUserId(this.createUserId_);
        thisDAO.setUpdateDate(this.updateDate_);
        thisDAO.setUpdateUserId(this.updateUserId_);
        thisDAO.setInventoryItemId(this.inventoryItemId_);
        thisDAO.setLineItemBusinessDate(this.lineItemBusinessDate_);
        thisDAO.setLineItemRetailLocationId(this.lineItemRetailLocationId_);
        thisDAO.setLineItemRetailTransactionLineItemSequence(this.lineItemRetailTransactionLineItemSequence_);
        thisDAO.setLineItemTransactionSequence(this.lineItemTransactionSequence_);
        thisDAO.setLineItemTypeCode(this.lineItemTypeCode_);
        thisDAO.setLineItemWorkstationId(this.lineItemWorkstationId_);
        thisDAO.setStatusCode(this.statusCode_);
        thisDAO.setSerialNumber(this.serialNumber_);
        thisDAO.setUnitCount(this.unitCount_);
        thisDAO.setUnitCost(this.unitCost_);
        thisDAO.setExpectedCount(this.expectedCount_);
        thisDAO.setPostedCount(this.postedCount_);
        thisDAO.setPostedCost(this.postedCost_);
        thisDAO.setRecordCreationType(this.recordCreationType_);
        thisDAO.setEnteredItemDescription(this.enteredItemDescription_);
        thisDAO.setEnteredItemId(this.enteredItemId_);
        thisDAO.setCartonId(this.cartonId_);
        thisDAO.setRetail(this.retail_);
        thisDAO.setModelNumber(this.modelNumber_);
        thisDAO.setOriginalBucketId(this.originalBucketId_);
        thisDAO.setOriginalLocationId(this.originalLocationId_);
        thisDAO.setControlNumber(this.controlNumber_);
        thisDAO.setShippingWeight(this.shippingWeight_);

        argDAO.suppressStateChanges(false);
        return thisDAO;
    }

    /**
     * loadDefaultDAO: This method loads a default DAO
     *
     * @return IDataAccessObject
     * @generated
     */
    public IDataAccessObject loadDefaultDAO()
    {
        return loadDAO(new TMSInventoryDocumentLineItemDAO());
    }

    public void fill(IDataAccessObject dao)
    {
        TMSInventoryDocumentLineItemDAO thisDAO = (TMSInventoryDocumentLineItemDAO)dao;
        this.documentId_=thisDAO.getDocumentId();
        this.documentTypeCode_=thisDAO.getDocumentTypeCode();
        this.inventoryDocumentLineNumber_=thisDAO.getInventoryDocumentLineNumber();
        this.organizationId_=thisDAO.getOrganizationId();
        this.retailLocationId_=thisDAO.getRetailLocationId();
        this.createDate_=thisDAO.getCreateDate();
        this.createUserId_=thisDAO.getCreateUserId();
        this.updateDate_=thisDAO.getUpdateDate();
        this.updateUserId_=thisDAO.getUpdateUserId();
        this.inventoryItemId_=thisDAO.getInventoryItemId();
        this.lineItemBusinessDate_=thisDAO.getLineItemBusinessDate();
        this.lineItemRetailLocationId_=thisDAO.getLineItemRetailLocationId();
        this.lineItemRetailTransactionLineItemSequence_=thisDAO.getLineItemRetailTransactionLineItemSequence();
        this.lineItemTransactionSequence_=thisDAO.getLineItemTransactionSequence();
        this.lineItemTypeCode_=thisDAO.getLineItemTypeCode();
        this.lineItemWorkstationId_=thisDAO.getLineItemWorkstationId();
        this.statusCode_=thisDAO.getStatusCode();
        this.serialNumber_=thisDAO.getSerialNumber();
        this.unitCount_=thisDAO.getUnitCount();
        this.unitCost_=thisDAO.getUnitCost();
        this.expectedCount_=thisDAO.getExpectedCount();
        this.postedCount_=thisDAO.getPostedCount();
        this.postedCost_=thisDAO.getPostedCost();
        this.recordCreationType_=thisDAO.getRecordCreationType();
        this.enteredItemDescription_=thisDAO.getEnteredItemDescription();
        this.enteredItemId_=thisDAO.getEnteredItemId();
        this.cartonId_=thisDAO.getCartonId();
        this.retail_=thisDAO.getRetail();
        this.modelNumber_=thisDAO.getModelNumber();
        this.originalBucketId_=thisDAO.getOriginalBucketId();
        this.originalLocationId_=thisDAO.getOriginalLocationId();
        this.controlNumber_=thisDAO.getControlNumber();
        this.shippingWeight_=thisDAO.getShippingWeight();

    }

    /**
     * writeObjectId: This method writes the object ID into the first five statement parameters.
     *
     * @param objectId the object ID to write
     * @param ps       the prepared statement
     * @return java.sql.PreparedStatement
     * @generated
     */
    public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement ps)
    throws SQLException
    {
        TMSInventoryDocumentLineItemId thisId = (TMSInventoryDocumentLineItemId)objectId;
        ps.setString(1, thisId.getDocumentId());
        ps.setString(2, thisId.getDocumentTypeCode());
        ps.setInt(3, thisId.getInventoryDocumentLineNumber());
        ps.setLong(4, thisId.getOrganizationId());
        ps.setString(5, thisId.getRetailLocationId());
        return ps;
    }

    /**
     * getObjectId: This method returns the object ID from the current field values.
     * 
     * @generated
     */
    public IObjectId getObjectId()
    {
        TMSInventoryDocumentLineItemId thisId = new TMSInventoryDocumentLineItemId();
        thisId.setDocumentId(this.documentId_);
        thisId.setDocumentTypeCode(this.documentTypeCode_);
        thisId.setInventoryDocumentLineNumber(this.inventoryDocumentLineNumber_);
        thisId.setOrganizationId(this.organizationId_);
        thisId.setRetailLocationId(this.retailLocationId_);
        return thisId;

    }

    /**
     * fill: This method fills the DBA from another table adapter; it does nothing here.
     * 
     * @generated
     */
    public void fill(IJDBCTableAdapter impl)
    {
    }

    /**
     * getImplementingClass: This method returns the implementing class
     * @generated
     */
    public String getImplementingClass()
    {
        return null;
    }

    /**
     * isExtensible: This method returns whether the adapter is extensible.
     * @generated
     */
    public boolean isExtensible()
    {
        return false;
    }

    /**
     * Version String
     * @generated
     */
    private static final long serialVersionUID = 39148804;
    
    /**
     * Member variable documentId
     */
    private String documentId_;
    
    /**
     * Member variable documentTypeCode
     */
    private String documentTypeCode_;
    
    /**
     * Member variable inventoryDocumentLineNumber
     */
    private Integer inventoryDocumentLineNumber_;
    
    /**
     * Member variable organizationId
     */
    private Long organizationId_;
    
    /**
     * Member variable retailLocationId
     */
    private String retailLocationId_;
    
    /**
     * Member variable createDate
     */
    private Date createDate_;
    
    /**
     * Member variable createUserId
     */
    private String createUserId_;
    
    /**
     * Member variable updateDate
     */
    private Date updateDate_;
    
    /**
     * Member variable updateUserId
     */
    private String updateUserId_;
    
    /**
     * Member variable inventoryItemId
     */
    private String inventoryItemId_;
    
    /**
     * Member variable lineItemBusinessDate
     */
    private Date lineItemBusinessDate_;
    
    /**
     * Member variable lineItemRetailLocationId
     */
    private Long lineItemRetailLocationId_;
    
    /**
     * Member variable lineItemRetailTransactionLineItemSequence
     */
    private Integer lineItemRetailTransactionLineItemSequence_;
    
    /**
     * Member variable lineItemTransactionSequence
     */
    private Long lineItemTransactionSequence_;
    
    /**
     * Member variable lineItemTypeCode
     */
    private String lineItemTypeCode_;
    
    /**
     * Member variable lineItemWorkstationId
     */
    private Long lineItemWorkstationId_;
    
    /**
     * Member variable statusCode
     */
    private String statusCode_;
    
    /**
     * Member variable serialNumber
     */
    private String serialNumber_;
    
    /**
     * Member variable unitCount
     */
    private BigDecimal unitCount_;
    
    /**
     * Member variable unitCost
     */
    private BigDecimal unitCost_;
    
    /**
     * Member variable expectedCount
     */
    private BigDecimal expectedCount_;
    
    /**
     * Member variable postedCount
     */
    private BigDecimal postedCount_;
    
    /**
     * Member variable postedCost
     */
    private BigDecimal postedCost_;
    
    /**
     * Member variable recordCreationType
     */
    private String recordCreationType_;
    
    /**
     * Member variable enteredItemDescription
     */
    private String enteredItemDescription_;
    
    /**
     * Member variable enteredItemId
     */
    private String enteredItemId_;
    
    /**
     * Member variable cartonId
     */
    private String cartonId_;
    
    /**
     * Member variable retail
     */
    private BigDecimal retail_;
    
    /**
     * Member variable modelNumber
     */
    private String modelNumber_;
    
    /**
     * Member variable originalBucketId
     */
    private String originalBucketId_;
    
    /**
     * Member variable originalLocationId
     */
    private String originalLocationId_;
    
    /**
     * Member variable controlNumber
     */
    private String controlNumber_;
    
    /**
     * Member variable shippingWeight
     */
    private BigDecimal shippingWeight_;
}
