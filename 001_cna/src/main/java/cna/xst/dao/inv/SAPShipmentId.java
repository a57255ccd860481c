package cna.xst.dao.inv;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Class representing a composite primary key for persistent object
 * cna.xst.dao.inv.SAPShipment instances.
 */
public class SAPShipmentId extends AbstractObjectId {

   /**
    * The value is fixed, so serialized forms stay compatible only while the set of instance fields
    * does not change.
    */
   private static final long serialVersionUID = -2025704580L;

   private String retailLocationId_;
   private String documentId_;
   private String documentTypeCode_;
   private Integer shipmentSequence_;
   //this field is inherited: private Long organizationId_;

   /*
    * This is called in toString() and hashCode() to update organizationId_ if null
    */
   private void initOrgId() {
      if (organizationId_ == null) {
         setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
      }
   }

   /**
    * Construct an empty composite primary key object - field
    * values may be set individually
    */
   public SAPShipmentId() {
   }

   /**
    * Construct a composite primary key object using the supplied values.
    *
    * @param argObjectIdValue a previously generated object id value,
    * presumably from method toString().
    * @throws dtv.data2.access.exception.DtxException if unable to parse
    * supplied string.
    */
   public SAPShipmentId(final String argObjectIdValue) {
      setValue(argObjectIdValue);
   }

   /**
    * Get the value of field retailLocationId_
    */
   public String getRetailLocationId() {
      return retailLocationId_;
   }

   /**
    * Set the value for field retailLocationId_
    * 
    * @param argRetailLocationId
    */
   public void setRetailLocationId(final String argRetailLocationId) {
      this.retailLocationId_ = argRetailLocationId;
   }

   /**
    * Get the value of field documentId_
    */
   public String getDocumentId() {
      return documentId_;
   }

   /**
    * Set the value for field documentId_
    * 
    * @param argDocumentId
    */
   public void setDocumentId(final String argDocumentId) {
      this.documentId_ = argDocumentId;
   }

   /**
    * Get the value of field documentTypeCode_
    */
   public String getDocumentTypeCode() {
      return documentTypeCode_;
   }

   /**
    * Set the value for field documentTypeCode_
    * 
    * @param argDocumentTypeCode
    */
   public void setDocumentTypeCode(final String argDocumentTypeCode) {
      this.documentTypeCode_ = argDocumentTypeCode;
   }

   /**
    * Get the value of field shipmentSequence_
    */
   public Integer getShipmentSequence() {
      return shipmentSequence_;
   }

   /**
    * Set the value for field shipmentSequence_
    * 
    * @param argShipmentSequence
    */
   public void setShipmentSequence(final Integer argShipmentSequence) {
      this.shipmentSequence_ = argShipmentSequence;
   }

   /**
    * Parse information from the supplied string and use the
    * information to set the values in this composite primary key
    * object.  This would typically be used to convert a string
    * retrieved previously using the method toString() back into an
    * object with appropriate values.
    *
    * @see java.lang.Object#toString()
    * @param argObjectIdValue a previously generated object id value,
    * presumably from method toString().
    * @throws DtxException if unable to parse supplied string.
    */
   public void setValue(final String argObjectIdValue) {
      String[] ss = null;
      String str = null;
      // Null or empty input is rejected before parsing.
      if (StringUtils.isEmpty(argObjectIdValue)) {
         throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
      }
      try {
         str = argObjectIdValue;
         // The organization id comes first. Five parts are expected. split drops trailing empty
         // parts, so a string ending in "::" fails at ss[4]. Values must not contain "::".
         ss = str.split("::");
         str = ss[0];
         // The organization part must be numeric. toString always writes one after filling the
         // default.
         this.organizationId_ = new Long(str);
         str = ss[1];
         // The text "null" reads back as null, which is how toString writes a null field.
         if ("null".equals(str)) {
            this.retailLocationId_ = null;
         } else {
            this.retailLocationId_ = str;
         }
         str = ss[2];
         if ("null".equals(str)) {
            this.documentId_ = null;
         } else {
            this.documentId_ = str;
         }
         str = ss[3];
         if ("null".equals(str)) {
            this.documentTypeCode_ = null;
         } else {
            this.documentTypeCode_ = str;
         }
         str = ss[4];
         // No "null" check is made here, so the shipment sequence must be set for the string to
         // round-trip.
         this.shipmentSequence_ = new Integer(str);
         return;
      } catch (Exception ee) {
         // Any parse failure is wrapped in a DtxException. Fields set before the failure stay
         // changed.
         throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
      }
   }

