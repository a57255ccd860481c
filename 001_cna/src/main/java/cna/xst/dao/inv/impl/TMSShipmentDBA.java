/*
 * Maps one row of the TMS_inv_shipment table to a TMSShipmentDAO and back. The private fields hold
 * the row's 22 columns. The inner filler loads them from a ResultSet read in the column order of
 * getSelect, and loadDAO copies them into a DAO. In the other direction, fill(IDataAccessObject)
 * copies a DAO's values into the fields, and the insert, update, delete and where methods turn
 * them into SQL text plus matching parameter and JDBC type arrays. Each of those arrays is
 * positional, so a column list, its value array and its type array must change together.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.TMSShipmentId;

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

/**
 * JDBC table adapter whose state is a single shipment row. Each getter reads the current field
 * values, so the results depend on the last call to fill(ResultSet) through the filler or to
 * fill(IDataAccessObject).
 */
public class TMSShipmentDBA implements IJDBCTableAdapter {

   private static final long serialVersionUID = 1281720500;
   /**
    * The first five fields, organization, retail location, document id, document type and shipment
    * sequence, are the key. They are bound by getWhereParameters, writeObjectId and getObjectId in
    * that same order.
    */
   private Long organizationId_;
   private String retailLocationId_;
   private String documentId_;
   private String documentTypeCode_;
   private Integer shipmentSequence_;
   /**
    * Declared as java.util.Date, but the filler stores DtvDate instances built from the column's
    * timestamp millis.
    */
   private java.util.Date createDate_;
   private String createUserId_;
   private java.util.Date updateDate_;
   private String updateUserId_;
   private java.util.Date expectedDeliveryDate_;
   private java.util.Date actualDeliveryDate_;
   private java.util.Date expectedShipDate_;
   private java.util.Date actualShipDate_;
   private String destinationName_;
   private String shippingCarrier_;
   private String trackingNumber_;
   private String shipmentStatusCode_;
   private Long destinationPartyId_;
   private String destinationRetailLocationId_;
   private String recordCreationType_;
   private String shippingMethod_;
   private String shippingLabel_;

   public String getSelect() {
      return getSelectImpl();
   }

   /**
    * Selects all 22 columns in a fixed order, and TMSShipmentFiller.fill reads them by that
    * position. Adding or moving a column here means renumbering every index in the filler.
    */
   private String getSelectImpl() {
      return "SELECT t.organization_id, t.rtl_loc_id, t.invctl_document_id, "
            + "t.document_typcode, t.shipment_seq, t.create_date, t.create_user_id, "
            + "t.update_date, t.update_user_id, t.expected_delivery_date, t.actual_delivery_date, "
            + "t.expected_ship_date, t.actual_ship_date, t.destination_name, t.shipping_carrier, "
            + "t.tracking_nbr, t.shipment_statcode, t.destination_party_id, t.destination_rtl_loc_id, "
            + "t.record_creation_type, t.shipping_method, t.shipping_label FROM TMS_inv_shipment t";
   }

   /**
    * Five key placeholders bound in key order, the same as getWhere and writeObjectId. For
    * example, position 5 takes the shipment sequence as an int.
    */
   public String getSelectWhere() {
      return ""
            + " WHERE organization_id = ? "
            + " AND rtl_loc_id = ? "
            + " AND invctl_document_id = ? "
            + " AND document_typcode = ? "
            + " AND shipment_seq = ?  "
            + "";
   }

   /**
    * One statement with 22 placeholders (5 + 9 + 8), each matching a slot in getInsertParameters
    * and getInsertParameterTypes.
    */
   public String[] getInsert() {
      return new String[] { "" + "INSERT INTO TMS_inv_shipment"
            + "(organization_id, rtl_loc_id, invctl_document_id, document_typcode, "
            + "shipment_seq, create_date, create_user_id, update_date, update_user_id, "
            + "expected_delivery_date, actual_delivery_date, expected_ship_date, actual_ship_date, "
            + "destination_name, shipping_carrier, tracking_nbr, shipment_statcode, "
            + "destination_party_id, destination_rtl_loc_id, record_creation_type, shipping_method, "
            + "shipping_label) VALUES (?, ?, ?, ?, ?, "
            + "?, ?, ?, ?, ?, ?, ?, ?, ?, "
            + "?, ?, ?, ?, ?, ?, ?, ?)" + "" };
   }

