/*
 * Holds one shipment record as a data-access object: five key fields (organization, retail
 * location, document id, document type code and shipment sequence) plus dates, users, carrier,
 * tracking, status, destination and shipping details. Each setter stores its value only when the
 * inherited changed check returns true; that check is given the new value, the old value and the
 * field's name. setObjectId and setValues both route through those setters. getObjectId packs the
 * five key fields into a WMSShipmentId, and toString and toXmlString build text from the fields.
 * getValues turns every non-null field into a string map keyed by a capitalized field name, and
 * setValues parses such a map back through the matching setters using the same SQL type codes.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.WMSShipmentId;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;

import java.sql.Types;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The changed check, the object state string, the XML field writer and the base value map used
 * below all come from AbstractDAOImpl; this class adds the shipment fields and their conversions
 * to and from strings.
 */
public class WMSShipmentDAO extends AbstractDAOImpl {

  /**
   * This variable is used for serialization of WMSShipmentDAO Objects.
   */
  private static final long serialVersionUID = 185833719L;
  /**
   * This variable of logger_ is for WMSShipmentDAO logging.
   */
  private static final Logger logger_ = Logger.getLogger(WMSShipmentDAO.class);
  /**
   * The first five fields, organizationId_ through shipmentSequence_, are the ones getObjectId
   * copies into the WMSShipmentId key; the other seventeen are plain record values that take no
   * part in the id.
   */
  private Long organizationId_;
  private String retailLocationId_;
  private String documentId_;
  private String documentTypeCode_;
  private Integer shipmentSequence_;
  /**
   * Dates are held as DtvDate even though the getters and setters use java.util.Date; the date
   * setters convert before storing, so these six fields only ever hold null or a DtvDate.
   */
  private DtvDate createDate_;
  private String createUserId_;
  private DtvDate updateDate_;
  private String updateUserId_;
  private DtvDate expectedDeliveryDate_;
  private DtvDate actualDeliveryDate_;
  private DtvDate expectedShipDate_;
  private DtvDate actualShipDate_;
  private String destinationName_;
  private String shippingCarrier_;
  private String trackingNumber_;
  private String shipmentStatusCode_;
  /**
   * This is the second Long field and, like organizationId_, it is written and read with the
   * BIGINT type code in getValues and setValues.
   */
  private Long destinationPartyId_;
  private String destinationRetailLocationId_;
  private String recordCreationType_;
  private String shippingMethod_;
  private String shippingLabel_;

  /**
   * Returns "The ID for the owning organization of this object."
   * 
   * @return Long
   */
  public Long getOrganizationId() {
    return organizationId_;
  }

  /**
   * Sets "The ID for the owning organization of this object."
   * 
   * @param argOrganizationId
   */
  public void setOrganizationId(Long argOrganizationId) {
    // Assigns only when the inherited changed check returns true for the new value against the
    // current one; the string argument names the field for that check, and every setter below
    // follows the same pattern.
    if (changed(argOrganizationId, organizationId_, "organizationId")) {
      organizationId_ = argOrganizationId;
    }
  }

  /**
   * Returns "Retail Location ID "
   * 
   * @return String
   */
  public String getRetailLocationId() {
    return retailLocationId_;
  }

  /**
   * Sets "Retail Location ID "
   * 
   * @param argRetailLocationId
   */
  public void setRetailLocationId(String argRetailLocationId) {
    // retailLocationId is the second key part, so a new value here changes the id that getObjectId
    // builds on its next call.
    if (changed(argRetailLocationId, retailLocationId_, "retailLocationId")) {
      retailLocationId_ = argRetailLocationId;
    }
  }

  /**
   * Returns "Unique ID of the document associated with the shipment (transfer number, PO number, sales order number)"
   * 
   * @return String
   */
  public String getDocumentId() {
    return documentId_;
  }

  /**
   * Sets "Unique ID of the document associated with the shipment (transfer number, PO number, sales order number)"
   * 
   * @param argDocumentId
   */
  public void setDocumentId(String argDocumentId) {
    // documentId is part of the object id; because getObjectId builds a fresh id each time, there
    // is no cached id that would need refreshing after this assignment.
    if (changed(argDocumentId, documentId_, "documentId")) {
      documentId_ = argDocumentId;
    }
  }

