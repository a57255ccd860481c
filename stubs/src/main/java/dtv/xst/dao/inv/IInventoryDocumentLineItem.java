// Host stand-in: IInventoryDocumentLineItem, declared as the project's code uses it.
package dtv.xst.dao.inv;

import dtv.event.EventEnum;
import java.math.BigDecimal;
import java.util.List;

public interface IInventoryDocumentLineItem extends dtv.data2.access.IDataModel {
  EventEnum SET_STATUSCODE = new EventEnum("SET_STATUSCODE");
  Object getItemId();
  BigDecimal getTempPostedCount();
  BigDecimal getPostedCount();
  Object getTempStatusCode();
  String getItemDescription();
  BigDecimal getTempUnitCount();
  BigDecimal getUnitCost();
  Object getStatusCode();
  BigDecimal getExpectedCount();
  void setTempUnitCount(BigDecimal bigDecimal);
  void setTempStatusCode(String arg);
  void addInventoryDocumentLineSerial(IInventoryDocumentLineSerial inventoryDocumentLineSerial);
  List<IDocumentInventoryLocationModifier> getDocumentInventoryLocationModifiers();
  void setExpectedCount(Object arg);
  void setControlNumber(String arg);
  Object getControlNumber();
  Object getLineItemSequence();
  BigDecimal getUnitCount();
  Object getShippingWeight();
}
