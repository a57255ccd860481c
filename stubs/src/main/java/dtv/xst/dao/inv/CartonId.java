// Host stand-in: the id of a carton of an inventory document.
package dtv.xst.dao.inv;

import dtv.data2.access.AbstractObjectId;

public class CartonId extends AbstractObjectId {
  private String documentId_;
  private String cartonId_;
  private Long retailLocationId_;
  public String getDocumentId() { return documentId_; }
  public void setDocumentId(String arg) { documentId_ = arg; }
  public String getCartonId() { return cartonId_; }
  public void setCartonId(String arg) { cartonId_ = arg; }
  public Long getRetailLocationId() { return retailLocationId_; }
  public void setRetailLocationId(Long arg) { retailLocationId_ = arg; }
}
