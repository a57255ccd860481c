// Host stand-in: IOrderLine, a line of a customer order.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.inv.IShipperMethod;
import java.math.BigDecimal;

public interface IOrderLine extends IDataModel {
  String getOrderId();
  String getStatusCode();
  IFulfillmentModifier getFulfillmentModifier();
  IShipperMethod getSelectedShipMethodObject();
  String getTrackingNumber();
  BigDecimal getQuantity();
  String getItemUpcCode();
  String getItemEanCode();
  int getLineNumber();
  String getActualShipMethod();
  String getSelectedShipMethod();
  boolean getVoid();
  String getExternalOrderId();
  String getFulfillmentType();
  String getItemId();
  String getDescription();
  BigDecimal getUnitPrice();
  BigDecimal getExtendedFreight();
  void setQuantity(BigDecimal bigDecimal);
  ISourceModifier getSourceModifier();
  void setSourceModifier(ISourceModifier sourceModifier);
  Object getObjectIdAsString();
  int getSequence();
  IShipperMethod getActualShipMethodObject();
  void setFulfillmentModifier(IFulfillmentModifier fulfillmentModifier);
  void setStatusCode(String arg);
  void setExternalOrderId(String arg);
  void setItemId(String arg);
  void setLineNumber(int arg);
  void setActualShipMethod(String arg);
  void setTrackingNumber(String arg);
  void setCustomizationCharge(Object arg);
  void setExtendedFreight(BigDecimal arg);
  void setGiftWrap(boolean arg);
  void setItemEanCode(Object arg);
  void setItemUpcCode(Object arg);
  void setLineMessage(Object arg);
  void setShipAlone(boolean arg);
  void setShipWeight(Object arg);
  void setTaxType(String arg);
  void setSelectedShipMethod(String arg);
  void setOrderId(String arg);
  void setSequence(int arg);
  void setFulfillmentType(String arg);
  void setUnitPrice(BigDecimal arg);
  void setVoid(boolean arg);
}