   /**
    * Values in exactly the column order of getInsert. Any field may be null here, and its type
    * code comes from the parallel row in getInsertParameterTypes.
    */
   public Object[][] getInsertParameters() {
      return new Object[][] { { organizationId_, retailLocationId_,
            documentId_, documentTypeCode_, shipmentSequence_, createDate_,
            createUserId_, updateDate_, updateUserId_, expectedDeliveryDate_,
            actualDeliveryDate_, expectedShipDate_, actualShipDate_,
            destinationName_, shippingCarrier_, trackingNumber_,
            shipmentStatusCode_, destinationPartyId_,
            destinationRetailLocationId_, recordCreationType_,
            shippingMethod_, shippingLabel_ } };
   }

   /**
    * Counted against getInsert: BIGINT for both Long fields, INTEGER for the sequence, DATE for
    * all six date columns, and VARCHAR for the rest, 22 entries in all.
    */
   public int[][] getInsertParameterTypes() {
      return new int[][] { { Types.BIGINT, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR, Types.INTEGER, Types.DATE, Types.VARCHAR,
            Types.DATE, Types.VARCHAR, Types.DATE, Types.DATE,
            Types.DATE, Types.DATE, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.VARCHAR,
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR } };
   }

   /**
    * The SET list covers 15 columns and leaves out the five key columns and
    * create_date/create_user_id, so an update never changes the key or the creation audit values.
    * The text has no WHERE, so the row is selected by the key predicate from getWhere.
    */
   public String[] getUpdate() {
      return new String[] { "" + "UPDATE TMS_inv_shipment SET "
            + "update_date = ?, update_user_id = ?, expected_delivery_date = ?, "
            + "actual_delivery_date = ?, expected_ship_date = ?, actual_ship_date = ?, "
            + "destination_name = ?, shipping_carrier = ?, tracking_nbr = ?, "
            + "shipment_statcode = ?, destination_party_id = ?, destination_rtl_loc_id = ?, "
            + "record_creation_type = ?, shipping_method = ?, shipping_label = ?" + "" };
   }

   /**
    * Fifteen values in the SET order of getUpdate. Here the update date and user come first,
    * unlike the insert array, where they follow the key and create fields.
    */
   public Object[][] getUpdateParameters() {
      return new Object[][] { { updateDate_, updateUserId_,
            expectedDeliveryDate_, actualDeliveryDate_, expectedShipDate_,
            actualShipDate_, destinationName_, shippingCarrier_,
            trackingNumber_, shipmentStatusCode_, destinationPartyId_,
            destinationRetailLocationId_, recordCreationType_,
            shippingMethod_, shippingLabel_ } };
   }

   /**
    * Fifteen type codes lined up with getUpdateParameters. The BIGINT at position 11 is for
    * destination_party_id.
    */
   public int[][] getUpdateParameterTypes() {
      return new int[][] { { Types.DATE, Types.VARCHAR, Types.DATE,
            Types.DATE, Types.DATE, Types.DATE, Types.VARCHAR,
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.BIGINT,
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR } };
   }

   /**
    * Deletes with no predicate of its own; the row is narrowed by the key clause from getWhere.
    */
   public String[] getDelete() {
      return new String[] { "DELETE FROM TMS_inv_shipment" };
   }

   public String getWhere() {
      return ""
            + " WHERE organization_id = ? "
            + " AND rtl_loc_id = ? "
            + " AND invctl_document_id = ? "
            + " AND document_typcode = ? "
            + " AND shipment_seq = ?  "
            + "";
   }

   /**
    * Key values in the placeholder order of getWhere, with types from getWhereParameterTypes
    * (BIGINT, three VARCHAR, INTEGER).
    */
   public Object[] getWhereParameters() {
      return new Object[] { organizationId_, retailLocationId_, documentId_,
            documentTypeCode_, shipmentSequence_ };
   }

   public int[] getWhereParameterTypes() {
      return new int[] { Types.BIGINT, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR, Types.INTEGER };
   }

   public String getTableName() {
      return "TMS_inv_shipment";
   }

   public IFiller getFiller() {
      return getFillerImpl();
   }

   /**
    * Each call builds a new filler bound to this adapter, so filling a ResultSet overwrites this
    * adapter's fields.
    */
   private IFiller getFillerImpl() {
      return new TMSShipmentFiller(this);
   }

   /**
    * Writes one ResultSet row straight into the parent's private fields, using the column
    * positions of getSelectImpl.
    */
   private static class TMSShipmentFiller implements IFiller {

      private TMSShipmentDBA parent_;

      public TMSShipmentFiller(TMSShipmentDBA argParent) {
         this.parent_ = argParent;
      }