   /**
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals(final Object ob) {
      // The stored organization id is compared as is, without applying the default.
      SAPShipmentId thisObjId = this;
      if(this == ob) {
        return true;
      }
      if (!(ob instanceof SAPShipmentId)) {
        return false;
      }
      SAPShipmentId objId = (SAPShipmentId)ob;
      return (
         ((thisObjId.organizationId_ == null && objId.organizationId_ == null) || (thisObjId.organizationId_ != null && thisObjId.organizationId_.equals(objId.organizationId_))) && 
         ((thisObjId.retailLocationId_ == null && objId.retailLocationId_ == null) || (thisObjId.retailLocationId_ != null && thisObjId.retailLocationId_.equals(objId.retailLocationId_))) && 
         ((thisObjId.documentId_ == null && objId.documentId_ == null) || (thisObjId.documentId_ != null && thisObjId.documentId_.equals(objId.documentId_))) && 
         ((thisObjId.documentTypeCode_ == null && objId.documentTypeCode_ == null) || (thisObjId.documentTypeCode_ != null && thisObjId.documentTypeCode_.equals(objId.documentTypeCode_))) && 
         ((thisObjId.shipmentSequence_ == null && objId.shipmentSequence_ == null) || (thisObjId.shipmentSequence_ != null && thisObjId.shipmentSequence_.equals(objId.shipmentSequence_)))
      );
   }

   /**
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      // Sets the organization id as a side effect before hashing.
      initOrgId();
      // A plain sum, so values swapped between string fields give the same hash without being
      // equal.
      return (((
         (this.organizationId_ == null ? 0 : this.organizationId_.hashCode()) +
         (this.retailLocationId_ == null ? 0 : this.retailLocationId_.hashCode()) +
         (this.documentId_ == null ? 0 : this.documentId_.hashCode()) +
         (this.documentTypeCode_ == null ? 0 : this.documentTypeCode_.hashCode()) +
         (this.shipmentSequence_ == null ? 0 : this.shipmentSequence_.hashCode())
      )));
   }

   /**
    * @see dtv.data2.access.AbstractObjectId#getDtxTypeName()
    */
   public String getDtxTypeName() {
      return "SAPShipment";
   }

   /**
    * Generate a <code>String</code> representation of the fields
    * of this composite primary key object.  The information may
    * then be used in the future to recreate this exact composite
    * primary key object, using the method setValue(String).
    *
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      initOrgId();
      StringBuilder buff = new StringBuilder(60);
      // The part order must match setValue. An example is 1::STORE1::DOC1::TYP::2.
      buff.append(String.valueOf(this.organizationId_)).append("::").append(this.retailLocationId_).append("::").append(this.documentId_).append("::").append(this.documentTypeCode_).append("::").append(String.valueOf(this.shipmentSequence_));
      return buff.toString();
   }

   /**
    * Check whether all required key fields are not null.
    *
    * @see dtv.data2.access.AbstractObjectId#validate()
    *
    * @return {@code true} if validation is successful, {@code false} if any required field is not set.
    */
   public boolean validate() {
      if (this.retailLocationId_ == null) {
         return false;
      }
      if (this.documentId_ == null) {
         return false;
      }
      if (this.documentTypeCode_ == null) {
         return false;
      }
      if (this.shipmentSequence_ == null) {
         return false;
      }
      
      return true;
   }

   
}
