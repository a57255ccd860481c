/*
 * Holds the column values of one carton record in a persistence object built on AbstractDAOImpl,
 * and every setter assigns only when the inherited changed check returns true. Five of the fields
 * make up the record's key: getObjectId packs them into a new TMSCartonId and setObjectId copies
 * them back. getValues and setValues turn the fields into a name-to-string map and back through
 * DaoUtils, passing a SQL type code for each field, so values can travel through that map.
 * toString and toXmlString render the same state for logs and XML, and both skip null fields.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.TMSCartonId;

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
 * Data access object for TMS carton records.
 **/

public class TMSCartonDAO extends AbstractDAOImpl  {

   // -------------------------------------------------------------------------
   // DATA MEMBERS
   // -------------------------------------------------------------------------
   private static final long serialVersionUID = -2085269863L;
   private static final Logger logger_ = Logger.getLogger(TMSCartonDAO.class);

   /**
    * This field and the next four are the key fields; getObjectId and setObjectId copy exactly
    * these five, so adding a key column means changing both methods and TMSCartonId together.
    */
   private String documentId_;
   private String documentTypeCode_;
   private String cartonId_;
   private Long organizationId_;
   private String retailLocationId_;
   /**
    * Both date fields are typed DtvDate even though their getters and setters use java.util.Date;
    * the setters convert on the way in so that this narrower type always holds.
    */
   private DtvDate createDate_;
   private String createUserId_;
   private DtvDate updateDate_;
   private String updateUserId_;
   private String cartonStatusCode_;
   private String controlNumber_;
   private String recordCreationType_;

   // -------------------------------------------------------------------------
   // GET/SET METHODS
   // -------------------------------------------------------------------------

   public String getDocumentId() {
       return documentId_;
   }

   public void setDocumentId(String argDocumentId) {
       // The new value, the current value and the field name go to the inherited changed check,
       // and the field is assigned only when it returns true; every setter below follows the same
       // pattern.
       if (changed(argDocumentId, documentId_, "documentId")) {
          documentId_ = argDocumentId;
       }
   }

   public String getDocumentTypeCode() {
       return documentTypeCode_;
   }

   public void setDocumentTypeCode(String argDocumentTypeCode) {
       if (changed(argDocumentTypeCode, documentTypeCode_, "documentTypeCode")) {
          documentTypeCode_ = argDocumentTypeCode;
       }
   }

   public String getCartonId() {
       return cartonId_;
   }

   public void setCartonId(String argCartonId) {
       if (changed(argCartonId, cartonId_, "cartonId")) {
          cartonId_ = argCartonId;
       }
   }

   public Long getOrganizationId() {
       return organizationId_;
   }

   public void setOrganizationId(Long argOrganizationId) {
       // The organization is a boxed Long, so null is a legal value here; getValues and toString
       // then leave it out.
       if (changed(argOrganizationId, organizationId_, "organizationId")) {
          organizationId_ = argOrganizationId;
       }
   }

   public String getRetailLocationId() {
       return retailLocationId_;
   }

   public void setRetailLocationId(String argRetailLocationId) {
       if (changed(argRetailLocationId, retailLocationId_, "retailLocationId")) {
          retailLocationId_ = argRetailLocationId;
       }
   }

   public Date getCreateDate() {
       return createDate_;
   }

   /**
    * Stores the date as a {@link DtvDate}, converting plain dates.
    */
   public void setCreateDate(Date argCreateDate) {
       // The changed check sees the caller's original Date before any conversion, so it compares a
       // plain Date with the stored DtvDate.
       if (changed(argCreateDate, createDate_, "createDate")) {
          // A plain Date is rebuilt as a DtvDate from its millisecond value, so the cast two lines
          // down cannot fail; a null argument skips the conversion and clears the field.
          if (argCreateDate != null && !(argCreateDate instanceof DtvDate)) {
             argCreateDate = new DtvDate(argCreateDate.getTime());
          }
          // When the argument was already a DtvDate, the same instance is stored, so later changes
          // the caller makes to that object show through this field.
          createDate_ = (DtvDate)argCreateDate;
       }
   }

   public String getCreateUserId() {
       return createUserId_;
   }

   public void setCreateUserId(String argCreateUserId) {
       if (changed(argCreateUserId, createUserId_, "createUserId")) {
          createUserId_ = argCreateUserId;
       }
   }

   public Date getUpdateDate() {
       return updateDate_;
   }

   /**
    * Stores the date as a {@link DtvDate}, converting plain dates.
    */
   public void setUpdateDate(Date argUpdateDate) {
       if (changed(argUpdateDate, updateDate_, "updateDate")) {
          // Works like setCreateDate: only a non-null Date that is not already a DtvDate is
          // wrapped, by its getTime value, before the cast.
          if (argUpdateDate != null && !(argUpdateDate instanceof DtvDate)) {
             argUpdateDate = new DtvDate(argUpdateDate.getTime());
          }
          updateDate_ = (DtvDate)argUpdateDate;
       }
   }