      /**
       * Reads only the current row and does not advance the ResultSet. For string columns a SQL
       * NULL becomes a null field.
       */
      public void fill(ResultSet argResultSet) throws SQLException {
         // getLong returns 0 for SQL NULL, so a 0 is checked with getObject to tell a real 0 from
         // NULL. For example, a stored 0 passes the getObject test and is set to 0. For NULL,
         // neither test passes and the field keeps whatever value it had before.
         long organizationId = argResultSet.getLong(1);
         if (((organizationId != 0) || (argResultSet.getObject(1) != null))) {
            parent_.organizationId_ = new Long(organizationId);
         }
         parent_.retailLocationId_ = argResultSet.getString(2);
         parent_.documentId_ = argResultSet.getString(3);
         parent_.documentTypeCode_ = argResultSet.getString(4);
         // Same 0-versus-NULL check as the organization id, applied to the INTEGER sequence in
         // column 5.
         int shipmentSequence = argResultSet.getInt(5);
         if (((shipmentSequence != 0) || (argResultSet.getObject(5) != null))) {
            parent_.shipmentSequence_ = new Integer(shipmentSequence);
         }
         // Date columns are read as timestamps and rewrapped as DtvDate from their millisecond
         // value. Unlike the numeric columns, NULL explicitly clears the field.
         Timestamp createDate = argResultSet.getTimestamp(6);
         if (createDate != null) {
            parent_.createDate_ = new DtvDate(createDate.getTime());
         } else {
            parent_.createDate_ = null;
         }
         parent_.createUserId_ = argResultSet.getString(7);
         Timestamp updateDate = argResultSet.getTimestamp(8);
         if (updateDate != null) {
            parent_.updateDate_ = new DtvDate(updateDate.getTime());
         } else {
            parent_.updateDate_ = null;
         }
         parent_.updateUserId_ = argResultSet.getString(9);
         Timestamp expectedDeliveryDate = argResultSet.getTimestamp(10);
         if (expectedDeliveryDate != null) {
            parent_.expectedDeliveryDate_ = new DtvDate(expectedDeliveryDate
                  .getTime());
         } else {
            parent_.expectedDeliveryDate_ = null;
         }
         Timestamp actualDeliveryDate = argResultSet.getTimestamp(11);
         if (actualDeliveryDate != null) {
            parent_.actualDeliveryDate_ = new DtvDate(actualDeliveryDate
                  .getTime());
         } else {
            parent_.actualDeliveryDate_ = null;
         }
         Timestamp expectedShipDate = argResultSet.getTimestamp(12);
         if (expectedShipDate != null) {
            parent_.expectedShipDate_ = new DtvDate(expectedShipDate.getTime());
         } else {
            parent_.expectedShipDate_ = null;
         }
         Timestamp actualShipDate = argResultSet.getTimestamp(13);
         if (actualShipDate != null) {
            parent_.actualShipDate_ = new DtvDate(actualShipDate.getTime());
         } else {
            parent_.actualShipDate_ = null;
         }
         parent_.destinationName_ = argResultSet.getString(14);
         parent_.shippingCarrier_ = argResultSet.getString(15);
         parent_.trackingNumber_ = argResultSet.getString(16);
         parent_.shipmentStatusCode_ = argResultSet.getString(17);
         // Same 0-versus-NULL check for the nullable party id in column 18. For a NULL row, the
         // field is left as it was rather than set to null.
         long destinationPartyId = argResultSet.getLong(18);
         if (((destinationPartyId != 0) || (argResultSet.getObject(18) != null))) {
            parent_.destinationPartyId_ = new Long(destinationPartyId);
         }
         parent_.destinationRetailLocationId_ = argResultSet.getString(19);
         parent_.recordCreationType_ = argResultSet.getString(20);
         parent_.shippingMethod_ = argResultSet.getString(21);
         parent_.shippingLabel_ = argResultSet.getString(22);
      }

   }

