/*
 * Holds the composite key of one line of an inventory document: document id, document type code,
 * line number and retail location id, with the organization id inherited from AbstractObjectId.
 * Its string form joins documentId, documentTypeCode, line number, organizationId and
 * retailLocationId with "::"; toString writes that order and setValue reads it, so the two must
 * stay aligned. hashCode and toString fill a missing organization id from
 * AbstractPersistenceDefaults first, which can change the key, while equals and validate read the
 * fields as held.
 */
package cna.xst.dao.inv;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class WMSInventoryDocumentLineItemId extends AbstractObjectId
{
  private static final long serialVersionUID = -725060831L;
  private String documentId_;
  private String documentTypeCode_;
  private Integer inventoryDocumentLineNumber_;
  private String retailLocationId_;

  private void initOrgId()
  {
    if (this.organizationId_ == null)
      setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
  }

  public WMSInventoryDocumentLineItemId()
  {
  //empty default constructor
  }

  public WMSInventoryDocumentLineItemId(String argObjectIdValue) {
    setValue(argObjectIdValue);
  }

  public String getDocumentId()
  {
    return this.documentId_;
  }

  public void setDocumentId(String argDocumentId) {
    this.documentId_ = argDocumentId;
  }

  public String getDocumentTypeCode()
  {
    return this.documentTypeCode_;
  }

  public void setDocumentTypeCode(String argDocumentTypeCode) {
    this.documentTypeCode_ = argDocumentTypeCode;
  }

  public Integer getInventoryDocumentLineNumber()
  {
    return this.inventoryDocumentLineNumber_;
  }

  public void setInventoryDocumentLineNumber(Integer argInventoryDocumentLineNumber) {
    this.inventoryDocumentLineNumber_ = argInventoryDocumentLineNumber;
  }

  public String getRetailLocationId()
  {
    return this.retailLocationId_;
  }

  public void setRetailLocationId(String argRetailLocationId) {
    this.retailLocationId_ = argRetailLocationId;
  }

  /**
   * "D7::T1::3::5::101" yields documentId "D7", documentTypeCode "T1", line number 3,
   * organizationId 5 and retailLocationId "101".
   */
  public void setValue(String argObjectIdValue) {
    String str = argObjectIdValue;

    if (StringUtils.isEmpty(str))
      throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
    try
    {
      // Too few tokens throws ArrayIndexOutOfBoundsException, which is wrapped below; tokens
      // beyond the fifth are ignored.
      String[] tokens = str.split("::");
      str = tokens[0]; // documentId_
      // "null" is how toString renders a null string field, so it is turned back into null.
      if ("null".equals(str))
        this.documentId_ = null;
      else
        this.documentId_ = str;
      str = tokens[1]; // documentTypeCode_
      if ("null".equals(str))
        this.documentTypeCode_ = null;
      else
        this.documentTypeCode_ = str;
      str = tokens[2]; // inventoryDocumentLineNumber_
      // Numeric tokens get no "null" mapping; a null line number written by toString therefore
      // cannot be parsed back and ends in DtxException.
      this.inventoryDocumentLineNumber_ = new Integer(str);
      str = tokens[3]; // organizationId_
      this.organizationId_ = new Long(str);
      str = tokens[4]; // retailLocationId_
      if ("null".equals(str))
        this.retailLocationId_ = null;
      else
        this.retailLocationId_ = str;
    }
    catch (Exception ee)
    {
      // Any parse failure, including NumberFormatException, surfaces as DtxException carrying the
      // original text; fields set before the failure stay changed.
      throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
    }
  }
  public boolean equals(Object ob) {
    if (this == ob)
      return true;
    if (!(ob instanceof WMSInventoryDocumentLineItemId))
      return false;
    WMSInventoryDocumentLineItemId other = (WMSInventoryDocumentLineItemId)ob;
    // Each field matches when both are null or equals says so; organizationId_ is not defaulted
    // here.
    if ((((this.documentId_ == null) && (other.documentId_ == null)) || ((this.documentId_ != null) && (this.documentId_.equals(other.documentId_)))) && (((this.documentTypeCode_ == null) && (other.documentTypeCode_ == null)) || ((this.documentTypeCode_ != null) && (this.documentTypeCode_.equals(other.documentTypeCode_)))) && (((this.inventoryDocumentLineNumber_ == null) && (other.inventoryDocumentLineNumber_ == null)) || ((this.inventoryDocumentLineNumber_ != null) && (this.inventoryDocumentLineNumber_.equals(other.inventoryDocumentLineNumber_)))) && (((this.organizationId_ == null) && (other.organizationId_ == null)) || ((this.organizationId_ != null) && (this.organizationId_.equals(other.organizationId_)))) && (((this.retailLocationId_ == null) && (other.retailLocationId_ == null)) || ((this.retailLocationId_ != null) && (this.retailLocationId_.equals(other.retailLocationId_)))))
    {
      return true;
    }
    return false;
  }

  public int hashCode() {
    initOrgId();
    // Sums the five field hashes, with null as 0; Integer.hashCode is the value itself, so line
    // numbers 3 and 4 on otherwise equal keys give hashes one apart.
    return (this.documentId_ == null ? 0 : this.documentId_.hashCode()) + (this.documentTypeCode_ == null ? 0 : this.documentTypeCode_.hashCode()) + (this.inventoryDocumentLineNumber_ == null ? 0 : this.inventoryDocumentLineNumber_.hashCode()) + (this.organizationId_ == null ? 0 : this.organizationId_.hashCode()) + (this.retailLocationId_ == null ? 0 : this.retailLocationId_.hashCode());
  }

  public String getDtxTypeName()
  {
    return "WMSInventoryDocumentLineItem";
  }

  public String toString() {
    initOrgId();

    StringBuilder buff = new StringBuilder(60);
    buff.append(this.documentId_).append("::");
    buff.append(this.documentTypeCode_).append("::");
    buff.append(String.valueOf(this.inventoryDocumentLineNumber_)).append("::");
    buff.append(String.valueOf(this.organizationId_)).append("::");
    buff.append(this.retailLocationId_);

    return buff.toString();
  }

  /**
   * The organization id is left unchecked; documentId, documentTypeCode, line number and
   * retailLocationId must all be set.
   */
  public boolean validate()
  {
    if (this.documentId_ == null) {
      return false;
    }
    if (this.documentTypeCode_ == null) {
      return false;
    }

    if (this.inventoryDocumentLineNumber_ == null) {
      return false;
    }

    if (this.retailLocationId_ == null) {
      return false;
    }
    return true;
  }
}