  /**
   * Returns "Unique code type for the document"
   * 
   * @return String
   */
  public String getDocumentTypeCode() {
    return documentTypeCode_;
  }

  /**
   * Sets "Unique code type for the document"
   * 
   * @param argDocumentTypeCode
   */
  public void setDocumentTypeCode(String argDocumentTypeCode) {
    // The document type code is a key part and is stored as free text; no list of allowed codes is
    // checked here.
    if (changed(argDocumentTypeCode, documentTypeCode_, "documentTypeCode")) {
      documentTypeCode_ = argDocumentTypeCode;
    }
  }

  /**
   * Returns "Generated number for the shipment associated with the document"
   * 
   * @return Integer
   */
  public Integer getShipmentSequence() {
    return shipmentSequence_;
  }

  /**
   * Sets "Generated number for the shipment associated with the document"
   * 
   * @param argShipmentSequence
   */
  public void setShipmentSequence(Integer argShipmentSequence) {
    // shipmentSequence is the last of the five key parts; setObjectId sets it after the other
    // four, each through its own changed check.
    if (changed(argShipmentSequence, shipmentSequence_, "shipmentSequence")) {
      shipmentSequence_ = argShipmentSequence;
    }
  }

  /**
   * Returns "Date the record is created."
   * 
   * @return Date
   */
  public Date getCreateDate() {
    // Returns the stored DtvDate itself typed as Date, so changing it through the returned
    // reference alters this record without passing through setCreateDate and its changed check.
    return createDate_;
  }

  /**
   * Sets "Date the record is created."
   * 
   * @param argCreateDate
   */
  public void setCreateDate(Date argCreateDate) {
    // The changed check runs on the caller's object before any conversion, so it compares the raw
    // argument, which may be a plain Date, with the stored DtvDate.
    if (changed(argCreateDate, createDate_, "createDate")) {
      // A non-null value that is not already a DtvDate is rebuilt from its millisecond time, so a
      // Date of 1000 ms becomes a new DtvDate of 1000 ms; a DtvDate is kept as passed and null
      // stays null.
      if ((argCreateDate != null) && !(argCreateDate instanceof DtvDate)) {
        argCreateDate = new DtvDate(argCreateDate.getTime());
      }
      // The cast cannot fail here because the branch above leaves the argument either null or a
      // DtvDate.
      createDate_ = (DtvDate) argCreateDate;
    }
  }

  /**
   * Returns "The user id of the person who created this object"
   * 
   * @return String
   */
  public String getCreateUserId() {
    return createUserId_;
  }

  /**
   * Sets "The user id of the person who created this object"
   * 
   * @param argCreateUserId
   */
  public void setCreateUserId(String argCreateUserId) {
    // An empty string is stored as given and differs from null: toString and getValues skip only
    // null values, so an empty user id still appears in both.
    if (changed(argCreateUserId, createUserId_, "createUserId")) {
      createUserId_ = argCreateUserId;
    }
  }

  /**
   * Returns "Last updated date"
   * 
   * @return Date
   */
  public Date getUpdateDate() {
    return updateDate_;
  }

  /**
   * Sets "Last updated date"
   * 
   * @param argUpdateDate
   */
  public void setUpdateDate(Date argUpdateDate) {
    // Same conversion as setCreateDate: passing a DtvDate stores that very object, while any other
    // Date is replaced by a new DtvDate built from getTime.
    if (changed(argUpdateDate, updateDate_, "updateDate")) {
      if ((argUpdateDate != null) && !(argUpdateDate instanceof DtvDate)) {
        argUpdateDate = new DtvDate(argUpdateDate.getTime());
      }
      updateDate_ = (DtvDate) argUpdateDate;
    }
  }

  /**
   * Returns "Last user"
   * 
   * @return String
   */
  public String getUpdateUserId() {
    return updateUserId_;
  }

  /**
   * Sets "Last user"
   * 
   * @param argUpdateUserId
   */
  public void setUpdateUserId(String argUpdateUserId) {
    if (changed(argUpdateUserId, updateUserId_, "updateUserId")) {
      updateUserId_ = argUpdateUserId;
    }
  }

