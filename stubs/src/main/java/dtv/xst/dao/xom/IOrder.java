// Host stand-in: IOrder, declared as the project's code uses it.
package dtv.xst.dao.xom;

import java.math.BigDecimal;
import java.util.List;

public interface IOrder {
  String getOrderId();
  List<IOrderLine> getOrderLines();
  IFulfillmentModifier getCustomer();
  void setOrderLocationId(String arg);
  void setReferenceNumber(String arg);
  void addOrderLine(IOrderLine orderLine);
  void setSubtotal(BigDecimal bigDecimal);
  void setTaxAmount(BigDecimal bigDecimal);
  void setTotal(BigDecimal bigDecimal);
  void setBalanceDue(BigDecimal bigDecimal);
  void setCustomer(ICustomerModifier customerModifier);
  String getOrderLocationId();
  String getReferenceNumber();
  String getOrderType();
  void setOrderType(String arg);
  void setStatusCode(String arg);
  void setOrderDate(Object arg);
  void setAdditionalFreightCharges(Object arg);
  void setAdditionalCharges(Object arg);
  void setFreightTax(Object arg);
  void setShipComplete(boolean arg);
  void setOrderMessage(Object arg);
  void setGiftMessage(Object arg);
  void setUnderReview(boolean arg);
}
