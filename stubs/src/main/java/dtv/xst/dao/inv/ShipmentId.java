// Host stand-in: the id of a shipment of an inventory document.
package dtv.xst.dao.inv;

import dtv.data2.access.AbstractObjectId;

public class ShipmentId extends AbstractObjectId {
  private String documentId_;
  private Integer shipmentSequence_;
  private Long retailLocationId_;
  public String getDocumentId() { return documentId_; }
  public void setDocumentId(String arg) { documentId_ = arg; }
  public Integer getShipmentSequence() { return shipmentSequence_; }
  public void setShipmentSequence(Integer arg) { shipmentSequence_ = arg; }
  public Long getRetailLocationId() { return retailLocationId_; }
  public void setRetailLocationId(Long arg) { retailLocationId_ = arg; }
}
