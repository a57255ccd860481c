// Host stand-in: IOrder, a customer order with its lines.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface IOrder extends IDataModel {
  String getOrderId();
  void setOrderId(String arg);
  List<IOrderLine> getOrderLines();
  void addOrderLine(IOrderLine orderLine);
  ICustomerModifier getCustomer();
  void setOrderLocationId(String arg);
  void setReferenceNumber(String arg);
  void setSubtotal(BigDecimal bigDecimal);
  void setTaxAmount(BigDecimal bigDecimal);
  void setTotal(BigDecimal bigDecimal);
  void setBalanceDue(BigDecimal bigDecimal);
  void setCustomer(ICustomerModifier customerModifier);
  String getOrderLocationId();
  String getReferenceNumber();
  String getOrderType();
  void setOrderType(String arg);
  String getStatusCode();
  void setStatusCode(String arg);
  Date getOrderDate();
  void setOrderDate(Date arg);
  boolean getUnderReview();
  void setAdditionalFreightCharges(Object arg);
  void setAdditionalCharges(Object arg);
  void setFreightTax(Object arg);
  void setShipComplete(boolean arg);
  void setOrderMessage(Object arg);
  void setGiftMessage(Object arg);
  void setUnderReview(boolean arg);
}