  /**
   * Returns "Expected delivery date"
   * 
   * @return Date
   */
  public Date getExpectedDeliveryDate() {
    return expectedDeliveryDate_;
  }

  /**
   * Sets "Expected delivery date"
   * 
   * @param argExpectedDeliveryDate
   */
  public void setExpectedDeliveryDate(Date argExpectedDeliveryDate) {
    // No ordering rule ties this date to the ship dates or the actual delivery date; any
    // combination of dates is accepted by these setters.
    if (changed(argExpectedDeliveryDate, expectedDeliveryDate_, "expectedDeliveryDate")) {
      if ((argExpectedDeliveryDate != null) && !(argExpectedDeliveryDate instanceof DtvDate)) {
        argExpectedDeliveryDate = new DtvDate(argExpectedDeliveryDate.getTime());
      }
      expectedDeliveryDate_ = (DtvDate) argExpectedDeliveryDate;
    }
  }

  /**
   * Returns "Actual delivery date"
   * 
   * @return Date
   */
  public Date getActualDeliveryDate() {
    return actualDeliveryDate_;
  }

  /**
   * Sets "Actual delivery date"
   * 
   * @param argActualDeliveryDate
   */
  public void setActualDeliveryDate(Date argActualDeliveryDate) {
    // Passing null clears the field when the changed check allows it; getValues then leaves
    // ActualDeliveryDate out of its map.
    if (changed(argActualDeliveryDate, actualDeliveryDate_, "actualDeliveryDate")) {
      if ((argActualDeliveryDate != null) && !(argActualDeliveryDate instanceof DtvDate)) {
        argActualDeliveryDate = new DtvDate(argActualDeliveryDate.getTime());
      }
      actualDeliveryDate_ = (DtvDate) argActualDeliveryDate;
    }
  }

  /**
   * Returns "Expected ship date"
   * 
   * @return Date
   */
  public Date getExpectedShipDate() {
    return expectedShipDate_;
  }

  /**
   * Sets "Expected ship date"
   * 
   * @param argExpectedShipDate
   */
  public void setExpectedShipDate(Date argExpectedShipDate) {
    // The expected ship date goes through the same DtvDate rewrapping as the other date setters
    // before it is stored.
    if (changed(argExpectedShipDate, expectedShipDate_, "expectedShipDate")) {
      if ((argExpectedShipDate != null) && !(argExpectedShipDate instanceof DtvDate)) {
        argExpectedShipDate = new DtvDate(argExpectedShipDate.getTime());
      }
      expectedShipDate_ = (DtvDate) argExpectedShipDate;
    }
  }

  /**
   * Returns "Actual ship date"
   * 
   * @return Date
   */
  public Date getActualShipDate() {
    return actualShipDate_;
  }

  /**
   * Sets "Actual ship date"
   * 
   * @param argActualShipDate
   */
  public void setActualShipDate(Date argActualShipDate) {
    // Last of the six date setters; after this assignment the field again holds only null or a
    // DtvDate.
    if (changed(argActualShipDate, actualShipDate_, "actualShipDate")) {
      if ((argActualShipDate != null) && !(argActualShipDate instanceof DtvDate)) {
        argActualShipDate = new DtvDate(argActualShipDate.getTime());
      }
      actualShipDate_ = (DtvDate) argActualShipDate;
    }
  }

  /**
   * Returns "Name of the shipment's destination"
   * 
   * @return String
   */
  public String getDestinationName() {
    return destinationName_;
  }

  /**
   * Sets "Name of the shipment's destination"
   * 
   * @param argDestinationName
   */
  public void setDestinationName(String argDestinationName) {
    // The destination name is free text, kept apart from the destination party id and destination
    // location id; none of the three is checked against the others.
    if (changed(argDestinationName, destinationName_, "destinationName")) {
      destinationName_ = argDestinationName;
    }
  }

  /**
   * Returns "Shipment carrier"
   * 
   * @return String
   */
  public String getShippingCarrier() {
    return shippingCarrier_;
  }

