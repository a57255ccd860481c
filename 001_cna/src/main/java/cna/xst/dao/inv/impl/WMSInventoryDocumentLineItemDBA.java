/*
 * Maps rows of the WMS_inv_invctl_document_lineitm table to and from a
 * WMSInventoryDocumentLineItemDAO, holding one row at a time in its private fields. On a read, the
 * filler copies a ResultSet row into the fields by column position, and loadDAO then copies those
 * fields into a DAO. On a write, fill(dao) copies the DAO into the fields, and the parameter
 * getters hand them out to bind the INSERT, UPDATE and key WHERE statements. The five key columns
 * (document id, type code, line number, organization id, retail location id) make up both the
 * WHERE clauses and the compound object id. Column, value and type lists must keep the same order
 * across all these methods.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.WMSInventoryDocumentLineItemId;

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

/**
 * Each instance holds the values of a single row, shared by the filler, loadDAO, fill(dao),
 * getObjectId and the parameter getters. A row read through getFiller is therefore what later gets
 * copied out or bound.
 */
public class WMSInventoryDocumentLineItemDBA implements IJDBCTableAdapter {

  private static final long serialVersionUID = -725060831L;

  public WMSInventoryDocumentLineItemDBA() {
  }

  /**
   * Gets the 'SELECT' SQL Statement.
   */
  public String getSelect() {
    return getSelectImpl();
  }

  /**
   * The column order here is the positional contract for the filler: column 1 is
   * invctl_document_id and column 33 is shipping_weight. Adding or moving a column means changing
   * the matching getXxx(n) index in fill(ResultSet). No WHERE clause is included; getSelectWhere
   * supplies the key conditions separately.
   */
  private String getSelectImpl() {
    StringBuilder selectStmt = new StringBuilder();
    selectStmt.append("SELECT t.invctl_document_id, ");
    selectStmt.append("t.document_typcode, ");
    selectStmt.append("t.invctl_document_line_nbr, ");
    selectStmt.append("t.organization_id, ");
    selectStmt.append("t.rtl_loc_id, ");
    selectStmt.append("t.create_date, ");
    selectStmt.append("t.create_user_id, ");
    selectStmt.append("t.update_date, ");
    selectStmt.append("t.update_user_id, ");
    selectStmt.append("t.inventory_item_id, ");
    selectStmt.append("t.lineitm_business_date, ");
    selectStmt.append("t.lineitm_rtl_loc_id, ");
    selectStmt.append("t.lineitm_rtrans_lineitm_seq, ");
    selectStmt.append("t.lineitm_trans_seq, ");
    selectStmt.append("t.lineitm_typcode, ");
    selectStmt.append("t.lineitm_wkstn_id, ");
    selectStmt.append("t.status_code, ");
    selectStmt.append("t.serial_number, ");
    selectStmt.append("t.unit_count, ");
    selectStmt.append("t.unit_cost, ");
    selectStmt.append("t.expected_count, ");
    selectStmt.append("t.posted_count, ");
    selectStmt.append("t.posted_cost, ");
    selectStmt.append("t.record_creation_type, ");
    selectStmt.append("t.entered_item_description, ");
    selectStmt.append("t.entered_item_id, ");
    selectStmt.append("t.carton_id, ");
    selectStmt.append("t.retail, ");
    selectStmt.append("t.model_nbr, ");
    selectStmt.append("t.original_bucket_id, ");
    selectStmt.append("t.original_loc_id, ");
    selectStmt.append("t.control_number, ");
    selectStmt.append("t.shipping_weight ");
    selectStmt.append("FROM WMS_inv_invctl_document_lineitm t");
    return selectStmt.toString();
  }

