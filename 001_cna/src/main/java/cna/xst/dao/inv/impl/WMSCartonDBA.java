package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.WMSCartonId;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * The database access class for a row in the WMS_inv_carton table.
 */

public class WMSCartonDBA implements IJDBCTableAdapter {
    private static final long serialVersionUID = 1082301340L;

    // Field descriptors
    private String documentId_;
    private String documentTypeCode_;
    private String cartonId_;
    private Long organizationId_;
    private String retailLocationId_;
    private Date createDate_;
    private String createUserId_;
    private Date updateDate_;
    private String updateUserId_;
    private String cartonStatusCode_;
    private String controlNumber_;
    private String recordCreationType_;

    public WMSCartonDBA() {
    }

    /**
     * @return a SQL select statement for this table
     */
    public String getSelect() {
        return getSelectImpl();
    }

    /**
     * Column order here fixes the result-set indexes 1 to 12 that WMSCartonFiller.fill reads.
     * Reordering this list requires changing those indexes too.
     */
    private String getSelectImpl() {
        return "SELECT t.invctl_document_id, t.document_typcode, t.carton_id, t.organization_id, t.rtl_loc_id, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.carton_statcode, t.control_number, t.record_creation_type FROM WMS_inv_carton t";
    }

    /**
     * @return the where clause of the select statement
     */
    public String getSelectWhere() {
        // Five key columns in the same order as writeObjectId sets parameters 1 to 5.
        return " WHERE invctl_document_id = ?  AND document_typcode = ?  AND carton_id = ?  AND organization_id = ?  AND rtl_loc_id = ?  ";
    }

