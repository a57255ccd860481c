// Host stand-in: IInventoryDocumentLineItem, declared as the project's code uses it.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;
import java.math.BigDecimal;
import java.util.List;

public interface IInventoryDocumentLineItem extends IDataModel {
  EventEnum SET_STATUSCODE = new EventEnum("SET_STATUSCODE");
  String getItemId();
  BigDecimal getTempPostedCount();
  BigDecimal getPostedCount();
  Object getTempStatusCode();
  String getItemDescription();
  BigDecimal getTempUnitCount();
  BigDecimal getUnitCost();
  void setUnitCost(BigDecimal arg);
  Object getStatusCode();
  BigDecimal getExpectedCount();
  void setTempUnitCount(BigDecimal bigDecimal);
  void setTempStatusCode(String arg);
  void addInventoryDocumentLineSerial(IInventoryDocumentLineSerial inventoryDocumentLineSerial);
  List<IDocumentInventoryLocationModifier> getDocumentInventoryLocationModifiers();
  void setExpectedCount(BigDecimal bigDecimal);
  void setControlNumber(String arg);
  Object getControlNumber();
  int getLineItemSequence();
  BigDecimal getUnitCount();
  void setItemId(String arg);
  void setItemDescription(String arg);
  void setStatusCode(String arg);
  void setInventoryDocumentLineNumber(int arg);
  Object getShippingWeight();
}