  /**
   * Returns the "WHERE" clause for key retrieval.
   * @return String the SQL 'where'
   */
  public String getSelectWhere() {
    // The five placeholders follow the order documentId, documentTypeCode, line number,
    // organizationId, retailLocationId. This is the same order used by getWhereParameters and
    // writeObjectId.
    StringBuilder whereStmt = new StringBuilder();
    whereStmt.append(" WHERE ");
    whereStmt.append("invctl_document_id = ?  ");
    whereStmt.append("AND document_typcode = ?  ");
    whereStmt.append("AND invctl_document_line_nbr = ?  ");
    whereStmt.append("AND organization_id = ?  ");
    whereStmt.append("AND rtl_loc_id = ?  ");
    return whereStmt.toString();
  }

  /**
   * Gets the 'INSERT' SQL Statement.
   */
  public String[] getInsert() {
    // There are 33 columns and 33 placeholders. The counts must stay equal to each other and to
    // the lengths of the rows returned by getInsertParameters and getInsertParameterTypes, or
    // binding goes out of step.
    StringBuilder insertStmt = new StringBuilder();
    insertStmt.append("INSERT INTO WMS_inv_invctl_document_lineitm(");
    insertStmt.append("invctl_document_id, ");
    insertStmt.append("document_typcode, ");
    insertStmt.append("invctl_document_line_nbr, ");
    insertStmt.append("organization_id, ");
    insertStmt.append("rtl_loc_id, ");
    insertStmt.append("create_date, ");
    insertStmt.append("create_user_id, ");
    insertStmt.append("update_date, ");
    insertStmt.append("update_user_id, ");
    insertStmt.append("inventory_item_id, ");
    insertStmt.append("lineitm_business_date, ");
    insertStmt.append("lineitm_rtl_loc_id, ");
    insertStmt.append("lineitm_rtrans_lineitm_seq, ");
    insertStmt.append("lineitm_trans_seq, ");
    insertStmt.append("lineitm_typcode, ");
    insertStmt.append("lineitm_wkstn_id, ");
    insertStmt.append("status_code, ");
    insertStmt.append("serial_number, ");
    insertStmt.append("unit_count, ");
    insertStmt.append("unit_cost, ");
    insertStmt.append("expected_count, ");
    insertStmt.append("posted_count, ");
    insertStmt.append("posted_cost, ");
    insertStmt.append("record_creation_type, ");
    insertStmt.append("entered_item_description, ");
    insertStmt.append("entered_item_id, ");
    insertStmt.append("carton_id, ");
    insertStmt.append("retail, ");
    insertStmt.append("model_nbr, ");
    insertStmt.append("original_bucket_id, ");
    insertStmt.append("original_loc_id, ");
    insertStmt.append("control_number, ");
    insertStmt.append("shipping_weight) ");
    insertStmt.append("VALUES (");
    insertStmt.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
    return new String[] { insertStmt.toString() };
  }

  /**
   * Gets the insert parameters in the correct order.
   */
  public Object[][] getInsertParameters() {
    // The outer array has one row per statement returned by getInsert, which is just one. Value i
    // binds to placeholder i of that INSERT.
    return new Object[][] {
        {
            documentId_,
            documentTypeCode_,
            inventoryDocumentLineNumber_,
            organizationId_,
            retailLocationId_,
            createDate_,
            createUserId_,
            updateDate_,
            updateUserId_,
            inventoryItemId_,
            lineItemBusinessDate_,
            lineItemRetailLocationId_,
            lineItemRetailTransactionLineItemSequence_,
            lineItemTransactionSequence_,
            lineItemTypeCode_,
            lineItemWorkstationId_,
            statusCode_,
            serialNumber_,
            unitCount_,
            unitCost_,
            expectedCount_,
            postedCount_,
            postedCost_,
            recordCreationType_,
            enteredItemDescription_,
            enteredItemId_,
            cartonId_,
            retail_,
            modelNumber_,
            originalBucketId_,
            originalLocationId_,
            controlNumber_,
            shippingWeight_ }
    };
  }