  /**
   * Sets "Shipment carrier"
   * 
   * @param argShippingCarrier
   */
  public void setShippingCarrier(String argShippingCarrier) {
    if (changed(argShippingCarrier, shippingCarrier_, "shippingCarrier")) {
      shippingCarrier_ = argShippingCarrier;
    }
  }

  /**
   * Returns "Tracking Number"
   * 
   * @return String
   */
  public String getTrackingNumber() {
    return trackingNumber_;
  }

  /**
   * Sets "Tracking Number"
   * 
   * @param argTrackingNumber
   */
  public void setTrackingNumber(String argTrackingNumber) {
    // No format or length check is made on the tracking number; any string, including null, is
    // handed to the changed check.
    if (changed(argTrackingNumber, trackingNumber_, "trackingNumber")) {
      trackingNumber_ = argTrackingNumber;
    }
  }

  /**
   * Returns "Current status of the shipment."
   * 
   * @return String
   */
  public String getShipmentStatusCode() {
    return shipmentStatusCode_;
  }

  /**
   * Sets "Current status of the shipment."
   * 
   * @param argShipmentStatusCode
   */
  public void setShipmentStatusCode(String argShipmentStatusCode) {
    // The status code is stored as free text; no transition between statuses is checked, so any
    // code may follow any other.
    if (changed(argShipmentStatusCode, shipmentStatusCode_, "shipmentStatusCode")) {
      shipmentStatusCode_ = argShipmentStatusCode;
    }
  }

  /**
   * Returns "Unique ID of the destination party"
   * 
   * @return Long
   */
  public Long getDestinationPartyId() {
    return destinationPartyId_;
  }

  /**
   * Sets "Unique ID of the destination party"
   * 
   * @param argDestinationPartyId
   */
  public void setDestinationPartyId(Long argDestinationPartyId) {
    // destinationPartyId is a Long and is parsed with BIGINT in setValues, the same as
    // organizationId.
    if (changed(argDestinationPartyId, destinationPartyId_, "destinationPartyId")) {
      destinationPartyId_ = argDestinationPartyId;
    }
  }

  /**
   * Returns "Unique location id of the destination store"
   * 
   * @return String
   */
  public String getDestinationRetailLocationId() {
    return destinationRetailLocationId_;
  }

  /**
   * Sets "Unique location id of the destination store"
   * 
   * @param argDestinationRetailLocationId
   */
  public void setDestinationRetailLocationId(String argDestinationRetailLocationId) {
    // The field name string passed to the changed check spells out destinationRetailLocationId in
    // full, like the other setters that pass their own field name.
    if (changed(argDestinationRetailLocationId, destinationRetailLocationId_,
        "destinationRetailLocationId")) {
      destinationRetailLocationId_ = argDestinationRetailLocationId;
    }
  }

  /**
   * Returns "Record creation type"
   * 
   * @return String
   */
  public String getRecordCreationType() {
    return recordCreationType_;
  }

  /**
   * Sets "Record creation type"
   * 
   * @param argRecordCreationType
   */
  public void setRecordCreationType(String argRecordCreationType) {
    if (changed(argRecordCreationType, recordCreationType_, "recordCreationType")) {
      recordCreationType_ = argRecordCreationType;
    }
  }

  /**
   * Returns "Shipping method of the shipment"
   * 
   * @return String
   */
  public String getShippingMethod() {
    return shippingMethod_;
  }

  /**
   * Sets "Shipping method of the shipment"
   * 
   * @param argShippingMethod
   */
  public void setShippingMethod(String argShippingMethod) {
    if (changed(argShippingMethod, shippingMethod_, "shippingMethod")) {
      shippingMethod_ = argShippingMethod;
    }
  }

  /**
   * Returns "Shipping label of the package"
   * 
   * @return String
   */
  public String getShippingLabel() {
    return shippingLabel_;
  }

