package cna.xst.dao.inv;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Class representing a composite primary key for persistent object
 * cna.xst.dao.inv.SAPInventoryDocument instances.
 */
public class SAPInventoryDocumentId extends AbstractObjectId {

   /**
    * The value is fixed, so serialized forms stay compatible only while the set of instance fields
    * does not change.
    */
   private static final long serialVersionUID = -800297227L;

   private String documentId_;
   private String documentTypeCode_;
   private String retailLocationId_;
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
   public SAPInventoryDocumentId() {
   }

   /**
    * Construct a composite primary key object using the supplied values.
    *
    * @param argObjectIdValue a previously generated object id value,
    * presumably from method toString().
    * @throws dtv.data2.access.exception.DtxException if unable to parse
    * supplied string.
    */
   public SAPInventoryDocumentId(final String argObjectIdValue) {
      setValue(argObjectIdValue);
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
      // Null or empty input is rejected before any field is touched.
      if (StringUtils.isEmpty(argObjectIdValue)) {
         throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
      }
      try {
         str = argObjectIdValue;
         // Four parts are expected, and extra parts are ignored. split drops trailing empty parts,
         // so a string ending in "::" leaves ss[3] missing. Values containing "::" shift every
         // later part.
         ss = str.split("::");
         str = ss[0];
         // The text "null" maps back to a null field, matching how toString writes nulls.
         if ("null".equals(str)) {
            this.documentId_ = null;
         } else {
            this.documentId_ = str;
         }
         str = ss[1];
         if ("null".equals(str)) {
            this.documentTypeCode_ = null;
         } else {
            this.documentTypeCode_ = str;
         }
         str = ss[2];
         // A non-numeric or "null" organization part throws, and the exception is wrapped below.
         this.organizationId_ = new Long(str);
         str = ss[3];
         if ("null".equals(str)) {
            this.retailLocationId_ = null;
         } else {
            this.retailLocationId_ = str;
         }
         return;
      } catch (Exception ee) {
         // Any parse failure becomes a DtxException. Fields assigned earlier in this call keep
         // their new values.
         throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
      }
   }

   /**
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals(final Object ob) {
      // Uses the stored organization id without applying the default, unlike hashCode and
      // toString.
      SAPInventoryDocumentId thisObjId = this;
      if(this == ob) {
        return true;
      }
      if (!(ob instanceof SAPInventoryDocumentId)) {
        return false;
      }
      SAPInventoryDocumentId objId = (SAPInventoryDocumentId)ob;
      return (
         ((thisObjId.documentId_ == null && objId.documentId_ == null) || (thisObjId.documentId_ != null && thisObjId.documentId_.equals(objId.documentId_))) && 
         ((thisObjId.documentTypeCode_ == null && objId.documentTypeCode_ == null) || (thisObjId.documentTypeCode_ != null && thisObjId.documentTypeCode_.equals(objId.documentTypeCode_))) && 
         ((thisObjId.organizationId_ == null && objId.organizationId_ == null) || (thisObjId.organizationId_ != null && thisObjId.organizationId_.equals(objId.organizationId_))) && 
         ((thisObjId.retailLocationId_ == null && objId.retailLocationId_ == null) || (thisObjId.retailLocationId_ != null && thisObjId.retailLocationId_.equals(objId.retailLocationId_)))
      );
   }

   /**
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      // Sets the organization id as a side effect before hashing.
      initOrgId();
      // The sum does not depend on field order, so swapping documentId and retailLocationId values
      // gives the same hash.
      return (((
         (this.documentId_ == null ? 0 : this.documentId_.hashCode()) +
         (this.documentTypeCode_ == null ? 0 : this.documentTypeCode_.hashCode()) +
         (this.organizationId_ == null ? 0 : this.organizationId_.hashCode()) +
         (this.retailLocationId_ == null ? 0 : this.retailLocationId_.hashCode())
      )));
   }

   /**
    * @see dtv.data2.access.AbstractObjectId#getDtxTypeName()
    */
   public String getDtxTypeName() {
      return "SAPInventoryDocument";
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
      StringBuilder buff = new StringBuilder(48);
      // The part order must stay in step with the indexes in setValue. An example is
      // DOC1::TYP::1::STORE1.
      buff.append(this.documentId_).append("::").append(this.documentTypeCode_).append("::").append(String.valueOf(this.organizationId_)).append("::").append(this.retailLocationId_);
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
      if (this.documentId_ == null) {
         return false;
      }
      if (this.documentTypeCode_ == null) {
         return false;
      }
      if (this.retailLocationId_ == null) {
         return false;
      }
      
      return true;
   }

   
}
