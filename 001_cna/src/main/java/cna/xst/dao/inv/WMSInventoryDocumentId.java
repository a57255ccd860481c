/*
 * Holds the composite key of an inventory document: document id, document type code and retail
 * location id, with the organization id inherited from AbstractObjectId. setValue parses the
 * "::"-joined string that toString produces, in the order documentId, documentTypeCode,
 * organizationId, retailLocationId, so the two must change together. hashCode and toString fill a
 * missing organization id from AbstractPersistenceDefaults before reading it, while equals and
 * validate use the fields as they stand.
 */
package cna.xst.dao.inv;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class WMSInventoryDocumentId extends AbstractObjectId {
  private static final long serialVersionUID = 1619395546L;
  private String documentId_;
  private String documentTypeCode_;
  private String retailLocationId_;

  /**
   * Leaves an existing organization id untouched and only falls back to the default when it is
   * null.
   */
  private void initOrgId() {
    if (this.organizationId_ == null)
      setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
  }

  public WMSInventoryDocumentId() {
  //empty default constructor
  }

  public WMSInventoryDocumentId(String argObjectIdValue) {
    setValue(argObjectIdValue);
  }

  public String getDocumentId() {
    return this.documentId_;
  }

  public void setDocumentId(String argDocumentId) {
    this.documentId_ = argDocumentId;
  }

  public String getDocumentTypeCode() {
    return this.documentTypeCode_;
  }

  public void setDocumentTypeCode(String argDocumentTypeCode) {
    this.documentTypeCode_ = argDocumentTypeCode;
  }

  public String getRetailLocationId() {
    return this.retailLocationId_;
  }

  public void setRetailLocationId(String argRetailLocationId) {
    this.retailLocationId_ = argRetailLocationId;
  }

  public void setValue(String argObjectIdValue)
  {
    String str = argObjectIdValue;

    // Input flagged by StringUtils.isEmpty is rejected before any field changes.
    if (StringUtils.isEmpty(str))
      throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
    try
    {
      // Needs at least four tokens, e.g. "D7::T1::5::101" gives documentId "D7", documentTypeCode
      // "T1", organizationId 5 and retailLocationId "101"; a missing token fails and is wrapped
      // below.
      String[] tokens = str.split("::");
      str = tokens[0]; // documentId_
      // The token "null", written by toString for a null field, restores null.
      if ("null".equals(str))
        this.documentId_ = null;
      else
        this.documentId_ = str;
      str = tokens[1]; // documentTypeCode_
      if ("null".equals(str))
        this.documentTypeCode_ = null;
      else
        this.documentTypeCode_ = str;
      str = tokens[2]; // organizationId_
      // A "null" or non-numeric token here makes new Long throw, so the call fails with
      // DtxException.
      this.organizationId_ = new Long(str);
      str = tokens[3]; // retailLocationId_
      if ("null".equals(str))
        this.retailLocationId_ = null;
      else
        this.retailLocationId_ = str;
    } catch (Exception ee) {
      // Fields set before the failure keep their new values.
      throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
    }
  }

  public boolean equals(Object ob) {
    if (this == ob)
      return true;
    if (!(ob instanceof WMSInventoryDocumentId))
      return false;
    WMSInventoryDocumentId other = (WMSInventoryDocumentId)ob;
    // A field matches when both sides are null or equals says so; organizationId_ gets no default
    // here, unlike in hashCode.
    if ((((this.documentId_ == null) && (other.documentId_ == null)) || ((this.documentId_ != null) && (this.documentId_.equals(other.documentId_)))) && (((this.documentTypeCode_ == null) && (other.documentTypeCode_ == null)) || ((this.documentTypeCode_ != null) && (this.documentTypeCode_.equals(other.documentTypeCode_)))) && (((this.organizationId_ == null) && (other.organizationId_ == null)) || ((this.organizationId_ != null) && (this.organizationId_.equals(other.organizationId_)))) && (((this.retailLocationId_ == null) && (other.retailLocationId_ == null)) || ((this.retailLocationId_ != null) && (this.retailLocationId_.equals(other.retailLocationId_)))))
    {
      return true;
    }
    return false;
  }

  public int hashCode() {
    initOrgId();
    // Null fields add 0 to the sum.
    return (this.documentId_ == null ? 0 : this.documentId_.hashCode()) + (this.documentTypeCode_ == null ? 0 : this.documentTypeCode_.hashCode()) + (this.organizationId_ == null ? 0 : this.organizationId_.hashCode()) + (this.retailLocationId_ == null ? 0 : this.retailLocationId_.hashCode());
  }

  public String getDtxTypeName()
  {
    return "WMSInventoryDocument";
  }

  public String toString() {
    initOrgId();

    StringBuilder buff = new StringBuilder(48);
    // A null String field is appended as "null", matching what setValue reads back as null.
    buff.append(this.documentId_).append("::");
    buff.append(this.documentTypeCode_).append("::");
    buff.append(String.valueOf(this.organizationId_)).append("::");
    buff.append(this.retailLocationId_);

    return buff.toString();
  }

  public boolean validate()
  {
    // organizationId_ is not checked; each of the other three fields must be non-null.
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
