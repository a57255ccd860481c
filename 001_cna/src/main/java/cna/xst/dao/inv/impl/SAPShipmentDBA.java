/*
 * Moves one row of the SAP_inv_shipment table between JDBC and a SAPShipmentDAO, using the
 * adapter's own fields as the staging area in both directions. Reading: the select text and its
 * five-key filter fetch a row, SAPShipmentFiller.fill(ResultSet) writes its columns into the
 * fields, and loadDAO copies those fields into a DAO. Writing: fill(IDataAccessObject) copies a
 * DAO into the fields, and the insert, update and where parameter arrays are then built from them.
 * The parameter arrays read the fields at call time, so a fill must come before them or they
 * return stale or null values.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.SAPShipmentId;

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
 * Each instance holds the values of one shipment row in boxed fields, so a SQL NULL can be held as
 * null instead of zero.
 */
public class SAPShipmentDBA implements IJDBCTableAdapter {
	private static final long serialVersionUID = -2025704580L;
	
  /**
   * organizationId_ through shipmentSequence_ are the five key columns; getWhereParameters and
   * getObjectId are built from exactly these five fields.
   */
  private java.lang.Long organizationId_;
  
  private java.lang.String retailLocationId_;
  
  private java.lang.String documentId_;
  
  private java.lang.String documentTypeCode_;
  
  private java.lang.Integer shipmentSequence_;
  
  /**
   * The date fields hold a DtvDate when set by the filler, but whatever Date the DAO returns when
   * set by fill(IDataAccessObject).
   */
  private Date createDate_;
  
  private java.lang.String createUserId_;
  
  private Date updateDate_;
  
  private java.lang.String updateUserId_;
  
  private Date expectedDeliveryDate_;
  
  private Date actualDeliveryDate_;
  
  private Date expectedShipDate_;
  
  private Date actualShipDate_;
  
  private java.lang.String destinationName_;
  
  private java.lang.String shippingCarrier_;
  
  private java.lang.String trackingNumber_;
  
  private java.lang.String shipmentStatusCode_;
  
  private java.lang.Long destinationPartyId_;
  
  private java.lang.String destinationRetailLocationId_;
  
  private java.lang.String recordCreationType_;
  
  private java.lang.String shippingMethod_;
  
  private java.lang.String shippingLabel_;

  /**
   * The column order in this SELECT is the index order SAPShipmentFiller reads, 1 to 22, so adding
   * or moving a column here means changing the filler's indexes too.
   */
  public String getSelect() {
    return getSelectImpl();
  }

  private String getSelectImpl() {
    return "SELECT t.organization_id, t.rtl_loc_id, t.invctl_document_id, t.document_typcode, t.shipment_seq, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.expected_delivery_date, t.actual_delivery_date, t.expected_ship_date, t.actual_ship_date, t.destination_name, t.shipping_carrier, t.tracking_nbr, t.shipment_statcode, t.destination_party_id, t.destination_rtl_loc_id, t.record_creation_type, t.shipping_method, t.shipping_label FROM SAP_inv_shipment t";
  }

  public String getSelectWhere() {
    // The five placeholders are in the same order writeObjectId binds them: organization,
    // location, document id, document type, sequence.
    return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND invctl_document_id = ?  AND document_typcode = ?  AND shipment_seq = ?  ";
  }

