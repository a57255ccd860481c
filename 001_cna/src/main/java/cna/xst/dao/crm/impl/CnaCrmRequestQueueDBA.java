/*
 * Maps rows of the cna_crm_request_queue table to and from CnaCrmRequestQueueDAO objects through
 * plain JDBC statements. The adapter holds one row's twelve column values in its fields.
 * fill(IDataAccessObject) copies them in from a DAO, and the filler from getFiller copies them in
 * from a ResultSet positioned on a SELECT row. The insert, update and key-condition parameter
 * arrays are read from those same fields, and loadDAO copies them back out into a DAO. The key is
 * organization_id, rtl_loc_id, wkstn_id and request_seq, and it is bound in that order wherever it
 * appears.
 */
package cna.xst.dao.crm.impl;

import cna.xst.dao.crm.CnaCrmRequestQueueId;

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

public class CnaCrmRequestQueueDBA
    implements IJDBCTableAdapter
{

    private static final long serialVersionUID = -1860186966L;
    /**
     * Column values of the current row; the first four form the key that getObjectId returns, and
     * requestId_ maps to the request_seq column.
     */
    private Long organizationId_;
    private Long retailLocationId_;
    private Long workstationId_;
    private String requestId_;
    private String apiname_;
    private Date createDate_;
    private String createUserId_;
    private Date updateDate_;
    private String updateUserId_;
    private String requestData_;
    private String operatorId_;
    private String customerId_;

    public CnaCrmRequestQueueDBA()
    {
    }

    @Override
    public String getSelect() {
        return getSelectImpl();
    }

    private String getSelectImpl() {
        // The column order here fixes the indexes 1 to 12 that CnaCrmRequestQueueFiller.fill
        // reads, so a column that is added or moved here must be changed there as well.
        return "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.request_seq, t.api_name, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.request_data, t.operator_id, t.customer_id FROM cna_crm_request_queue t";
    }

    @Override
    public String getSelectWhere() {
        // The four key placeholders are in the order that writeObjectId binds them: organization,
        // location, workstation, request_seq.
        return " WHERE organization_id = ? " + 
               " AND rtl_loc_id = ? " + 
               " AND wkstn_id = ? " + 
               " AND request_seq = ? " + 
               " ";
    }

    @Override
	public String[] getInsert() {
        return new String[]{"INSERT INTO cna_crm_request_queue(organization_id, rtl_loc_id, wkstn_id, request_seq, api_name, create_date, create_user_id, update_date, update_user_id, request_data, operator_id, customer_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    }

    @Override
	public Object[][] getInsertParameters() {
        // Values must line up one-to-one with the twelve placeholders of getInsert and the twelve
        // types of getInsertParameterTypes; reordering only one of the three binds values to the
        // wrong columns.
        return new Object[][] {
                {organizationId_, 
                retailLocationId_, 
                workstationId_, 
                requestId_, 
                apiname_, 
                createDate_, 
                createUserId_, 
                updateDate_,
                updateUserId_,
                requestData_,
                operatorId_,
                customerId_}};
    }

    @Override
	public int[][] getInsertParameterTypes() {
        // Same index order as getInsertParameters: three BIGINT key parts, request_seq as VARCHAR,
        // then the eight data columns.
        return new int[][] {{
                Types.BIGINT, 
                Types.BIGINT, 
                Types.BIGINT, 
				Types.VARCHAR,
                Types.VARCHAR,
				Types.DATE,
                Types.VARCHAR,
				Types.DATE,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                }};
    }

    @Override
	public String[] getUpdate() {
        // Sets six columns; the key columns, create_date and create_user_id are not touched, so
        // they keep their inserted values. The statement has no WHERE of its own; the row
        // condition is held separately by getWhere and getWhereParameters.
        return new String[]{"UPDATE cna_crm_request_queue SET api_name = ?, update_date = ?, update_user_id = ?, request_data = ?, operator_id = ?, customer_id = ?"};
    }

    @Override
	public Object[][] getUpdateParameters() {
        // Order matches the six SET placeholders of getUpdate and the six entries of
        // getUpdateParameterTypes.
        return new Object[][] {
                {apiname_, 
                updateDate_,
                updateUserId_,
                requestData_,
                operatorId_,
                customerId_}};
    }

    @Override
	public int[][] getUpdateParameterTypes() {
        return new int[][] {{
				Types.VARCHAR,
				Types.DATE,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
		}};
    }

    @Override
	public String[] getDelete() {
        // Like getUpdate, this carries no condition; getWhere holds the key filter.
        return new String[] { "DELETE FROM cna_crm_request_queue"};
    }

    @Override
	public String getWhere() {
        return " WHERE organization_id = ? " + 
               " AND rtl_loc_id = ? " + 
               " AND wkstn_id = ? " + 
               " AND request_seq = ? " + 
               " ";
    }

    @Override
	public Object[] getWhereParameters() {
        // Key values in the same order as the getWhere placeholders and the types from
        // getWhereParameterTypes.
        return new Object[] {organizationId_,
                            retailLocationId_,
                            workstationId_,
                            requestId_};
    }

    @Override
	public int[] getWhereParameterTypes() {
        return new int[] {Types.BIGINT,
                          Types.BIGINT,
                          Types.BIGINT,
                          Types.VARCHAR};
    }

    @Override
	public String getTableName() {
        return "cna_crm_request_queue";
    }

    @Override
	public IFiller getFiller() {
        return getFillerImpl();
    }

    private IFiller getFillerImpl() {
        return new CnaCrmRequestQueueFiller(this);
    }

    @Override
	public boolean isExtensible() {
        return false;
    }

    @Override
	public String getImplementingClass() {
        return null;
    }

    /**
     * Writes straight into the enclosing adapter's private fields, so it fills only the adapter
     * that created it. Each fill call replaces the previous row's values, except for a NULL
     * numeric key column, which leaves the old value in place.
     */
    private static class CnaCrmRequestQueueFiller
        implements IFiller
    {

        private CnaCrmRequestQueueDBA parent_;

        public CnaCrmRequestQueueFiller(CnaCrmRequestQueueDBA parent)
        {
            parent_ = parent;
        }

		@Override
		public void fill(ResultSet result) throws SQLException {
            // getLong returns 0 for SQL NULL, so getObject is consulted only when the value is 0.
            // A stored 0 becomes 0L, while NULL leaves the field unchanged.
            long temp = result.getLong(1);
            if(temp != 0L || result.getObject(1) != null)
                parent_.organizationId_ = new Long(temp);
			temp = result.getLong(2);
            if(temp != 0L || result.getObject(2) != null)
                parent_.retailLocationId_ = new Long(temp);
            temp = result.getLong(3);
            if(temp != 0L || result.getObject(3) != null)
                parent_.workstationId_ = new Long(temp);
			parent_.requestId_ = result.getString(4);
            parent_.apiname_ = result.getString(5);
            // Timestamps become DtvDate values at the same millisecond; a NULL column clears the
            // field, unlike the numeric key columns above.
            Timestamp temp1 = result.getTimestamp(6);
            if(temp1 != null)
                parent_.createDate_ = new DtvDate(temp1.getTime());
            else
                parent_.createDate_ = null;
            parent_.createUserId_ = result.getString(7);
            temp1 = result.getTimestamp(8);
            if(temp1 != null)
                parent_.updateDate_ = new DtvDate(temp1.getTime());
            else
                parent_.updateDate_ = null;
            parent_.updateUserId_ = result.getString(9);
            parent_.requestData_ = result.getString(10);
            parent_.operatorId_ = result.getString(11);
            parent_.customerId_ = result.getString(12);
		}
    }

    @Override
	public IObjectId getObjectId() {
        // Builds a new key object from the current field values on each call, so later fills of
        // the adapter do not alter an id already returned.
        CnaCrmRequestQueueId id = new CnaCrmRequestQueueId();
        id.setOrganizationId(organizationId_);
		id.setRetailLocationId(retailLocationId_);
        id.setWorkstationId(workstationId_);
        id.setRequestId(requestId_);
        return id;
    }

    @Override
	public PreparedStatement writeObjectId(IObjectId id, PreparedStatement result) throws SQLException {
        // Binds the key at positions 1 to 4, in the same order as getSelectWhere. An id of any
        // other class fails the cast with ClassCastException.
        CnaCrmRequestQueueId casted = (CnaCrmRequestQueueId)id;
        result.setLong(1, casted.getOrganizationId());
		result.setLong(2, casted.getRetailLocationId());
        result.setLong(3, casted.getWorkstationId());
        result.setString(4, casted.getRequestId());
        return result;
    }

    @Override
	public IDataAccessObject loadDAO(IDataAccessObject impl) {
        // Change tracking on the DAO is switched off while the twelve setters copy the row in, and
        // switched back on before returning.
        impl.suppressStateChanges(true);
        CnaCrmRequestQueueDAO casted = (CnaCrmRequestQueueDAO)impl;
        casted.setOrganizationId(organizationId_);
        casted.setRetailLocationId(retailLocationId_);
        casted.setWorkstationId(workstationId_);
        casted.setRequestId(requestId_);
		casted.setApiname(apiname_);
		casted.setCreateDate(createDate_);
        casted.setCreateUserId(createUserId_);
		casted.setUpdateDate(updateDate_);
        casted.setUpdateUserId(updateUserId_);
		casted.setRequestData(requestData_);
        casted.setOperatorId(operatorId_);
        casted.setCustomerId(customerId_);
        impl.suppressStateChanges(false);
        return casted;
    }

    @Override
	public IDataAccessObject loadDefaultDAO() {
        // Fills a new, empty DAO from the current fields.
        return loadDAO(new CnaCrmRequestQueueDAO());
    }

    @Override
	public void fill(IJDBCTableAdapter other) {
    }

    @Override
	public void fill(IDataAccessObject impl) {
        // Reverse of loadDAO: takes all twelve values from the DAO so the insert, update and where
        // parameters reflect it; a DAO of any other class fails the cast.
        CnaCrmRequestQueueDAO casted = (CnaCrmRequestQueueDAO)impl;

        organizationId_ = casted.getOrganizationId();
        retailLocationId_ = casted.getRetailLocationId();
		workstationId_ = casted.getWorkstationId();
        requestId_ = casted.getRequestId();
		apiname_ = casted.getApiname();
		createDate_ = casted.getCreateDate();
		createUserId_ = casted.getCreateUserId();
        updateDate_ = casted.getUpdateDate();
        updateUserId_ = casted.getUpdateUserId();
		requestData_ = casted.getRequestData();
        operatorId_ = casted.getOperatorId();
        customerId_ = casted.getCustomerId();
    }


}
