// Host stand-in: OrderModel, the order's model type (the generic model of IOrder implements it).
package dtv.xst.dao.xom.impl;

import dtv.xst.dao.xom.IOrder;
import java.math.BigDecimal;

public interface OrderModel extends IOrder {
  void hasFulfilledItemFromOtherStore(boolean arg);
  void hasCancelledItem(boolean arg);
  void setCancelledItemsTotalRefund(BigDecimal bigDecimal);
  void setTotalDeposit(BigDecimal bigDecimal);
}
