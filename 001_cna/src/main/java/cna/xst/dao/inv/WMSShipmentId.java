/*
 * Serves as the composite key of a shipment, made of retail location id, document id, document
 * type code and shipment sequence plus the organization id inherited from AbstractObjectId. The
 * "::"-joined string form begins with organizationId and ends with shipmentSequence; toString
 * builds it and setValue parses it, so a change of field order must be made in both. Before
 * reading the organization id, hashCode and toString fill it from AbstractPersistenceDefaults when
 * null, which can alter the key; equals and validate use the fields unchanged.
 */
package cna.xst.dao.inv;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class WMSShipmentId extends AbstractObjectId
{
  private static final long serialVersionUID = 185833719L;
  private String retailLocationId_;
  private String documentId_;
  private String documentTypeCode_;
  private Integer shipmentSequence_;

  /**
   * Runs only when no organization id is held, so parsed values are not overwritten.
   */
  private void initOrgId()
  {
    if (this.organizationId_ == null)
      setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
  }

  public WMSShipmentId()
  {
  //empty default constructor
  }

  public WMSShipmentId(String argObjectIdValue) {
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
   * Expects organizationId::retailLocationId::documentId::documentTypeCode::shipmentSequence, e.g.
   * "5::101::D7::T1::2".
   */
  public void setValue(String argObjectIdValue)
  {
    String str = argObjectIdValue;

    if (StringUtils.isEmpty(str))
      throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
    try
    {
      // Fewer than five tokens fails at the missing index; additional tokens are ignored.
      String[] tokens = str.split("::");
      str = tokens[0]; // organizationId_
      // Numeric tokens have no "null" mapping, so "null" here throws NumberFormatException.
      this.organizationId_ = new Long(str);
      str = tokens[1]; // retailLocationId_
      // toString writes a null string field as "null", and this restores it to null.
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
      // new Integer rejects "null" and non-digit text alike, so a null shipment sequence does not
      // round-trip.
      this.shipmentSequence_ = new Integer(str);
    }
    catch (Exception ee)
    {
      // All parse errors become DtxException with the input text; fields assigned earlier are not
      // rolled back.
      throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
    }
  }

  public boolean equals(Object ob) {
    if (this == ob)
      return true;
    if (!(ob instanceof WMSShipmentId))
      return false;
    WMSShipmentId other = (WMSShipmentId)ob;
    // Two nulls in the same field count as a match; no organization-id default is applied first.
    if ((((this.organizationId_ == null) && (other.organizationId_ == null)) || ((this.organizationId_ != null) && (this.organizationId_.equals(other.organizationId_)))) && (((this.retailLocationId_ == null) && (other.retailLocationId_ == null)) || ((this.retailLocationId_ != null) && (this.retailLocationId_.equals(other.retailLocationId_)))) && (((this.documentId_ == null) && (other.documentId_ == null)) || ((this.documentId_ != null) && (this.documentId_.equals(other.documentId_)))) && (((this.documentTypeCode_ == null) && (other.documentTypeCode_ == null)) || ((this.documentTypeCode_ != null) && (this.documentTypeCode_.equals(other.documentTypeCode_)))) && (((this.shipmentSequence_ == null) && (other.shipmentSequence_ == null)) || ((this.shipmentSequence_ != null) && (this.shipmentSequence_.equals(other.shipmentSequence_)))))
    {
      return true;
    }
    return false;
  }

  public int hashCode() {
    initOrgId();
    // Null fields add 0; because the sum is order-free, swapping the documentId and
    // documentTypeCode values yields the same hash though equals returns false.
    return (this.organizationId_ == null ? 0 : this.organizationId_.hashCode()) + (this.retailLocationId_ == null ? 0 : this.retailLocationId_.hashCode()) + (this.documentId_ == null ? 0 : this.documentId_.hashCode()) + (this.documentTypeCode_ == null ? 0 : this.documentTypeCode_.hashCode()) + (this.shipmentSequence_ == null ? 0 : this.shipmentSequence_.hashCode());
  }

  public String getDtxTypeName()
  {
    return "WMSShipment";
  }

  public String toString() {
    initOrgId();

    // 60 is only the initial capacity; longer ids just grow the builder.
    StringBuilder buff = new StringBuilder(60);
    buff.append(String.valueOf(this.organizationId_)).append("::");
    buff.append(this.retailLocationId_).append("::");
    buff.append(this.documentId_).append("::");
    buff.append(this.documentTypeCode_).append("::");
    buff.append(String.valueOf(this.shipmentSequence_));

    return buff.toString();
  }

  /**
   * organizationId_ is outside this check; retailLocationId, documentId, documentTypeCode and
   * shipmentSequence must all be set.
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
