// Host stand-in: InventoryDocumentId, declared as the project's code uses it.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

public class InventoryDocumentId implements IObjectId {
  public InventoryDocumentId() {}
  private String documentId_;
  private Long retailLocationId_;
  private String documentTypeCode_;
  private String value_;
  private String dtxTypeName_;
  private Long organizationId_;
  public void setDocumentId(String arg) { documentId_ = arg; }
  public void setRetailLocationId(Long arg) { retailLocationId_ = arg; }
  public void setDocumentTypeCode(String arg) { documentTypeCode_ = arg; }
  public boolean validate() { return false; }
  public void setValue(String arg) { value_ = arg; }
  public String getDtxTypeName() { return dtxTypeName_; }
  public void setOrganizationId(Long arg) { organizationId_ = arg; }
  public Long getOrganizationId() { return organizationId_; }
}