  /**
   * Gets the insert parameter types.
   */
  public int[][] getInsertParameterTypes() {
    // Each entry is the JDBC type of the insert value at the same index. For example, index 3 is
    // organizationId_ (a Long) and is declared BIGINT, while index 2 is the Integer line number,
    // declared INTEGER.
    return new int[][] {
        {
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.INTEGER,
            java.sql.Types.BIGINT,
            java.sql.Types.VARCHAR,
            java.sql.Types.DATE,
            java.sql.Types.VARCHAR,
            java.sql.Types.DATE,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.DATE,
            java.sql.Types.BIGINT,
            java.sql.Types.INTEGER,
            java.sql.Types.BIGINT,
            java.sql.Types.VARCHAR,
            java.sql.Types.BIGINT,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.DECIMAL,
            java.sql.Types.DECIMAL,
            java.sql.Types.DECIMAL,
            java.sql.Types.DECIMAL,
            java.sql.Types.DECIMAL,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.DECIMAL,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.DECIMAL }
    };
  }

  /**
   * Gets the 'UPDATE' SQL Statement.
   */
  public String[] getUpdate() {
    // The SET list covers 26 columns. It leaves out the five key columns and
    // create_date/create_user_id, so an update never rewrites the key or the creation audit
    // values. There is no WHERE here; getWhere supplies the key clause separately.
    StringBuilder updateStmt = new StringBuilder();
    updateStmt.append("UPDATE WMS_inv_invctl_document_lineitm SET ");
    updateStmt.append("update_date = ?, ");
    updateStmt.append("update_user_id = ?, ");
    updateStmt.append("inventory_item_id = ?, ");
    updateStmt.append("lineitm_business_date = ?, ");
    updateStmt.append("lineitm_rtl_loc_id = ?, ");
    updateStmt.append("lineitm_rtrans_lineitm_seq = ?, ");
    updateStmt.append("lineitm_trans_seq = ?, ");
    updateStmt.append("lineitm_typcode = ?, ");
    updateStmt.append("lineitm_wkstn_id = ?, ");
    updateStmt.append("status_code = ?, ");
    updateStmt.append("serial_number = ?, ");
    updateStmt.append("unit_count = ?, ");
    updateStmt.append("unit_cost = ?, ");
    updateStmt.append("expected_count = ?, ");
    updateStmt.append("posted_count = ?, ");
    updateStmt.append("posted_cost = ?, ");
    updateStmt.append("record_creation_type = ?, ");
    updateStmt.append("entered_item_description = ?, ");
    updateStmt.append("entered_item_id = ?, ");
    updateStmt.append("carton_id = ?, ");
    updateStmt.append("retail = ?, ");
    updateStmt.append("model_nbr = ?, ");
    updateStmt.append("original_bucket_id = ?, ");
    updateStmt.append("original_loc_id = ?, ");
    updateStmt.append("control_number = ?, ");
    updateStmt.append("shipping_weight = ?");
    return new String[] { updateStmt.toString() };
  }

  /**
   * Gets the update parameters in the correct order.
   */
  public Object[][] getUpdateParameters() {
    // These 26 values follow the SET column order exactly. The key values needed for the WHERE
    // clause are not part of this list; getWhereParameters provides them.
    return new Object[][] {
        {
            updateDate_,
            updateUserId_,
            inventoryItemId_,
            lineItemBusinessDate_,
            lineItemRetailLocationId_,
            lineItemRetailTransactionLineItemSequence_,
            lineItemTransactionSequence_,
            lineItemTypeCode_,
            lineItemWorkstationId_,
            statusCode_,
            serialNumber_,
            unitCount_,
            unitCost_,
            expectedCount_,
            postedCount_,
            postedCost_,
            recordCreationType_,
            enteredItemDescription_,
            enteredItemId_,
            cartonId_,
            retail_,
            modelNumber_,
            originalBucketId_,
            originalLocationId_,
            controlNumber_,
            shippingWeight_ }
    };
  }