  /**
   * Twenty-two columns and twenty-two placeholders; getInsertParameters and
   * getInsertParameterTypes must list values and SQL types in this same order, each inside a
   * one-element outer array that pairs with this single statement.
   */
  public String[] getInsert() {
    return new String[]{"INSERT INTO SAP_inv_shipment(organization_id, rtl_loc_id, invctl_document_id, document_typcode, shipment_seq, create_date, create_user_id, update_date, update_user_id, expected_delivery_date, actual_delivery_date, expected_ship_date, actual_ship_date, destination_name, shipping_carrier, tracking_nbr, shipment_statcode, destination_party_id, destination_rtl_loc_id, record_creation_type, shipping_method, shipping_label) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
  }

  public Object[][] getInsertParameters() {
    return new Object[][]{{this.organizationId_, this.retailLocationId_, this.documentId_, this.documentTypeCode_, this.shipmentSequence_, this.createDate_, this.createUserId_, this.updateDate_, this.updateUserId_, this.expectedDeliveryDate_, this.actualDeliveryDate_, this.expectedShipDate_, this.actualShipDate_, this.destinationName_, this.shippingCarrier_, this.trackingNumber_, this.shipmentStatusCode_, this.destinationPartyId_, this.destinationRetailLocationId_, this.recordCreationType_, this.shippingMethod_, this.shippingLabel_}};
  }

  public int[][] getInsertParameterTypes() {
    return new int[][]{{Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.INTEGER, Types.DATE, Types.VARCHAR, Types.DATE, Types.VARCHAR, Types.DATE, Types.DATE, Types.DATE, Types.DATE, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR}};
  }

  public String[] getUpdate() {
    // The SET list covers the fifteen non-key columns and leaves out create_date and
    // create_user_id, so an update keeps the creation values written at insert; the statement has
    // no WHERE of its own, and the five-key filter is held by getWhere.
    return new String[]{"UPDATE SAP_inv_shipment SET update_date = ?, update_user_id = ?, expected_delivery_date = ?, actual_delivery_date = ?, expected_ship_date = ?, actual_ship_date = ?, destination_name = ?, shipping_carrier = ?, tracking_nbr = ?, shipment_statcode = ?, destination_party_id = ?, destination_rtl_loc_id = ?, record_creation_type = ?, shipping_method = ?, shipping_label = ?"};
  }

  public Object[][] getUpdateParameters() {
    // Values must follow the SET list order above, and the types in getUpdateParameterTypes line
    // up with them one by one.
    return new Object[][]{{this.updateDate_, this.updateUserId_, this.expectedDeliveryDate_, this.actualDeliveryDate_, this.expectedShipDate_, this.actualShipDate_, this.destinationName_, this.shippingCarrier_, this.trackingNumber_, this.shipmentStatusCode_, this.destinationPartyId_, this.destinationRetailLocationId_, this.recordCreationType_, this.shippingMethod_, this.shippingLabel_}};
  }

  public int[][] getUpdateParameterTypes() {
    return new int[][]{{Types.DATE, Types.VARCHAR, Types.DATE, Types.DATE, Types.DATE, Types.DATE, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR}};
  }

  public String[] getDelete() {
    // Like the update, this text carries no filter; the key clause and its values come from
    // getWhere and getWhereParameters.
    return new String[]{"DELETE FROM SAP_inv_shipment"};
  }

  public String getWhere() {
    return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND invctl_document_id = ?  AND document_typcode = ?  AND shipment_seq = ?  ";
  }

  public Object[] getWhereParameters() {
    // Built from the current key fields each call, so a key field that was never set is passed as
    // null.
    return new Object[]{this.organizationId_, this.retailLocationId_, this.documentId_, this.documentTypeCode_, this.shipmentSequence_};
  }

  public int[] getWhereParameterTypes() {
    return new int[]{Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.INTEGER};
  }

  public String getTableName() {
    return "SAP_inv_shipment";
  }

  public IFiller getFiller() {
    return getFillerImpl();
  }

  private IFiller getFillerImpl() {
    return new SAPShipmentFiller(this);
  }

  public void fill(IJDBCTableAdapter tableAdapter) {
  }

  /**
   * Writes straight into the parent adapter's private fields, reading columns by position in the
   * order getSelect lists them.
   */
  private static class SAPShipmentFiller implements IFiller {
    private SAPShipmentDBA parent_;

    public SAPShipmentFiller(SAPShipmentDBA parent) {
      this.parent_ = parent;
    }

    public void fill(ResultSet rs) throws SQLException {
      // Numeric columns that are SQL NULL leave the field untouched
      long organizationId = rs.getLong(1);
      // getLong returns 0 for SQL NULL, so a 0 alone cannot tell the cases apart; getObject is
      // only consulted when the value is 0. A stored 0 sets the field to 0, while NULL keeps
      // whatever the field held before.
      if (organizationId != 0 || rs.getObject(1) != null) {
        this.parent_.organizationId_ = Long.valueOf(organizationId);
      }

      // getString returns null for SQL NULL, so unlike the numeric columns these fields are
      // overwritten with null.
      this.parent_.retailLocationId_ = rs.getString(2);
      this.parent_.documentId_ = rs.getString(3);
      this.parent_.documentTypeCode_ = rs.getString(4);
      int shipmentSequence = rs.getInt(5);
      // Same zero-versus-NULL test as the organization id, applied to the integer sequence column.
      if (shipmentSequence != 0 || rs.getObject(5) != null) {
        this.parent_.shipmentSequence_ = Integer.valueOf(shipmentSequence);
      }

      // The timestamp is rebuilt as a DtvDate from its milliseconds; a NULL column sets the field
      // to null, unlike the numeric columns, which keep their prior value.
      Timestamp createDate = rs.getTimestamp(6);
      if (createDate != null) {
        this.parent_.createDate_ = new DtvDate(createDate.getTime());
      } else {
        this.parent_.createDate_ = null;
      }

      this.parent_.createUserId_ = rs.getString(7);
      Timestamp updateDate = rs.getTimestamp(8);
      if (updateDate != null) {
        this.parent_.updateDate_ = new DtvDate(updateDate.getTime());
      } else {
        this.parent_.updateDate_ = null;
      }

      this.parent_.updateUserId_ = rs.getString(9);
      Timestamp expectedDeliveryDate = rs.getTimestamp(10);
      if (expectedDeliveryDate != null) {
        this.parent_.expectedDeliveryDate_ = new DtvDate(expectedDeliveryDate.getTime());
      } else {
        this.parent_.expectedDeliveryDate_ = null;
      }

      Timestamp actualDeliveryDate = rs.getTimestamp(11);
      if (actualDeliveryDate != null) {
        this.parent_.actualDeliveryDate_ = new DtvDate(actualDeliveryDate.getTime());
      } else {
        this.parent_.actualDeliveryDate_ = null;
      }

      Timestamp expectedShipDate = rs.getTimestamp(12);
      if (expectedShipDate != null) {
        this.parent_.expectedShipDate_ = new DtvDate(expectedShipDate.getTime());
      } else {
        this.parent_.expectedShipDate_ = null;
      }

      Timestamp actualShipDate = rs.getTimestamp(13);
      if (actualShipDate != null) {
        this.parent_.actualShipDate_ = new DtvDate(actualShipDate.getTime());
      } else {
        this.parent_.actualShipDate_ = null;
      }

      this.parent_.destinationName_ = rs.getString(14);
      this.parent_.shippingCarrier_ = rs.getString(15);
      this.parent_.trackingNumber_ = rs.getString(16);
      this.parent_.shipmentStatusCode_ = rs.getString(17);
      long destinationPartyId = rs.getLong(18);
      // Same zero-versus-NULL test as the organization id; a NULL destination party leaves
      // destinationPartyId_ unchanged.
      if (destinationPartyId != 0 || rs.getObject(18) != null) {
        this.parent_.destinationPartyId_ = Long.valueOf(destinationPartyId);
      }

      this.parent_.destinationRetailLocationId_ = rs.getString(19);
      this.parent_.recordCreationType_ = rs.getString(20);
      this.parent_.shippingMethod_ = rs.getString(21);
      this.parent_.shippingLabel_ = rs.getString(22);
    }
  }

  /**
   * The id must be a SAPShipmentId or the cast throws ClassCastException; it binds positions 1 to
   * 5 in the order of the key WHERE clause and returns the same statement it was given.
   */
  public PreparedStatement writeObjectId(IObjectId id, PreparedStatement stmt) throws SQLException {
    SAPShipmentId shipmentId = (SAPShipmentId)id;
    stmt.setLong(1, shipmentId.getOrganizationId());
    stmt.setString(2, shipmentId.getRetailLocationId());
    stmt.setString(3, shipmentId.getDocumentId());
    stmt.setString(4, shipmentId.getDocumentTypeCode());
    stmt.setInt(5, shipmentId.getShipmentSequence());
    return stmt;
  }

  /**
   * Makes a new id from the five key fields on each call, so later changes to the fields do not
   * alter an id already returned.
   */
  public IObjectId getObjectId() {
    SAPShipmentId objectId = new SAPShipmentId();
    objectId.setOrganizationId(this.organizationId_);
    objectId.setRetailLocationId(this.retailLocationId_);
    objectId.setDocumentId(this.documentId_);
    objectId.setDocumentTypeCode(this.documentTypeCode_);
    objectId.setShipmentSequence(this.shipmentSequence_);
    return objectId;
  }

  public IDataAccessObject loadDAO(IDataAccessObject dao) {
    // All twenty-two setters run while state changes are suppressed, and suppression is switched
    // back off only after the last one.
    dao.suppressStateChanges(true);
    SAPShipmentDAO shipmentDao = (SAPShipmentDAO)dao;
    shipmentDao.setOrganizationId(this.organizationId_);
    shipmentDao.setRetailLocationId(this.retailLocationId_);
    shipmentDao.setDocumentId(this.documentId_);
    shipmentDao.setDocumentTypeCode(this.documentTypeCode_);
    shipmentDao.setShipmentSequence(this.shipmentSequence_);
    shipmentDao.setCreateDate(this.createDate_);
    shipmentDao.setCreateUserId(this.createUserId_);
    shipmentDao.setUpdateDate(this.updateDate_);
    shipmentDao.setUpdateUserId(this.updateUserId_);
    shipmentDao.setExpectedDeliveryDate(this.expectedDeliveryDate_);
    shipmentDao.setActualDeliveryDate(this.actualDeliveryDate_);
    shipmentDao.setExpectedShipDate(this.expectedShipDate_);
    shipmentDao.setActualShipDate(this.actualShipDate_);
    shipmentDao.setDestinationName(this.destinationName_);
    shipmentDao.setShippingCarrier(this.shippingCarrier_);
    shipmentDao.setTrackingNumber(this.trackingNumber_);
    shipmentDao.setShipmentStatusCode(this.shipmentStatusCode_);
    shipmentDao.setDestinationPartyId(this.destinationPartyId_);
    shipmentDao.setDestinationRetailLocationId(this.destinationRetailLocationId_);
    shipmentDao.setRecordCreationType(this.recordCreationType_);
    shipmentDao.setShippingMethod(this.shippingMethod_);
    shipmentDao.setShippingLabel(this.shippingLabel_);
    dao.suppressStateChanges(false);
    return shipmentDao;
  }

  public IDataAccessObject loadDefaultDAO() {
    // Gives a new SAPShipmentDAO filled from whatever the fields currently hold, which after a
    // filler run is the fetched row.
    return loadDAO(new SAPShipmentDAO());
  }

  /**
   * Reverse of loadDAO: copies all twenty-two values, keys included, so the insert, update and
   * where parameters afterwards reflect this DAO.
   */
  public void fill(IDataAccessObject dao) {
    SAPShipmentDAO shipmentDao = (SAPShipmentDAO)dao;
    this.organizationId_ = shipmentDao.getOrganizationId();
    this.retailLocationId_ = shipmentDao.getRetailLocationId();
    this.documentId_ = shipmentDao.getDocumentId();
    this.documentTypeCode_ = shipmentDao.getDocumentTypeCode();
    this.shipmentSequence_ = shipmentDao.getShipmentSequence();
    this.createDate_ = shipmentDao.getCreateDate();
    this.createUserId_ = shipmentDao.getCreateUserId();
    this.updateDate_ = shipmentDao.getUpdateDate();
    this.updateUserId_ = shipmentDao.getUpdateUserId();
    this.expectedDeliveryDate_ = shipmentDao.getExpectedDeliveryDate();
    this.actualDeliveryDate_ = shipmentDao.getActualDeliveryDate();
    this.expectedShipDate_ = shipmentDao.getExpectedShipDate();
    this.actualShipDate_ = shipmentDao.getActualShipDate();
    this.destinationName_ = shipmentDao.getDestinationName();
    this.shippingCarrier_ = shipmentDao.getShippingCarrier();
    this.trackingNumber_ = shipmentDao.getTrackingNumber();
    this.shipmentStatusCode_ = shipmentDao.getShipmentStatusCode();
    this.destinationPartyId_ = shipmentDao.getDestinationPartyId();
    this.destinationRetailLocationId_ = shipmentDao.getDestinationRetailLocationId();
    this.recordCreationType_ = shipmentDao.getRecordCreationType();
    this.shippingMethod_ = shipmentDao.getShippingMethod();
    this.shippingLabel_ = shipmentDao.getShippingLabel();
  }

  public boolean isExtensible() {
    return false;
  }

  public String getImplementingClass() {
    return null;
  }
}