   public String getUpdateUserId() {
       return updateUserId_;
   }

   public void setUpdateUserId(String argUpdateUserId) {
       if (changed(argUpdateUserId, updateUserId_, "updateUserId")) {
          updateUserId_ = argUpdateUserId;
       }
   }

   public String getCartonStatusCode() {
       return cartonStatusCode_;
   }

   public void setCartonStatusCode(String argCartonStatusCode) {
       if (changed(argCartonStatusCode, cartonStatusCode_, "cartonStatusCode")) {
          cartonStatusCode_ = argCartonStatusCode;
       }
   }

   public String getControlNumber() {
       return controlNumber_;
   }

   public void setControlNumber(String argControlNumber) {
       if (changed(argControlNumber, controlNumber_, "controlNumber")) {
          controlNumber_ = argControlNumber;
       }
   }

   public String getRecordCreationType() {
       return recordCreationType_;
   }

   public void setRecordCreationType(String argRecordCreationType) {
       if (changed(argRecordCreationType, recordCreationType_, "recordCreationType")) {
          recordCreationType_ = argRecordCreationType;
       }
   }

   // -------------------------------------------------------------------------
   // IMPLEMENT DAO METHODS
   // -------------------------------------------------------------------------
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(512);
      // Starts with the inherited text and the composite key from getObjectId, which builds a
      // fresh TMSCartonId on each call.
      buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
      // Each field is appended as name=value followed by a space, and only when it is non-null;
      // with documentId "D1" and cartonId "C9" set and the rest null, the tail reads
      // "documentId=D1 cartonId=C9 ".
      if (getDocumentId() != null) {
         buf.append("documentId").append("=").append(getDocumentId()).append(" ");
      }
      if (getDocumentTypeCode() != null) {
         buf.append("documentTypeCode").append("=").append(getDocumentTypeCode()).append(" ");
      }
      if (getCartonId() != null) {
         buf.append("cartonId").append("=").append(getCartonId()).append(" ");
      }
      if (getOrganizationId() != null) {
         buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
      }
      if (getRetailLocationId() != null) {
         buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" ");
      }
      // The date getters return the stored DtvDate, so this prints whatever that object's own
      // string form is.
      if (getCreateDate() != null) {
         buf.append("createDate").append("=").append(getCreateDate()).append(" ");
      }
      if (getCreateUserId() != null) {
         buf.append("createUserId").append("=").append(getCreateUserId()).append(" ");
      }
      if (getUpdateDate() != null) {
         buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
      }
      if (getUpdateUserId() != null) {
         buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" ");
      }
      if (getCartonStatusCode() != null) {
         buf.append("cartonStatusCode").append("=").append(getCartonStatusCode()).append(" ");
      }
      if (getControlNumber() != null) {
         buf.append("controlNumber").append("=").append(getControlNumber()).append(" ");
      }
      if (getRecordCreationType() != null) {
         buf.append("recordCreationType").append("=").append(getRecordCreationType()).append(" ");
      }
      return buf.toString();
   }

   public IObjectId getObjectId() {
      // Each call builds a new id object from the five key getters, so changing the returned id
      // has no effect on this record, and null key fields come through as nulls.
      TMSCartonId id = new TMSCartonId();
      id.setDocumentId(this.getDocumentId());
      id.setDocumentTypeCode(this.getDocumentTypeCode());
      id.setCartonId(this.getCartonId());
      id.setOrganizationId(this.getOrganizationId());
      id.setRetailLocationId(this.getRetailLocationId());
      return id;
   }

   /**
    * The argument is cast to TMSCartonId on every line, so any other IObjectId type fails with
    * ClassCastException and a null argument fails with NullPointerException.
    */
   public void setObjectId(IObjectId argObjectId) {
      // Each key part goes through its ordinary setter, so the changed check runs once per key
      // field.
      this.setDocumentId(((TMSCartonId)argObjectId).getDocumentId());
      this.setDocumentTypeCode(((TMSCartonId)argObjectId).getDocumentTypeCode());
      this.setCartonId(((TMSCartonId)argObjectId).getCartonId());
      this.setOrganizationId(((TMSCartonId)argObjectId).getOrganizationId());
      this.setRetailLocationId(((TMSCartonId)argObjectId).getRetailLocationId());
   }

   /**
    * Always returns null.
    */
   public String getImplementingClass() {
      return null;
   }

   public String toXmlString() {
      StringBuilder buf = new StringBuilder(600);
      buf.append("<").append("dao");
      // Writes the opening tag with name="TMSCarton" and a cmd attribute taken from the inherited
      // object state string, for example <dao name="TMSCarton" cmd="...">.
      buf.append(" " + "name" + "=\"" + "TMSCarton" + "\"" + " " + "cmd" + "=\"" + getObjectStateString() + "\"" + ">");
      // The inherited getFieldsAsXml writes the field content between the opening and closing dao
      // tags.
      getFieldsAsXml(buf);
      buf.append("</").append("dao").append(">");
      return buf.toString();
   }

   @Override
   public Map<String, String> getValues() {
       // Begins with the map built by the superclass, so any entries it adds come out together
       // with the ones added here.
       Map<String, String> values = super.getValues();
       // Only non-null fields get an entry, so a missing key in the map means null rather than
       // empty; setValues then leaves such a field as it was.
       if (documentId_ != null) {
          values.put("DocumentId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, documentId_));
       }
       if (documentTypeCode_ != null) {
          values.put("DocumentTypeCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, documentTypeCode_));
       }
       if (cartonId_ != null) {
          values.put("CartonId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, cartonId_));
       }
       if (organizationId_ != null) {
          // The organization uses the BIGINT type code and setValues reads it back as BIGINT,
          // which lets the cast there to Long succeed.
          values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, organizationId_));
       }
       if (retailLocationId_ != null) {
          values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, retailLocationId_));
       }
       if (createDate_ != null) {
          // The dates use the DATE type code, which matches the code setValues passes when it
          // reads them back.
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
       if (cartonStatusCode_ != null) {
          values.put("CartonStatusCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, cartonStatusCode_));
       }
       if (controlNumber_ != null) {
          values.put("ControlNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, controlNumber_));
       }
       if (recordCreationType_ != null) {
          values.put("RecordCreationType", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, recordCreationType_));
       }
       return values;
   }

   @Override
   public void setValues(Map<String, String> argValues) {
       // The superclass receives the whole map first, and the loop below then walks every key
       // again, including keys only the superclass understands.
       super.setValues(argValues);
       Set<String> fieldNames = argValues.keySet();
       // Keys are visited in the map's own iteration order, and each matched key calls one setter,
       // so a key that appears once sets its field once.
       for (String fieldName : fieldNames) {
           // fields are matched by the hash code of their names
           switch (fieldName.hashCode()) {
              case 1540891366: {
                 try {
                    // The text is parsed with the VARCHAR code and cast to String; the cast and
                    // the setter both sit inside the try.
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    setControlNumber((String)value);
                 } catch(Exception ee) {
                    // Any failure, whether in parsing, the cast or the setter, is rethrown as
                    // DtxException carrying the raw input, this record's toString text and the
                    // cause; each case below handles errors the same way.
                    throw new DtxException("An exception occurred while calling setControlNumber() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                 }
                 break;
              }
              case 1756062338: {
                 try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    setCreateUserId((String)value);
                 } catch(Exception ee) {
                    throw new DtxException("An exception occurred while calling setCreateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                 }
                 break;
              }
              case -932773142: {
                 try {
                    // Parsed with the DATE code and cast to Date; setCreateDate then wraps a plain
                    // Date into a DtvDate.
                    Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                    setCreateDate((Date)value);
                 } catch(Exception ee) {
                    throw new DtxException("An exception occurred while calling setCreateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                 }
                 break;
              }
              case 1178524598: {
                 try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    setDocumentId((String)value);
                 } catch(Exception ee) {
                    throw new DtxException("An exception occurred while calling setDocumentId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                 }
                 break;
              }
              case -719967089: {
                 try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    setUpdateUserId((String)value);
                 } catch(Exception ee) {
                    throw new DtxException("An exception occurred while calling setUpdateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                 }
                 break;
              }
              case 931100979: {
                 try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    setRetailLocationId((String)value);
                 } catch(Exception ee) {
                    throw new DtxException("An exception occurred while calling setRetailLocationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                 }
                 break;
              }
              case 596735434: {
                 try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    setRecordCreationType((String)value);
                 } catch(Exception ee) {
                    throw new DtxException("An exception occurred while calling setRecordCreationType() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                 }
                 break;
              }
              case 1115337378: {
                 try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    setDocumentTypeCode((String)value);
                 } catch(Exception ee) {
                    throw new DtxException("An exception occurred while calling setDocumentTypeCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                 }
                 break;
              }
              case 1697049655: {
                 try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                    // The update date is parsed with the DATE code and passed through
                    // setUpdateDate, which applies the same DtvDate conversion as the create date.
                    setUpdateDate((Date)value);
                 } catch(Exception ee) {
                    throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                 }
                 break;
              }
              case -1823402114: {
                 try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    setCartonStatusCode((String)value);
                 } catch(Exception ee) {
                    throw new DtxException("An exception occurred while calling setCartonStatusCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                 }
                 break;
              }
              case -1929035314: {
                 try {
                    // Parsed with the BIGINT code and cast to Long, the same type code getValues
                    // uses when writing this field.
                    Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                    setOrganizationId((Long)value);
                 } catch(Exception ee) {
                    throw new DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                 }
                 break;
              }
              case 71985818: {
                 try {
                    Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                    setCartonId((String)value);
                 } catch(Exception ee) {
                    throw new DtxException("An exception occurred while calling setCartonId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                 }
                 break;
              }
           }
       }
   }
}