  /**
   * Gets the update parameter types.
   */
  public int[][] getUpdateParameterTypes() {
    // These types run parallel to getUpdateParameters. For example, the first entry is DATE for
    // updateDate_, and the fifth is BIGINT for lineItemRetailLocationId_.
    return new int[][] {
        {
            java.sql.Types.DATE,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.DATE,
            java.sql.Types.BIGINT,
            java.sql.Types.INTEGER,
            java.sql.Types.BIGINT,
            java.sql.Types.VARCHAR,
            java.sql.Types.BIGINT,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.DECIMAL,
            java.sql.Types.DECIMAL,
            java.sql.Types.DECIMAL,
            java.sql.Types.DECIMAL,
            java.sql.Types.DECIMAL,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.DECIMAL,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.DECIMAL }
    };
  }

  /**
   * Gets the 'DELETE' SQL Statement.
   */
  public String[] getDelete() {
    // The DELETE text has no condition of its own; the key clause comes separately from getWhere.
    return new String[] { "DELETE FROM WMS_inv_invctl_document_lineitm" };
  }

  /**
   * Returns the "WHERE" clause for key retrieval.
   * @return String the SQL 'where'
   */
  public String getWhere() {
    // This returns the same text as getSelectWhere, with placeholders in the order used by
    // getWhereParameters and getWhereParameterTypes.
    StringBuilder whereStmt = new StringBuilder();
    whereStmt.append(" WHERE ");
    whereStmt.append("invctl_document_id = ?  ");
    whereStmt.append("AND document_typcode = ?  ");
    whereStmt.append("AND invctl_document_line_nbr = ?  ");
    whereStmt.append("AND organization_id = ?  ");
    whereStmt.append("AND rtl_loc_id = ?  ");
    return whereStmt.toString();
  }

  /**
   * Gets the where parameters in the correct order.
   */
  public Object[] getWhereParameters() {
    // The key values are returned in the placeholder order of getWhere, which is the same order as
    // the first five insert parameters.
    return new Object[] {
        documentId_,
        documentTypeCode_,
        inventoryDocumentLineNumber_,
        organizationId_,
        retailLocationId_ };
  }

  /**
   * Gets the where parameter types.
   */
  public int[] getWhereParameterTypes() {
    // The types match the key values one to one: VARCHAR, VARCHAR, INTEGER for the Integer line
    // number, BIGINT for the Long organization id, then VARCHAR.
    return new int[] {
        java.sql.Types.VARCHAR,
        java.sql.Types.VARCHAR,
        java.sql.Types.INTEGER,
        java.sql.Types.BIGINT,
        java.sql.Types.VARCHAR };
  }

  /**
   * Gets the name of the Table for this Adapter.
   */
  public String getTableName() {
    return "WMS_inv_invctl_document_lineitm";
  }

  /**
   * Returns a IFiller implementation specific to this class.
   * @return {@link IFiller}
   */
  public IFiller getFiller() {
    return getFillerImpl();
  }