   /**
    * Copies all 22 fields into the given DAO and returns the same instance, cast. It throws
    * ClassCastException if argDAO is not a TMSShipmentDAO. The setters run between
    * suppressStateChanges(true) and suppressStateChanges(false).
    */
   public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
      argDAO.suppressStateChanges(true);
      TMSShipmentDAO tempDAO = (TMSShipmentDAO) argDAO;
      tempDAO.setOrganizationId(organizationId_);
      tempDAO.setRetailLocationId(retailLocationId_);
      tempDAO.setDocumentId(documentId_);
      tempDAO.setDocumentTypeCode(documentTypeCode_);
      tempDAO.setShipmentSequence(shipmentSequence_);
      tempDAO.setCreateDate(createDate_);
      tempDAO.setCreateUserId(createUserId_);
      tempDAO.setUpdateDate(updateDate_);
      tempDAO.setUpdateUserId(updateUserId_);
      tempDAO.setExpectedDeliveryDate(expectedDeliveryDate_);
      tempDAO.setActualDeliveryDate(actualDeliveryDate_);
      tempDAO.setExpectedShipDate(expectedShipDate_);
      tempDAO.setActualShipDate(actualShipDate_);
      tempDAO.setDestinationName(destinationName_);
      tempDAO.setShippingCarrier(shippingCarrier_);
      tempDAO.setTrackingNumber(trackingNumber_);
      tempDAO.setShipmentStatusCode(shipmentStatusCode_);
      tempDAO.setDestinationPartyId(destinationPartyId_);
      tempDAO.setDestinationRetailLocationId(destinationRetailLocationId_);
      tempDAO.setRecordCreationType(recordCreationType_);
      tempDAO.setShippingMethod(shippingMethod_);
      tempDAO.setShippingLabel(shippingLabel_);
      argDAO.suppressStateChanges(false);
      return tempDAO;
   }

   /**
    * Builds a fresh TMSShipmentDAO and loads it from this adapter's current fields.
    */
   public IDataAccessObject loadDefaultDAO() {
      return loadDAO(new TMSShipmentDAO());
   }

   /**
    * Reverse of loadDAO: pulls every value out of the DAO so that the insert, update and where
    * parameter arrays reflect it. It fails with ClassCastException for any other DAO type.
    */
   public void fill(IDataAccessObject argDAO) {
      TMSShipmentDAO tempDAO = (TMSShipmentDAO) argDAO;
      organizationId_ = tempDAO.getOrganizationId();
      retailLocationId_ = tempDAO.getRetailLocationId();
      documentId_ = tempDAO.getDocumentId();
      documentTypeCode_ = tempDAO.getDocumentTypeCode();
      shipmentSequence_ = tempDAO.getShipmentSequence();
      createDate_ = tempDAO.getCreateDate();
      createUserId_ = tempDAO.getCreateUserId();
      updateDate_ = tempDAO.getUpdateDate();
      updateUserId_ = tempDAO.getUpdateUserId();
      expectedDeliveryDate_ = tempDAO.getExpectedDeliveryDate();
      actualDeliveryDate_ = tempDAO.getActualDeliveryDate();
      expectedShipDate_ = tempDAO.getExpectedShipDate();
      actualShipDate_ = tempDAO.getActualShipDate();
      destinationName_ = tempDAO.getDestinationName();
      shippingCarrier_ = tempDAO.getShippingCarrier();
      trackingNumber_ = tempDAO.getTrackingNumber();
      shipmentStatusCode_ = tempDAO.getShipmentStatusCode();
      destinationPartyId_ = tempDAO.getDestinationPartyId();
      destinationRetailLocationId_ = tempDAO.getDestinationRetailLocationId();
      recordCreationType_ = tempDAO.getRecordCreationType();
      shippingMethod_ = tempDAO.getShippingMethod();
      shippingLabel_ = tempDAO.getShippingLabel();
   }

   public void fill(IJDBCTableAdapter argAdapter) {
   }

   /**
    * Binds the five key parts to positions 1 to 5, matching the placeholders of getWhere and
    * getSelectWhere. The getters' values are passed through setLong, setString and setInt, and the
    * same statement is returned.
    */
   public PreparedStatement writeObjectId(IObjectId argId,
         PreparedStatement argStatement) throws SQLException {
      TMSShipmentId tempId = (TMSShipmentId) argId;
      argStatement.setLong(1, tempId.getOrganizationId());
      argStatement.setString(2, tempId.getRetailLocationId());
      argStatement.setString(3, tempId.getDocumentId());
      argStatement.setString(4, tempId.getDocumentTypeCode());
      argStatement.setInt(5, tempId.getShipmentSequence());
      return argStatement;
   }

   /**
    * Builds a new key object from the five key fields, in the same order writeObjectId binds them.
    */
   public IObjectId getObjectId() {
      TMSShipmentId tempId = new TMSShipmentId();
      tempId.setOrganizationId(organizationId_);
      tempId.setRetailLocationId(retailLocationId_);
      tempId.setDocumentId(documentId_);
      tempId.setDocumentTypeCode(documentTypeCode_);
      tempId.setShipmentSequence(shipmentSequence_);
      return tempId;
   }

   /**
    * Returns false, and getImplementingClass below returns null.
    */
   public boolean isExtensible() {
      return false;
   }

   public String getImplementingClass() {
      return null;
   }
}
