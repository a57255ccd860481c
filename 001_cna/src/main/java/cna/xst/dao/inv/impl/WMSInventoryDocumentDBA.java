/*
 * Maps one row of the WMS_inv_invctl_document table to and from a WMSInventoryDocumentDAO through
 * JDBC. Twenty-one private fields hold one row. The SQL text, the parameter arrays and the type
 * arrays all list these fields in the same column order, so a position in one lines up with the
 * same position in the others. Reading runs getSelect plus getSelectWhere, then the nested filler
 * copies the result columns into the fields, and loadDAO pushes them into a DAO. Writing goes the
 * other way: fill(IDataAccessObject) copies from a DAO before the insert, update or where
 * parameters are read, and the four key fields feed both the where parameters and getObjectId.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.WMSInventoryDocumentId;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class WMSInventoryDocumentDBA implements dtv.data2.access.impl.jdbc.IJDBCTableAdapter {
    private static final long serialVersionUID = 1619395546L;

    /**
     * The first four fields (document id, type code, organization id and retail location id) form
     * the row key used by getWhere, getWhereParameters and getObjectId; the remaining seventeen
     * are plain data columns.
     */
    private java.lang.String documentId_;
    private java.lang.String documentTypeCode_;
    private java.lang.Long organizationId_;
    private java.lang.String retailLocationId_;
    private java.util.Date createDate_;
    private java.lang.String createUserId_;
    private java.util.Date updateDate_;
    private java.lang.String updateUserId_;
    private java.util.Date completeDateTime_;
    private java.util.Date createDateTime_;
    private java.lang.String originatorId_;
    private java.lang.String statusCode_;
    private java.lang.String documentSubtypeCode_;
    private java.lang.String originatorName_;
    private java.util.Date lastActivityDate_;
    private java.lang.String poReferenceNumber_;
    private java.lang.String recordCreationType_;
    private java.lang.String description_;
    private java.lang.String controlNumber_;
    private java.lang.String originatorAddressId_;
    private java.util.Date submitDate_;

    public String getSelect() {
        return getSelectImpl();
    }

    /**
     * Columns are selected in the order the filler reads them by index: column 1 is
     * invctl_document_id, column 3 organization_id and column 21 submit_date. Reordering this list
     * needs the same change in fill(ResultSet).
     */
    private String getSelectImpl() {
        return "SELECT t.invctl_document_id, t.document_typcode, t.organization_id, t.rtl_loc_id, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.complete_date_timestamp, t.create_date_timestamp, t.originator_id, t.status_code, t.document_subtypcode, t.originator_name, t.last_activity_date, t.po_ref_nbr, t.record_creation_type, t.description, t.control_number, t.originator_address_id, t.submit_date FROM WMS_inv_invctl_document t";
    }

    /**
     * Four placeholders bound in the order document id, type code, organization id, retail
     * location id, which is the same order writeObjectId uses for indexes 1 to 4.
     */
    public String getSelectWhere() {
        return " WHERE invctl_document_id = ?  AND document_typcode = ?  AND organization_id = ?  AND rtl_loc_id = ?  ";
    }

    public String[] getInsert() {
        return new String[]{"INSERT INTO WMS_inv_invctl_document(invctl_document_id, document_typcode, organization_id, rtl_loc_id, create_date, create_user_id, update_date, update_user_id, complete_date_timestamp, create_date_timestamp, originator_id, status_code, document_subtypcode, originator_name, last_activity_date, po_ref_nbr, record_creation_type, description, control_number, originator_address_id, submit_date) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    }

    /**
     * Values are in the same order as the column list of getInsert and the types of
     * getInsertParameterTypes; the single inner array matches the single statement returned there.
     */
    public Object[][] getInsertParameters() {
        return new Object[][]{{documentId_, documentTypeCode_, organizationId_, retailLocationId_, createDate_, createUserId_, updateDate_, updateUserId_, completeDateTime_, createDateTime_, originatorId_, statusCode_, documentSubtypeCode_, originatorName_, lastActivityDate_, poReferenceNumber_, recordCreationType_, description_, controlNumber_, originatorAddressId_, submitDate_}};
    }

    /**
     * BIGINT is used only for organization_id, the third entry, and every date field is sent as
     * DATE, while the filler reads those same columns back with getTimestamp.
     */
    public int[][] getInsertParameterTypes() {
        return new int[][]{{java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.BIGINT, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.DATE, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.DATE}};
    }

    /**
     * SET covers the fifteen columns from update_date onward. The four key columns, create_date
     * and create_user_id are not written here, and the key predicate is kept separately in
     * getWhere.
     */
    public String[] getUpdate() {
        return new String[]{"UPDATE WMS_inv_invctl_document SET update_date = ?, update_user_id = ?, complete_date_timestamp = ?, create_date_timestamp = ?, originator_id = ?, status_code = ?, document_subtypcode = ?, originator_name = ?, last_activity_date = ?, po_ref_nbr = ?, record_creation_type = ?, description = ?, control_number = ?, originator_address_id = ?, submit_date = ?"};
    }

    /**
     * Fifteen values in the same order as the SET list, with their types at the same positions in
     * getUpdateParameterTypes.
     */
    public Object[][] getUpdateParameters() {
        return new Object[][]{{updateDate_, updateUserId_, completeDateTime_, createDateTime_, originatorId_, statusCode_, documentSubtypeCode_, originatorName_, lastActivityDate_, poReferenceNumber_, recordCreationType_, description_, controlNumber_, originatorAddressId_, submitDate_}};
    }

    public int[][] getUpdateParameterTypes() {
        return new int[][]{{java.sql.Types.DATE, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.DATE, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.DATE}};
    }

    public String[] getDelete() {
        // The statement text carries no predicate; the key condition for a row is held in
        // getWhere.
        return new String[]{"DELETE FROM WMS_inv_invctl_document"};
    }

    public String getWhere() {
        return " WHERE invctl_document_id = ?  AND document_typcode = ?  AND organization_id = ?  AND rtl_loc_id = ?  ";
    }

    /**
     * Values for the four placeholders of getWhere, in its order; a null organization id is passed
     * here as a null object.
     */
    public Object[] getWhereParameters() {
        return new Object[]{documentId_, documentTypeCode_, organizationId_, retailLocationId_};
    }

    public int[] getWhereParameterTypes() {
        return new int[]{java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.BIGINT, java.sql.Types.VARCHAR};
    }

    public String getTableName() {
        return "WMS_inv_invctl_document";
    }

    public dtv.data2.access.impl.jdbc.IFiller getFiller() {
        return getFillerImpl();
    }

    /**
     * Each call returns a new filler bound to this adapter, so reading a result set overwrites
     * this adapter's own fields.
     */
    private dtv.data2.access.impl.jdbc.IFiller getFillerImpl() {
        return new WMSInventoryDocumentFiller(this);
    }

    /**
     * Writes result-set columns straight into the parent's private fields by column index and
     * keeps no state besides the parent reference.
     */
    private static class WMSInventoryDocumentFiller implements dtv.data2.access.impl.jdbc.IFiller {
        private WMSInventoryDocumentDBA parent_;

        public WMSInventoryDocumentFiller(WMSInventoryDocumentDBA parent) {
            super();
            parent_ = parent;
        }

        public void fill(ResultSet resultSet) throws SQLException {
            long primitiveResult;
            Timestamp dbTimestamp;

            parent_.documentId_ = resultSet.getString(1);
            parent_.documentTypeCode_ = resultSet.getString(2);
            // getLong returns 0 for SQL NULL, so getObject is checked only when the value is 0. A
            // stored 0 becomes Long 0, while a NULL leaves organizationId_ as it was instead of
            // setting it to null.
            primitiveResult = resultSet.getLong(3);
            if ((primitiveResult != 0) || (resultSet.getObject(3) != null)) {
                parent_.organizationId_ = new Long(primitiveResult);
            }
            parent_.retailLocationId_ = resultSet.getString(4);
            // Each timestamp column becomes a DtvDate built from its millisecond value, and a NULL
            // column sets the field to null, so no earlier date value carries over into the new
            // row.
            dbTimestamp = resultSet.getTimestamp(5);
            if (dbTimestamp != null) {
                parent_.createDate_ = new DtvDate(dbTimestamp.getTime());
            } else {
                parent_.createDate_ = null;
            }
            parent_.createUserId_ = resultSet.getString(6);
            dbTimestamp = resultSet.getTimestamp(7);
            if (dbTimestamp != null) {
                parent_.updateDate_ = new DtvDate(dbTimestamp.getTime());
            } else {
                parent_.updateDate_ = null;
            }
            parent_.updateUserId_ = resultSet.getString(8);
            dbTimestamp = resultSet.getTimestamp(9);
            if (dbTimestamp != null) {
                parent_.completeDateTime_ = new DtvDate(dbTimestamp.getTime());
            } else {
                parent_.completeDateTime_ = null;
            }
            dbTimestamp = resultSet.getTimestamp(10);
            if (dbTimestamp != null) {
                parent_.createDateTime_ = new DtvDate(dbTimestamp.getTime());
            } else {
                parent_.createDateTime_ = null;
            }
            parent_.originatorId_ = resultSet.getString(11);
            parent_.statusCode_ = resultSet.getString(12);
            parent_.documentSubtypeCode_ = resultSet.getString(13);
            parent_.originatorName_ = resultSet.getString(14);
            dbTimestamp = resultSet.getTimestamp(15);
            if (dbTimestamp != null) {
                parent_.lastActivityDate_ = new DtvDate(dbTimestamp.getTime());
            } else {
                parent_.lastActivityDate_ = null;
            }
            parent_.poReferenceNumber_ = resultSet.getString(16);
            parent_.recordCreationType_ = resultSet.getString(17);
            parent_.description_ = resultSet.getString(18);
            parent_.controlNumber_ = resultSet.getString(19);
            parent_.originatorAddressId_ = resultSet.getString(20);
            dbTimestamp = resultSet.getTimestamp(21);
            if (dbTimestamp != null) {
                parent_.submitDate_ = new DtvDate(dbTimestamp.getTime());
            } else {
                parent_.submitDate_ = null;
            }
        }
    }

    /**
     * Copies all twenty-one fields into the given DAO, which must be a WMSInventoryDocumentDAO or
     * the cast throws ClassCastException. The setters run between suppressStateChanges(true) and
     * suppressStateChanges(false), and the same object is returned.
     */
    public dtv.data2.access.IDataAccessObject loadDAO(dtv.data2.access.IDataAccessObject dataAccessObject) {
        dataAccessObject.suppressStateChanges(true);

        WMSInventoryDocumentDAO dao = (WMSInventoryDocumentDAO) dataAccessObject;
        dao.setDocumentId(this.documentId_);
        dao.setDocumentTypeCode(this.documentTypeCode_);
        dao.setOrganizationId(this.organizationId_);
        dao.setRetailLocationId(this.retailLocationId_);
        dao.setCreateDate(this.createDate_);
        dao.setCreateUserId(this.createUserId_);
        dao.setUpdateDate(this.updateDate_);
        dao.setUpdateUserId(this.updateUserId_);
        dao.setCompleteDateTime(this.completeDateTime_);
        dao.setCreateDateTime(this.createDateTime_);
        dao.setOriginatorId(this.originatorId_);
        dao.setStatusCode(this.statusCode_);
        dao.setDocumentSubtypeCode(this.documentSubtypeCode_);
        dao.setOriginatorName(this.originatorName_);
        dao.setLastActivityDate(this.lastActivityDate_);
        dao.setPoReferenceNumber(this.poReferenceNumber_);
        dao.setRecordCreationType(this.recordCreationType_);
        dao.setDescription(this.description_);
        dao.setControlNumber(this.controlNumber_);
        dao.setOriginatorAddressId(this.originatorAddressId_);
        dao.setSubmitDate(this.submitDate_);

        dataAccessObject.suppressStateChanges(false);

        return dao;
    }

    /**
     * Builds a fresh DAO and fills it from the fields as they currently stand.
     */
    public IDataAccessObject loadDefaultDAO() {
        return loadDAO(new WMSInventoryDocumentDAO());
    }

    /**
     * Reverse of loadDAO: takes every field from the DAO, so the insert, update and where
     * parameters read afterwards reflect that DAO.
     */
    public void fill(dtv.data2.access.IDataAccessObject dataAccessObject) {
        WMSInventoryDocumentDAO dao = (WMSInventoryDocumentDAO) dataAccessObject;
        this.documentId_ = dao.getDocumentId();
        this.documentTypeCode_ = dao.getDocumentTypeCode();
        this.organizationId_ = dao.getOrganizationId();
        this.retailLocationId_ = dao.getRetailLocationId();
        this.createDate_ = dao.getCreateDate();
        this.createUserId_ = dao.getCreateUserId();
        this.updateDate_ = dao.getUpdateDate();
        this.updateUserId_ = dao.getUpdateUserId();
        this.completeDateTime_ = dao.getCompleteDateTime();
        this.createDateTime_ = dao.getCreateDateTime();
        this.originatorId_ = dao.getOriginatorId();
        this.statusCode_ = dao.getStatusCode();
        this.documentSubtypeCode_ = dao.getDocumentSubtypeCode();
        this.originatorName_ = dao.getOriginatorName();
        this.lastActivityDate_ = dao.getLastActivityDate();
        this.poReferenceNumber_ = dao.getPoReferenceNumber();
        this.recordCreationType_ = dao.getRecordCreationType();
        this.description_ = dao.getDescription();
        this.controlNumber_ = dao.getControlNumber();
        this.originatorAddressId_ = dao.getOriginatorAddressId();
        this.submitDate_ = dao.getSubmitDate();

    }

    /**
     * Binds the key of the given id to indexes 1 to 4 in getSelectWhere's order; the organization
     * id goes through setLong and so is bound as a primitive long.
     */
    public java.sql.PreparedStatement writeObjectId(dtv.data2.access.IObjectId objectId, java.sql.PreparedStatement statement) throws java.sql.SQLException {
        WMSInventoryDocumentId id = (WMSInventoryDocumentId) objectId;
        statement.setString(1, id.getDocumentId());
        statement.setString(2, id.getDocumentTypeCode());
        statement.setLong(3, id.getOrganizationId());
        statement.setString(4, id.getRetailLocationId());
        return statement;
    }

    /**
     * Builds a new id from the four key fields only; the other seventeen fields do not affect it.
     */
    public dtv.data2.access.IObjectId getObjectId() {
        WMSInventoryDocumentId id = new WMSInventoryDocumentId();
        id.setDocumentId(this.documentId_);
        id.setDocumentTypeCode(this.documentTypeCode_);
        id.setOrganizationId(this.organizationId_);
        id.setRetailLocationId(this.retailLocationId_);
        return id;
    }

	/**
	 * Filling from another table adapter leaves this adapter unchanged.
	 */
	public void fill(IJDBCTableAdapter tbl) {
	}

	public boolean isExtensible() {
		return false;
	}

	public String getImplementingClass() {
		return null;
	}
}