  /**
   * A new anonymous filler is created on each call, and it writes directly into this adapter's
   * fields rather than into its own state.
   */
  private IFiller getFillerImpl() {
    return new IFiller() {

      private WMSInventoryDocumentLineItemDBA parent_;

      {
        // The instance initializer captures the enclosing adapter, so every fill call changes that
        // adapter's row.
        parent_ = WMSInventoryDocumentLineItemDBA.this;
      }

      // Columns are read by position, following the SELECT column order in getSelectImpl. When a
      // numeric key or sequence column is NULL, the matching field is left as it was rather than
      // set to null.
      public void fill(ResultSet from) throws SQLException {
        parent_.documentId_ = from.getString(1);
        parent_.documentTypeCode_ = from.getString(2);
        // getInt/getLong return 0 for SQL NULL, so a 0 is only kept when the column is not NULL
        int inventoryDocumentLineNumber = from.getInt(3);
        if (inventoryDocumentLineNumber != 0 || from.getObject(3) != null) {
          parent_.inventoryDocumentLineNumber_ = new Integer(inventoryDocumentLineNumber);
        }
        long organizationId = from.getLong(4);
        if (organizationId != 0 || from.getObject(4) != null) {
          parent_.organizationId_ = new Long(organizationId);
        }
        parent_.retailLocationId_ = from.getString(5);
        // Timestamps are turned into DtvDate using their millisecond value. A NULL date column
        // sets the field to null explicitly, unlike the Integer and Long columns above.
        Timestamp tmp_createDate_ = from.getTimestamp(6);
        if (tmp_createDate_ != null) {
          parent_.createDate_ = new DtvDate(tmp_createDate_.getTime());
        } else {
          parent_.createDate_ = null;
        }
        parent_.createUserId_ = from.getString(7);
        Timestamp tmp_updateDate_ = from.getTimestamp(8);
        if (tmp_updateDate_ != null) {
          parent_.updateDate_ = new DtvDate(tmp_updateDate_.getTime());
        } else {
          parent_.updateDate_ = null;
        }
        parent_.updateUserId_ = from.getString(9);
        parent_.inventoryItemId_ = from.getString(10);
        Timestamp tmp_lineItemBusinessDate_ = from.getTimestamp(11);
        if (tmp_lineItemBusinessDate_ != null) {
          parent_.lineItemBusinessDate_ = new DtvDate(tmp_lineItemBusinessDate_.getTime());
        } else {
          parent_.lineItemBusinessDate_ = null;
        }
        long lineItemRetailLocationId = from.getLong(12);
        if (lineItemRetailLocationId != 0 || from.getObject(12) != null) {
          parent_.lineItemRetailLocationId_ = new Long(lineItemRetailLocationId);
        }
        int lineItemRetailTransactionLineItemSequence = from.getInt(13);
        if (lineItemRetailTransactionLineItemSequence != 0 || from.getObject(13) != null) {
          parent_.lineItemRetailTransactionLineItemSequence_ = new Integer(lineItemRetailTransactionLineItemSequence);
        }
        long lineItemTransactionSequence = from.getLong(14);
        if (lineItemTransactionSequence != 0 || from.getObject(14) != null) {
          parent_.lineItemTransactionSequence_ = new Long(lineItemTransactionSequence);
        }
        parent_.lineItemTypeCode_ = from.getString(15);
        long lineItemWorkstationId = from.getLong(16);
        if (lineItemWorkstationId != 0 || from.getObject(16) != null) {
          parent_.lineItemWorkstationId_ = new Long(lineItemWorkstationId);
        }
        parent_.statusCode_ = from.getString(17);
        parent_.serialNumber_ = from.getString(18);
        // No NULL check is needed here, because getBigDecimal already returns null for SQL NULL.
        parent_.unitCount_ = from.getBigDecimal(19);
        parent_.unitCost_ = from.getBigDecimal(20);
        parent_.expectedCount_ = from.getBigDecimal(21);
        parent_.postedCount_ = from.getBigDecimal(22);
        parent_.postedCost_ = from.getBigDecimal(23);
        parent_.recordCreationType_ = from.getString(24);
        parent_.enteredItemDescription_ = from.getString(25);
        parent_.enteredItemId_ = from.getString(26);
        parent_.cartonId_ = from.getString(27);
        parent_.retail_ = from.getBigDecimal(28);
        parent_.modelNumber_ = from.getString(29);
        parent_.originalBucketId_ = from.getString(30);
        parent_.originalLocationId_ = from.getString(31);
        parent_.controlNumber_ = from.getString(32);
        parent_.shippingWeight_ = from.getBigDecimal(33);
      }
    };
  }

  /**
   * Gets the implementing class.
   */
  public String getImplementingClass() {
    // Returning null together with isExtensible() returning false means no alternative
    // implementing class is named for this adapter.
    return null;
  }

  /**
   * Is class extensible.
   */
  public boolean isExtensible() {
    return false;
  }