  /**
   * Sets "Shipping label of the package"
   * 
   * @param argShippingLabel
   */
  public void setShippingLabel(String argShippingLabel) {
    // Last setter in the class; like the rest, it only assigns when the changed check reports a
    // difference.
    if (changed(argShippingLabel, shippingLabel_, "shippingLabel")) {
      shippingLabel_ = argShippingLabel;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // 512 characters is only the starting size; the builder grows when the field values need more
    // room.
    StringBuilder buf = new StringBuilder(512);
    // The prefix holds the inherited text and a freshly built object id, so every toString call
    // creates a new WMSShipmentId.
    buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
    // Each field appears only when non-null, as name=value followed by a space; with only
    // organizationId 1 and documentId D1 set, the tail reads organizationId=1 documentId=D1 and
    // ends with a space.
    if (getOrganizationId() != null)
      buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
    if (getRetailLocationId() != null)
      buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" ");
    if (getDocumentId() != null)
      buf.append("documentId").append("=").append(getDocumentId()).append(" ");
    if (getDocumentTypeCode() != null)
      buf.append("documentTypeCode").append("=").append(getDocumentTypeCode()).append(" ");
    if (getShipmentSequence() != null)
      buf.append("shipmentSequence").append("=").append(getShipmentSequence()).append(" ");
    // Dates are appended through their getters, so their text comes from the stored DtvDate's own
    // toString.
    if (getCreateDate() != null)
      buf.append("createDate").append("=").append(getCreateDate()).append(" ");
    if (getCreateUserId() != null)
      buf.append("createUserId").append("=").append(getCreateUserId()).append(" ");
    if (getUpdateDate() != null)
      buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
    if (getUpdateUserId() != null)
      buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" ");
    if (getExpectedDeliveryDate() != null)
      buf.append("expectedDeliveryDate").append("=").append(getExpectedDeliveryDate()).append(" ");
    if (getActualDeliveryDate() != null)
      buf.append("actualDeliveryDate").append("=").append(getActualDeliveryDate()).append(" ");
    if (getExpectedShipDate() != null)
      buf.append("expectedShipDate").append("=").append(getExpectedShipDate()).append(" ");
    if (getActualShipDate() != null)
      buf.append("actualShipDate").append("=").append(getActualShipDate()).append(" ");
    if (getDestinationName() != null)
      buf.append("destinationName").append("=").append(getDestinationName()).append(" ");
    if (getShippingCarrier() != null)
      buf.append("shippingCarrier").append("=").append(getShippingCarrier()).append(" ");
    if (getTrackingNumber() != null)
      buf.append("trackingNumber").append("=").append(getTrackingNumber()).append(" ");
    if (getShipmentStatusCode() != null)
      buf.append("shipmentStatusCode").append("=").append(getShipmentStatusCode()).append(" ");
    if (getDestinationPartyId() != null)
      buf.append("destinationPartyId").append("=").append(getDestinationPartyId()).append(" ");
    if (getDestinationRetailLocationId() != null)
      buf.append("destinationRetailLocationId").append("=")
          .append(getDestinationRetailLocationId()).append(" ");
    if (getRecordCreationType() != null)
      buf.append("recordCreationType").append("=").append(getRecordCreationType()).append(" ");
    if (getShippingMethod() != null)
      buf.append("shippingMethod").append("=").append(getShippingMethod()).append(" ");
    if (getShippingLabel() != null)
      buf.append("shippingLabel").append("=").append(getShippingLabel()).append(" ");
    return buf.toString();
  }

  /**
   * {@inheritDoc}
   */
  public IObjectId getObjectId() {
    // A new id is built on every call from the current key fields, so later setter calls are not
    // reflected in ids handed out earlier, and a null key field is copied as null.
    WMSShipmentId id = new WMSShipmentId();
    id.setOrganizationId(getOrganizationId());
    id.setRetailLocationId(getRetailLocationId());
    id.setDocumentId(getDocumentId());
    id.setDocumentTypeCode(getDocumentTypeCode());
    id.setShipmentSequence(getShipmentSequence());
    return id;
  }

  /**
   * {@inheritDoc}
   */
  public void setObjectId(IObjectId argObjectId) {
    // Each key part is read through a cast to WMSShipmentId, so a different IObjectId type throws
    // ClassCastException and a null argument throws NullPointerException, both before any field is
    // assigned.
    setOrganizationId(((WMSShipmentId) argObjectId).getOrganizationId());
    setRetailLocationId(((WMSShipmentId) argObjectId).getRetailLocationId());
    setDocumentId(((WMSShipmentId) argObjectId).getDocumentId());
    setDocumentTypeCode(((WMSShipmentId) argObjectId).getDocumentTypeCode());
    // Each key part goes through its own setter, so each one is assigned only if its own changed
    // check returns true.
    setShipmentSequence(((WMSShipmentId) argObjectId).getShipmentSequence());
  }

  /**
   * {@inheritDoc}
   */
  public String getImplementingClass() {
    // Returns null for every instance of this class.
    return null;
  }

  /**
   * {@inheritDoc}
   */
  public String toXmlString() {
    // Wraps the inherited field XML in a dao element whose name attribute is WMSShipment and whose
    // cmd attribute is the value getObjectStateString returns at call time; 1100 is only the
    // starting capacity.
    StringBuilder buf = new StringBuilder(1100);
    buf.append("<").append("dao").append(
        new StringBuilder(" name=\"WMSShipment\" cmd=\"").append(getObjectStateString()).append(
            "\">").toString());
    // getFieldsAsXml appends into this same builder, so its text lands between the opening and
    // closing dao tags.
    getFieldsAsXml(buf);
    buf.append("</").append("dao").append(">");
    return buf.toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<String, String> getValues() {
    // Starts from the map returned by super.getValues and adds this class's entries to that same
    // map; a put on a key already present replaces the base value.
    Map<String, String> values = super.getValues();
    // Null fields are not put at all rather than put as null, so passing this map to setValues
    // leaves those fields untouched instead of clearing them.
    if (organizationId_ != null) {
      // Each field is converted with the SQL type code that setValues uses to parse it back:
      // BIGINT for the two Long ids, INTEGER for the sequence, DATE for the six dates and VARCHAR
      // for every string; changing one side without the other breaks the round trip.
      values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, organizationId_));
    }
    if (retailLocationId_ != null) {
      values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, retailLocationId_));
    }
    if (documentId_ != null) {
      values.put("DocumentId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, documentId_));
    }
    if (documentTypeCode_ != null) {
      values.put("DocumentTypeCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR,
          documentTypeCode_));
    }
    if (shipmentSequence_ != null) {
      values.put("ShipmentSequence", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, shipmentSequence_));
    }
    if (createDate_ != null) {
      // The key is the capitalized field name, CreateDate here, and it has to equal the matching
      // case label in setValues for the value to be read back.
      values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, createDate_));
    }
    if (createUserId_ != null) {
      values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, createUserId_));
    }
    if (updateDate_ != null) {
      values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, updateDate_));
    }
    if (updateUserId_ != null) {
      values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, updateUserId_));
    }
    if (expectedDeliveryDate_ != null) {
      values.put("ExpectedDeliveryDate", DaoUtils.getXmlSafeFieldValue(Types.DATE,
          expectedDeliveryDate_));
    }
    if (actualDeliveryDate_ != null) {
      values.put("ActualDeliveryDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, actualDeliveryDate_));
    }
    if (expectedShipDate_ != null) {
      values.put("ExpectedShipDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, expectedShipDate_));
    }
    if (actualShipDate_ != null) {
      values.put("ActualShipDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, actualShipDate_));
    }
    if (destinationName_ != null) {
      values.put("DestinationName", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, destinationName_));
    }
    if (shippingCarrier_ != null) {
      values.put("ShippingCarrier", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, shippingCarrier_));
    }
    if (trackingNumber_ != null) {
      values.put("TrackingNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, trackingNumber_));
    }
    if (shipmentStatusCode_ != null) {
      values.put("ShipmentStatusCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR,
          shipmentStatusCode_));
    }
    if (destinationPartyId_ != null) {
      values.put("DestinationPartyId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT,
          destinationPartyId_));
    }
    if (destinationRetailLocationId_ != null) {
      values.put("DestinationRetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR,
          destinationRetailLocationId_));
    }
    if (recordCreationType_ != null) {
      values.put("RecordCreationType", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR,
          recordCreationType_));
    }
    if (shippingMethod_ != null) {
      values.put("ShippingMethod", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, shippingMethod_));
    }
    if (shippingLabel_ != null) {
      values.put("ShippingLabel", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, shippingLabel_));
    }
    // Returns the same map object the superclass handed back, now holding up to 22 entries from
    // this class.
    return values;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setValues(Map<String, String> argValues) {
    // The superclass reads the map first, then the switch below handles this class's own keys.
    super.setValues(argValues);
    // Keys are handled in the map's own iteration order; each key sets a different field, so the
    // order does not change which value ends up in which field.
    Set<String> fieldNames = argValues.keySet();
    for (String fieldName : fieldNames) {
      // Labels are matched case-sensitively, as string switches are, so a key such as
      // organizationId in lower camel case matches no case.
      switch (fieldName) {
        case "OrganizationId": {
          try {
            // The raw string is parsed with the same BIGINT code getValues used and then cast to
            // Long; a string that does not parse, or parses to another type, ends in the catch
            // below.
            Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
            setOrganizationId((Long) value);
          }
          catch (Exception ee) {
            // Any failure, parse or cast, is rethrown as a DtxException whose message holds the
            // raw string, this object's toString and the cause's text, with the cause attached;
            // the exception stops the loop, so keys already handled stay applied.
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setOrganizationId() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "RetailLocationId": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setRetailLocationId((String) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setRetailLocationId() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "DocumentId": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setDocumentId((String) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setDocumentId() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "DocumentTypeCode": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setDocumentTypeCode((String) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setDocumentTypeCode() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "ShipmentSequence": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
            // Parsed as INTEGER and cast to Integer; a parse result of any other type fails the
            // cast and is reported through the catch.
            setShipmentSequence((Integer) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setShipmentSequence() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "CreateDate": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            // The parsed value is only cast to java.util.Date; setCreateDate then rewraps it as a
            // DtvDate when needed, so the parser need not return a DtvDate.
            setCreateDate((Date) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setCreateDate() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "CreateUserId": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setCreateUserId((String) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setCreateUserId() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "UpdateDate": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            // UpdateDate follows the same DATE parse and Date cast as CreateDate, with conversion
            // to DtvDate left to the setter.
            setUpdateDate((Date) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setUpdateDate() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "UpdateUserId": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setUpdateUserId((String) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setUpdateUserId() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "ExpectedDeliveryDate": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            // Each of the four delivery and ship date cases parses with DATE and relies on its
            // setter to produce the stored DtvDate.
            setExpectedDeliveryDate((Date) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setExpectedDeliveryDate() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "ActualDeliveryDate": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            setActualDeliveryDate((Date) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setActualDeliveryDate() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "ExpectedShipDate": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            setExpectedShipDate((Date) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setExpectedShipDate() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "ActualShipDate": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            setActualShipDate((Date) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setActualShipDate() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "DestinationName": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setDestinationName((String) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setDestinationName() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "ShippingCarrier": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setShippingCarrier((String) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setShippingCarrier() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "TrackingNumber": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setTrackingNumber((String) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setTrackingNumber() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "ShipmentStatusCode": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setShipmentStatusCode((String) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setShipmentStatusCode() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "DestinationPartyId": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
            // DestinationPartyId uses BIGINT like OrganizationId; these are the only two cases
            // that cast to Long.
            setDestinationPartyId((Long) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setDestinationPartyId() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "DestinationRetailLocationId": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            // The key here is the full DestinationRetailLocationId, matching the key getValues
            // writes for this field.
            setDestinationRetailLocationId((String) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setDestinationRetailLocationId() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "RecordCreationType": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setRecordCreationType((String) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setRecordCreationType() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "ShippingMethod": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setShippingMethod((String) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setShippingMethod() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
        case "ShippingLabel": {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            // ShippingLabel is the last case and the switch has no default branch, so an unmatched
            // key does nothing in this method.
            setShippingLabel((String) value);
          }
          catch (Exception ee) {
            throw new DtxException(new StringBuilder(
                "An exception occurred while calling setShippingLabel() with ").append(
                argValues.get(fieldName)).append(" on: ").append(this).append(" ").append(
                ee.toString()).toString(), ee);
          }
          break;
        }
      }
    }
  }
}
