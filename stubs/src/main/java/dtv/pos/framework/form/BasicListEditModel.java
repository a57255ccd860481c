// Host stand-in: BasicListEditModel, an edit model over a list of elements with their selection.
package dtv.pos.framework.form;

import dtv.i18n.IFormattable;
import dtv.pos.framework.ui.model.DefaultListInputModel;
import dtv.pos.iframework.form.IListEditModel;
import dtv.pos.iframework.type.ModelKey;
import dtv.ui.model.ICombinedListModel;
import dtv.ui.model.ISelectionModel;
import dtv.xst.dao.inv.IInventoryDocument;
import java.math.BigDecimal;
import java.util.Date;

public class BasicListEditModel extends BasicEditModel implements IListEditModel<Object> {
  public BasicListEditModel() {}
  public BasicListEditModel(ModelKey modelKey) {}
  private IFormattable documentSubtypeCode_;
  private IInventoryDocument inventoryDocument_;
  private final DefaultListInputModel model_ = new DefaultListInputModel();
  private Date createDateTime_;
  private Integer currentScanCount_;
  private String description_;
  private IFormattable documentStatus_;
  private Integer itemCount_;
  private String referenceId_;
  private Date shipDate_;
  private String shippingCarrier_;
  private IInventoryDocument shippingDocument_;
  private String shipTo_;
  private String trackingNumber_;
  private Integer cartonCount_;
  private BigDecimal quantityCount_;
  private String poReferenceId_;
  public IFormattable getDocumentSubtypeCode() { return documentSubtypeCode_; }
  public IInventoryDocument getInventoryDocument() { return inventoryDocument_; }
  public ISelectionModel getSelectionModel() { return model_.getSelectionModel(); }
  public void setInventoryDocument(IInventoryDocument argDoc) { inventoryDocument_ = argDoc; }
  public void clear() { model_.clearModel(); }
  public ICombinedListModel<Object> getModel() { return model_; }
  public void selectLast() {}
  public Date getCreateDateTime() { return createDateTime_; }
  public Integer getCurrentScanCount() { return currentScanCount_; }
  public String getDescription() { return description_; }
  public IFormattable getDocumentStatus() { return documentStatus_; }
  public Integer getItemCount() { return itemCount_; }
  public String getReferenceId() { return referenceId_; }
  public Date getShipDate() { return shipDate_; }
  public String getShippingCarrier() { return shippingCarrier_; }
  public IInventoryDocument getShippingDocument() { return shippingDocument_; }
  public String getShipTo() { return shipTo_; }
  public String getTrackingNumber() { return trackingNumber_; }
  public void setCreateDateTime(Date argCreateDateTime) { createDateTime_ = argCreateDateTime; }
  public void setCurrentScanCount(Integer argScanCount) { currentScanCount_ = argScanCount; }
  public void setDescription(String argDescription) { description_ = argDescription; }
  public void setDocumentStatus(IFormattable argDocStatus) { documentStatus_ = argDocStatus; }
  public void setDocumentSubtypeCode(IFormattable argDocType) { documentSubtypeCode_ = argDocType; }
  public void setItemCount(Integer argItemCount) { itemCount_ = argItemCount; }
  public void setReferenceId(String argReferenceId) { referenceId_ = argReferenceId; }
  public void setShipDate(Date argShipDate) { shipDate_ = argShipDate; }
  public void setShippingCarrier(String argCarrier) { shippingCarrier_ = argCarrier; }
  public void setShippingDocument(IInventoryDocument argDocument) { shippingDocument_ = argDocument; }
  public void setShipTo(String argShipTo) { shipTo_ = argShipTo; }
  public void setTrackingNumber(String argTrackingNumber) { trackingNumber_ = argTrackingNumber; }
  protected void updateListItems() {}
  protected dtv.xst.daocommon.ILineItemFilter getLineItemFilter() { return null; }
  public void clearModel() {}
  public Integer getCartonCount() { return cartonCount_; }
  public void setCartonCount(Integer newValue) { cartonCount_ = newValue; }
  public BigDecimal getQuantityCount() { return quantityCount_; }
  public void setQuantityCount(BigDecimal newValue) { quantityCount_ = newValue; }
  public String getPoReferenceId() { return poReferenceId_; }
  public void setPoReferenceId(String newValue) { poReferenceId_ = newValue; }
}