  /**
   * Loads the dao with the data inside of this adapter object.
   */
  public IDataAccessObject loadDAO(IDataAccessObject dao) {
    // Every setter call runs between suppressStateChanges(true) and suppressStateChanges(false).
    // The dao must be a WMSInventoryDocumentLineItemDAO, or the cast on the next line throws
    // ClassCastException.
    dao.suppressStateChanges(true);
    WMSInventoryDocumentLineItemDAO myDao = (WMSInventoryDocumentLineItemDAO) dao;
    myDao.setDocumentId(documentId_);
    myDao.setDocumentTypeCode(documentTypeCode_);
    myDao.setInventoryDocumentLineNumber(inventoryDocumentLineNumber_);
    myDao.setOrganizationId(organizationId_);
    myDao.setRetailLocationId(retailLocationId_);
    myDao.setCreateDate(createDate_);
    myDao.setCreateUserId(createUserId_);
    myDao.setUpdateDate(updateDate_);
    myDao.setUpdateUserId(updateUserId_);
    myDao.setInventoryItemId(inventoryItemId_);
    myDao.setLineItemBusinessDate(lineItemBusinessDate_);
    myDao.setLineItemRetailLocationId(lineItemRetailLocationId_);
    myDao
        .setLineItemRetailTransactionLineItemSequence(lineItemRetailTransactionLineItemSequence_);
    myDao.setLineItemTransactionSequence(lineItemTransactionSequence_);
    myDao.setLineItemTypeCode(lineItemTypeCode_);
    myDao.setLineItemWorkstationId(lineItemWorkstationId_);
    myDao.setStatusCode(statusCode_);
    myDao.setSerialNumber(serialNumber_);
    myDao.setUnitCount(unitCount_);
    myDao.setUnitCost(unitCost_);
    myDao.setExpectedCount(expectedCount_);
    myDao.setPostedCount(postedCount_);
    myDao.setPostedCost(postedCost_);
    myDao.setRecordCreationType(recordCreationType_);
    myDao.setEnteredItemDescription(enteredItemDescription_);
    myDao.setEnteredItemId(enteredItemId_);
    myDao.setCartonId(cartonId_);
    myDao.setRetail(retail_);
    myDao.setModelNumber(modelNumber_);
    myDao.setOriginalBucketId(originalBucketId_);
    myDao.setOriginalLocationId(originalLocationId_);
    myDao.setControlNumber(controlNumber_);
    myDao.setShippingWeight(shippingWeight_);

    dao.suppressStateChanges(false);
    return myDao;
  }

  /**
   * Loads the default DAO for this adapter.
   * 
   * @return an instance of the {@link WMSInventoryDocumentLineItemDAO} class
   */
  public IDataAccessObject loadDefaultDAO() {
    // This creates a fresh DAO and fills it from the adapter's current fields, so it reflects the
    // last filler or fill(dao) call.
    IDataAccessObject myDao = new WMSInventoryDocumentLineItemDAO();
    return loadDAO(myDao);
  }

  /**
   * Fill adapter with values from dao.
   */
  public void fill(IDataAccessObject dao) {
    // This is the reverse of loadDAO: the fields take the DAO's current values by reference
    // assignment, ready for the insert, update or where parameter getters.
    WMSInventoryDocumentLineItemDAO myDao = (WMSInventoryDocumentLineItemDAO) dao;
    documentId_ = myDao.getDocumentId();
    documentTypeCode_ = myDao.getDocumentTypeCode();
    inventoryDocumentLineNumber_ = myDao.getInventoryDocumentLineNumber();
    organizationId_ = myDao.getOrganizationId();
    retailLocationId_ = myDao.getRetailLocationId();
    createDate_ = myDao.getCreateDate();
    createUserId_ = myDao.getCreateUserId();
    updateDate_ = myDao.getUpdateDate();
    updateUserId_ = myDao.getUpdateUserId();
    inventoryItemId_ = myDao.getInventoryItemId();
    lineItemBusinessDate_ = myDao.getLineItemBusinessDate();
    lineItemRetailLocationId_ = myDao.getLineItemRetailLocationId();
    lineItemRetailTransactionLineItemSequence_ = myDao.getLineItemRetailTransactionLineItemSequence();
    lineItemTransactionSequence_ = myDao.getLineItemTransactionSequence();
    lineItemTypeCode_ = myDao.getLineItemTypeCode();
    lineItemWorkstationId_ = myDao.getLineItemWorkstationId();
    statusCode_ = myDao.getStatusCode();
    serialNumber_ = myDao.getSerialNumber();
    unitCount_ = myDao.getUnitCount();
    unitCost_ = myDao.getUnitCost();
    expectedCount_ = myDao.getExpectedCount();
    postedCount_ = myDao.getPostedCount();
    postedCost_ = myDao.getPostedCost();
    recordCreationType_ = myDao.getRecordCreationType();
    enteredItemDescription_ = myDao.getEnteredItemDescription();
    enteredItemId_ = myDao.getEnteredItemId();
    cartonId_ = myDao.getCartonId();
    retail_ = myDao.getRetail();
    modelNumber_ = myDao.getModelNumber();
    originalBucketId_ = myDao.getOriginalBucketId();
    originalLocationId_ = myDao.getOriginalLocationId();
    controlNumber_ = myDao.getControlNumber();
    shippingWeight_ = myDao.getShippingWeight();

  }

