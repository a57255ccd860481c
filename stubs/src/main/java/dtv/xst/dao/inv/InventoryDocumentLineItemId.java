// Host stand-in: the id of an inventory document line.
package dtv.xst.dao.inv;

import dtv.data2.access.AbstractObjectId;

public class InventoryDocumentLineItemId extends AbstractObjectId {
  private String documentId_;
  private String documentTypeCode_;
  private Integer inventoryDocumentLineNumber_;
  private Long retailLocationId_;
  public String getDocumentId() { return documentId_; }
  public void setDocumentId(String arg) { documentId_ = arg; }
  public String getDocumentTypeCode() { return documentTypeCode_; }
  public void setDocumentTypeCode(String arg) { documentTypeCode_ = arg; }
  public Integer getInventoryDocumentLineNumber() { return inventoryDocumentLineNumber_; }
  public void setInventoryDocumentLineNumber(Integer arg) { inventoryDocumentLineNumber_ = arg; }
  public Long getRetailLocationId() { return retailLocationId_; }
  public void setRetailLocationId(Long arg) { retailLocationId_ = arg; }
}
