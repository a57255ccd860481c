// Host stand-in: IInventoryDocumentEditModel, the edit model of an inventory document screen.
package dtv.pos.inventory;

import java.math.BigDecimal;
import java.util.Date;

import dtv.i18n.IFormattable;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.daocommon.ILineItemFilter;

/** The document, its subtype and counts; the shipping screens' extra fields have no value unless a model gives one. */
public interface IInventoryDocumentEditModel {
  IInventoryDocument getInventoryDocument();

  void setInventoryDocument(IInventoryDocument argDocument);

  IFormattable getDocumentSubtypeCode();

  void setDocumentSubtypeCode(IFormattable argDocType);

  ILineItemFilter getLineItemFilter();

  Integer getItemCount();

  void setItemCount(Integer argItemCount);

  BigDecimal getQuantityCount();

  void setQuantityCount(BigDecimal argQuantity);

  default IInventoryDocument getShippingDocument() {
    return getInventoryDocument();
  }

  default void setShippingDocument(IInventoryDocument argDocument) {
    setInventoryDocument(argDocument);
  }

  default String getDescription() {
    return null;
  }

  default void setDescription(String argDescription) {
  }

  default IFormattable getDocumentStatus() {
    return null;
  }

  default void setDocumentStatus(IFormattable argDocStatus) {
  }

  default Date getCreateDateTime() {
    return null;
  }

  default void setCreateDateTime(Date argCreateDateTime) {
  }

  default Integer getCurrentScanCount() {
    return null;
  }

  default void setCurrentScanCount(Integer argScanCount) {
  }

  default String getReferenceId() {
    return null;
  }

  default void setReferenceId(String argReferenceId) {
  }

  default String getPoReferenceId() {
    return null;
  }

  default void setPoReferenceId(String argPoReferenceId) {
  }

  default Date getShipDate() {
    return null;
  }

  default void setShipDate(Date argShipDate) {
  }

  default String getShipTo() {
    return null;
  }

  default void setShipTo(String argShipTo) {
  }

  default String getShippingCarrier() {
    return null;
  }

  default void setShippingCarrier(String argCarrier) {
  }

  default String getTrackingNumber() {
    return null;
  }

  default void setTrackingNumber(String argTrackingNumber) {
  }

  default Integer getCartonCount() {
    return null;
  }

  default void setCartonCount(Integer argCount) {
  }
}