  /**
   * Writes the object id's key values into the statement.
   */
  public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement stmt)
      throws SQLException {
    // The key values are bound to parameters 1 to 5 in the same order as the placeholders in
    // getWhere and getSelectWhere.
    WMSInventoryDocumentLineItemId compoundId = (WMSInventoryDocumentLineItemId) objectId;
    stmt.setString(1, compoundId.getDocumentId());
    stmt.setString(2, compoundId.getDocumentTypeCode());
    stmt.setInt(3, compoundId.getInventoryDocumentLineNumber());
    stmt.setLong(4, compoundId.getOrganizationId());
    stmt.setString(5, compoundId.getRetailLocationId());
    return stmt;
  }

  /**
   * Gets the object id for this adapter.
   */
  public IObjectId getObjectId() {
    // The compound id is built from the five key fields as they stand, so it is only meaningful
    // after a row has been loaded through the filler or fill(dao).
    WMSInventoryDocumentLineItemId compoundId = new WMSInventoryDocumentLineItemId();
    compoundId.setDocumentId(documentId_);
    compoundId.setDocumentTypeCode(documentTypeCode_);
    compoundId.setInventoryDocumentLineNumber(inventoryDocumentLineNumber_);
    compoundId.setOrganizationId(organizationId_);
    compoundId.setRetailLocationId(retailLocationId_);
    return compoundId;
  }

  /**
   * Fill adapter with values from another adapter.
   */
  public void fill(IJDBCTableAdapter adapter) {
  }

  /**
   * The first five fields are the row key; the rest are data columns in SELECT order.
   */
  private String documentId_;
  private String documentTypeCode_;
  private Integer inventoryDocumentLineNumber_;
  private Long organizationId_;
  private String retailLocationId_;
  /**
   * The date fields are declared as java.util.Date, but the filler stores DtvDate instances in
   * them.
   */
  private Date createDate_;
  private String createUserId_;
  private Date updateDate_;
  private String updateUserId_;
  private String inventoryItemId_;
  private Date lineItemBusinessDate_;
  private Long lineItemRetailLocationId_;
  private Integer lineItemRetailTransactionLineItemSequence_;
  private Long lineItemTransactionSequence_;
  private String lineItemTypeCode_;
  private Long lineItemWorkstationId_;
  private String statusCode_;
  private String serialNumber_;
  private BigDecimal unitCount_;
  private BigDecimal unitCost_;
  private BigDecimal expectedCount_;
  private BigDecimal postedCount_;
  private BigDecimal postedCost_;
  private String recordCreationType_;
  private String enteredItemDescription_;
  private String enteredItemId_;
  private String cartonId_;
  private BigDecimal retail_;
  private String modelNumber_;
  private String originalBucketId_;
  private String originalLocationId_;
  private String controlNumber_;
  private BigDecimal shippingWeight_;
}
