// Host stand-in: InventoryDocumentId, declared as the project's code uses it.
package dtv.xst.dao.inv;

import dtv.data2.access.AbstractObjectId;

public class InventoryDocumentId extends AbstractObjectId {
  public InventoryDocumentId() {}
  private String documentId_;
  private Long retailLocationId_;
  private String documentTypeCode_;
  public void setDocumentId(String arg) { documentId_ = arg; }
  public void setRetailLocationId(Long arg) { retailLocationId_ = arg; }
  public void setDocumentTypeCode(String arg) { documentTypeCode_ = arg; }
  public String getDocumentId() { return documentId_; }
  public Long getRetailLocationId() { return retailLocationId_; }
  public String getDocumentTypeCode() { return documentTypeCode_; }
}