    /**
     * @return a list of SQL insert statements for this table
     */
    public String[] getInsert() {
        // The column order must match getInsertParameters and getInsertParameterTypes position by
        // position.
        return new String[] { "INSERT INTO WMS_inv_carton(invctl_document_id, document_typcode, carton_id, organization_id, rtl_loc_id, create_date, create_user_id, update_date, update_user_id, carton_statcode, control_number, record_creation_type) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };
    }

    /**
     * @return insert statement parameters
     */
    public Object[][] getInsertParameters() {
        return new Object[][] { { documentId_, documentTypeCode_, cartonId_,
                organizationId_, retailLocationId_, createDate_, createUserId_,
                updateDate_, updateUserId_, cartonStatusCode_, controlNumber_,
                recordCreationType_ } };
    }

    /**
     * @return insert parameter types
     */
    public int[][] getInsertParameterTypes() {
        return new int[][] { { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.BIGINT, Types.VARCHAR, Types.DATE, Types.VARCHAR,
                Types.DATE, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR } };
    }

    /**
     * @return a list of SQL update statements for this table
     */
    public String[] getUpdate() {
        // Only the non-key, non-create columns are updated, so the create date and create user
        // never change on update. The five parameters follow the SET order shown.
        return new String[] { "UPDATE WMS_inv_carton SET update_date = ?, update_user_id = ?, carton_statcode = ?, control_number = ?, record_creation_type = ?" };
    }

    /**
     * @return update statement parameters
     */
    public Object[][] getUpdateParameters() {
        // The order must match the SET list in getUpdate: update date, update user, status,
        // control number, creation type.
        return new Object[][] { { updateDate_, updateUserId_,
                cartonStatusCode_, controlNumber_, recordCreationType_ } };
    }

    /**
     * @return update parameter types
     */
    public int[][] getUpdateParameterTypes() {
        return new int[][] { { Types.DATE, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR } };
    }

    /**
     * @return a list of SQL delete statements for this table
     */
    public String[] getDelete() {
        return new String[] { "DELETE FROM WMS_inv_carton" };
    }

    /**
     * @return the where clause of the sql statement
     */
    public String getWhere() {
        // The parameters come from getWhereParameters in the same key order: document id, type
        // code, carton id, organization id, location id.
        return " WHERE invctl_document_id = ?  AND document_typcode = ?  AND carton_id = ?  AND organization_id = ?  AND rtl_loc_id = ?  ";
    }

    /**
     * @return where clause parameters
     */
    public Object[] getWhereParameters() {
        return new Object[] { documentId_, documentTypeCode_, cartonId_,
                organizationId_, retailLocationId_ };
    }

    /**
     * @return where clause parameter types
     */
    public int[] getWhereParameterTypes() {
        return new int[] { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.BIGINT, Types.VARCHAR };
    }

    /**
     * @return the name of the table for this adapter
     */
    public String getTableName() {
        return "WMS_inv_carton";
    }

    /**
     * @return the filler instance of this class
     */
    public IFiller getFiller() {
        return getFillerImpl();
    }

    private IFiller getFillerImpl() {
        return new WMSCartonFiller(this);
    }

    /**
     * Fills the fields of the parent adapter from a result set row.
     */
    private static class WMSCartonFiller implements IFiller {
        /**
         * The filler writes straight into this parent's private fields.
         */
        private WMSCartonDBA parent_;

        /**
         * This constructor allows the filler to initialize its local data
         * references.
         * 
         * @param argParent
         *            parent DBA instance
         */
        public WMSCartonFiller(WMSCartonDBA argParent) {
            parent_ = argParent;
        }

        /**
         * Maps field values in the result set to the corresponding fields in a
         * database adapter instance.
         * 
         * <p>
         * This method is used to extract relevant values from a record in a
         * database table and store them in a database adapter data structure.
         * </p>
         * 
         * @param argResultSet
         *            the ResultSet from a query
         */
        @Override
        public void fill(ResultSet argResultSet) throws SQLException {

            // Get DocumentId
            parent_.documentId_ = argResultSet.getString(1);
            // Get DocumentTypeCode
            parent_.documentTypeCode_ = argResultSet.getString(2);
            // Get CartonId
            parent_.cartonId_ = argResultSet.getString(3);
            // Get OrganizationId
            long primitiveResult = argResultSet.getLong(4);
            // ResultSet.getLong returns 0 for SQL NULL, so a zero result also checks getObject to
            // tell a real 0 apart from NULL. On NULL, organizationId_ is left as it was.
            if ((primitiveResult != 0) || (argResultSet.getObject(4) != null)) {
                parent_.organizationId_ = new Long(primitiveResult);
            }
            // Get RetailLocationId
            parent_.retailLocationId_ = argResultSet.getString(5);
            // Get CreateDate
            Timestamp t6 = argResultSet.getTimestamp(6);
            // Timestamps are converted to DtvDate. SQL NULL sets the field explicitly to null.
            if (t6 != null) {
                parent_.createDate_ = new DtvDate(t6.getTime());
            } else {
                parent_.createDate_ = null;
            }
            // Get CreateUserId
            parent_.createUserId_ = argResultSet.getString(7);
            // Get UpdateDate
            Timestamp t8 = argResultSet.getTimestamp(8);
            if (t8 != null) {
                parent_.updateDate_ = new DtvDate(t8.getTime());
            } else {
                parent_.updateDate_ = null;
            }
            // Get UpdateUserId
            parent_.updateUserId_ = argResultSet.getString(9);
            // Get CartonStatusCode
            parent_.cartonStatusCode_ = argResultSet.getString(10);
            // Get ControlNumber
            parent_.controlNumber_ = argResultSet.getString(11);
            // Get RecordCreationType
            parent_.recordCreationType_ = argResultSet.getString(12);
        }
    }

    /**
     * Load a DataContainer from the database adapter. When implementing columns
     * in your table of types other than String, Date, or Long, overload this
     * method to handle that implementation.
     * 
     * @param argDAO
     * @return a data container populated by this adapter
     */
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // State-change tracking is suspended while the DAO is filled from database values and
        // re-enabled before returning.
        argDAO.suppressStateChanges(true);

        // argDAO must be a WMSCartonDAO; any other type fails the cast.
        WMSCartonDAO dao = (WMSCartonDAO) argDAO;
        // Set values from this DBA into DAO
        dao.setDocumentId(documentId_);
        dao.setDocumentTypeCode(documentTypeCode_);
        dao.setCartonId(cartonId_);
        dao.setOrganizationId(organizationId_);
        dao.setRetailLocationId(retailLocationId_);
        dao.setCreateDate(createDate_);
        dao.setCreateUserId(createUserId_);
        dao.setUpdateDate(updateDate_);
        dao.setUpdateUserId(updateUserId_);
        dao.setCartonStatusCode(cartonStatusCode_);
        dao.setControlNumber(controlNumber_);
        dao.setRecordCreationType(recordCreationType_);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    /**
     * @return a default instance of the data container class for this adapter
     */
    public IDataAccessObject loadDefaultDAO() {
        // Fills a new DAO from whatever this adapter currently holds, which means all nulls on a
        // freshly built adapter.
        return loadDAO(new WMSCartonDAO());
    }

    /**
     * Load the database adapter from a data container. When implementing
     * columns in your table of types other than String, Date, or Long, overload
     * this method to handle that implementation.
     * 
     * @param argDAO
     */
    public void fill(IDataAccessObject argDAO) {
        WMSCartonDAO dao = (WMSCartonDAO) argDAO;
        // Set values from this DAO into DBA
        documentId_ = dao.getDocumentId();
        documentTypeCode_ = dao.getDocumentTypeCode();
        cartonId_ = dao.getCartonId();
        organizationId_ = dao.getOrganizationId();
        retailLocationId_ = dao.getRetailLocationId();
        // The DAO getters return Date, and the values stored there are DtvDate or null.
        createDate_ = dao.getCreateDate();
        createUserId_ = dao.getCreateUserId();
        updateDate_ = dao.getUpdateDate();
        updateUserId_ = dao.getUpdateUserId();
        cartonStatusCode_ = dao.getCartonStatusCode();
        controlNumber_ = dao.getControlNumber();
        recordCreationType_ = dao.getRecordCreationType();
    }

    /**
     * Utility method to write the several objectId columns to the where clause
     * of a PreparedStatement. If the object ID object is not your Composite
     * object ID, then overload this to write your object ID object
     * 
     * @param argId
     * @param argStatement
     * @return the statement with the IDs written to it
     * @throws SQLException
     */
    public PreparedStatement writeObjectId(IObjectId argId,
            PreparedStatement argStatement) throws SQLException {
        // id.getOrganizationId() is unboxed by setLong, so the organization id must be non-null
        // here. The parameter order matches getWhere.
        WMSCartonId id = (WMSCartonId) argId;

        argStatement.setString(1, id.getDocumentId());
        argStatement.setString(2, id.getDocumentTypeCode());
        argStatement.setString(3, id.getCartonId());
        argStatement.setLong(4, id.getOrganizationId());
        argStatement.setString(5, id.getRetailLocationId());
        return argStatement;
    }

    /**
     * This method constructs an identity <code>Object</code> for this data
     * transfer object.
     * 
     * @return an object identity instance
     */
    public IObjectId getObjectId() {
        // Builds a new id from this adapter's current key fields on every call.
        WMSCartonId id = new WMSCartonId();
        id.setDocumentId(documentId_);
        id.setDocumentTypeCode(documentTypeCode_);
        id.setCartonId(cartonId_);
        id.setOrganizationId(organizationId_);
        id.setRetailLocationId(retailLocationId_);

        return id;
    }

    public boolean isExtensible() {
        return false;
    }

    public void fill(IJDBCTableAdapter argAdapter) {
    }

    public String getImplementingClass() {
        return null;
    }
}
