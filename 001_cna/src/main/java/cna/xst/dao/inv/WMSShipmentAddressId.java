/*
 * Holds the composite key of a shipment address: retail location id, document id, document type
 * code and shipment sequence, with the organization id inherited from AbstractObjectId. Its "::"
 * string form puts organizationId first, then retailLocationId, documentId, documentTypeCode and
 * shipmentSequence; toString writes that order and setValue reads it. hashCode and toString
 * default a missing organization id from AbstractPersistenceDefaults before use, so they can
 * change the object, while equals and validate read the fields as held.
 */
package cna.xst.dao.inv;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class WMSShipmentAddressId extends AbstractObjectId
{
  private static final long serialVersionUID = -180099331L;
  private String retailLocationId_;
  private String documentId_;
  private String documentTypeCode_;
  private Integer shipmentSequence_;

  /**
   * Only a null organization id is replaced by the default.
   */
  private void initOrgId()
  {
    if (this.organizationId_ == null)
      setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
  }

  public WMSShipmentAddressId()
  {
  //empty default constructor
  }

  public WMSShipmentAddressId(String argObjectIdValue) {
    setValue(argObjectIdValue);
  }

  public String getRetailLocationId()
  {
    return this.retailLocationId_;
  }

  public void setRetailLocationId(String argRetailLocationId) {
    this.retailLocationId_ = argRetailLocationId;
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

  public Integer getShipmentSequence()
  {
    return this.shipmentSequence_;
  }

  public void setShipmentSequence(Integer argShipmentSequence) {
    this.shipmentSequence_ = argShipmentSequence;
  }

  /**
   * "5::101::D7::T1::2" yields organizationId 5, retailLocationId "101", documentId "D7",
   * documentTypeCode "T1" and shipmentSequence 2.
   */
  public void setValue(String argObjectIdValue)
  {
    String str = argObjectIdValue;

    if (StringUtils.isEmpty(str))
      throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
    try
    {
      // split drops trailing empty strings, so "5::101::D7::T1::" gives four tokens and fails at
      // tokens[4]; any string with fewer than five tokens ends in DtxException.
      String[] tokens = str.split("::");
      str = tokens[0]; // organizationId_
      // A "null" token is not mapped for the organization id; new Long throws and the call fails.
      this.organizationId_ = new Long(str);
      str = tokens[1]; // retailLocationId_
      // "null" is what toString writes for a null string field, so it reads back as null.
      if ("null".equals(str))
        this.retailLocationId_ = null;
      else
        this.retailLocationId_ = str;
      str = tokens[2]; // documentId_
      if ("null".equals(str))
        this.documentId_ = null;
      else
        this.documentId_ = str;
      str = tokens[3]; // documentTypeCode_
      if ("null".equals(str))
        this.documentTypeCode_ = null;
      else
        this.documentTypeCode_ = str;
      str = tokens[4]; // shipmentSequence_
      // A null sequence written by toString as "null" cannot be parsed back here.
      this.shipmentSequence_ = new Integer(str);
    }
    catch (Exception ee)
    {
      // Fields set before the failing token keep their new values, e.g. the organization id and
      // retail location id after "5::101" fails at tokens[2].
      throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
    }
  }

  public boolean equals(Object ob) {
    if (this == ob)
      return true;
    if (!(ob instanceof WMSShipmentAddressId))
      return false;
    WMSShipmentAddressId other = (WMSShipmentAddressId)ob;
    // Null matches null per field; organizationId_ is not defaulted here, unlike in hashCode.
    if ((((this.organizationId_ == null) && (other.organizationId_ == null)) || ((this.organizationId_ != null) && (this.organizationId_.equals(other.organizationId_)))) && (((this.retailLocationId_ == null) && (other.retailLocationId_ == null)) || ((this.retailLocationId_ != null) && (this.retailLocationId_.equals(other.retailLocationId_)))) && (((this.documentId_ == null) && (other.documentId_ == null)) || ((this.documentId_ != null) && (this.documentId_.equals(other.documentId_)))) && (((this.documentTypeCode_ == null) && (other.documentTypeCode_ == null)) || ((this.documentTypeCode_ != null) && (this.documentTypeCode_.equals(other.documentTypeCode_)))) && (((this.shipmentSequence_ == null) && (other.shipmentSequence_ == null)) || ((this.shipmentSequence_ != null) && (this.shipmentSequence_.equals(other.shipmentSequence_)))))
    {
      return true;
    }
    return false;
  }

  public int hashCode() {
    initOrgId();
    // Sums the five field hashes with null as 0; Integer.hashCode is the value, so sequences 2 and
    // 3 on otherwise equal keys differ by 1.
    return (this.organizationId_ == null ? 0 : this.organizationId_.hashCode()) + (this.retailLocationId_ == null ? 0 : this.retailLocationId_.hashCode()) + (this.documentId_ == null ? 0 : this.documentId_.hashCode()) + (this.documentTypeCode_ == null ? 0 : this.documentTypeCode_.hashCode()) + (this.shipmentSequence_ == null ? 0 : this.shipmentSequence_.hashCode());
  }

  public String getDtxTypeName()
  {
    return "WMSShipmentAddress";
  }

  public String toString() {
    initOrgId();

    StringBuilder buff = new StringBuilder(60);
    buff.append(String.valueOf(this.organizationId_)).append("::");
    buff.append(this.retailLocationId_).append("::");
    buff.append(this.documentId_).append("::");
    buff.append(this.documentTypeCode_).append("::");
    buff.append(String.valueOf(this.shipmentSequence_));

    return buff.toString();
  }

  /**
   * The organization id is not checked; the other four fields must all be non-null.
   */
  public boolean validate()
  {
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
