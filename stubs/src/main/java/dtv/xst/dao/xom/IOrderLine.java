// Host stand-in: IOrderLine, declared as the project's code uses it.
package dtv.xst.dao.xom;

import dtv.data2.access.IObjectId;
import dtv.xst.dao.inv.IShipperMethod;
import java.math.BigDecimal;

public interface IOrderLine {
  String getStatusCode();
  IFulfillmentModifier getFulfillmentModifier();
  IShipperMethod getSelectedShipMethodObject();
  Object getTrackingNumber();
  BigDecimal getQuantity();
  String getItemUpcCode();
  String getItemEanCode();
  int getLineNumber();
  String getActualShipMethod();
  boolean getVoid();
  String getExternalOrderId();
  <T> T getFulfillmentType();
  IObjectId getObjectId();
  Object getItemId();
  void setQuantity(BigDecimal bigDecimal);
  ISourceModifier getSourceModifier();
  Object getObjectIdAsString();
  Object getSequence();
  IShipperMethod getActualShipMethodObject();
  void setFulfillmentModifier(IFulfillmentModifier fulfillmentModifier);
  void setStatusCode(String arg);
  void setExternalOrderId(String arg);
  void setItemId(String arg);
  void setLineNumber(int arg);
  void setActualShipMethod(Object arg);
  void setTrackingNumber(Object arg);
  void setCustomizationCharge(Object arg);
  void setExtendedFreight(Object arg);
  void setGiftWrap(boolean arg);
  void setItemEanCode(Object arg);
  void setItemUpcCode(Object arg);
  void setLineMessage(Object arg);
  void setShipAlone(boolean arg);
  void setShipWeight(Object arg);
  void setTaxType(String arg);
  void setSelectedShipMethod(String arg);
}
