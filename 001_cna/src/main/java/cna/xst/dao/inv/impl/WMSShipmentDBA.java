/*
 * Maps shipment records between the WMS_inv_shipment table and WMSShipmentDAO objects over JDBC,
 * holding one row's 22 column values in its own fields as the state every operation shares. For
 * reading, getSelect and getSelectWhere give the query text with five key placeholders, and
 * writeObjectId binds an id into them. The nested filler then copies a result row into the fields,
 * and loadDAO copies those fields into a DAO. Writing goes the other way: fill(IDataAccessObject)
 * copies a DAO into the fields, and the insert, update and where parameter getters hand those
 * values out beside their SQL. A fill must therefore run before the parameter getters, or they
 * return the previous row's values or nulls.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.WMSShipmentId;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class WMSShipmentDBA implements IJDBCTableAdapter {
   private static final long serialVersionUID = 185833719L;
   /**
    * The first five fields form the row key. They are the only values in getWhereParameters and
    * getObjectId, and the update statement never sets their columns.
    */
   private Long organizationId_;
   private String retailLocationId_;
   private String documentId_;
   private String documentTypeCode_;
   private Integer shipmentSequence_;
   /**
    * Date fields read from the database are DtvDate instances built from the timestamp's
    * milliseconds. Values copied in from a DAO keep whatever Date object the DAO returned.
    */
   private Date createDate_;
   private String createUserId_;
   private Date updateDate_;
   private String updateUserId_;
   private Date expectedDeliveryDate_;
   private Date actualDeliveryDate_;
   private Date expectedShipDate_;
   private Date actualShipDate_;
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
      return this.getSelectImpl();
   }

   private String getSelectImpl() {
      // The column order here fixes the result-set indexes 1 to 22 that WMSShipmentFiller.fill
      // reads, so adding or moving a column means renumbering every getter call there.
      return "SELECT t.organization_id, t.rtl_loc_id, t.invctl_document_id, t.document_typcode, t.shipment_seq, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.expected_delivery_date, t.actual_delivery_date, t.expected_ship_date, t.actual_ship_date, t.destination_name, t.shipping_carrier, t.tracking_nbr, t.shipment_statcode, t.destination_party_id, t.destination_rtl_loc_id, t.record_creation_type, t.shipping_method, t.shipping_label FROM WMS_inv_shipment t";
   }

   public String getSelectWhere() {
      // The five placeholders are bound by writeObjectId in this order: organization, location,
      // document id, document type, sequence.
      return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND invctl_document_id = ?  AND document_typcode = ?  AND shipment_seq = ?  ";
   }

   public String[] getInsert() {
      // The 22 placeholders match the 22 entries of getInsertParameters position by position. The
      // outer arrays hold a single statement, so each parameter array has exactly one row.
      return new String[]{"INSERT INTO WMS_inv_shipment(organization_id, rtl_loc_id, invctl_document_id, document_typcode, shipment_seq, create_date, create_user_id, update_date, update_user_id, expected_delivery_date, actual_delivery_date, expected_ship_date, actual_ship_date, destination_name, shipping_carrier, tracking_nbr, shipment_statcode, destination_party_id, destination_rtl_loc_id, record_creation_type, shipping_method, shipping_label) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
   }

   public Object[][] getInsertParameters() {
      Object[][] aoInsertParams = new Object[][]{{this.organizationId_, this.retailLocationId_, this.documentId_, this.documentTypeCode_, this.shipmentSequence_, this.createDate_, this.createUserId_, this.updateDate_, this.updateUserId_, this.expectedDeliveryDate_, this.actualDeliveryDate_, this.expectedShipDate_, this.actualShipDate_, this.destinationName_, this.shippingCarrier_, this.trackingNumber_, this.shipmentStatusCode_, this.destinationPartyId_, this.destinationRetailLocationId_, this.recordCreationType_, this.shippingMethod_, this.shippingLabel_}};
      return aoInsertParams;
   }

   public int[][] getInsertParameterTypes() {
      // Each code pairs with the value at the same index in getInsertParameters. The Long fields
      // at indexes 0 and 17 share one code, and the Integer sequence at index 4 has its own, so
      // reordering values without reordering codes binds the wrong types.
      int[][] aoInsertParamTypes = new int[][]{{-5, 12, 12, 12, 4, 91, 12, 91, 12, 91, 91, 91, 91, 12, 12, 12, 12, -5, 12, 12, 12, 12}};
      return aoInsertParamTypes;
   }

   public String[] getUpdate() {
      // The SET list leaves out the five key columns and create_date and create_user_id, so this
      // statement never changes a row's key or its creation audit values.
      return new String[]{"UPDATE WMS_inv_shipment SET update_date = ?, update_user_id = ?, expected_delivery_date = ?, actual_delivery_date = ?, expected_ship_date = ?, actual_ship_date = ?, destination_name = ?, shipping_carrier = ?, tracking_nbr = ?, shipment_statcode = ?, destination_party_id = ?, destination_rtl_loc_id = ?, record_creation_type = ?, shipping_method = ?, shipping_label = ?"};
   }

   public Object[][] getUpdateParameters() {
      // The 15 values follow the SET list order. update_date comes first here, while it sits
      // eighth in the insert list, so the two arrays cannot share indexes.
      Object[][] aoUpdateParams = new Object[][]{{this.updateDate_, this.updateUserId_, this.expectedDeliveryDate_, this.actualDeliveryDate_, this.expectedShipDate_, this.actualShipDate_, this.destinationName_, this.shippingCarrier_, this.trackingNumber_, this.shipmentStatusCode_, this.destinationPartyId_, this.destinationRetailLocationId_, this.recordCreationType_, this.shippingMethod_, this.shippingLabel_}};
      return aoUpdateParams;
   }

   public int[][] getUpdateParameterTypes() {
      // The codes align with getUpdateParameters. Index 10, destinationPartyId_, takes the same
      // code as the Long key field.
      int[][] aoUpdateParamTypes = new int[][]{{91, 12, 91, 91, 91, 91, 12, 12, 12, 12, -5, 12, 12, 12, 12}};
      return aoUpdateParamTypes;
   }

   public String[] getDelete() {
      // Only the table is named here; the key condition and its five values are offered separately
      // by getWhere and getWhereParameters.
      return new String[]{"DELETE FROM WMS_inv_shipment"};
   }

   public String getWhere() {
      return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND invctl_document_id = ?  AND document_typcode = ?  AND shipment_seq = ?  ";
   }

   public Object[] getWhereParameters() {
      // The values come straight from the fields, so they reflect the last fill or filler run, and
      // a null key field is passed on as null.
      Object[] aoWhereParams = new Object[]{this.organizationId_, this.retailLocationId_, this.documentId_, this.documentTypeCode_, this.shipmentSequence_};
      return aoWhereParams;
   }

   public int[] getWhereParameterTypes() {
      // These use the same key order and codes as positions 0 to 4 of the insert types.
      int[] aiWhereParamTypes = new int[]{-5, 12, 12, 12, 4};
      return aiWhereParamTypes;
   }

   public String getTableName() {
      return "WMS_inv_shipment";
   }

   public IFiller getFiller() {
      return this.getFillerImpl();
   }

   private IFiller getFillerImpl() {
      // Each call returns a new filler bound to this adapter, so the rows it reads overwrite this
      // adapter's own fields rather than a copy.
      return new WMSShipmentDBA.WMSShipmentFiller(this);
   }

   /**
    * Writes directly into the parent's private fields, which the nested class can reach.
    */
   private static class WMSShipmentFiller implements IFiller {
      private WMSShipmentDBA parent_;

      public WMSShipmentFiller(WMSShipmentDBA target) {
         this.parent_ = target;
      }

      @Override
      public void fill(ResultSet aResultSet) throws SQLException {
         // numeric columns are only set when the column is not SQL NULL
         long primitiveResult = aResultSet.getLong(1);
         if (primitiveResult != 0L || aResultSet.getObject(1) != null) {
            this.parent_.organizationId_ = new Long(primitiveResult);
         }
         this.parent_.retailLocationId_ = aResultSet.getString(2);
         this.parent_.documentId_ = aResultSet.getString(3);
         this.parent_.documentTypeCode_ = aResultSet.getString(4);
         int primitiveResult1 = aResultSet.getInt(5);
         if (primitiveResult1 != 0 || aResultSet.getObject(5) != null) {
            this.parent_.shipmentSequence_ = new Integer(primitiveResult1);
         }
         // Date columns are read as timestamps and wrapped in DtvDate by epoch milliseconds.
         // Unlike the numeric columns, a NULL here clears the field.
         Timestamp t6 = aResultSet.getTimestamp(6);
         if (t6 != null) {
            this.parent_.createDate_ = new DtvDate(t6.getTime());
         } else {
            this.parent_.createDate_ = null;
         }
         this.parent_.createUserId_ = aResultSet.getString(7);
         Timestamp t8 = aResultSet.getTimestamp(8);
         if (t8 != null) {
            this.parent_.updateDate_ = new DtvDate(t8.getTime());
         } else {
            this.parent_.updateDate_ = null;
         }
         this.parent_.updateUserId_ = aResultSet.getString(9);
         Timestamp t10 = aResultSet.getTimestamp(10);
         if (t10 != null) {
            this.parent_.expectedDeliveryDate_ = new DtvDate(t10.getTime());
         } else {
            this.parent_.expectedDeliveryDate_ = null;
         }
         Timestamp t11 = aResultSet.getTimestamp(11);
         if (t11 != null) {
            this.parent_.actualDeliveryDate_ = new DtvDate(t11.getTime());
         } else {
            this.parent_.actualDeliveryDate_ = null;
         }
         Timestamp t12 = aResultSet.getTimestamp(12);
         if (t12 != null) {
            this.parent_.expectedShipDate_ = new DtvDate(t12.getTime());
         } else {
            this.parent_.expectedShipDate_ = null;
         }
         Timestamp t13 = aResultSet.getTimestamp(13);
         if (t13 != null) {
            this.parent_.actualShipDate_ = new DtvDate(t13.getTime());
         } else {
            this.parent_.actualShipDate_ = null;
         }
         this.parent_.destinationName_ = aResultSet.getString(14);
         this.parent_.shippingCarrier_ = aResultSet.getString(15);
         this.parent_.trackingNumber_ = aResultSet.getString(16);
         this.parent_.shipmentStatusCode_ = aResultSet.getString(17);
         // destination_party_id follows the numeric rule above, so on a reused adapter a NULL
         // leaves the previous row's party id in place.
         long primitiveResult2 = aResultSet.getLong(18);
         if (primitiveResult2 != 0L || aResultSet.getObject(18) != null) {
            this.parent_.destinationPartyId_ = new Long(primitiveResult2);
         }
         this.parent_.destinationRetailLocationId_ = aResultSet.getString(19);
         this.parent_.recordCreationType_ = aResultSet.getString(20);
         this.parent_.shippingMethod_ = aResultSet.getString(21);
         this.parent_.shippingLabel_ = aResultSet.getString(22);
      }
   }

   public IDataAccessObject loadDAO(IDataAccessObject aDataAccessObject) {
      // State-change tracking stays off while the 22 setters run. It is switched back on before
      // the same instance is returned, typed as the interface.
      aDataAccessObject.suppressStateChanges(true);
      // Any other DAO type fails here with a ClassCastException.
      WMSShipmentDAO typedDAO = (WMSShipmentDAO) aDataAccessObject;
      typedDAO.setOrganizationId(this.organizationId_);
      typedDAO.setRetailLocationId(this.retailLocationId_);
      typedDAO.setDocumentId(this.documentId_);
      typedDAO.setDocumentTypeCode(this.documentTypeCode_);
      typedDAO.setShipmentSequence(this.shipmentSequence_);
      typedDAO.setCreateDate(this.createDate_);
      typedDAO.setCreateUserId(this.createUserId_);
      typedDAO.setUpdateDate(this.updateDate_);
      typedDAO.setUpdateUserId(this.updateUserId_);
      typedDAO.setExpectedDeliveryDate(this.expectedDeliveryDate_);
      typedDAO.setActualDeliveryDate(this.actualDeliveryDate_);
      typedDAO.setExpectedShipDate(this.expectedShipDate_);
      typedDAO.setActualShipDate(this.actualShipDate_);
      typedDAO.setDestinationName(this.destinationName_);
      typedDAO.setShippingCarrier(this.shippingCarrier_);
      typedDAO.setTrackingNumber(this.trackingNumber_);
      typedDAO.setShipmentStatusCode(this.shipmentStatusCode_);
      typedDAO.setDestinationPartyId(this.destinationPartyId_);
      typedDAO.setDestinationRetailLocationId(this.destinationRetailLocationId_);
      typedDAO.setRecordCreationType(this.recordCreationType_);
      typedDAO.setShippingMethod(this.shippingMethod_);
      typedDAO.setShippingLabel(this.shippingLabel_);
      aDataAccessObject.suppressStateChanges(false);
      return typedDAO;
   }

   public IDataAccessObject loadDefaultDAO() {
      // Builds a fresh WMSShipmentDAO and loads it from the current fields, so calling this before
      // any fill passes null to every setter.
      return this.loadDAO(new WMSShipmentDAO());
   }

   public void fill(IDataAccessObject aDataAccessObject) {
      // Copies the DAO's values into the fields that the insert, update and where parameter
      // getters read; call it before those getters.
      WMSShipmentDAO typedDAO = (WMSShipmentDAO) aDataAccessObject;
      this.organizationId_ = typedDAO.getOrganizationId();
      this.retailLocationId_ = typedDAO.getRetailLocationId();
      this.documentId_ = typedDAO.getDocumentId();
      this.documentTypeCode_ = typedDAO.getDocumentTypeCode();
      this.shipmentSequence_ = typedDAO.getShipmentSequence();
      this.createDate_ = typedDAO.getCreateDate();
      this.createUserId_ = typedDAO.getCreateUserId();
      this.updateDate_ = typedDAO.getUpdateDate();
      this.updateUserId_ = typedDAO.getUpdateUserId();
      this.expectedDeliveryDate_ = typedDAO.getExpectedDeliveryDate();
      this.actualDeliveryDate_ = typedDAO.getActualDeliveryDate();
      this.expectedShipDate_ = typedDAO.getExpectedShipDate();
      this.actualShipDate_ = typedDAO.getActualShipDate();
      this.destinationName_ = typedDAO.getDestinationName();
      this.shippingCarrier_ = typedDAO.getShippingCarrier();
      this.trackingNumber_ = typedDAO.getTrackingNumber();
      this.shipmentStatusCode_ = typedDAO.getShipmentStatusCode();
      this.destinationPartyId_ = typedDAO.getDestinationPartyId();
      this.destinationRetailLocationId_ = typedDAO.getDestinationRetailLocationId();
      this.recordCreationType_ = typedDAO.getRecordCreationType();
      this.shippingMethod_ = typedDAO.getShippingMethod();
      this.shippingLabel_ = typedDAO.getShippingLabel();
   }

   public PreparedStatement writeObjectId(IObjectId aObjectId, PreparedStatement aPreparedStatement) throws SQLException {
      // Binds the id's five parts to placeholders 1 to 5 in the order used by getWhere and
      // getSelectWhere. The id is read directly, not from this adapter's fields.
      WMSShipmentId objectId = (WMSShipmentId) aObjectId;
      aPreparedStatement.setLong(1, objectId.getOrganizationId());
      aPreparedStatement.setString(2, objectId.getRetailLocationId());
      aPreparedStatement.setString(3, objectId.getDocumentId());
      aPreparedStatement.setString(4, objectId.getDocumentTypeCode());
      aPreparedStatement.setInt(5, objectId.getShipmentSequence());
      return aPreparedStatement;
   }

   public IObjectId getObjectId() {
      // Builds a new id from the five key fields, the same values getWhereParameters returns.
      WMSShipmentId objectId = new WMSShipmentId();
      objectId.setOrganizationId(this.organizationId_);
      objectId.setRetailLocationId(this.retailLocationId_);
      objectId.setDocumentId(this.documentId_);
      objectId.setDocumentTypeCode(this.documentTypeCode_);
      objectId.setShipmentSequence(this.shipmentSequence_);
      return objectId;
   }

   public void fill(IJDBCTableAdapter aTableAdapter) {
   }

   public boolean isExtensible() {
      // Both this method and getImplementingClass return fixed values: false here and null below.
      return false;
   }

   public String getImplementingClass() {
      return null;
   }
}
