/*
 * Maps one row of TMS_inv_invctl_document to and from a TMSInventoryDocumentDAO through 21 staged
 * fields. Reading runs the select, then the filler copies ResultSet columns into the fields, then
 * loadDAO copies them into a DAO; writing runs fill(IDataAccessObject) from a DAO, then the
 * insert, update and where parameter arrays are built from the same fields. The four keys
 * invctl_document_id, document_typcode, organization_id and rtl_loc_id keep one order in both
 * where clauses, writeObjectId and getObjectId. The fields are shared state, so one adapter holds
 * one row at a time.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.TMSInventoryDocumentId;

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

public class TMSInventoryDocumentDBA implements IJDBCTableAdapter {

	/** serialVersionUID of this class */
	private static final long serialVersionUID = -1449099075L;

	/* Instance Members */

	private String documentId_;
	/**
	 * A Long rather than a long, so it can stay null; the six Date fields are nullable too.
	 */
	private String documentTypeCode_;
	private Long organizationId_;
	private String retailLocationId_;
	private Date createDate_;
	private String createUserId_;
	private Date updateDate_;
	private String updateUserId_;
	/**
	 * These map to the *_timestamp columns, apart from the create_date and update_date audit
	 * columns.
	 */
	private Date completeDateTime_;
	private Date createDateTime_;
	private String originatorId_;
	private String statusCode_;
	private String documentSubtypeCode_;
	private String originatorName_;
	private Date lastActivityDate_;
	private String poReferenceNumber_;
	private String recordCreationType_;
	private String description_;
	private String controlNumber_;
	private String originatorAddressId_;
	private Date submitDate_;

	public String getSelect() {
		return getSelectImpl();
	}

	/**
	 * Twenty-one columns in the order the filler reads them by index and the insert lists them;
	 * moving one means moving it in the filler, the insert column list, its parameters and its
	 * types alike.
	 */
	private String getSelectImpl() {
		return "SELECT t.invctl_document_id, t.document_typcode, t.organization_id, t.rtl_loc_id, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.complete_date_timestamp, t.create_date_timestamp, t.originator_id, t.status_code, t.document_subtypcode, t.originator_name, t.last_activity_date, t.po_ref_nbr, t.record_creation_type, t.description, t.control_number, t.originator_address_id, t.submit_date FROM TMS_inv_invctl_document t";
	}

	/**
	 * Bind order is document id, type code, organization, location, the order writeObjectId
	 * follows.
	 */
	public String getSelectWhere() {
		return " WHERE invctl_document_id = ?  AND document_typcode = ?  AND organization_id = ?  AND rtl_loc_id = ?  ";
	}

	public String[] getInsert() {
		return new String[] {
				"INSERT INTO TMS_inv_invctl_document(invctl_document_id, document_typcode, organization_id, rtl_loc_id, create_date, create_user_id, update_date, update_user_id, complete_date_timestamp, create_date_timestamp, originator_id, status_code, document_subtypcode, originator_name, last_activity_date, po_ref_nbr, record_creation_type, description, control_number, originator_address_id, submit_date) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };
	}

	/**
	 * The numbered comments give placeholder positions; position 3 holds the Long organization id,
	 * which is null in the array when the DAO had none.
	 */
	public Object[][] getInsertParameters() {
		return new Object[][] { {
				documentId_,  // 1
				documentTypeCode_,  // 2
				organizationId_,  // 3
				retailLocationId_,  // 4
				createDate_,  // 5
				createUserId_,  // 6
				updateDate_,  // 7
				updateUserId_,  // 8
				completeDateTime_,  // 9
				createDateTime_,  // 10
				originatorId_,  // 11
				statusCode_,  // 12
				documentSubtypeCode_,  // 13
				originatorName_,  // 14
				lastActivityDate_,  // 15
				poReferenceNumber_,  // 16
				recordCreationType_,  // 17
				description_,  // 18
				controlNumber_,  // 19
				originatorAddressId_,  // 20
				submitDate_ // 21
			} };
	}

	/**
	 * Matched by position to the insert parameters: BIGINT at 3, DATE at 5, 7, 9, 10, 15 and 21,
	 * VARCHAR elsewhere.
	 */
	public int[][] getInsertParameterTypes() {
		return new int[][] { {
				Types.VARCHAR,
				Types.VARCHAR,
				Types.BIGINT,
				Types.VARCHAR,
				Types.DATE,
				Types.VARCHAR,
				Types.DATE,
				Types.VARCHAR,
				Types.DATE,
				Types.DATE,
				Types.VARCHAR,
				Types.VARCHAR,
				Types.VARCHAR,
				Types.VARCHAR,
				Types.DATE,
				Types.VARCHAR,
				Types.VARCHAR,
				Types.VARCHAR,
				Types.VARCHAR,
				Types.VARCHAR,
				Types.DATE
			}
		};
	}

	/**
	 * Sets the fifteen non-key columns; create_date and create_user_id are left out, so an update
	 * never rewrites the creation audit. The text has no WHERE of its own; the key condition and
	 * values come from getWhere, getWhereParameters and getWhereParameterTypes.
	 */
	public String[] getUpdate() {
		return new String[] {
				"UPDATE TMS_inv_invctl_document SET update_date = ?, update_user_id = ?, complete_date_timestamp = ?, create_date_timestamp = ?, originator_id = ?, status_code = ?, document_subtypcode = ?, originator_name = ?, last_activity_date = ?, po_ref_nbr = ?, record_creation_type = ?, description = ?, control_number = ?, originator_address_id = ?, submit_date = ?" };
	}

	public Object[][] getUpdateParameters() {
		return new Object[][] { {
				updateDate_,  // 1
				updateUserId_,  // 2
				completeDateTime_,  // 3
				createDateTime_,  // 4
				originatorId_,  // 5
				statusCode_,  // 6
				documentSubtypeCode_,  // 7
				originatorName_,  // 8
				lastActivityDate_,  // 9
				poReferenceNumber_,  // 10
				recordCreationType_,  // 11
				description_,  // 12
				controlNumber_,  // 13
				originatorAddressId_,  // 14
				submitDate_ // 15
			} };
	}

	/**
	 * Matched by position to the update parameters: DATE at 1, 3, 4, 9 and 15, VARCHAR elsewhere.
	 */
	public int[][] getUpdateParameterTypes() {
		return new int[][] { {
				Types.DATE,
				Types.VARCHAR,
				Types.DATE,
				Types.DATE,
				Types.VARCHAR,
				Types.VARCHAR,
				Types.VARCHAR,
				Types.VARCHAR,
				Types.DATE,
				Types.VARCHAR,
				Types.VARCHAR,
				Types.VARCHAR,
				Types.VARCHAR,
				Types.VARCHAR,
				Types.DATE
			}
		};
	}

	/**
	 * Like the update, the delete text has no WHERE; the only key condition in this class is in
	 * getWhere.
	 */
	public String[] getDelete() {
		return new String[] { "DELETE FROM TMS_inv_invctl_document" };
	}

	public String getWhere() {
		return " WHERE invctl_document_id = ?  AND document_typcode = ?  AND organization_id = ?  AND rtl_loc_id = ?  ";
	}

	/**
	 * Values in placeholder order; the Long at position 3 pairs with BIGINT in
	 * getWhereParameterTypes.
	 */
	public Object[] getWhereParameters() {
		return new Object[] {
			documentId_,  // 1
			documentTypeCode_,  // 2
			organizationId_,  // 3
			retailLocationId_ // 4
		};
	}

	public int[] getWhereParameterTypes() {
		return new int[] {
			Types.VARCHAR,
			Types.VARCHAR,
			Types.BIGINT,
			Types.VARCHAR
		};
	}

	public String getTableName() {
		return "TMS_inv_invctl_document";
	}

	/**
	 * Each call makes a new filler bound to this adapter, and that filler writes straight into
	 * this adapter's private fields.
	 */
	public IFiller getFiller() {
		return getFillerImpl();
	}

	private IFiller getFillerImpl() {
		return new TMSInventoryDocumentFiller(this);
    }

	private static class TMSInventoryDocumentFiller implements IFiller {

		private TMSInventoryDocumentDBA parent_;

		public TMSInventoryDocumentFiller(TMSInventoryDocumentDBA argParent) {
            this.parent_ = argParent;
		}

		/**
		 * Reads by index 1 to 21 in select order; every timestamp column becomes a DtvDate built
		 * from its milliseconds.
		 */
		@Override
		public void fill(ResultSet argResultSet) throws SQLException {
			this.parent_.documentId_ = argResultSet.getString(1);
			this.parent_.documentTypeCode_ = argResultSet.getString(2);
			// getLong returns 0 for SQL NULL, so getObject tells a real 0 from NULL. Traced: 5
			// gives 5; 0 gives a non-null getObject, so 0; NULL gives temp 0 and a null getObject,
			// so the field is not written and keeps its earlier value, null on a fresh adapter.
			long temp = argResultSet.getLong(3);
			if (temp != 0L || argResultSet.getObject(3) != null) {
				this.parent_.organizationId_ = new Long(temp);
			}
			this.parent_.retailLocationId_ = argResultSet.getString(4);
			// The same handling repeats for columns 7, 9, 10, 15 and 21 with the one tempDate
			// variable; unlike the organization id, each date is reset to null on NULL.
			Timestamp tempDate = argResultSet.getTimestamp(5);
			if (tempDate != null) {
				this.parent_.createDate_ = new DtvDate(tempDate.getTime());
			} else {
                this.parent_.createDate_ = null;
			}
			this.parent_.createUserId_ = argResultSet.getString(6);
			tempDate = argResultSet.getTimestamp(7);
			if (tempDate != null) {
				this.parent_.updateDate_ = new DtvDate(tempDate.getTime());
			} else {
                this.parent_.updateDate_ = null;
			}
			this.parent_.updateUserId_ = argResultSet.getString(8);
			tempDate = argResultSet.getTimestamp(9);
			if (tempDate != null) {
				this.parent_.completeDateTime_ = new DtvDate(tempDate.getTime());
			} else {
                this.parent_.completeDateTime_ = null;
			}
			tempDate = argResultSet.getTimestamp(10);
			if (tempDate != null) {
				this.parent_.createDateTime_ = new DtvDate(tempDate.getTime());
			} else {
                this.parent_.createDateTime_ = null;
			}
			this.parent_.originatorId_ = argResultSet.getString(11);
			this.parent_.statusCode_ = argResultSet.getString(12);
			this.parent_.documentSubtypeCode_ = argResultSet.getString(13);
			this.parent_.originatorName_ = argResultSet.getString(14);
			tempDate = argResultSet.getTimestamp(15);
			if (tempDate != null) {
				this.parent_.lastActivityDate_ = new DtvDate(tempDate.getTime());
			} else {
                this.parent_.lastActivityDate_ = null;
			}
			this.parent_.poReferenceNumber_ = argResultSet.getString(16);
			this.parent_.recordCreationType_ = argResultSet.getString(17);
			this.parent_.description_ = argResultSet.getString(18);
			this.parent_.controlNumber_ = argResultSet.getString(19);
			this.parent_.originatorAddressId_ = argResultSet.getString(20);
			tempDate = argResultSet.getTimestamp(21);
			if (tempDate != null) {
				this.parent_.submitDate_ = new DtvDate(tempDate.getTime());
			} else {
                this.parent_.submitDate_ = null;
			}
		}
	}

	public void fill(IJDBCTableAdapter argAdapter) {
	}

	/**
	 * The DAO must be a TMSInventoryDocumentDAO or the cast throws ClassCastException. All 21
	 * setters run with state changes suppressed, and suppression is lifted before the DAO is
	 * returned.
	 */
	public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
		argDAO.suppressStateChanges(true);
		TMSInventoryDocumentDAO dao = (TMSInventoryDocumentDAO)argDAO;
		dao.setDocumentId(documentId_);
		dao.setDocumentTypeCode(documentTypeCode_);
		dao.setOrganizationId(organizationId_);
		dao.setRetailLocationId(retailLocationId_);
		dao.setCreateDate(createDate_);
		dao.setCreateUserId(createUserId_);
		dao.setUpdateDate(updateDate_);
		dao.setUpdateUserId(updateUserId_);
		dao.setCompleteDateTime(completeDateTime_);
		dao.setCreateDateTime(createDateTime_);
		dao.setOriginatorId(originatorId_);
		dao.setStatusCode(statusCode_);
		dao.setDocumentSubtypeCode(documentSubtypeCode_);
		dao.setOriginatorName(originatorName_);
		dao.setLastActivityDate(lastActivityDate_);
		dao.setPoReferenceNumber(poReferenceNumber_);
		dao.setRecordCreationType(recordCreationType_);
		dao.setDescription(description_);
		dao.setControlNumber(controlNumber_);
		dao.setOriginatorAddressId(originatorAddressId_);
		dao.setSubmitDate(submitDate_);
		argDAO.suppressStateChanges(false);
		return dao;
	}

	/**
	 * Binds the id's four keys at positions 1 to 4 in getSelectWhere order and returns the
	 * statement it was given.
	 */
	public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
		TMSInventoryDocumentId id = (TMSInventoryDocumentId)argId;
		argStatement.setString(1, id.getDocumentId());
		argStatement.setString(2, id.getDocumentTypeCode());
		argStatement.setLong(3, id.getOrganizationId());
		argStatement.setString(4, id.getRetailLocationId());
		return argStatement;
	}

	/**
	 * Built from the four staged keys only, so it reflects whatever row was filled last.
	 */
	public IObjectId getObjectId() {
		TMSInventoryDocumentId id = new TMSInventoryDocumentId();
		id.setDocumentId(documentId_);
		id.setDocumentTypeCode(documentTypeCode_);
		id.setOrganizationId(organizationId_);
		id.setRetailLocationId(retailLocationId_);
		return id;
	}

	/**
	 * On an adapter never filled, every value passed to the new DAO's setters is null.
	 */
	public IDataAccessObject loadDefaultDAO() {
		return loadDAO(new TMSInventoryDocumentDAO());
	}

	/**
	 * The reverse of loadDAO; it must run before the insert, update or where arrays are built,
	 * since those read only the staged fields.
	 */
	public void fill(IDataAccessObject argDAO) {
		TMSInventoryDocumentDAO dao = (TMSInventoryDocumentDAO)argDAO;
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
	 * Always false: this adapter declares no extension.
	 */
	public boolean isExtensible() {
		return false;
	}

	/**
	 * Always null; no implementing class name is reported.
	 */
	public String getImplementingClass() {
		return null;
	}
}
